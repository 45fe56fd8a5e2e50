/*
 * Binds recommended goods cards: a rounded image, the name, a credit-deduction line, the sale
 * price, a current price worked out as sale price minus cost credit, and a struck-through market
 * price.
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

public class ShopCashAdapter extends BaseQuickAdapter<GoodsRecommenOtherBean, BaseViewHolder> {
    public ShopCashAdapter() {
        super(R.layout.item_shopping_recomm_zone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsRecommenOtherBean item) {
        ImageView imageView = helper.getView(R.id.iv_shop_recomm_image);
        ImageLoaders.loadRoundedCornersRes(getContext(), item.getGoodsImg(), imageView,
                ImageLoaders.placeholderThree);

        helper.setText(R.id.tv_shop_recomm_name, item.getGoodsName());
        // Uses the _three deduction format with the credit's trailing zeros trimmed.
        helper.setText(R.id.tv_goods_original_info, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, BigDecimalUtil.trimZeroDecimal(item.getGoodsCostCredit())));
        helper.setText(R.id.tv_shop_recomm_money, "¥" + BigDecimalUtil.trimZeroDecimal(item.getGoodsSalePrice()));
        // subtractStrings takes both amounts as strings, so a sale price of 100 with a credit of
        // 20 gives a difference of 80.
        helper.setText(R.id.ac_tv_goods_cur_price,
                SpanStringUtils.createSizedText("¥", BigDecimalUtil.subtractStrings(item.getGoodsSalePrice(), item.getGoodsCostCredit()), 12));
        TextView tvShopRecommLess = helper.getView(R.id.tv_shop_recomm_money_less);
        tvShopRecommLess.setText("¥" + BigDecimalUtil.trimZeroDecimal(item.getGoodsMarketPrice()));
        // setFlags replaces all paint flags, so this view draws only with strike-through and
        // anti-aliasing; it is reapplied on every bind.
        tvShopRecommLess.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
