/*
 * Binds goods search items into the item_store_commodi layout. Each row gets a rounded-corner
 * image, the goods name, and the goods description, placed in the view whose id names an address.
 * The price is built by createSizedDecimalSpan with a "¥" prefix, size 12 and the color_FF1B1B
 * resource color. Every bind sets every field from the item.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * The adapter has no fields, so each row depends only on the item passed to convert.
 */
public class SearchGoodsAdapter extends BaseQuickAdapter<SearcInfoBean.GoodsData, BaseViewHolder> {


    public SearchGoodsAdapter() {
        super(R.layout.item_store_commodi);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.GoodsData item) {
        //商品图片
        ImageView imageGoods = helper.getView(R.id.tv_search_business_image);
        ImageLoaders.loadRoundedCorners(this.getContext(), item.getGoodsImgUrl(), imageGoods);
        //设置商品名称
        helper.setText(R.id.tv_search_business_name, item.getGoodsName());
        //设置价格
        helper.setText(R.id.tv_search_business_price,
                SpanStringUtils.createSizedDecimalSpan(
                        "¥",
                        BigDecimalUtil.trimZeroDecimal(item.getGoodsSalePrice()),
                        12,
                        getContext().getResources().getColor(R.color.color_FF1B1B)));

        //设置规格
        helper.setText(R.id.tv_search_business_address, item.getGoodsDescription());
    }
}
