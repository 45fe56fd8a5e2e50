/*
 * Binds a mixed list of reservation order entries into rows by view type. Types 0 and 1 share the
 * single-product layout and are cast to OrderProductsBean, and type 2 uses the item-row layout and
 * is cast to SimpleShopProductDtosBean. The cast is chosen only from the view type, so every
 * entity's item type must match its concrete class. Otherwise convert throws ClassCastException.
 * Type-2 rows show a line total that is computed here from unit price and amount, not read from
 * the model.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ReservationOrderBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;

import app.image.ImageLoaders;

public class ReservationOrderProductAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ReservationOrderProductAdapter() {
        // Types 0 and 1 map to the same layout, so both bind through the same case in convert.
        addItemType(0, R.layout.recycle_reservation_single_product_item);
        addItemType(1, R.layout.recycle_reservation_single_product_item);
        addItemType(2, R.layout.recycle_reservation_item_product_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A null entity leaves the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 0:
            case 1:
                ReservationOrderBean.OrderProductsBean productsBean = (ReservationOrderBean.OrderProductsBean) item;
                AppCompatImageView productImage = helper.getView(R.id.ac_iv_product_image);
                ImageLoaders.loadRoundedCorners(getContext(), productsBean.getPackageImg(), productImage);
                helper.setText(R.id.ac_tv_product_name, productsBean.getProductName());
                helper.setText(R.id.ac_tv_remark, productsBean.getProductSpecName());
                helper.setText(R.id.ac_tv_product_number, "x" + productsBean.getProductCount());
                // toPlainString keeps large or small prices out of exponent notation, so a price
                // of 1E+2 shows as "¥100".
                helper.setText(R.id.ac_tv_product_price, "¥" + productsBean.getProductPrice().toPlainString());
                break;
            case 2:
                ReservationOrderBean.OrderProductsBean.SimpleShopProductDtosBean shopProductDtosBean = (ReservationOrderBean.OrderProductsBean.SimpleShopProductDtosBean) item;
                // A name of "Tea" with amount 3 produces "Tea（3份）".
                helper.setText(R.id.ac_tv_left, String.format("%s（%d份）", shopProductDtosBean.getProductName(), shopProductDtosBean.getProductAmount()));
                // The total is multiplied in BigDecimal so it stays exact. For example, 12.5 per
                // portion times 3 portions gives a value of 37.5, not a rounded double.
                BigDecimal productAmount = BigDecimal.valueOf(shopProductDtosBean.getProductAmount());
                helper.setText(R.id.ac_tv_right, "¥" + shopProductDtosBean.getProductPrice().multiply(productAmount).toPlainString());
                break;
        }
    }
}
