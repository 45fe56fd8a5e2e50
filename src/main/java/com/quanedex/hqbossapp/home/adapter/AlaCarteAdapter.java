package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ShopProductBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

public class AlaCarteAdapter extends BaseQuickAdapter<ShopProductBean.DtoBean, BaseViewHolder> {

    public AlaCarteAdapter() {
        super(R.layout.item_business_carte);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopProductBean.DtoBean item) {
        helper.setText(R.id.ac_tv_discount_name, item.getProductName());
        // toPlainString never uses an exponent, even for values stored with a negative scale
        // (12E+3 shows as "12000"). An ordinary price like 12.50 shows as "¥ 12.50", with a space
        // after the sign.
        helper.setText(R.id.ac_tv_discount_price, "¥ " + item.getProductPrice().toPlainString());
        ImageView imageView = helper.getView(R.id.iv_business_active_image);
        ImageLoaders.loadRoundedNoPlaceholder(getContext(), item.getProductImg(), imageView);
    }
}
