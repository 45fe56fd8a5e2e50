/*
 * Binds goods cards with a rounded image, the name, a sale price, a struck-through market price
 * and a credit-deduction line. Every amount is passed through trimZeroDecimal.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class ShopClassDataAdapter extends BaseQuickAdapter<GoodsRecommenOtherBean, BaseViewHolder> {


    public ShopClassDataAdapter() {
        super(R.layout.item_business_active_clase);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsRecommenOtherBean item) {
        ImageView imageView = helper.getView(R.id.iv_business_active_image);
        // loadRoundedCorners is called without a placeholder argument.
        ImageLoaders.loadRoundedCorners(getContext(), item.getGoodsImg(), imageView);
        helper.setText(R.id.tv_home_discount_zone_name, item.getGoodsName());
        helper.setText(R.id.tv_business_active_name, SpanStringUtils.createSizedText("¥", BigDecimalUtil.trimZeroDecimal(item.getGoodsSalePrice()), 12));
        helper.setText(R.id.tv_home_discount_zone_original_price, "¥" + BigDecimalUtil.trimZeroDecimal(item.getGoodsMarketPrice()));
        // The view is fetched again after setText to strike it through; setFlags replaces any
        // other paint flag.
        TextView tvDiscountZoneOriginalPrice = helper.getView(R.id.tv_home_discount_zone_original_price);
        tvDiscountZoneOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // This card uses the plain deduction format string, not the _three variant.
        helper.setText(R.id.tv_discount_original_info, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text, BigDecimalUtil.trimZeroDecimal(item.getGoodsCostCredit())));
    }
}
