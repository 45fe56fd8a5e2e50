/*
 * Binds a store home goods grid. Each GoodsBean row shows an image, the name, the description, the
 * most credit that can be deducted, the current price as a sized span, and the market price struck
 * through.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class StoreHomeGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public StoreHomeGoodsAdapter() {
        super(R.layout.recycle_store_home_item);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean item) {
        // A null entry returns before any setter runs, so the recycled view keeps what it showed
        // before.
        if (item == null) return;
        AppCompatImageView imageView = helper.getView(R.id.ac_iv_online_order_goods);
        ImageLoaders.loadRoundedNoPlaceholder(getContext(), item.getGoodsImg(), imageView);
        helper.setText(R.id.ac_tv_goods_name, item.getGoodsName())
                .setText(R.id.ac_tv_goods_specification, item.getGoodsDescription())
                .setText(R.id.ac_tv_max_can_deduction_integral, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, BigDecimalUtil.trimZeroDecimal(item.getGoodsCostCredit())))
                .setText(R.id.ac_tv_goods_cur_price, SpanStringUtils.createSizedText("¥", BigDecimalUtil.trimZeroDecimal(item.getGoodsSalePrice()), 12));
        AppCompatTextView goodsOldPrice = helper.getView(R.id.ac_tv_goods_old_price);
        goodsOldPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(item.getGoodsMarketPrice()));
        // setFlags replaces the paint's whole flag set, so anti-aliasing is requested together
        // with strike-through. Passing only the strike flag would turn anti-aliasing off for this
        // text.
        goodsOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
