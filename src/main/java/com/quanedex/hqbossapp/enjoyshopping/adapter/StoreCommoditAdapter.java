/*
 * Binds a store's goods list: each GoodsBean row shows its name, its description, a sale price
 * built as a sized span with a currency prefix, and a rounded product image. BaseQuickAdapter
 * inflates the layout passed to the constructor and calls convert once for each row it binds.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * @title 店铺商品列表适配器
 */

public class StoreCommoditAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public StoreCommoditAdapter() {
        super(R.layout.item_store_commodi);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean item) {
        holder.setText(R.id.tv_search_business_name, item.getGoodsName())
                .setText(R.id.tv_search_business_price, SpanStringUtils.createSizedDecimalSpan("¥", BigDecimalUtil.trimZeroDecimal(item.getGoodsSalePrice()), 12, getContext().getResources().getColor(R.color.color_FF1B1B)))
                .setText(R.id.tv_search_business_address, item.getGoodsDescription());
        // The image is loaded again on every bind, so a recycled row does not keep the picture of
        // the item it showed before.
        ImageView view = holder.getView(R.id.tv_search_business_image);
        ImageLoaders.loadRoundedRadius(getContext(), item.getGoodsImg(), view, 5);
    }
}
