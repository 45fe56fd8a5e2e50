/*
 * Binds seckill goods rows from GoodsBean: the image, the name, a deduction line built from the
 * cost credit, a large price, the struck-through market price and the seckill price.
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
 * 秒杀专区列表适配器
 */
public class ShopSecKillAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopSecKillAdapter() {
        super(R.layout.recycle_sec_kill_goods_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean bean) {
        // 商品图片
        AppCompatImageView goodsImage = holder.getView(R.id.ac_iv_goods);
        // Reads getGoodsImgUrl, while the voucher and goods-list adapters load getGoodsImg.
        ImageLoaders.loadRoundedRadius(this.getContext(), bean.getGoodsImgUrl(), goodsImage,
                ImageLoaders.placeholderThree);
        // 商品名字
        holder.setText(R.id.ac_tv_goods_cur_name, bean.getGoodsName());
        // 秒杀最多可抵扣
        String maxCanDeduction = this.getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                BigDecimalUtil.trimZeroDecimal(bean.getGoodsCostCredit()));
        // Uses the same text_three format and trimmed cost credit as the voucher and recommend
        // rows, so the deduction lines read alike.
        holder.setText(R.id.tv_goods_original_info, maxCanDeduction);
        // 秒杀单价显示
        String postMoney = BigDecimalUtil.subtractStrings(bean.getGoodsSalePrice(), bean.getGoodsCostCredit());
        // The large price is the subtractStrings value of sale price and cost credit, while
        // ac_tv_kill_price below shows the sale price in full.
        holder.setText(R.id.ac_tv_goods_cur_price,
                SpanStringUtils.createSizedText("¥", postMoney, 12));
        // 原价
        String oldPrice = BigDecimalUtil.trimZeroDecimal(bean.getGoodsMarketPrice());
        // The old price is struck through by replacing all paint flags on every bind, so a
        // recycled row keeps the strike and has no other flags set.
        TextView oldView = holder.getView(R.id.ac_tv_goods_old_price);
        oldView.setText("¥" + oldPrice);
        oldView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 秒杀价
        holder.setText(R.id.ac_tv_kill_price, "¥" + BigDecimalUtil.trimZeroDecimal(bean.getGoodsSalePrice()));
    }
}
