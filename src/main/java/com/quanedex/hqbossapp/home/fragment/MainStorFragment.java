/*
 * Shows a horizontal strip of filter labels above a paged list of recommended shops for the
 * current city and district. Each filter change (label tap, address event or city-pick event)
 * resets pageNum to 1 and calls requestRecommend. requestRecommend builds the request from the
 * fragment's fields and hands it to presenter.loadRecommendLabels. Results return through
 * showRecommend, which replaces the list on page 1 and appends on later pages. Labels are either
 * built locally when a shop type code was passed in, or fetched from the presenter and delivered
 * through showLabels. initViews registers the fragment with EventBus, and onDestroy unregisters
 * it.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.adapter.HomeRecommendAdapter;
import com.quanedex.hqbossapp.home.adapter.MainStoreFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.adapter.StoreLabelAdapter;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.home.contract.RecommendLabelPresenter;
import app.home.contract.RecommendLabelView;
import app.home.presenter.RecommendPresenter;
import app.ui.helpers.DateMoneyUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页商家
 */
public class MainStorFragment extends MvpLazyLoadFragment<RecommendLabelPresenter> implements RecommendLabelView {

    /**
     * Label strip; ButterKnife assigns it in initViews before setupViews uses it.
     */
    @BindView(R.id.recycler_laber)
    public RecyclerView mRecyclerLaber;

    @BindView(R.id.recycler_data)
    public RecyclerView mRecyclerData;

    //标签适配器
    public StoreLabelAdapter labelAdapter;
    //列表适配器
    public HomeRecommendAdapter recommendAdapter;

    /**
     * Bundle key under which newInstance stores orderBy and readArguments reads it back.
     */
    public static String packageKey = "key_packgage";

    /**
     * Derived from districtId through DateMoneyUtil.truncateYear; both are sent on every request.
     */
    public String cityId;
    public String districtId;

    public String longitude;//用户当前经度
    public String latitude;//用户当前纬度
    /**
     * Label clicks set at most one of catelog and seckillType; both are null when "全部" is chosen.
     */
    public String catelog;
    public String seckillType;
    public String orderBy;
    /**
     * When null, setupViews asks the presenter for labels instead of building the fixed
     * three-entry set.
     */
    public String shopTypeCode;

    /**
     * Every filter change sets this back to 1, and load-more increments it.
     */
    public int pageNum = 1;//当前请求页码

    public int selectedLabelPosition = -1;//选中标签的角标，-1代表没有选中的标签

    /**
     * Packs orderBy and shopTypeCode into the arguments Bundle; readArguments unpacks them during
     * initViews.
     */
    public static MainStorFragment newInstance(String orderBy, String shopTypeCode) {
        Bundle args = new Bundle();
        args.putString(packageKey, orderBy);
        args.putString(MainStoreFragmentPagerAdapter.KEY_SHOP_TYPE_CODE, shopTypeCode);
        MainStorFragment fragment = new MainStorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecommendLabelPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    public void initViews(View view) {
        // Binding has to run first because setupViews touches both RecyclerViews.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // Arguments must be read before setupViews, which branches on shopTypeCode.
        readArguments();
        // The starting area comes from the stored city id, and cityId is then derived from it.
        districtId = HqConfig.getCityId();
        cityId = DateMoneyUtil.truncateYear(districtId);
        setupViews();

        // First request, with pageNum still at its initial 1.
        requestRecommend();
    }

    /**
     * 首页选择某个城市后更新列表
     * @param selAddressEvent 当前行政编码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(SelAddressEvent selAddressEvent) {
        // Concatenating with "" turns the numeric coordinates into strings.
        if (selAddressEvent != null) {
            //记录定位数据
            latitude = selAddressEvent.latitude + "";
            longitude = selAddressEvent.longitude + "";
            // Stored so that requestRecommend's fallback in later requests sees the same
            // coordinates.
            HqConfig.setLatitude(latitude);
            HqConfig.setLongitude(longitude);

            //刷新页面
            String adcode = selAddressEvent.adCode;
            // The area fields change even for a city that is not open, so a later request, such as
            // one from a label tap, already uses the new area.
            cityId = DateMoneyUtil.truncateYear(adcode);
            districtId = adcode;
            //非开通城市不刷新页面数据
            if (selAddressEvent.open != 0) {
                pageNum = 1;
                requestRecommend();
            }
        }
    }

    /**
     * 更新城市选择
     * @param cityPickEvent 当前选择的区
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(CityPickEvent cityPickEvent) {
        if (cityPickEvent != null && cityPickEvent.mDistrictsBean != null) {
            CityInfoBean.DistrictsBean districtsBean = cityPickEvent.mDistrictsBean;
            if (districtsBean != null) {
                latitude = districtsBean.getLatitude();
                longitude = districtsBean.getLongitude();
                // A main pick always reloads; any other pick reloads only when the district's open
                // flag is non-zero.
                if (cityPickEvent.isMain) {
                    cityId = DateMoneyUtil.truncateYear(districtsBean.getId());
                    districtId = districtsBean.getId();

                    pageNum = 1;
                    requestRecommend();
                } else if (districtsBean.getOpen() != 0) {
                    cityId = DateMoneyUtil.truncateYear(districtsBean.getId());
                    districtId = districtsBean.getId();

                    pageNum = 1;
                    requestRecommend();
                }
            }
        }
    }

    /**
     * 读取传递的参数
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key leaves the field null.
            orderBy = bundle.getString(packageKey);
            shopTypeCode = bundle.getString(MainStoreFragmentPagerAdapter.KEY_SHOP_TYPE_CODE);
        }
    }

    /**
     * 设置数据
     */
    public final void setupViews() {

        // 标签
        mRecyclerLaber.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new StoreLabelAdapter();

        List<StoreLabelModel> storeLabelModelList = new ArrayList<>();

        //显示条件
        if (shopTypeCode == null){
            // No labels are set yet and selectedLabelPosition stays -1 until showLabels delivers
            // the list.
            presenter.refreshLabels();
        } else {
            // Position 0 clears both filters in the click handler; codes "1" and "0" are routed to
            // seckillType.
            storeLabelModelList.add(new StoreLabelModel("全部", true));

            //选中默认0
            selectedLabelPosition = 0;

            storeLabelModelList.add(new StoreLabelModel("尊享", "1"));
            storeLabelModelList.add(new StoreLabelModel("普通", "0"));
            labelAdapter.setList(storeLabelModelList);
        }

        mRecyclerLaber.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Unselects the previous label first, skipped while no label has been selected.
            if (selectedLabelPosition != -1) {
                StoreLabelModel storeLabelModel = ((StoreLabelAdapter) adapter).getData().get(selectedLabelPosition);
                if (storeLabelModel.isSelect()) {
                    storeLabelModel.setSelect(false);
                    labelAdapter.notifyItemChanged(selectedLabelPosition, storeLabelModel);
                }
            }

            StoreLabelModel clickModel = ((StoreLabelAdapter) adapter).getData().get(position);
            if (!clickModel.isSelect()) {
                clickModel.setSelect(true);
                labelAdapter.notifyItemChanged(position, clickModel);
            }

            selectedLabelPosition = position;
            // Choosing position 0 clears both filters.
            if (position == 0) {
                catelog = null;
                seckillType = null;
            } else {
                // Codes "0" and "1" go to seckillType and any other code goes to catelog; for
                // example, tapping "尊享" (code "1") gives seckillType "1" and catelog null.
                if ("0".equals(clickModel.getCode()) || "1".equals(clickModel.getCode())) {
                    seckillType = clickModel.getCode();
                    catelog = null;
                } else {
                    seckillType = null;
                    catelog = clickModel.getCode();
                }
            }

            // Going back to page 1 makes showRecommend replace the list instead of appending to
            // it.
            pageNum = 1;
            requestRecommend();

        });

        // 列表
        mRecyclerData.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_f6f6f6_5_divider_item_decoration));
        mRecyclerData.addItemDecoration(divider);

        recommendAdapter = new HomeRecommendAdapter();
        //空布局
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRecyclerData, false);
        AppCompatImageView emptyLogo = emptyView.findViewById(R.id.ac_iv_empty);
        emptyLogo.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView emptyText = emptyView.findViewById(R.id.ac_tv_empty_info);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText("换一个筛选试试~");
        // Shown by the adapter whenever the list has no items.
        recommendAdapter.setEmptyView(emptyView);
        mRecyclerData.setAdapter(recommendAdapter);

        // Opens the shop page with the item's share package id and offline shop id, the same
        // target used by the share click below.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommenBean recommenBean = ((HomeRecommendAdapter) adapter).getData().get(position);
            if (recommenBean != null) {
                ReserveShopActivity.launch(activity, recommenBean.getSharePackageId(), recommenBean.getOfflineShopId());
            }
        });
        // 分享点击
        recommendAdapter.setListener(new HomeRecommendAdapter.OnSharePackageClickListener() {
            @Override
            public void onSharePackageClick(String id, String offlineShopId) {
                ReserveShopActivity.launch(activity, id, offlineShopId);
            }
        });

        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so that showRecommend sees a page above 1 and
                // appends.
                pageNum++;
                requestRecommend();
            }
        });

        recommendAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more.
        recommendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);


    }

    /**
     * 获取标签
     *
     * @param list list
     */
    @Override
    public void showLabels(List<StoreLabelModel> list) {
        // A null or empty result leaves the strip unchanged and the selection at -1.
        if (list != null && !list.isEmpty()) {
            // Prepends to the presenter's own list so that position 0 is the clear-all entry
            // expected by the click handler.
            list.add(0, new StoreLabelModel("全部", true));
            //默认选中角标赋值
            selectedLabelPosition = 0;

            labelAdapter.setList(list);
        }
    }

    public final void requestRecommend() {
        Map<String, Object> params = new HashMap<>(4);
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        // Only latitude is checked; when it is empty, both coordinates are taken from HqConfig
        // together.
        if (TextUtils.isEmpty(latitude)) {
            latitude = HqConfig.getLatitude();
            longitude = HqConfig.getLongitude();
        }
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        // The same page size of 20 is used in showRecommend's end-of-data test.
        params.put("pageSize", 20);
        params.put("orderBy", orderBy);
        params.put("shopTypeCode", shopTypeCode);
        // Unset filters are sent as null values, which HashMap accepts.
        params.put("catelog", catelog);
        params.put("seckillType", seckillType);
        presenter.loadRecommendLabels(params);
    }

    /**
     * 获取列表
     *
     * @param list list
     */
    @Override
    public void showRecommend(List<RecommenBean> list) {
        // 刷新
        if (pageNum == 1) {
            recommendAdapter.setList(list);
        } else {
            recommendAdapter.addData(list);
        }
        // A page shorter than 20 ends load-more, e.g. 13 items; exactly 20 items keeps load-more
        // enabled for the next page.
        if (list.size() < 20) {
            recommendAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            recommendAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_store;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initViews.
        EventBus.getDefault().unregister(this);
    }
}
