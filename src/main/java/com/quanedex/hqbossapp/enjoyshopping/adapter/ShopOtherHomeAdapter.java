/*
 * Binds a mixed list for a shopping home page, where each entry's view type picks one of four
 * layouts: a five-column grid of shortcut categories, an ad banner, a row of sort tabs and a
 * recommended-goods card. The host registers click, sort and load-more listeners, and the bound
 * views call back into them. Goods cards drive paging through loadMoreIfNeeded, which sets
 * loadingMore before asking for the next page, so the host has to call setLoadingMore(false) once
 * that page is handled. The bound Banner and the SortTabHelper are kept in fields, so the host can
 * pause or resume the banner and refresh the tabs with a payload update.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassData;
import com.quanedex.hqbossapp.enjoyshopping.model.SpanSizeMultiItemEntity;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;
import app.ui.widget.BannerLoader;
import app.ui.widget.SortTabHelper;

/**
 * 享受购物其他类型的分类的首页适配器
 */
public class ShopOtherHomeAdapter extends BaseMultiItemQuickAdapter<SpanSizeMultiItemEntity, BaseViewHolder> {

    /**
     * 监听快捷分类item点击
     */
    public ShopOtherHomeAdapter.ShortcutClickListener shortcutClickListener;
    /**
     * Called with the chosen GoodsSortBean from both the first tab setup and the payload reset;
     * both lambdas call it directly, so it must be set before any tab is picked.
     */
    public GoodsSortListener goodsSortListener;
    /**
     * Receives the BannerBean at the tapped banner position; while null, banner taps do nothing.
     */
    public BannerClickListener bannerClickListener;
    /**
     * Set each time a banner row binds with non-empty data; until then it is null, and
     * startBannerAutoPlay and stopBannerAutoPlay do nothing.
     */
    public Banner bannerView;
    /**
     * Created on the first bind of the sort row and reused after that; while it is null, payload
     * binds skip the tab reset.
     */
    public SortTabHelper sortTabHelper;
    /**
     * 监听加载更多
     */
    public LoadMoreListener loadMoreListener;
    /**
     * True from the moment a next-page request is sent until the host calls setLoadingMore(false);
     * while true, loadMoreIfNeeded sends nothing.
     */
    public boolean loadingMore = false;
    /**
     * Only compared with zero: while it is 0, no next page is requested.
     */
    public int totalCount = 0;
    /**
     * 排序tab类型
     */
    public int tabType;

    /**
     * Passing null starts the adapter with no data; entities arrive later through the base
     * adapter's list setters.
     */
    public ShopOtherHomeAdapter() {
        super(null);
        // add 类型必须一一对应
        this.addItemType(0, R.layout.recycle_shop_shortcut_item);
        // These view type numbers must match the case labels in convert: 0 shortcut grid, 1
        // banner, 2 sort tabs, 3 goods card.
        this.addItemType(1, R.layout.recycle_shop_other_home_adv_item);
        this.addItemType(2, R.layout.recycle_shop_other_goods_sort_item);
        this.addItemType(3, R.layout.item_shopping_recomm_zone);
    }

    /**
     * 检测是否需要加载更多
     *
     * @param position Int
     */
    public final void loadMoreIfNeeded(int position) {
        // 距尾数5个item时 开始加载下一页
        List<SpanSizeMultiItemEntity> goodsData = this.getData();
        int loadPreviousCount = 5;
        // Fires only when the position is exactly size minus 5: with 20 entities, binding position
        // 15 asks for the next page, and a list shorter than 5 never triggers it.
        if (this.loadMoreListener != null && position == goodsData.size() - loadPreviousCount) {
            if (this.totalCount == 0 || this.loadingMore) {
                return;
            }
            // Set before the callback, so a rebind of the same position while the request runs
            // sends no second request.
            this.loadingMore = true;
            this.loadMoreListener.onLoadMore();
        }
    }

    /**
     * A value of 0 keeps loadMoreIfNeeded from requesting pages; no other value is compared with
     * the list size.
     */
    public void setTotalCount(int totalCount) {
        if (totalCount != this.totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Read only when the sort row first binds and the SortTabHelper is built; changing it later
     * does not change the existing tabs.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    /**
     * banner可恢复轮播
     */
    public void startBannerAutoPlay() {
        if (this.bannerView != null) {
            this.bannerView.startAutoPlay();
        }
    }

    /**
     * banner停止轮播
     */
    public void stopBannerAutoPlay() {
        if (this.bannerView != null) {
            this.bannerView.stopAutoPlay();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the full bind runs through onBindViewHolder(holder, position), which
        // calls convert. Any payload, whatever it holds, only resets the tabs, looking up
        // tl_goods_sort and view_sort_bottom_divider on this holder, so the holder needs the sort
        // row layout.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (this.sortTabHelper != null) {
                this.sortTabHelper.resetTabsWithView(this.getContext(),
                        holder.getView(R.id.tl_goods_sort),
                        holder.getView(R.id.view_sort_bottom_divider),
                        bean -> this.goodsSortListener.onGoodsSort(bean));
            }
        }
    }

    /**
     * Must be reset to false after a requested page is handled; until then, loadMoreIfNeeded sends
     * nothing.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public void convert(BaseViewHolder holder, SpanSizeMultiItemEntity bean) {
        // Dispatches on the view type registered in the constructor, and each case casts the
        // entity to the bean class of its type, so an entity whose item type does not match its
        // class fails the cast.
        switch (holder.getItemViewType()) {
            case 0:
                HomeClassData data = (HomeClassData) bean;
                List<HomeClassBean> homeClassItem = data.getData();
                RecyclerView homeClassRecycle = (RecyclerView) holder.findView(R.id.rv_shop_shortcut);
                // A new manager and a new ShopShortCutAdapter are set on every bind, so the inner
                // grid always shows the current HomeClassData.
                GridLayoutManager manager = new GridLayoutManager(this.getContext(), 5);
                homeClassRecycle.setLayoutManager(manager);

                //item距离
                int horizontalSpacing = (int) ((DensityUtils.getScreenWidth(this.getContext())
                        - DensityUtils.dp2px(60f) * 5
                        - DensityUtils.dp2px(26f) * 2) / 4);

                // The horizontal gap computed above is the width left after five 60dp cells and
                // two 26dp side margins, split over the four inner gaps: on a 1080 px width, where
                // dp2px(60f) gives 180 and dp2px(26f) gives 78, that is (1080 - 900 - 156) / 4 = 6
                // px.
                int verticalSpacing = DensityUtils.dp2px(20f);
                // Holders are recycled, so the decoration is added only on the first bind; adding
                // it on each bind would stack the spacing.
                if (homeClassRecycle.getItemDecorationCount() == 0) {
                    NoEdgeGridSpacingItemDecoration itemDecoration = new NoEdgeGridSpacingItemDecoration(5, horizontalSpacing, verticalSpacing);
                    homeClassRecycle.addItemDecoration(itemDecoration);
                }
                ShopShortCutAdapter adapter = new ShopShortCutAdapter();
                homeClassRecycle.setAdapter(adapter);
                adapter.setList(data.getData());

                // The inner click position indexes homeClassItem, the list read from
                // data.getData() at bind time, and its class code and name go to the listener.
                adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    if (this.shortcutClickListener != null) {
                        this.shortcutClickListener.onShortcutClick(homeClassItem.get(position).getGoodsClassCode(),
                                homeClassItem.get(position).getGoodsClassName());
                    }
                });
                break;
            case 1:
                BannerDataBean bannerData = (BannerDataBean) bean;
                // A null or empty banner list returns before bannerView is set, so bannerView
                // keeps the banner that bound earlier, or null.
                if (bannerData.getData() == null || bannerData.getData().size() == 0) {
                    return;
                }
                // Kept so startBannerAutoPlay and stopBannerAutoPlay can reach the banner outside
                // of binding.
                this.bannerView = holder.getView(R.id.ac_iv_other_adv);

                BannerLoader.loadBanner(this.getContext(), this.bannerView, bannerData.getData(), 10.0f);
                // The banner position indexes the same data list, so the tapped BannerBean goes to
                // bannerClickListener when one is set.
                this.bannerView.setOnBannerListener(position -> {
                    if (this.bannerClickListener != null) {
                        this.bannerClickListener.onBannerClick(bannerData.getData().get(position));
                    }
                });
                break;
            case 2:
                // Tabs are set up once per adapter; later binds of this row leave them as they
                // are, and refreshes come through the payload path.
                if (this.sortTabHelper == null) {
                    TabLayout tabLayout = holder.getView(R.id.tl_goods_sort);
                    this.sortTabHelper = new SortTabHelper(this.tabType);
                    this.sortTabHelper.setupTabs(this.getContext(), tabLayout,
                            bean1 -> this.goodsSortListener.onGoodsSort(bean1));
                }
                break;
            case 3:
                // The layout position is compared with the size of the whole data list, which also
                // holds the shortcut, banner and sort entities.
                this.loadMoreIfNeeded(holder.getLayoutPosition());

                GoodsRecommenOtherBean recommenBean = (GoodsRecommenOtherBean) bean;
                ImageView recommenImage = holder.getView(R.id.iv_shop_recomm_image);
                ImageLoaders.loadRoundedCornersRes(this.getContext(), recommenBean.getGoodsImg(), recommenImage, ImageLoaders.placeholderThree);
                holder.setText(R.id.tv_shop_recomm_name, recommenBean.getGoodsName());
                // The cost credit goes through trimZeroDecimal into the text_three deduction
                // format.
                String recommenMax = this.getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                        BigDecimalUtil.trimZeroDecimal(recommenBean.getGoodsCostCredit()));
                holder.setText(R.id.tv_goods_original_info, recommenMax);
                String goodSalePrice = BigDecimalUtil.trimZeroDecimal(recommenBean.getGoodsSalePrice());
                holder.setText(R.id.tv_shop_recomm_money,
                        "¥" + goodSalePrice);
                // The large sized price uses the subtractStrings result of sale price and cost
                // credit, while tv_shop_recomm_money above shows the sale price itself.
                String positiveAmount = BigDecimalUtil.subtractStrings(
                        recommenBean.getGoodsSalePrice(),
                        recommenBean.getGoodsCostCredit());
                holder.setText(R.id.ac_tv_goods_cur_price,
                        SpanStringUtils.createSizedText("¥", positiveAmount, 12));
                String marketPrice = BigDecimalUtil.trimZeroDecimal(recommenBean.getGoodsMarketPrice());
                // The market price is drawn struck through; setFlags below replaces the paint's
                // whole flag set with strike-through and anti-aliasing on every bind, so recycled
                // cards keep the strike.
                TextView recommenPriceLess = holder.getView(R.id.tv_shop_recomm_money_less);
                recommenPriceLess.setText("¥" + marketPrice);
                // 删除线
                recommenPriceLess.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                break;
            default:
                break;
        }
    }

    public void setShortcutClickListener(ShopOtherHomeAdapter.ShortcutClickListener shortcutClickListener) {
        this.shortcutClickListener = shortcutClickListener;
    }

    public void setGoodsSortListener(GoodsSortListener goodsSortListener) {
        this.goodsSortListener = goodsSortListener;
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    // ---------- callback interface ----------

    /**
     * 加载更多监听
     */
    public interface LoadMoreListener {
        /**
         * Called once each time the threshold position binds while no load is running.
         */
        void onLoadMore();
    }

    public interface BannerClickListener {
        void onBannerClick(BannerBean bannerBean);
    }

    /**
     * 商品排序切换监听
     */
    public interface GoodsSortListener {
        /**
         * Receives the GoodsSortBean that SortTabHelper passes for the chosen tab.
         */
        void onGoodsSort(GoodsSortBean sortBean);
    }

    public interface ShortcutClickListener {
        /**
         * Receives the class code and name of the tapped shortcut cell.
         */
        void onShortcutClick(String goodsClassCode, String goodsClassName);
    }
}
