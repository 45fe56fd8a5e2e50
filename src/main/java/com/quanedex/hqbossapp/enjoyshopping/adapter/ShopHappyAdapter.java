/*
 * Fills a horizontal product card for the happy-shopping section on the shop home, showing the
 * image, name and a struck-through market price. ShopHomeAdapter gives it every item in that
 * section, with no cap.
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

public class ShopHappyAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopHappyAdapter() {
        super(R.layout.recycle_happy_goods_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean goodsBean) {
        AppCompatImageView imageView = holder.getView(R.id.ac_iv_goods);
        ImageLoaders.loadRoundedCornersRes(getContext(), goodsBean.getGoodsImg(), imageView, ImageLoaders.placeholderThree);

        // The displayed price is the fixed text 0.00 for every item, whatever the goods data
        // holds, with size 9 passed for the ¥ part.
        holder.setText(R.id.ac_tv_goods_price, SpanStringUtils.createSizedText("¥", "0.00", 9));
        holder.setText(R.id.tv_home_discount_zone_name, goodsBean.getGoodsName());
        TextView tv = holder.getView(R.id.tv_goods_original_price);
        // Because setFlags overwrites all paint flags, only strike-through and anti-aliasing
        // remain on this text.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv.setText("¥" + BigDecimalUtil.trimZeroDecimal(goodsBean.getGoodsMarketPrice()));
    }
}
