/*
 * Binds rows of a store goods grid whose items are plain strings.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

//线上店铺
public class StoreGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StoreGoodsAdapter() {
        super(R.layout.recycle_store_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The item argument is not read: every row gets the same image URL argument and the price
        // 999.0 run through formatDouble2, with the currency sign in front.
        AppCompatImageView imageView = helper.getView(R.id.ac_iv_goods);
        ImageLoaders.loadRoundedRadius(getContext(),
                "", imageView, 5);
        helper.setText(R.id.ac_goods_price, SpanStringUtils.createSizedText("¥", BigDecimalUtil.formatDouble2(999.0), 12));

    }

}
