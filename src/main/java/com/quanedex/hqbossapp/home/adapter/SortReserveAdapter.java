/*
 * Builds a reservation detail screen, and also a nearby-store list, by binding typed list entries
 * to one of several row layouts according to their view type. Type 1 shows up to three zone items
 * in an inner list, type 5 shows one nearby store, and types 10 to 13 each show one part of the
 * share package held by a PackageInfoCoverBean. The inner zone adapter and the detail web view are
 * kept in fields so that release() can stop the zone timers and tear down the web view when the
 * screen goes away. Ordinary binds and payload-driven partial binds both go through convertByType,
 * so each row type has one binding path.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PackageInfoCoverBean;
import com.quanedex.hqbossapp.home.model.PeripheryShopBean;
import com.quanedex.hqbossapp.home.model.ProductDtoBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.SharePackageBean;
import com.quanedex.hqbossapp.home.model.SortMultiItemEntity;
import com.quanedex.hqbossapp.home.model.SortSharPackageBean;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.quanedex.hqbossapp.widget.webview.MyWebView;
import com.logic.huaqi.R;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.HtmlImageUtil;
import app.image.ImageLoaders;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 分类菜单
 */
public class SortReserveAdapter extends BaseMultiItemQuickAdapter<SortMultiItemEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set through setOnSharePackageSelectListener; while it is null, taps on zone items do
     * nothing.
     */
    public OnSharePackageSelectListener listener;
    /**
     * 商家专区间适配器
     */
    public HomeDiscountZoneAdapter zoneAdapter;
    /**
     * Holds the web view from the last type 12 bind that had a package, so release() can destroy
     * it.
     */
    public MyWebView webView;

    /**
     * Starts with no data and maps each view-type code to its layout; type 4 has no case in
     * convertByType, so its layout is shown as inflated.
     */
    public SortReserveAdapter() {
        super(null);
        addItemType(10, R.layout.item_reserve_shop_explain);  //全部商品
        addItemType(13, R.layout.item_reserve_gift_bag);  //购买此商品，可获得
        addItemType(11, R.layout.item_reserve_shop_purchase_instructions);  //订单使用说明
        addItemType(12, R.layout.item_reserve_shop_image);  //商品详情
        addItemType(1, R.layout.recycle_reserve_zone_item);
        addItemType(4, R.layout.recycle_stroe_local_title);
        addItemType(5, R.layout.recycle_home_store_nearby_item);
        // Taps on this view in any row go to the adapter's child click listener.
        addChildClickViewIds(R.id.cl_nearby_data);
    }

    /**
     * Casts the item to the bean class that belongs to the holder's view type, so an entity whose
     * class does not match its type fails with a ClassCastException.
     */
    public final void convertByType(@NonNull BaseViewHolder helper, SortMultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                SortSharPackageBean shopGoodPrice = (SortSharPackageBean) item;
                View viewLine = helper.getView(R.id.ly_zone_info);
                // 当前专区
                List<RecommenBean> shopGoods = shopGoodPrice.getSharePackageList();
                if (shopGoods == null || shopGoods.isEmpty()) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    // Limits the zone to the first three entries, so with five packages only
                    // indexes 0 to 2 are shown; subList is a view over the bean's own list.
                    if (shopGoods.size() > 3) {
                        shopGoods = shopGoods.subList(0, 3);
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = helper.getView(R.id.recycler_zone);
                    // A new layout manager and zone adapter are made on each bind, and the field
                    // then refers to the newest adapter.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    zoneAdapter = new HomeDiscountZoneAdapter();
                    recyclerView.setAdapter(zoneAdapter);
                    zoneAdapter.setList(shopGoods);
                    // The clicked row's package id is passed on, not its position.
                    zoneAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (listener != null) {
                            RecommenBean bean = (RecommenBean) adapter.getItem(position);
                            listener.onSharePackageSelected(bean.getSharePackageId());
                        }
                    });
                }
                break;
                case 5:
                    // 附近门店
                    PeripheryShopBean peripheryShopBean = (PeripheryShopBean) item;
                    AppCompatImageView appCompatImageLogo = helper.getView(R.id.ac_iv_store_logo);
                    ImageLoaders.loadRoundedRadius(getContext(), peripheryShopBean.getOfflineImg(), appCompatImageLogo, 5);
                    helper.setText(R.id.ac_tv_store_name, peripheryShopBean.getOfflineShopName());
                    FloatRatingBar ratingBar = helper.getView(R.id.frb_store_grade);
                    ratingBar.setRate(peripheryShopBean.getAvgStarNumber());
                    helper.setText(R.id.ac_tv_store_distance, peripheryShopBean.getDistanceText());
                    helper.setText(R.id.ac_tv_arrive_people_num, peripheryShopBean.getBeenNumText());
                    helper.setText(R.id.ac_tv_store_label, peripheryShopBean.getShopType());
                    helper.setText(R.id.ac_tv_discount, BigDecimalUtil.trimZeroDecimal(peripheryShopBean.getDiscount().toString()));
                    AppCompatTextView appCompatTextViewBg = helper.getView(R.id.ac_iv_discount_bg);
                    // With a discount the discount group is shown over a 36dp background; without
                    // one the group is gone and the background grows to 56dp with the other image.
                    if (peripheryShopBean.getDiscountBoolen()) {
                        helper.setVisible(R.id.group_discount,true);
                        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) appCompatTextViewBg.getLayoutParams();
                        l.height = DensityUtils.dpToPx(getContext(), 36.0F);
                        appCompatTextViewBg.setLayoutParams(l);
                        appCompatTextViewBg.setBackgroundResource(R.mipmap.bg_discount_info);
                    } else {
                        helper.setGone(R.id.group_discount,true);
                        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) appCompatTextViewBg.getLayoutParams();
                        l.height = DensityUtils.dpToPx(getContext(), 56.0F);
                        appCompatTextViewBg.setLayoutParams(l);
                        appCompatTextViewBg.setBackgroundResource(R.mipmap.bg_discount_info2);
                    }
                    // Only the exact string "0" shows the divider group; any other value, null
                    // included, hides it.
                    if ("0".equals(peripheryShopBean.getIsReserve())) {
                        helper.setVisible(R.id.group_divider, true);
                    } else {
                        helper.setGone(R.id.group_divider, true);
                    }
                    AppCompatImageView homeStoreLevel = helper.getView(R.id.ac_iv_store_level);
                    // A null shop level is treated as a code not listed. A code not listed leaves
                    // the image from the last bind, while "04" clears it with resource 0.
                    switch (peripheryShopBean.getShopLevel() == null ? "" : peripheryShopBean.getShopLevel()) {
                        case "01":
                            homeStoreLevel.setImageResource(R.mipmap.ic_store_has_auth_small);
                            break;
                        case "02":
                            // 悦
                            homeStoreLevel.setImageResource(R.mipmap.ic_store_enjoy_level_small);
                            break;
                        case "03":
                            homeStoreLevel.setImageResource(R.mipmap.ic_store_vip_level_small);
                            // VIP
                            break;
                        case "04":
                            homeStoreLevel.setImageResource(0);
                            // 无
                            break;
                    }
                    break;
            case 10:  //全部商品
                PackageInfoCoverBean packageInfoBean = (PackageInfoCoverBean) item;
                if (packageInfoBean.getSharePackage() == null) {
                    return;
                }
                SharePackageBean shareProductInfo = packageInfoBean.getSharePackage();
                RecyclerView recycleList = helper.getView(R.id.recycler_reserve_shop_info);
                // The inner list cannot scroll and does not take part in nested scrolling, so it
                // lays out at full height and the outer list does the scrolling.
                recycleList.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recycleList.setNestedScrollingEnabled(false);
                BaseQuickAdapter<ProductDtoBean, BaseViewHolder> reserveDataAdapter = new ReserveDataAdapter();
                recycleList.setAdapter(reserveDataAdapter);
                reserveDataAdapter.setList(shareProductInfo.getProductTypeDtos());
                break;
            case 11:  //订单使用说明
                PackageInfoCoverBean packageCoverBean = (PackageInfoCoverBean) item;
                if (packageCoverBean.getSharePackage() == null) {
                    return;
                }
                SharePackageBean shareProduct = packageCoverBean.getSharePackage();
                // Each end is cut to at most its first ten characters by formatDate and joined
                // with " 至 ", so an empty start gives a range that begins with the separator.
                helper.setText(R.id.ac_reserve_time, formatDate(shareProduct.getShareStartTime()) + " 至 " + formatDate(shareProduct.getShareEndTime()));
                // The use-time text is only written when the package type is "0"; for any other
                // type the view keeps whatever text it already had.
                if ("0".equals(shareProduct.getSharePackageType())) {
                    if (TextUtils.isEmpty(shareProduct.getPackageEndTime())) {
                        helper.setText(R.id.ac_reserve_use_time, "门店营业时间内使用");
                    } else {
                        helper.setText(R.id.ac_reserve_use_time, formatDate(shareProduct.getPackageEndTime()));
                    }
                }
                break;
            case 12:  //商品详情
                PackageInfoCoverBean Cover = (PackageInfoCoverBean) item;
                // Hides the whole detail section when there is no package, before the web view
                // field is touched.
                if (Cover.getSharePackage() == null) {
                    helper.setGone(R.id.cl_detail, true);
                    return;
                }
                webView = helper.getView(R.id.x5_webView_goods_detail);
                if (Cover.getSharePackage().getPackageBodyContent() == null) {
                    helper.setGone(R.id.cl_detail, true);
                } else {
                    // No base URL is given, so relative links and images in the HTML have nothing
                    // to resolve against; the content is passed through fitImagesToWidth first.
                    webView.loadDataWithBaseURL(null, HtmlImageUtil.fitImagesToWidth(Cover.getSharePackage().getPackageBodyContent()),
                            "text/html", "utf-8", null);
                }
                break;
            case 13:  //购买此商品，可获得
                PackageInfoCoverBean packageCover = (PackageInfoCoverBean) item;
                if (packageCover.getSharePackage() == null) {
                    return;
                }
                SharePackageBean buyThisProduct = packageCover.getSharePackage();
                // The gift section is hidden for a null or empty gift list and otherwise filled
                // through its own non-scrolling inner list.
                if (buyThisProduct.getGifProductDtos() == null || buyThisProduct.getGifProductDtos().isEmpty()) {
                    helper.setGone(R.id.cl_figt_bag, true);
                } else {
                    RecyclerView recycleList1 = helper.getView(R.id.recycler_reserve_figt_bag_info);
                    recycleList1.setLayoutManager(new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recycleList1.setNestedScrollingEnabled(false);
                    BaseQuickAdapter<OpenMemberBean.PackageDtosBean, BaseViewHolder> valueAdapter = new ReserveDataPackageAdapter();
                    recycleList1.setAdapter(valueAdapter);
                    valueAdapter.setList(buyThisProduct.getGifProductDtos());
                }

                break;
            default: {
            }
        }
    }

    /**
     * 接口回调
     */
    public interface OnSharePackageSelectListener {
        void onSharePackageSelected(String sharePackageId);
    }

    /**
     * 回调接口
     *
     * @param listener 回调
     */
    public void setOnSharePackageSelectListener(OnSharePackageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Safe to call more than once: the web view field is cleared at the end, so a second call
     * skips the web view teardown.
     */
    public void release() {
        // 退出计时
        if (zoneAdapter != null) {
            zoneAdapter.cancelAllTimers();
        }
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            // A failure in stopping cookie sync is printed and swallowed so that destroy() still
            // runs.
            try {
                CookieSyncManager.getInstance().stopSync();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Empty payloads mean a full rebind. A payload that is a SortMultiItemEntity is bound directly
     * as the item, in place of the entity held at that position, and any other payload triggers a
     * full rebind.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof SortMultiItemEntity) {
                    convertByType(holder, (SortMultiItemEntity) payload);
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    /**
     * Full binds from the base adapter also go through convertByType.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, SortMultiItemEntity item) {
        convertByType(helper, item);
    }

    /**
     * Returns "" for null or empty input and cuts longer strings to their first ten characters; a
     * 19-character value keeps 10, an 8-character one is returned unchanged.
     */
    public final String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (date.length() > 10) {
            return date.substring(0, 10);
        }
        return date;
    }
}
