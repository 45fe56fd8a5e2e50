/*
 * Fills a product grid cell for the exclusive-purchase section on the shop home. Each cell shows a
 * rounded image, the sale price, a struck-through market price and the most credit that can be
 * deducted. ShopHomeAdapter creates this adapter again on each bind and hands it at most four
 * goods.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class ShopExclusiveAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopExclusiveAdapter() {
        super(R.layout.recycle_exclusive_goods_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean goodsBean) {
        AppCompatImageView imageView = holder.getView(R.id.ac_iv_goods);
        ImageLoaders.loadRoundedCornersRes(getContext(), goodsBean.getGoodsImg(), imageView, ImageLoaders.placeholderThree);

        // Trailing zeros are trimmed from the sale price before it is placed after a ¥ sign, with
        // size 11 passed to createSizedText.
        holder.setText(R.id.ac_tv_goods_price, SpanStringUtils.createSizedText("¥", BigDecimalUtil.trimZeroDecimal(goodsBean.getGoodsSalePrice()), 11));
        holder.setText(R.id.tv_home_discount_zone_name, goodsBean.getGoodsName());
        TextView tv = holder.getView(R.id.tv_goods_original_price);
        // setFlags replaces the paint's whole flag set, so strike-through and anti-aliasing are
        // the only flags left on this text.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv.setText("¥" + BigDecimalUtil.trimZeroDecimal(goodsBean.getGoodsMarketPrice()));
        // The format string receives the cost credit with trailing zeros trimmed, which gives the
        // line under the price.
        holder.setText(R.id.tv_goods_original_info, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, BigDecimalUtil.trimZeroDecimal(goodsBean.getGoodsCostCredit())));
    }
}
