/*
 * Binds special-zone goods rows from SpecialCommodityZoneGoodsBean: a rounded image with no
 * placeholder, the name, the spec value, a deduction line, the current price span and the
 * struck-through market price.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class SpecialCommodityZoneGoodsAdapter extends BaseQuickAdapter<SpecialCommodityZoneGoodsBean, BaseViewHolder> {

    public SpecialCommodityZoneGoodsAdapter() {
        super(R.layout.recycle_store_home_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SpecialCommodityZoneGoodsBean bean) {
        // A null bean returns before any view is set, so a recycled row keeps the previous item's
        // image and texts.
        if (bean == null) {
            return;
        }
        AppCompatImageView imageView = holder.getView(R.id.ac_iv_online_order_goods);
        ImageLoaders.loadRoundedNoPlaceholder(this.getContext(), bean.getGoodsImg(), imageView);
        holder.setText(R.id.ac_tv_goods_name, bean.getGoodsName());
        holder.setText(R.id.ac_tv_goods_specification, bean.getGoodsSpecItemValue());
        // 商品最大可抵扣
        String maxCanDeduction = this.getContext()
                .getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                        BigDecimalUtil.trimZeroDecimal(bean.getGoodsCostCredit().toPlainString()));
        // The cost credit above and both prices below go through toPlainString before
        // trimZeroDecimal, so a value held in exponent form, such as 1E+2, is passed on as 100. A
        // null price field would throw at that call.
        holder.setText(R.id.ac_tv_max_can_deduction_integral, maxCanDeduction);
        // 商品现价
        holder.setText(R.id.ac_tv_goods_cur_price,
                SpanStringUtils.createSizedText("¥", BigDecimalUtil.trimZeroDecimal(bean.getGoodsSalePrice().toPlainString()), 12));
        // 商品原价
        TextView oldViewTv = holder.getView(R.id.ac_tv_goods_old_price);
        // The current price above is the sale price as is, with no subtractStrings step.
        oldViewTv.setText("¥" + BigDecimalUtil.trimZeroDecimal(bean.getGoodsMarketPrice().toPlainString()));
        // Replacing the paint flags on every bind keeps the market price struck through on
        // recycled rows.
        oldViewTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
