/*
 * Binds the products of a popup list with name, price and count, and hides the whole info block
 * while the count is zero. With no partial-update handling, each change rebinds the full row
 * through convert. Reduce and add are registered for child clicks.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ShopProductBean;
import com.logic.huaqi.R;

import app.ui.helpers.SpanStringUtils;

/**
 * 单品弹窗的商品列表
 */
public class AlaCartePopupAdapter extends BaseQuickAdapter<ShopProductBean.DtoBean, BaseViewHolder> {

    public AlaCartePopupAdapter() {
        super(R.layout.item_business_carte_popup);
        addChildClickViewIds(new int[]{R.id.iv_carte_popup_reduce, R.id.iv_carte_popup_add});
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopProductBean.DtoBean item) {
        helper.setText(R.id.tv_business_detail_popup_name, item.getProductName());
        helper.setText(R.id.tv_business_detail_popup_price, SpanStringUtils.createSizedDecimalSpan("¥", item.getProductPrice().toPlainString(), 10, 0));
        helper.setText(R.id.tv_carte_popup_number, "" + (item.getNumber()));
        LinearLayout layout = helper.getView(R.id.ly_popup_info);
        // The count text is still set for zero, but the block holding it is gone, so nothing
        // shows.
        if (item.getNumber() == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

}
