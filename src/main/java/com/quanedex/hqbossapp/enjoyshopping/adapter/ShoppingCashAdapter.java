/*
 * Binds goods rows from GoodsBean for several shopping list pages, where pageType picks the price
 * layout and whether a countdown is shown. On the seckill page type, the bound countdown views are
 * kept in countTimeViews, so the host can stop all of them through cancelAllCountDowns. Each bind
 * also calls loadMoreIfNeeded, which sets loadingMore before calling onLoadMore, so the host must
 * reset it with setLoadingMore(false) once the page is handled.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.views.CountTimeControls;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

/**
 * 享受购物商品列表渲染适配器
 */
public class ShoppingCashAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * 缓存页面的倒计时控件
     */
    public List<CountTimeControls> countTimeViews;
    /**
     * 监听加载更多
     */
    public LoadMoreListener loadMoreListener;
    /**
     * Stays true after a request until setLoadingMore(false) is called, and blocks further
     * requests meanwhile.
     */
    public boolean loadingMore = false;
    public int totalCount = 0;
    /**
     * Fixed at construction: 109 and 104 pick the special branches in convert, and any other value
     * gets the default price layout with no countdown.
     */
    public int pageType;

    /**
     * The layout must contain every view id that convert looks up; data may be null, as the
     * annotation allows.
     */
    public ShoppingCashAdapter(int layoutResId, @Nullable List<GoodsBean> data, int pageType) {
        super(layoutResId, data);
        this.pageType = pageType;
        this.countTimeViews = new ArrayList<>();
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * 检测是否需要加载更多
     *
     * @param position Int
     */
    public final void loadMoreIfNeeded(int position) {
        // 距尾数5个item时 开始加载下一页
        List<GoodsBean> goodsData = this.getData();
        int loadPreviousCount = 5;
        // Only position size minus 5 triggers: with 30 goods, the bind of position 25 asks for
        // more, and with fewer than 5 goods nothing is asked.
        if (this.loadMoreListener != null && position == goodsData.size() - loadPreviousCount) {
            if (this.totalCount == 0 || this.loadingMore) {
                return;
            }
            // Marked before the callback, so rebinding position 25 during the load sends no repeat
            // request.
            this.loadingMore = true;
            this.loadMoreListener.onLoadMore();
        }
    }

    /**
     * A value of 0 turns paging off in loadMoreIfNeeded; no other value is compared with the list
     * size.
     */
    public void setTotalCount(int totalCount) {
        if (totalCount != this.totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Stops each cached countdown and skips null entries; the list is not cleared, so a later call
     * stops the same views again.
     */
    public void cancelAllCountDowns() {
        for (int i = 0; i < this.countTimeViews.size(); i++) {
            CountTimeControls control = this.countTimeViews.get(i);
            if (control != null) {
                control.stopCountDown();
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean recommenBean) {
        ImageView recommenImage = holder.getView(R.id.iv_shop_recomm_image);
        ImageLoaders.loadRoundedCornersRes(this.getContext(), recommenBean.getGoodsImg(), recommenImage,
                ImageLoaders.placeholderThree);
        holder.setText(R.id.tv_shop_recomm_name, recommenBean.getGoodsName());

        // Page type 109 shows the text_two deduction format and a fixed ¥0.00 sized price, and
        // sets neither ac_tv_goods_cur_price nor the sale price text.
        if (this.pageType == 109) {
            String recommenMax = this.getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                    BigDecimalUtil.trimZeroDecimal(recommenBean.getGoodsCostCredit()));
            holder.setText(R.id.tv_goods_original_info, recommenMax);
            holder.setText(R.id.tv_shop_recomm_money,
                    SpanStringUtils.createSizedText("¥", "0.00", 12));
        } else {
            String recommenMax = this.getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                    BigDecimalUtil.trimZeroDecimal(recommenBean.getGoodsCostCredit()));
            holder.setText(R.id.tv_goods_original_info, recommenMax);
            holder.setText(R.id.tv_shop_recomm_money,
                    "¥" + BigDecimalUtil.trimZeroDecimal(recommenBean.getGoodsSalePrice()));

            // The large sized price is the subtractStrings result of sale price and cost credit,
            // shown beside the plain sale price set above.
            String positiveAmount = BigDecimalUtil.subtractStrings(
                    recommenBean.getGoodsSalePrice(),
                    recommenBean.getGoodsCostCredit());
            holder.setText(R.id.ac_tv_goods_cur_price,
                    SpanStringUtils.createSizedText("¥", positiveAmount, 12));
        }

        String marketPrice = BigDecimalUtil.trimZeroDecimal(recommenBean.getGoodsMarketPrice());
        TextView recommenPriceLess = holder.getView(R.id.tv_shop_recomm_money_less);
        recommenPriceLess.setText("¥" + marketPrice);
        // 删除线
        recommenPriceLess.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (this.pageType == 104) {
            // 秒杀专区，列表项最下面添加秒杀倒计时。

            // 获取秒杀已开始的剩余时间
            CountTimeControls countTime = holder.getView(R.id.ctc_sec_kill_time);
            // The countdown restarts on every bind with the value remainingSeconds computes from
            // the item's start and end times, so a recycled view shows the new item's time.
            countTime.startCountDown(DateMoneyUtil.remainingSeconds(recommenBean.getStartTime(), recommenBean.getEndTime()));

            // Views are cached only while the cache is smaller than the data list, and a bind at a
            // position already covered returns early. With 10 goods and 3 cached, binding position
            // 2 returns and binding position 3 adds a fourth view. That return also skips
            // loadMoreIfNeeded for that bind.
            if (this.countTimeViews.size() != this.getData().size()) {
                if (this.countTimeViews.size() > holder.getLayoutPosition()) {
                    return;
                }
                this.countTimeViews.add(countTime);
            }
        }
        // Runs for every page type, unless the countdown step above returned first.
        this.loadMoreIfNeeded(holder.getLayoutPosition());
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface LoadMoreListener {
        /**
         * Called once when the threshold position binds while no load is running.
         */
        void onLoadMore();
    }

}
