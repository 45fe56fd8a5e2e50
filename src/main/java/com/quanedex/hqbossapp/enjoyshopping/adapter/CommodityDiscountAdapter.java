/*
 * Fills one discount-zone goods card per SpecialCommodityZoneGoodsBean. Each card gets a rounded
 * cover image, the sale price with a sized ¥ prefix, the name, a line showing the market price and
 * a struck-through price label. Every value is set inside convert from the bound item and string
 * resources, so the adapter keeps no state between rows.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class CommodityDiscountAdapter extends BaseQuickAdapter<SpecialCommodityZoneGoodsBean, BaseViewHolder> {

    public CommodityDiscountAdapter() {
        super(R.layout.recycle_shop_discount_item);
    }

    @Override
    public void convert(BaseViewHolder helper, SpecialCommodityZoneGoodsBean item) {
        // 商品图
        AppCompatImageView ivGoodsCover = helper.getView(R.id.ac_iv_online_order_goods);
        // 5 is the corner radius passed to loadRoundedRadius.
        ImageLoaders.loadRoundedRadius(getContext(), item.getGoodsImg(), ivGoodsCover, 5);

        // 最大可抵扣
        helper.setText(R.id.ac_tv_max_can_deduction_integral,
            getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text,
                BigDecimalUtil.trimZeroDecimal("20")));
        // 商品 现价
        helper.setText(R.id.ac_tv_online_order_goods_cur_price,
            SpanStringUtils.createSizedText("¥", item.getGoodsSalePrice().toString(), 12));
        // 商品名称
        helper.setText(R.id.ac_tv_online_order_goods_name, item.getGoodsName());
        // 商品规格
        helper.setText(R.id.ac_tv_online_order_goods_specification, item.getGoodsMarketPrice().toString());
        // 商品价格
        AppCompatTextView tvGoodsPrice = helper.getView(R.id.ac_tv_online_order_goods_price);
        // Paint.setFlags replaces all of the paint's existing flags with the value given. That is
        // why ANTI_ALIAS_FLAG is passed again together with STRIKE_THRU_TEXT_FLAG.
        tvGoodsPrice.setText("¥111");
        //设置中间横线
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
