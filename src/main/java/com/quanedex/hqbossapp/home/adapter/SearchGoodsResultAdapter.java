/*
 * Binds goods search results: image, name, specification, current price, and a struck-through
 * market price. Both prices go through trimZeroDecimal. The current price is wrapped by
 * createSizedText at size 12, while the market price is a plain "¥"-prefixed string.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * 功能：搜索商品结果adapter
 */

public class SearchGoodsResultAdapter extends BaseQuickAdapter<SearcInfoBean.GoodsData, BaseViewHolder> {

    public SearchGoodsResultAdapter() {
        super(R.layout.recycle_search_goods_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.GoodsData item) {
        AppCompatImageView acIvGoods = (AppCompatImageView) helper.getView(R.id.ac_iv_goods);//商品图片
        // 5 is passed to loadRoundedRadius as the corner radius.
        ImageLoaders.loadRoundedRadius(getContext(), item.getGoodsImgUrl(), acIvGoods, 5);

        helper.setText(R.id.ac_tv_goods_name, item.getGoodsName())//商品名称
                .setText(R.id.ac_tv_goods_specification, item.getGoodsDescription())//商品规格
                .setText(R.id.ac_tv_goods_cur_price,//商品现价
                        SpanStringUtils.createSizedText(
                                "¥",
                                BigDecimalUtil.trimZeroDecimal(item.getGoodsSalePrice()),
                                12));

        AppCompatTextView acTvGoodsPrice = helper.getView(R.id.ac_tv_goods_old_price);//商品原价
        acTvGoodsPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(item.getGoodsMarketPrice()));
        // setFlags replaces all paint flags at once, so anti-aliasing is passed together with
        // strike-through. Setting strike-through alone would drop anti-aliasing on this text.
        acTvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
