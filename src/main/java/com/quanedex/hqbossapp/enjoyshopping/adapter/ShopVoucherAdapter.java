/*
 * Binds gift voucher goods rows from GoodsBean: the image with a placeholder, the name, a
 * deduction line from the cost credit, the sale price in a sized span and the struck-through
 * market price.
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

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

/**
 * 礼品券列表适配器
 */
public class ShopVoucherAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopVoucherAdapter() {
        super(R.layout.recycle_voucher_goods_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean bean) {
        AppCompatImageView goodsImage = holder.getView(R.id.ac_iv_goods);
        ImageLoaders.loadWithPlaceholder(this.getContext(), bean.getGoodsImg(), goodsImage,
                ImageLoaders.placeholderThree);

        // 商品名字
        holder.setText(R.id.ac_tv_goods_name, bean.getGoodsName());

        // 最多可抵扣
        String depositDeduct = this.getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                BigDecimalUtil.trimZeroDecimal(bean.getGoodsCostCredit()));
        // Uses the same text_three format and trimmed cost credit as the seckill and recommend
        // rows.
        holder.setText(R.id.tv_goods_original_info, depositDeduct);

        // 礼品券单价显示
        String price = BigDecimalUtil.trimZeroDecimal(bean.getGoodsSalePrice());
        // The price here is the sale price itself, not the subtractStrings value that the seckill and
        // recommend rows show.
        holder.setText(R.id.ac_tv_goods_price,
                SpanStringUtils.createSizedText("¥", price, 11));

        // 原价
        String oldPrice = BigDecimalUtil.trimZeroDecimal(bean.getGoodsMarketPrice());
        // The strike is applied by replacing the paint flags on every bind, so recycled rows
        // always show the market price struck through.
        TextView oldView = holder.getView(R.id.tv_goods_original_price);
        oldView.setText("¥" + oldPrice);
        oldView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
