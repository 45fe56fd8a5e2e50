/*
 * Binds the products of a reservation order with two registered layouts, type 0 for a single
 * product and type 1 for several. Both types bind the same way: the item is cast to
 * ReservationOrderModel.OrderProductsBean, and its package image and product name fill the
 * ac_iv_product_image and ac_tv_product_name views.
 */
package com.quanedex.hqbossapp.order.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.ImageLoaders;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ReservationOrderModel;
import com.logic.huaqi.R;

/**
 * @Description 单点商品
 */
public class ReservationOrderSinglePointProductAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ReservationOrderSinglePointProductAdapter() {
        addItemType(0, R.layout.recycle_reservation_order_single_point_single_product_item);
        addItemType(1, R.layout.recycle_reservation_order_single_point_multi_product_item);

    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        if (item == null) {
            return;
        }

        // The cast does not depend on the view type, so every item must be an OrderProductsBean
        // whichever layout it uses.
        ReservationOrderModel.OrderProductsBean orderProductsBean = (ReservationOrderModel.OrderProductsBean) item;
        AppCompatImageView acIvProductImage = helper.getView(R.id.ac_iv_product_image);
        ImageLoaders.loadRoundedNoPlaceholder(getContext(), orderProductsBean.getPackageImg(), acIvProductImage);

        helper.setText(R.id.ac_tv_product_name, orderProductsBean.getProductName());

    }
}
