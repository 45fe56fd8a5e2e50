/*
 * Lists saved goods with the name, price, a rounded image and a choose icon. The icon appears only
 * when the item's visible flag is on, and then shows the item's selected state. Taps on that icon
 * reach the base adapter's child click listener.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class ShopCollectionAdapter extends BaseQuickAdapter<ShopCollectionBean, BaseViewHolder> {

    public ShopCollectionAdapter(int layoutResId, @Nullable List<ShopCollectionBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_shop_collection_choose_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopCollectionBean item) {
        // A null item leaves the recycled row showing whatever it showed before.
        if (item == null) return;

        helper.setText(R.id.tv_shop_collection_shop_name, item.getGoodsName());
        // The sale price string goes straight to createSizedDecimalSpan.
        helper.setText(R.id.tv_shop_collection_shop_price, SpanStringUtils.createSizedDecimalSpan("¥", item.getGoodsSalePrice(), 10, 0));

        ImageView imageView = helper.getView(R.id.iv_shop_collection_shop_image);
        ImageLoaders.loadRoundedNoPlaceholder(getContext(), item.getGoodsImgUrl(), imageView);

        ImageView ivChooseShop = helper.getView(R.id.iv_shop_collection_choose_shop);
        // Only the visible branch updates the selected state; a hidden icon keeps its last state.
        if (item.isVisible()) {
            ivChooseShop.setVisibility(View.VISIBLE);
            ivChooseShop.setSelected(item.isSelect());
        } else {
            ivChooseShop.setVisibility(View.GONE);
        }


    }
}
