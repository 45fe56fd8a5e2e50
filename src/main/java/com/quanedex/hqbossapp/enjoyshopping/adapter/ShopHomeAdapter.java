/*
 * Drives the shop home screen as one multi-type list. Each item's type number selects a layout and
 * a branch in convert. Most branches cast the item to BannerDataBean, ShopHomeBean or
 * GoodsRecommenBean, hide the section when its data is empty, and otherwise build a nested
 * RecyclerView with a fresh child adapter. Taps are routed to the goods, category and banner
 * listener fields. Banners and the countdown view are kept in fields so stopTimers can halt them.
 * Recommendation rows request more data through checkLoadMore, which stays blocked after firing
 * until the caller calls setLoading(false).
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.BottomDistanceSpacingItemDecoration;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.NoEdgeHorSpacingItemDecoration;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeBean;
import com.quanedex.hqbossapp.enjoyshopping.model.SpanSizeMultiItemEntity;
import com.quanedex.hqbossapp.home.model.Category;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.views.CountTimeView;
import com.quanedex.hqbossapp.widget.FullyGridLayoutManager;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.CacheUtils;
import app.ui.widget.BannerLoader;

public class ShopHomeAdapter extends BaseMultiItemQuickAdapter<SpanSizeMultiItemEntity, BaseViewHolder> {

    /**
     * Set each time a type 0 row binds, and null until then; stopTimers uses it to stop auto-play.
     */
    public Banner topBanner;
    public Banner advBanner;
    /**
     * Read when the category row binds, to pick the category list. Changing it does not rebind
     * rows that are already shown.
     */
    public int categoryType;
    /**
     * Taken from the most recent type 2 binding. This happens before the empty check, so
     * stopTimers can reach it even when the section is hidden.
     */
    public CountTimeView countTimeView;

    public OnGoodsClickListener goodsClickListener;
    public OnCategoryClickListener categoryClickListener;
    public OnBannerClickListener bannerClickListener;

    public OnLoadMoreListener loadMoreListener; // 加载更多监听
    /**
     * Becomes true when checkLoadMore fires and is cleared only by setLoading or a direct write.
     */
    public boolean isLoading = false; // 是否正在加载
    /**
     * While this is 0, checkLoadMore never asks for more data.
     */
    public int selectedTab = 0; // 当前选中的tab

    /**
     * The list starts with no data. Each item must report one of the type numbers registered here
     * (0 to 9) so that a layout and a convert branch exist for it. The registered child view ids
     * let the base adapter's child-click listener receive taps on the section "more" buttons, the
     * ad view and cv_goods.
     */
    public ShopHomeAdapter() {
        super(null);
        this.addItemType(0, R.layout.recycle_shop_banner_item);
        this.addItemType(9, R.layout.recycler_view);
        this.addItemType(1, R.layout.recycle_shop_exclusive_item);
        this.addItemType(2, R.layout.recycle_shop_sec_kill_item);
        this.addItemType(3, R.layout.recycle_shop_adv_item);
        this.addItemType(4, R.layout.recycle_new_product_item);
        this.addItemType(7, R.layout.recycle_happy_product_item);
        this.addItemType(8, R.layout.item_shopping_voucher);
        this.addItemType(5, R.layout.recycle_recommend_goods_title);
        this.addItemType(6, R.layout.item_shopping_recomm_zone);
        this.addChildClickViewIds(R.id.ac_tv_exclusive_more, R.id.ac_tv_sec_kill_more,
                R.id.ac_iv_adv, R.id.ac_tv_new_product_more, R.id.cv_goods,
                R.id.ac_tv_happy_product_more, R.id.ac_tv_voucher_more);
    }

    // 控制 View 可见性更新
    public final void setViewVisibility(View view, int visibility) {
        // Writes only when the visibility actually differs, so rebinding a section that is already
        // in the right state changes nothing.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 检查是否需要加载更多
     * @param position 当前滚动到的位置
     */
    public final void checkLoadMore(int position) {
        // Fires on one exact position only, three rows before the end. For example, with 20 items
        // it fires only when the row at position 17 binds. It is called only from recommendation
        // (type 6) rows.
        int totalCount = getData().size();
        if (loadMoreListener != null && position == totalCount - 3
                && selectedTab != 0 && !isLoading) {
            // The flag is set before the callback runs, so a rebind of the same position during
            // onLoadMore cannot fire a second request.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setSelectedTab(int selectedTab) {
        // Only stores the tab. Rows are not refreshed, so the new value takes effect from the next
        // checkLoadMore call.
        if (selectedTab != this.selectedTab) {
            this.selectedTab = selectedTab;
        }
    }

    /**
     * Acts only on the views captured by the latest bindings; fields that are still null are
     * skipped.
     */
    public void stopTimers() {
        // 停止计时器
        if (null != countTimeView) {
            countTimeView.stopCountDown();
        }
        // 停止广告轮播
        if (null != advBanner) {
            advBanner.stopAutoPlay();
        }
        // 停止顶部轮播
        if (null != topBanner) {
            topBanner.stopAutoPlay();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, SpanSizeMultiItemEntity item, List<?> payloads) {
        // The base class's payload handling runs first. Then either a full bind happens, or each
        // payload is bound in turn to the same holder.
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            // Payloads are cast as SpanSizeMultiItemEntity, so callers must pass only such
            // entities as payloads of notifyItemChanged.
            List<SpanSizeMultiItemEntity> entities = (List<SpanSizeMultiItemEntity>) payloads;
            for (SpanSizeMultiItemEntity itemEntities : entities) {
                convert(holder, itemEntities);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SpanSizeMultiItemEntity item) {
        // The branch follows the holder's view type, which comes from the item's type number. The
        // item's class must match the cast used in that branch.
        switch (holder.getItemViewType()) {
            case 0:  //轮播图
                BannerDataBean bannerItemDataBean = (BannerDataBean) item;
                topBanner = holder.getView(R.id.banner_shop_home);
                final List<BannerBean> data = bannerItemDataBean.getData();
                // An empty or missing list hides the banner and returns before a listener is set.
                // The field still points at this view, so stopTimers can reach it.
                if (data == null || data.size() == 0) {
                    topBanner.setVisibility(View.GONE);
                    return;
                } else {
                    topBanner.setVisibility(View.VISIBLE);
                }
                BannerLoader.load(getContext(), topBanner, bannerItemDataBean.getData(),10);
                // The banner position indexes the same list that was loaded, so each tap maps to
                // the bean that was shown.
                topBanner.setOnBannerListener(position -> {
                    if (bannerClickListener != null) {
                        bannerClickListener.onBannerClick(data.get(position));
                    }
                });
                break;
            case 9: // 首页分类
                RecyclerView rc = holder.getView(R.id.rv_category);
                // The category section is shown only while the cached "home_open" flag is true.
                // The flag is read again on every bind.
                if (CacheUtils.getInstance(HQApplication.getInstance()).getBoolean("home_open")) {
                    rc.setVisibility(View.VISIBLE);
                    // Vertical scrolling is turned off so the two-column category grid sizes to
                    // its content inside the outer list.
                    FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    rc.setLayoutManager(layoutManager);
                    // A new category adapter is built on every bind from the list for the current
                    // categoryType. Clicks report the position within that list.
                    ShopCategoryAdapter categoryAdapter = new ShopCategoryAdapter(R.layout.item_home_categorys_two, Category.getCategorysone(categoryType));
                    rc.setAdapter(categoryAdapter);
                    categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (categoryClickListener != null) {
                            categoryClickListener.onCategoryClick(position);
                        }
                    });
                } else {
                    rc.setVisibility(View.GONE);
                }
                break;
            case 1: // 专属抢购
                ShopHomeBean exclusiveData = (ShopHomeBean) item;
                View clSecExclusiveRoot = holder.getView(R.id.cl_sec_exclusive_root);
                List<GoodsBean> data1 = exclusiveData.getData();

                // 控制专属抢购模块显示逻辑
                if (data1 == null || data1.size() == 0) {
                    setViewVisibility(clSecExclusiveRoot, View.GONE);
                    return;
                } else {
                    setViewVisibility(clSecExclusiveRoot, View.VISIBLE);
                }

                // 设置 RecyclerView 和适配器
                RecyclerView rvExclusive = holder.getView(R.id.rv_exclusive);
                // A single product uses a one-column linear list. Two or more use a two-column
                // grid.
                if (exclusiveData.getData().size() == 1) {
                    rvExclusive.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false; // 禁止垂直滚动
                        }
                    };
                    rvExclusive.setLayoutManager(gridLayoutManager);
                    // The decoration is added only when none exists, so repeated binds do not
                    // stack 6dp gaps.
                    if (rvExclusive.getItemDecorationCount() <= 0) {
                        rvExclusive.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2, DensityUtils.dpToPx(getContext(), 6), 0));
                    }
                }

                // The list is capped at four goods. The click handler indexes this same capped
                // list, so tap positions match what is shown.
                List<GoodsBean> exclusiveGoodsData = limitItems(exclusiveData.getData());
                ShopExclusiveAdapter exclusiveAdapter = new ShopExclusiveAdapter();
                rvExclusive.setAdapter(exclusiveAdapter);
                exclusiveAdapter.setList(exclusiveGoodsData);
                exclusiveAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (goodsClickListener != null) {
                        // Exclusive goods report getId with type 0 and the third argument 0.
                        goodsClickListener.onGoodsClick(exclusiveGoodsData.get(position).getId(), 0, 0);
                    }
                });
                break;

            case 2: //限时秒杀
                ShopHomeBean vipGoodsBean = (ShopHomeBean) item;
                View relMarketing = holder.getView(R.id.cl_sec_kill_root);
                this.countTimeView = (CountTimeView) holder.getView(R.id.count_time_view);
                if (vipGoodsBean.getData() == null || vipGoodsBean.getData().isEmpty()) {
                    setViewVisibility(relMarketing, View.GONE);
                    return;
                }
                List<GoodsBean> limitGoodsData;
                // Only the first two goods are shown; for example, five goods give subList(0, 2).
                // That sub-list is a view over the original list.
                if (vipGoodsBean.getData().size() > 2) {
                    limitGoodsData = vipGoodsBean.getData().subList(0, 2);
                } else {
                    limitGoodsData = vipGoodsBean.getData();
                }

                setViewVisibility(relMarketing, View.VISIBLE);
                GoodsBean goodsBean = limitGoodsData.get(0);
                // 使用通用方法计算秒数
                long seconds = DateMoneyUtil.remainingSeconds(goodsBean.getStartTime(), goodsBean.getEndTime());
                countTimeView.startCountDown(seconds);
                RecyclerView rvSecKill = holder.getView(R.id.rv_sec_kill);
                LinearLayoutManager managerSecKill = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvSecKill.setLayoutManager(managerSecKill);
                // Adds the 12dp bottom spacing only once per RecyclerView.
                if (rvSecKill.getItemDecorationCount() <= 0) {
                    rvSecKill.addItemDecoration(new BottomDistanceSpacingItemDecoration(DensityUtils.dpToPx(getContext(), 12)));
                }
                ShopSecKillAdapter shopSecKillAdapter = new ShopSecKillAdapter();
                rvSecKill.setAdapter(shopSecKillAdapter);
                shopSecKillAdapter.setList(limitGoodsData);
                shopSecKillAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (goodsClickListener != null) {
                        // Indexes the full list rather than the two-item view. Positions 0 and 1
                        // match because the shown list is its prefix. This branch sends getGoodsId
                        // with type 1.
                        goodsClickListener.onGoodsClick(vipGoodsBean.getData().get(position).getGoodsId(), 1, 0);
                    }
                });
                break;

            case 3: //广告图
                BannerDataBean model = (BannerDataBean) item;
                advBanner = holder.getView(R.id.ac_iv_adv);

                final List<BannerBean> bannerBeans = model.getData();
                // Same pattern as the top banner: an empty list hides the view and returns with no
                // listener set.
                if (bannerBeans == null || bannerBeans.size() == 0) {
                    advBanner.setVisibility(View.GONE);
                    return;
                } else {
                    advBanner.setVisibility(View.VISIBLE);
                }

                BannerLoader.load(getContext(), advBanner, bannerBeans,10);
                advBanner.setOnBannerListener(position -> {
                    if (bannerClickListener != null) {
                        bannerClickListener.onBannerClick(bannerBeans.get(position));
                    }
                });


                break;
            case 4: // 新品上市
                ShopHomeBean newProductData = (ShopHomeBean) item;
                View clSecNewRoot = holder.getView(R.id.cl_sec_new_root);
                List<GoodsBean> data2 = newProductData.getData();

                // 控制新品上市模块显示逻辑
                if (data2 == null || data2.size() == 0) {
                    setViewVisibility(clSecNewRoot, View.GONE);
                    return;
                } else {
                    setViewVisibility(clSecNewRoot, View.VISIBLE);
                }
                // Capped at four goods, shown in a vertical list that does not scroll on its own.
                // Clicks index the capped list.
                List<GoodsBean> newProductData1 = limitItems(newProductData.getData());
                RecyclerView rvNewProduct = holder.getView(R.id.recycler_new_product);
                LinearLayoutManager managerNewProduct = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvNewProduct.setLayoutManager(managerNewProduct);
                NewMemberProductAdapter newMemberProductAdapter = new NewMemberProductAdapter();
                rvNewProduct.setAdapter(newMemberProductAdapter);
                newMemberProductAdapter.setList(newProductData1);
                newMemberProductAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (goodsClickListener != null) {
                        goodsClickListener.onGoodsClick(newProductData1.get(position).getId(), 0, 0);
                    }
                });

                break;
            case 7://欢乐购
                List<GoodsBean> listBean6 = ((ShopHomeBean) item).getData();
                View clSecHappyRoot = holder.getView(R.id.cl_sec_happy_root);

                // Any non-empty list shows the section. All items go into a horizontal list with
                // no cap.
                if (listBean6 == null || listBean6.size() < 1) {
                    setViewVisibility(clSecHappyRoot, View.GONE);
                    return;
                } else {
                    setViewVisibility(clSecHappyRoot, View.VISIBLE);
                }
                RecyclerView mRecyclerViewShShop = holder.getView(R.id.rv_happy);
                LinearLayoutManager managerShShop = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                mRecyclerViewShShop.setLayoutManager(managerShShop);
                ShopHappyAdapter shopHappyAdapter = new ShopHappyAdapter();
                mRecyclerViewShShop.setAdapter(shopHappyAdapter);
                shopHappyAdapter.setList(listBean6);
                shopHappyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (goodsClickListener != null) {
                        // This is the only branch that sends 1 as the third argument.
                        goodsClickListener.onGoodsClick(listBean6.get(position).getId(), 0, 1);
                    }
                });

                break;
            case 8://限时使用
                ShopHomeBean dealGoodsBean7 = (ShopHomeBean) item;
                View clVoucherRoot = holder.getView(R.id.cl_voucher_root);

                // The section needs at least three vouchers; for example, two items hide it.
                if (dealGoodsBean7.getData() == null || dealGoodsBean7.getData().size() < 3) {
                    setViewVisibility(clVoucherRoot, View.GONE);
                    return;
                } else {
                    setViewVisibility(clVoucherRoot, View.VISIBLE);
                }

                RecyclerView categoryVoucher = holder.getView(R.id.rv_voucher);
                LinearLayoutManager voucherManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                categoryVoucher.setLayoutManager(voucherManager);

                // 间距处理（仅添加中间间距）
                if (categoryVoucher.getItemDecorationCount() <= 0) {
                    // Spacing of 12dp goes only between items, and the decoration is added once
                    // per RecyclerView.
                    categoryVoucher.addItemDecoration(new NoEdgeHorSpacingItemDecoration(DensityUtils.dpToPx(getContext(), 12)));
                }

                // 设置适配器
                ShopVoucherAdapter voucherAdapter = new ShopVoucherAdapter();
                categoryVoucher.setAdapter(voucherAdapter);
                voucherAdapter.setList(dealGoodsBean7.getData());

                // 设置点击事件
                voucherAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (goodsClickListener != null) {
                        // Voucher taps send getGoodsId, not getId, with both ints 0.
                        goodsClickListener.onGoodsClick(
                                dealGoodsBean7.getData().get(position).getGoodsId(),
                                0,
                                0
                        );
                    }
                });
                break;
            case 5://推荐商品标题
                // The title row comes entirely from its layout; nothing is bound here.
                break;
            case 6://推荐商品
                // Runs before binding, using the layout position, so the load request goes out as
                // soon as the trigger row is bound.
                checkLoadMore(holder.getLayoutPosition()); // 检查是否需要加载更多
                GoodsRecommenBean goodsRecommenBean = (GoodsRecommenBean) item;

                ImageView shopGoodsImage = holder.getView(R.id.iv_shop_recomm_image);
                ImageLoaders.loadRoundedCornersRes(getContext(), goodsRecommenBean.getGoodsImg(), shopGoodsImage, ImageLoaders.placeholderThree);
                holder.setText(R.id.tv_shop_recomm_name, goodsRecommenBean.getGoodsName());
                String goodsCostCreditStr = BigDecimalUtil.trimZeroDecimal(goodsRecommenBean.getGoodsCostCredit());
                holder.setText(R.id.tv_goods_original_info, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, goodsCostCreditStr));
                String goodsSalePriceStr = BigDecimalUtil.trimZeroDecimal(goodsRecommenBean.getGoodsSalePrice());
                holder.setText(R.id.tv_shop_recomm_money, "¥" + goodsSalePriceStr);

                // The sale price and cost credit strings go to subtractStrings, and the result is
                // shown after a ¥ with size 12 passed.
                String priceSubCreditResult = BigDecimalUtil.subtractStrings(goodsRecommenBean.getGoodsSalePrice(), goodsRecommenBean.getGoodsCostCredit());
                CharSequence priceSubCreditResultInfo = SpanStringUtils.createSizedText("¥", priceSubCreditResult, 12);
                holder.setText(R.id.ac_tv_goods_cur_price, priceSubCreditResultInfo);

                TextView creditSalePrice = holder.getView(R.id.tv_shop_recomm_money_less);
                // Unlike the other prices, the market price is shown as received, without trimming
                // zeros.
                creditSalePrice.setText("¥" + goodsRecommenBean.getGoodsMarketPrice());
                creditSalePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                break;

            default:
        }
    }

    // 设置加载状态
    public void setLoading(boolean loading) {
        // Callers must pass false once a load-more finishes. Otherwise checkLoadMore stays blocked
        // for good.
        isLoading = loading;
    }

    // 设置加载更多监听器
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.goodsClickListener = listener;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.categoryClickListener = listener;
    }

    /**
     * More than four items yields a new list of the first four; for example, six items give four.
     * Four or fewer returns the same list instance. The input must not be null, which the callers
     * ensure by checking before calling.
     */
    public final List<GoodsBean> limitItems(List<GoodsBean> data) {
        if (data.size() > 4) {
            List<GoodsBean> limited = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                limited.add(data.get(i));
            }
            return limited;
        }
        return data;
    }

    public interface OnGoodsClickListener {
        /**
         * type is 1 only from the flash-sale section and 0 elsewhere; splGoods is 1 only from the
         * happy-shopping section.
         */
        void onGoodsClick(String goodsId, int type, int splGoods);
    }

    // 加载更多回调接口
    public interface OnLoadMoreListener {
        /**
         * Invoked at most once until isLoading is cleared.
         */
        void onLoadMore();
    }

    public interface OnCategoryClickListener {
        /**
         * Receives the position within the category list built for the current categoryType.
         */
        void onCategoryClick(int position);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public interface OnBannerClickListener {
        /**
         * Receives the bean behind the tapped banner page, from either the top banner or the ad
         * banner.
         */
        void onBannerClick(BannerBean item);
    }

}
