/*
 * Lists the products of an order with image, name, spec, a quantity and a line total. Price sign
 * "2" counts by weight, and any other value, null included, counts by whole number.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;

/**
 * 零点套餐下单列表适配器
 */
public class AlaInfoLookAdapter extends BaseQuickAdapter<PriductBean, BaseViewHolder> {

    public AlaInfoLookAdapter() {
        super(R.layout.recycle_ala_package_look_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PriductBean item) {
        ImageView imageView = helper.getView(R.id.ac_im_data_image);
        ImageLoaders.loadRoundedCornersRes(getContext(), item.getProductImg(), imageView, ImageLoaders.placeholderThree);

        helper.setText(R.id.ac_tv_data_left, item.getProductName());
        helper.setText(R.id.ac_tv_data_hint, item.getProductSpecName());
        // Weight mode: the total is price times weight, e.g. 12.5 × 0.8 gives 10.00 before
        // toPlainTwoDecimal, and the quantity reads "x0.8" followed by the unit text.
        if ("2".equals(item.getProductPriceSign())) {
            helper.setText(R.id.ac_tv_data_right, BigDecimalUtil.toPlainTwoDecimal(item.getProductPrice().multiply(item.getWeight())));
            helper.setText(R.id.ac_tv_data_number, "x" + item.getWeight().toPlainString() + item.getAmtUnitText());
        } else {
            // Count mode: 12.5 at number 3 gives 37.5 before formatting, shown with "x3".
            helper.setText(R.id.ac_tv_data_number, "x" + item.getNumber());
            helper.setText(R.id.ac_tv_data_right, BigDecimalUtil.toPlainTwoDecimal(item.getProductPrice().multiply(new BigDecimal(item.getNumber()))));
        }
    }
}
