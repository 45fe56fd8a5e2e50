/*
 * Drives the home screen's single list, where each entity's item type selects a section layout:
 * member info (0), merchant categories (1), gift-package sharing (3), banner (4), nearby-shop
 * title with a nearby/same-city switch (9) and nearby shop rows (8). convert binds a section in
 * full, building new nested adapters for the category grid and the share zone. bindPartialItem
 * refreshes only the member header or the strategy radio when an entity arrives as a bind payload.
 * User actions leave through host-set listeners: actionListener for category, banner and share
 * taps, npbst for strategy changes, and the base adapter's child-click listener for the registered
 * view ids.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.HomeMultiItemEntity;
import com.quanedex.hqbossapp.home.model.HomeNearbyBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.view.HomeZoneRecyclerViewNormal;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.quanedex.hqbossapp.widget.FullyGridLayoutManager;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.List;

import app.ui.widget.BannerLoader;
import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;

/**
 * 首页列表适配器，整合所有数据
 */
public class HomeDataAdapter extends BaseMultiItemQuickAdapter<HomeMultiItemEntity, BaseViewHolder> {

    // 大于1时显示礼包复购，否则显示新人礼包
    public int userGiftCount;
    // 礼包分享专区适配器
    public HomeZoneInfiniteAdapter shareAdapter;
    // 附近策略单选点击监听
    public OnStrategyChangeListener npbst;

    /**
     * Holds the Banner of the most recently bound type-4 row; it is reassigned on each bind of
     * that row.
     */
    public Banner banner;

    /**
     * Reports the chosen strategy as 0 for nearby and 1 for same city.
     */
    public interface OnStrategyChangeListener {
        void onStrategyChanged(int checkId);
    }

    // 主页item点击接口
    public OnHomeActionListener actionListener;

    public HomeDataAdapter() {
        // Passing null starts the adapter with no rows until data is set. Each addItemType call
        // below pairs an entity's item type with its section layout.
        super(null);

        addItemType(0, R.layout.recycler_view_home_page); // 会员信息
        addItemType(1, R.layout.recycler_view); // 商家类型
        addItemType(3, R.layout.recycle_home_zone_item); // 礼包分享专区
        addItemType(4, R.layout.recycle_shop_other_home_adv_item); // 广告轮播
        addItemType(9, R.layout.recycle_home_store_nearby_title); // 附近好店标题，附近策略
        addItemType(8, R.layout.recycle_home_store_nearby_item); // 附近好店
        // These ids are registered for child clicks in every section. A tap on one goes to the
        // base adapter's child-click listener with the row position, not to actionListener.
        addChildClickViewIds(R.id.ac_tv_deduction_help, // 抵扣帮助
                R.id.ac_tv_click_login, // 去登陆
                R.id.ac_tv_member_upgrade, // 会员升级
                R.id.ac_tv_gift_bag, // 立即领取 礼包
                R.id.ac_tv_sign_in, // 立即签到
                R.id.tvDiscountZoneMore, // 更多专享
                R.id.tvHomeBusinessMore,  // 更多商家
                R.id.ac_tv_data_class, // 分类 1234
                R.id.ac_tv_data_class2,
                R.id.ac_tv_data_class3,
                R.id.ac_tv_data_class4,
                R.id.cl_nearby_data, // 附近商家
                R.id.ac_iv_store_logo); // 附近商家门店logo
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // With no payload the row is rebound in full. Otherwise payloads are handled in turn: an
        // entity payload refreshes only the header or strategy views, and each payload of any
        // other kind triggers a full rebind of its own.
        if (payloads.isEmpty()) {
            // 如果 payloads 为空，全量刷新
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof HomeMultiItemEntity) {
                    // 局部刷新
                    bindPartialItem(holder, (HomeMultiItemEntity) payload);
                } else {
                    // 如果 payload 类型不匹配，全量刷新
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    // 局部刷新
    public final void bindPartialItem(BaseViewHolder helper, HomeMultiItemEntity item) {
        // Only types 0 and 9 have a partial refresh, and other types are left untouched. The
        // entity is cast to the class for its row type, so type 0 needs a MemberPackageBaen and
        // type 9 a HomeNearbyBean, or a ClassCastException is thrown.
        switch (helper.getItemViewType()) {
            case 0: // 用户信息
                MemberPackageBaen memberPackagePm = (MemberPackageBaen) item;
                // A null member shows only the login prompt and hides the name and deduction
                // balance; a present member shows the reverse.
                if (memberPackagePm.getMember() == null) {
                    helper.setVisible(R.id.ac_tv_click_login, true);
                    helper.setGone(R.id.ac_tv_user_deduction, true);
                    helper.setGone(R.id.ac_tv_user_name, true);
                } else {
                    ImageView userIcon = helper.getView(R.id.iv_home_head);
                    helper.setGone(R.id.ac_tv_click_login, true);
                    helper.setVisible(R.id.ac_tv_user_deduction, true);
                    helper.setVisible(R.id.ac_tv_user_name, true);
                    helper.setText(R.id.ac_tv_user_name, memberPackagePm.getMember().getMemberName());
                    helper.setText(R.id.ac_tv_user_deduction, "抵扣金余额：" + String.valueOf(memberPackagePm.getMember().getDeductionsAmount()));
                    // userGiftCount is read at bind time. For example, 2 gives 礼包复购 while 0 or 1
                    // gives 新人礼包, and a change to the field only shows once this row is rebound.
                    if (userGiftCount > 1)
                        helper.setText(R.id.ac_tv_gift_bag, "礼包复购");
                    else
                        helper.setText(R.id.ac_tv_gift_bag, "新人礼包");
                    ImageLoaders.loadFallback(getContext(), (Object) memberPackagePm.getMember().getMemberImg(), userIcon);
                }
                break;
            case 9:
                HomeNearbyBean homeNearbyBean = (HomeNearbyBean) item;
                RadioGroup strategyRadioRoot = helper.getView(R.id.rg_strategy_type_root);
                // Calling check fires the listener that convert set for type 9 when the checked
                // button actually changes, so a partial refresh can also report a strategy to
                // npbst. An inRadioGroup of 1 picks same city, and any other value picks nearby.
                if (homeNearbyBean.getInRadioGroup() == 1) {
                    strategyRadioRoot.check(R.id.ac_rb_same_city);
                } else {
                    strategyRadioRoot.check(R.id.ac_rb_nearby);
                }
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultiItemEntity item) {
        // Each case casts the item to its section's class, so an entity whose type and class
        // disagree throws here.
        switch (helper.getItemViewType()) {
            case 0: // 会员信息
                // The member header uses the same binding as the partial refresh path, so both
                // paths give identical views.
                bindPartialItem(helper, item);
                break;
            case 1: // 商家类型
                HomeBean homeBean = (HomeBean) item;
                RecyclerView categoryView = helper.getView(R.id.rv_category);
                // A five-column grid with vertical scrolling turned off, so the category grid
                // never scrolls on its own inside the outer list.
                categoryView.setLayoutManager(new FullyGridLayoutManager(getContext(), 5) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new adapter and click listener are created on each bind of this row. The
                // lambda indexes the shopTypes of this bind, so a tap on the tenth cell reports
                // that item's code and name even though the cell displays 全部.
                HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter();
                List<BusinessTypeBean> shopTypes = homeBean.getShopType();
                categoryView.setAdapter(homeCategoryAdapter);
                homeCategoryAdapter.setList(shopTypes);
                homeCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (actionListener != null) {
                        actionListener.onCategoryClick(position,
                            shopTypes.get(position).getOfflineShopTypeCode(),
                            shopTypes.get(position).getOfflineShopTypeName());
                    }
                });
                break;
            case 3: // 礼包分享
                HomeBean homeBean1 = (HomeBean) item;
                List<RecommenBean> sharePackage = homeBean1.getSharePackage();
                final View sharePackageLayer = helper.getView(R.id.ly_shared);
                // A null or empty share list hides the whole section container. Otherwise a new
                // HomeZoneInfiniteAdapter replaces shareAdapter, so the field refers to the
                // adapter from the latest non-empty bind.
                if (sharePackage == null || sharePackage.isEmpty()) {
                    sharePackageLayer.setVisibility(View.GONE);
                } else {
                    sharePackageLayer.setVisibility(View.VISIBLE);
                    final HomeZoneRecyclerViewNormal sharePackagesView = helper.getView(R.id.recycler_zone);
                    shareAdapter = new HomeZoneInfiniteAdapter();
                    sharePackagesView.setData(sharePackage, shareAdapter);
                    shareAdapter.setList(sharePackage);
                    shareAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (actionListener != null) {
                            // The tapped item is read back from the nested adapter by position,
                            // and its package id and shop id are passed to actionListener.
                            RecommenBean bean = (RecommenBean) adapter.getItem(position);
                            actionListener.onShareClick(bean.getSharePackageId(),bean.getOfflineShopId());
                        }
                    });
                }
                break;
            case 4: // Banner
                HomeBean homeBean2 = (HomeBean) item;
                List<BannerBean> adBeans = homeBean2.getBanner04();
                banner = helper.getView(R.id.ac_iv_other_adv);
                // Missing or empty banner data hides the Banner. The click lambda captures adBeans
                // from this bind, so banner page N reports adBeans.get(N).
                if (adBeans == null || adBeans.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    BannerLoader.loadBannerBeans(getContext(), banner, adBeans, 10);
                    banner.setOnBannerListener(position -> {
                        if (actionListener != null) {
                            actionListener.onBannerClick(adBeans.get(position));
                        }
                    });
                }
                break;
            case 9:
                RadioGroup strategyRadioRoot = helper.getView(R.id.rg_strategy_type_root);
                // Only the two known radio ids are mapped, to 0 and 1. Any other checked id, or a
                // null npbst, sends nothing. The checked state itself is set only in
                // bindPartialItem.
                strategyRadioRoot.setOnCheckedChangeListener((group, checkedId) -> {
                    if (npbst != null) {
                        switch (checkedId) {
                            case R.id.ac_rb_nearby: // 附近
                                npbst.onStrategyChanged( 0);
                                break;
                            case R.id.ac_rb_same_city: // 同城
                                npbst.onStrategyChanged(1);
                                break;
                        }
                    }
                });

                break;
            case 8:
                NearbyStoresShopBean nearbyStoresShopBean = (NearbyStoresShopBean) item;
                AppCompatImageView storeLogo = helper.getView(R.id.ac_iv_store_logo);
                ImageLoaders.loadRoundedRadius(getContext(), nearbyStoresShopBean.getOfflineImg(), storeLogo, 5);
                helper.setText(R.id.ac_tv_store_name, nearbyStoresShopBean.getOfflineShopName());
                FloatRatingBar storeGrade = helper.getView(R.id.frb_store_grade);
                storeGrade.setRate(nearbyStoresShopBean.getAvgStarNumber());
                helper.setText(R.id.ac_tv_store_distance, nearbyStoresShopBean.getDistanceText());
                helper.setText(R.id.ac_tv_arrive_people_num, nearbyStoresShopBean.getBeenNumText());
                helper.setText(R.id.ac_tv_store_label, nearbyStoresShopBean.getShopType());
                // getDiscount() must be non-null, since toString is called on it directly.
                helper.setText(R.id.ac_tv_discount, BigDecimalUtil.trimZeroDecimal(nearbyStoresShopBean.getDiscount().toString()));
                AppCompatTextView discountGroup = helper.getView(R.id.ac_iv_discount_bg);
                // With a discount, the group shows and the background strip is 36dp tall with
                // bg_discount_info. Without one, the group is gone and the strip is 56dp with
                // bg_discount_info2. Both branches set the height and background, so a recycled
                // row never keeps the previous row's state.
                if (nearbyStoresShopBean.getDiscountBoolen()) {
                    helper.setVisible(R.id.group_discount, true);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) discountGroup.getLayoutParams();
                    layoutParams.height = DensityUtils.dpToPx(getContext(),36);
                    discountGroup.setLayoutParams(layoutParams);
                    discountGroup.setBackgroundResource(R.mipmap.bg_discount_info);
                } else {
                    helper.setGone(R.id.group_discount, true);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) discountGroup.getLayoutParams();
                    layoutParams.height = DensityUtils.dpToPx(getContext(),56);
                    discountGroup.setLayoutParams(layoutParams);
                    discountGroup.setBackgroundResource(R.mipmap.bg_discount_info2);
                }
                // The divider group shows only when the reserve flag is exactly the string "0";
                // null or any other value hides it.
                if ("0".equals(nearbyStoresShopBean.getIsReserve())) {
                    helper.setVisible(R.id.group_divider, true);
                } else {
                    helper.setGone(R.id.group_divider, true);
                }
                AppCompatImageView levelImage = helper.getView(R.id.ac_iv_store_level);
                // "04" clears the level image. Any other unlisted code, or a missing one, clears it
                // as well.
                switch (nearbyStoresShopBean.getShopLevel() == null ? "" : nearbyStoresShopBean.getShopLevel()) {
                    // Every branch sets the image, so a recycled row never keeps the level icon of
                    // the shop it showed before.
                    case "01":
                        levelImage.setImageResource(R.mipmap.ic_store_has_auth_small);
                        break;
                    case "02":
                        levelImage.setImageResource(R.mipmap.ic_store_enjoy_level_small);
                        break;
                    case "03":
                        levelImage.setImageResource(R.mipmap.ic_store_vip_level_small);
                        break;
                    case "04":
                        levelImage.setImageResource(0);
                        break;
                    default:
                        levelImage.setImageResource(0);
                        break;
                }
                break;
        }

    }

    /**
     * Callbacks for the nested category grid, the banner and the share zone; each call is skipped
     * while actionListener is null.
     */
    public interface OnHomeActionListener {
        void onCategoryClick(int position, String typeCode, String typeName);

        void onBannerClick(BannerBean bannerBean);

        void onShareClick(String sharePackageId, String offlineShopId);
    }

}
