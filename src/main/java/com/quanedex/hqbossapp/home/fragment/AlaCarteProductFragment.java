/*
 * Shows a shop's products for ordering: a left list of categories and a right list of products,
 * with add, reduce and specification-sheet actions on each row. initViews reads the shop id,
 * builds both lists and asks the presenter for products. showProducts flattens the per-category
 * reply into one product list and adds one label per category to sortList. Count changes update
 * productList in place, redraw the matching row and are posted as AlaCarteDataEvent. Selected
 * specifications arriving as ProductEvent are forwarded the same way, and AlaCarteProductEvent
 * messages clear all counts or copy one product's count back.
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
import com.quanedex.hqbossapp.event.ProductEvent;
import com.quanedex.hqbossapp.home.adapter.AlaCarteProductAdapter;
import com.quanedex.hqbossapp.home.adapter.RvTtitleAdapter;
import com.quanedex.hqbossapp.home.itemdecoration.AlaCarteItemdecoration;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.quanedex.hqbossapp.home.model.ProductDataBean;
import com.quanedex.hqbossapp.home.model.SortProductBaen;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.home.contract.ProductListPresenter;
import app.home.contract.ProductListView;
import app.home.presenter.ShopProductPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 点餐 商品Fragment
 */
public class AlaCarteProductFragment extends MvpLazyLoadFragment<ProductListPresenter> implements ProductListView {


    @BindView(R.id.rv_online_label)
    RecyclerView mRvOnlineLabel;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Set in initViews and released in onDestroy, where both RecyclerView fields are set back to
     * null.
     */
    private Unbinder unbinder;


    /**
     * 门店Id
     */
    private String shopId;
    /**
     * 商品数据
     */
    private List<PriductBean> productList;
    /**
     * 顶部选择的分类
     */
    private List<SortProductBaen> sortList;

    /**
     * 门店Id的KEY
     */
    private static String shopIdKey = "key_shop_id";

    /**
     * Shows sortList as category labels; tapping a label scrolls the product list to that
     * category.
     */
    private RvTtitleAdapter titleAdapter;

    private AlaCarteProductAdapter productAdapter;

    /**
     * Created on the first specification tap and reused after that; onDestroyView dismisses it.
     */
    private ProductSpecificationsFragment specificationsFragment;

    /**
     * Index of the row whose specification sheet was last opened. -1 means none, so the first
     * specification tap always creates and fills the sheet.
     */
    private int selectedPosition = -1;


    /**
     * Stores shopId in the arguments under shopIdKey, where readShopId reads it back after
     * creation or recreation.
     */
    public static AlaCarteProductFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        AlaCarteProductFragment fragment = new AlaCarteProductFragment();
        bundle.putString(shopIdKey, shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_ala_carte_product;
    }

    @Override
    public ProductListPresenter createPresenter() {
        return new ShopProductPresenter(this);
    }


    @Override
    public void initViews(View view) {
        // Binding comes first because the setup steps touch both RecyclerViews. shopId is read
        // before requestProducts uses it, and both lists exist before showProducts can fill them.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // 获取门店ID
        readShopId();

        // 初始化头部的状态标记
        initTitleRecycler();

        // 初始化右侧的商品
        initProductRecycler();

        // 请求商品数据
        requestProducts();
    }

    /**
     * @Description : 获取门店ID
     */
    private void readShopId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments shopId stays null and is passed as null to loadProducts.
            shopId = bundle.getString(shopIdKey);
        }
    }

    /**
     * @Description : 初始化分类列表
     */
    private void initTitleRecycler() {
        // 添加分类到RecyclerView
        mRvOnlineLabel.setLayoutManager(new LinearLayoutManager(activity));
        // sortList starts empty here and is filled by flattenProducts, so the label list stays
        // blank until products arrive.
        titleAdapter = new RvTtitleAdapter();
        mRvOnlineLabel.setAdapter(titleAdapter);

        // 数据源
        sortList = new ArrayList<>();

        //点击事件：
        titleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //快速点击处理
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }

            // The scroll target is the label's category name, compared with the name
            // flattenProducts stamped on each product.
            SortProductBaen sortBaen = (SortProductBaen) adapter.getData().get(position);
            if (sortBaen != null) {
                titleAdapter.setSelectedPosition(position);
                scrollToType(sortBaen.getProductTypeName());
            }
        });
    }

    /**
     * @param typeName
     * @Description : 滚动到对应分类的第一个商品
     */
    private void scrollToType(String typeName) {
        int position = findPositionByType(typeName, productList);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
        // An offset of 0 puts the first product of the category at the top of the visible list.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * @param typeName     对应的头部的分类名称
     * @param productBeans 传递进来的数据
     * @Description : 添加到右侧需要滑动到的位置
     */
    private int findPositionByType(String typeName, List<PriductBean> productBeans) {
        // Returns the index of the first product whose category name equals typeName, or 0 when
        // none matches. Example: names [X, X, Y] with Y give 2.
        int rollToPosition = 0;
        for (PriductBean productBeanType : productBeans) {
            if (typeName.equals(productBeanType.getProductTypeName())) {
                return rollToPosition;
            }
            rollToPosition++;
        }
        return 0;
    }

    /**
     * @Description : 商品列表
     */
    private void initProductRecycler() {
        // 分割线
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // A divider with the shape drawable is added first, then AlaCarteItemdecoration;
        // RecyclerView applies decorations in the order they are added.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_1_divider_item_decoration));
        mRecycler.addItemDecoration(dividerItemDecoration);

        // 自定义的分割线
        mRecycler.addItemDecoration(new AlaCarteItemdecoration(activity));

        // 制定一个空列表
        productList = new ArrayList<>();
        productAdapter = new AlaCarteProductAdapter();
        // The empty productList set just above lets clearNumbers and syncProductNumber walk a list
        // before the first reply arrives.
        mRecycler.setAdapter(productAdapter);

        // 整个item的点击不做处理
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
        });


        //设置当列表为空时候的显示页面
        View emptyPackageView = LayoutInflater.from(activity).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        ((AppCompatImageView) emptyPackageView.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.id_public_praise_and_message_empty);
        AppCompatTextView acTvEmptyInfo = emptyPackageView.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setText("暂无产品");
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        // The adapter shows this view while it has no rows, for example after a reply with no
        // categories.
        productAdapter.setEmptyView(emptyPackageView);

        //绑定item的点击事件
        productAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // The adapter position indexes productList, which showProducts passes to the
                // adapter unchanged.
                final PriductBean dtoBean = productList.get(position);
                if(dtoBean != null){
                    // Before any child action, the product id is copied into the spec id, so a
                    // bean posted from add or reduce carries its own product id as its spec id.
                    dtoBean.setProductSpecId(dtoBean.getProductId());
                    int number = dtoBean.getNumber();
                    switch (view.getId()) {
                        //打开规格
                        case R.id.ac_im_table_spe:
                            // The same row reopens the existing sheet without giving it the
                            // product again. The isAdded check skips show while the sheet is still
                            // attached, because DialogFragment.show would try to add it a second
                            // time.
                            if(selectedPosition == position){
                                if(specificationsFragment != null && !specificationsFragment.isAdded()){
                                    specificationsFragment.show(getChildFragmentManager(),"");
                                }
                            }else {
                                selectedPosition = position;
                                //展示商品规格
                                showSpecification(dtoBean);
                            }
                            break;
                        case R.id.iv_carte_popup_add:
                            // Add and reduce change the count by one, redraw the row, then post
                            // the bean. Example: a count of 4 minus one gives 3 on the bean, in
                            // the row and in the event.
                            dtoBean.setNumber(++number);
                            syncProductNumber(dtoBean);
                            EventBus.getDefault().post(new AlaCarteDataEvent(dtoBean));
                            break;
                        case R.id.iv_carte_popup_reduce:
                            dtoBean.setNumber(--number);
                            syncProductNumber(dtoBean);
                            EventBus.getDefault().post(new AlaCarteDataEvent(dtoBean));
                            break;
                    }
                }
            }
        });
    }

    /**
     * @param event 选中的规格
     * @Description : 将选中的规格转发为点餐事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGoodsSpec(ProductEvent event){
        if(event != null){
            // Only mSpecValueBean is passed on; no count in productList is changed here.
            EventBus.getDefault().post(new AlaCarteDataEvent(event.mSpecValueBean));
        }
    }

    /**
     * 清空所有数量，或同步单个商品的数量
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGoodsSpec(AlaCarteDataEvent.AlaCarteProductEvent event){
        // Every event that is not a clear is treated as a product update through mDtoBean,
        // whatever its isPackage flag.
        if(event != null){
            if(event.isClear){
                clearNumbers();
            }else{
                syncProductNumber(event.mDtoBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unbinding clears the view fields, and unregistering stops events from reaching the
        // destroyed fragment.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // dismiss commits normally, which is only allowed before the child manager's state is
        // saved. dismissAllowingStateLoss then runs in every case. Both happen before
        // super.onDestroyView while the child manager is still in use.
        if(specificationsFragment != null){
            if(!getChildFragmentManager().isStateSaved()){
                specificationsFragment.dismiss();
            }
            specificationsFragment.dismissAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * 将所有的item都变为一开始的状态
     */
    private void clearNumbers(){
        // Only rows with a non-zero count are reset and redrawn.
        for(int i = 0; i < productList.size();i++){
            PriductBean bean = productList.get(i);
            if(bean.getNumber() != 0){
                bean.setNumber(0);
                productList.set(i,bean);
                productAdapter.notifyItemChanged(i, productList.get(i));
            }
        }
    }

    /**
     * @Description : 请求商品数据
     */
    private void requestProducts() {
        // Products come back through showProducts grouped by category.
        presenter.loadProducts(shopId);
    }

    @Override
    public void showProducts(List<ProductDataBean> productDataBeans) {
        // A null reply changes nothing. Labels are bound before products, and both come from the
        // same flattenProducts pass.
        if (productDataBeans != null) {
            // 封装商品数据
            productList = flattenProducts(productDataBeans);
            // 绑定类型
            titleAdapter.setList(sortList);
            // 绑定列表
            productAdapter.setList(productList);
        }
    }

    /**
     * @param productDataBeans 按分类返回的商品数据
     * @Description : 将各分类下的商品展开为一个列表，并记录分类
     */
    private List<PriductBean> flattenProducts(List<ProductDataBean> productDataBeans) {
        // Builds a fresh list. Null or empty input returns it empty and adds no labels. Example:
        // categories X [p1, p2] and Y [p3] give products [p1, p2, p3] and labels X, Y.
        List<PriductBean> productList = new ArrayList<>();
        if (productDataBeans == null || productDataBeans.isEmpty()) {
            return productList;
        }

        // 先将product的type，以及实体给存起来
        for (ProductDataBean productDataBean : productDataBeans) {
            List<PriductBean> dataProducts = productDataBean.getProductInfos();
            for (PriductBean priductBean : dataProducts) {
                // Stamping the category name on each product is what findPositionByType matches
                // against.
                priductBean.setProductTypeId(productDataBean.getProductTypeId());
                priductBean.setProductTypeName(productDataBean.getProductTypeName());
                productList.add(priductBean);
            }
            // One label is added per category in reply order, even when the category has no
            // products.
            sortList.add(new SortProductBaen(productDataBean.getProductTypeId(),productDataBean.getProductTypeName()));
        }

        return productList;
    }


    /**
     * 展示商品规格
     */
    private void showSpecification(PriductBean dtoBean){
        if(specificationsFragment == null){
            specificationsFragment = ProductSpecificationsFragment.newInstance();
        }
        // Running pending transactions first makes isAdded reflect any show or dismiss still
        // queued.
        getChildFragmentManager().executePendingTransactions();
        // While the sheet is still attached, neither show nor setProduct runs, although
        // selectedPosition has already moved to the new row.
        if(!specificationsFragment.isAdded()){
            specificationsFragment.show(getChildFragmentManager(),"");
            specificationsFragment.setProduct(dtoBean);
        }
    }

    /**
     * 同步前后台数据
     * @param dtoBean   设置当前dtoBean里面的状态，更新至集合
     */
    private void syncProductNumber(PriductBean dtoBean){
        // Rows are matched by product id, so a bean from an event updates the listed row even when
        // it is a different object, and each match is redrawn with the bean as payload.
        for(int i = 0; i < productList.size();i++){
            PriductBean bean = productList.get(i);
            if(bean.getProductId().equals(dtoBean.getProductId())){
                bean.setNumber(dtoBean.getNumber());
                productList.set(i,bean);
                productAdapter.notifyItemChanged(i,bean);
            }
        }
    }

}
