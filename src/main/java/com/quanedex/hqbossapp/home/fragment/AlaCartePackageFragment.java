/*
 * Shows a shop's set-meal packages for ordering: a left list of two fixed type labels and a right
 * list of packages, with add, reduce and detail-dialog actions on each row. initViews reads the
 * shop id from the arguments, builds both lists, then asks the presenter for packages;
 * showPackageData reorders the reply by label order and binds it. Count changes made here update
 * packageList in place, redraw the matching rows and are posted on EventBus. Incoming
 * AlaCarteProductEvent messages either clear all counts or copy one package's count back.
 * packageList is the one list that the click handlers, scrolling and syncing read by index or by
 * id.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.event.AlaCarteDataEvent;
import com.quanedex.hqbossapp.home.adapter.AlaCartePackageAdapter;
import com.quanedex.hqbossapp.home.adapter.RvTtitleAdapter;
import com.quanedex.hqbossapp.home.dialog.AlaPackageLookDialog;
import com.quanedex.hqbossapp.home.itemdecoration.AlaCartePackageItemdecoration;
import com.quanedex.hqbossapp.home.model.PackageBean;
import com.quanedex.hqbossapp.home.model.PackageDataBean;
import com.quanedex.hqbossapp.home.model.SortProductBaen;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.home.contract.PackageDataPresenter;
import app.home.contract.PackageDataView;
import app.home.presenter.ShopPackagePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 点餐套餐
 */
public class AlaCartePackageFragment extends MvpLazyLoadFragment<PackageDataPresenter> implements PackageDataView {

    @BindView(R.id.rv_online_label)
    RecyclerView mRvOnlineLabel;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Set in initViews and released in onDestroy; unbind sets both RecyclerView fields back to
     * null.
     */
    private Unbinder unbinder;


    /**
     * 门店Id
     */
    private String shopId;
    /**
     * 套餐数据
     */
    private List<PackageBean> packageList;
    /**
     * 页码
     */
    private int pageNum = 1;

    /**
     * 套餐状态
     */
    private List<SortProductBaen> sortList;
    /**
     * 套餐标记得头部删选的集合
     */
    private RvTtitleAdapter titleAdapter;
    /**
     * 套餐的Adpater
     */
    private AlaCartePackageAdapter packageAdapter;

    /**
     * 套餐详情Dialog
     */
    private AlaPackageLookDialog packageLookDialog;

    /**
     * 门店Id的KEY
     */
    private static String shopIdKey = "key_shop_id";

    /**
     * Index of the row the detail dialog was last opened for. -1 means none yet, so the first
     * detail tap always builds and fills the dialog. The dialog's confirm action reads packageList
     * at this index.
     */
    private int selectedPosition=-1;

    /**
     * Stores shopId in the arguments bundle under shopIdKey, where readShopId reads it back;
     * fragment arguments are kept when the system recreates the fragment.
     */
    public static AlaCartePackageFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        AlaCartePackageFragment fragment = new AlaCartePackageFragment();
        bundle.putString(shopIdKey, shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The product fragment uses the same layout, which must contain rv_online_label and recycler
     * for the view bindings.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_ala_carte_product;
    }

    @Override
    public PackageDataPresenter createPresenter() {
        // Passes this fragment to the presenter as its PackageDataView.
        return new ShopPackagePresenter(this);
    }

    @Override
    public void initViews(View view) {
        // Binding must come first because every step below touches the two RecyclerViews.
        // readShopId runs before requestPackages because the request carries shopId. Both list
        // setups run before the request so that sortList and packageAdapter exist when
        // showPackageData is called. Registration here pairs with the unregister in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // 获取门店ID
        readShopId();

        // 初始化头部的状态标记
        initTitleRecycler();

        // 初始化右侧的套餐
        initPackageRecycler();

        // 请求套餐数据
        requestPackages();


    }

    /**
     * Runs on the main thread, where the list and adapter are touched. A clear event zeroes every
     * row. Otherwise only events flagged isPackage are applied, copying mPackageBean's count onto
     * rows with the same package id; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGoodsSpec(AlaCarteDataEvent.AlaCarteProductEvent event){
        if(event != null){
            if(event.isClear){
                clearNumbers();
            }else if(event.isPackage){
                syncPackageNumber(event.mPackageBean);
            }
        }
    }




    @Override
    public void onDestroy() {
        // Unbinding clears the view fields, and unregistering stops further events from reaching a
        // destroyed fragment.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showPackageData(PackageDataBean packageDataBean, int totalPages) {
        // A null reply leaves the current list and adapter untouched. Rows are reordered by
        // sortList, so all type-1 packages come before type-0 ones. A null rows list becomes an
        // empty list, and the adapter then shows its empty view.
        if (packageDataBean != null) {

            // 封装套餐数据
            packageList = filterPackages(packageDataBean.getRows(), sortList);
            if (packageList == null) {
                packageList = new ArrayList<>();
            }

            // 绑定列表
            packageAdapter.setList(packageList);
        }
    }

    /**
     * @Description : 获取门店ID
     */
    private void readShopId() {
        // With no arguments shopId stays null, and the package request is sent with a null shop
        // id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getString(shopIdKey);
        }
    }

    /**
     * @Description : 根据状态等类型
     */
    private void initTitleRecycler() {
        // 添加分类到RecyclerView
        mRvOnlineLabel.setLayoutManager(new LinearLayoutManager(activity));
        titleAdapter = new RvTtitleAdapter();
        mRvOnlineLabel.setAdapter(titleAdapter);

        // 数据源
        sortList = new ArrayList<>();
        // Fixes the label order: type 1 first, then type 0. filterPackages groups packages in this
        // same order, which lets scrollToType land on the first package of a label.
        sortList.add(new SortProductBaen("推荐套餐", 1));
        sortList.add(new SortProductBaen("门店套餐", 0));
        titleAdapter.setList(sortList);

        //点击事件：
        titleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //快速点击处理
            if (LazyLoadBaseFragment.isFastClick()) {
                // Repeated taps inside the fast-click window are dropped.
                return;
            }

            // The tapped label's share package type picks the scroll target, and its index is
            // handed to the title adapter as the selected position.
            SortProductBaen sortBaen = (SortProductBaen) adapter.getData().get(position);
            if (sortBaen != null) {
                titleAdapter.setSelectedPosition(position);

                scrollToType(sortBaen.getSharePackageType());
            }
        });
    }

    /**
     * @Description : 套餐列表
     */
    private void initPackageRecycler() {
        // 分割线
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Two decorations are stacked: a vertical divider drawn with the shape drawable, then
        // AlaCartePackageItemdecoration. RecyclerView applies decorations in the order they are
        // added.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_1_divider_item_decoration));
        mRecycler.addItemDecoration(dividerItemDecoration);

        // 自定义的分割线
        mRecycler.addItemDecoration(new AlaCartePackageItemdecoration(activity));

        // 制定一个空列表
        packageList = new ArrayList<>();
        // The empty packageList set just above lets clearNumbers, syncPackageNumber and the click
        // handler walk a list before the first reply arrives.
        packageAdapter = new AlaCartePackageAdapter();
        mRecycler.setAdapter(packageAdapter);

        //设置当列表为空时候的显示页面
        View emptyPackageView = LayoutInflater.from(activity).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        ((AppCompatImageView) emptyPackageView.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.id_public_praise_and_message_empty);
        AppCompatTextView acTvEmptyInfo = emptyPackageView.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setText("暂无套餐");
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        // The adapter shows this view while it holds no rows, for example after an empty or null
        // reply.
        packageAdapter.setEmptyView(emptyPackageView);

        //绑定item的点击事件
        packageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // The adapter position indexes packageList directly. This holds because
                // showPackageData passes the same list to the adapter.
                final PackageBean packageBean = packageList.get(position);
                int number = packageBean.getNumber();
                switch (view.getId()) {
                    //查看详情
                    case R.id.iv_business_detail_image:
                        // Tapping the same row's image again reopens the existing dialog without
                        // rebinding it. A different row records the new position and binds the
                        // dialog to that package. Example: tap row 3, then row 3 again; the second
                        // tap only calls show.
                        if(position == selectedPosition){
                            //展示弹框
                            if(packageLookDialog != null){
                                packageLookDialog.show();
                            }
                        }else {
                            //记录当前位置
                            selectedPosition = position;

                            //展示套餐详情
                            showLookDialog(packageBean);
                        }
                        break;
                    case R.id.iv_carte_popup_add:
                        // Add and reduce change the tapped bean's count by one, redraw its row
                        // through syncPackageNumber, then post the bean so the order side sees the
                        // new count. Example: a count of 2 plus add gives 3 on the bean, in the
                        // row and in the posted event.
                        packageBean.setNumber(number + 1);
                        syncPackageNumber(packageBean);
                        EventBus.getDefault().post(new AlaCarteDataEvent(true, packageBean));
                        break;
                    case R.id.iv_carte_popup_reduce:
                        packageBean.setNumber(number - 1);
                        syncPackageNumber(packageBean);
                        EventBus.getDefault().post(new AlaCarteDataEvent(true, packageBean));
                        break;
                }
            }
        });
    }

    /**
     * 将所有的item都变为一开始的状态
     */
    private void clearNumbers(){
        // Only rows with a non-zero count are reset and redrawn, so rows already at zero are not
        // rebound.
        for(int i = 0; i < packageList.size();i++){
            PackageBean bean = packageList.get(i);
            if(bean.getNumber() != 0){
                bean.setNumber(0);
                packageAdapter.notifyItemChanged(i,packageList.get(i));
            }
        }
    }

    /**
     * 套餐详情的弹框
     */
    private void showLookDialog(PackageBean bean) {
        // The dialog is built once and reused. Its confirm listener reads selectedPosition when
        // confirm is pressed, not when the listener is made, so it adds the package whose row last
        // opened the dialog.
        if(packageLookDialog == null){
            packageLookDialog = new AlaPackageLookDialog(activity);
            packageLookDialog.setOnConfirmListener(() -> {
                addPackage(packageList.get(selectedPosition));
            });
        }
        packageLookDialog.show();
        // The package is bound after show, onto a dialog that is already visible.
        packageLookDialog.showPackage(bean);
    }

    /**
     * 加入到整个订单中
     */
    private void addPackage(PackageBean bean){
        // Confirming in the dialog counts as one add: the same increment, row sync and event post
        // as the add button.
        bean.setNumber(bean.getNumber() + 1);
        syncPackageNumber(bean);
        EventBus.getDefault().post(new AlaCarteDataEvent(true, bean));
    }

    /**
     * 同步更新列表
     * @param bean  传递过来的实体
     */
    private void syncPackageNumber(PackageBean bean){
        // Rows are matched by share package id, so a bean arriving in an event updates the listed
        // row even when it is a different object. Every row with that id is updated and redrawn,
        // with the bean as the change payload.
        for(int i = 0; i < packageList.size();i++){
            if(packageList.get(i).getSharePackageId().equals(bean.getSharePackageId())){
                packageList.get(i).setNumber(bean.getNumber());
                packageAdapter.notifyItemChanged(i,bean);
            }
        }
    }

    /**
     * @Description : 请求套餐数据
     */
    private void requestPackages() {
        // Sends a single request with pageNum 1 and pageSize 500, so up to 500 packages come back
        // in one call. pageNum is not changed anywhere in this class, so no further pages are
        // loaded.
        Map<String, Object> map = new HashMap<>(4);
        map.put("offlineshopId", shopId);
        map.put("sharePackageStatus", "2");
        map.put("pageNum", pageNum);
        map.put("pageSize", 500);
        presenter.loadPackageData(map, 0);
    }

    /**
     * @param type
     * @Description : 滚动到对应类型的第一个套餐
     */
    private void scrollToType(int type) {
        int position = findPositionByType(type, packageList);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
        // An offset of 0 puts the first matching package at the top of the visible list.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * @param type         对应的头部的类型标识
     * @param packageBeans 传递进来的数据
     * @Description : 添加到右侧需要滑动到的位置
     */
    private int findPositionByType(int type, List<PackageBean> packageBeans) {
        // Returns the index of the first package whose type matches, or 0 (the top) when none
        // matches. Example: types [1, 1, 0] with type 0 give 2.
        int rollToPosition = 0;
        for (PackageBean packageBean : packageBeans) {
            if (type == packageBean.getSharePackageType()) {
                return rollToPosition;
            }
            rollToPosition++;
        }
        return 0;
    }

    /**
     * @param packageBeans     套餐数据
     * @param listBeanTypeList 对应的分类数据
     * @Description : 按分类的顺序排列套餐，封装到下面的列表
     */
    private List<PackageBean> filterPackages(List<PackageBean> packageBeans, List<SortProductBaen> listBeanTypeList) {
        // Groups packages by label order and keeps server order within each group. Example: rows
        // A(type 0), B(type 1), C(type 0) give B, A, C. A package whose type matches no label is
        // left out, and a null input is returned as it is.
        List<PackageBean> rollPackageBean = new ArrayList<>();
        if (packageBeans == null || listBeanTypeList == null)
            return packageBeans;

        for (SortProductBaen packageBeanType : listBeanTypeList) {
            for (PackageBean packageBean : packageBeans) {
                if(packageBeanType.getSharePackageType() == packageBean.getSharePackageType()){
                    rollPackageBean.add(packageBean);
                }
            }
        }
        return rollPackageBean;
    }

}
