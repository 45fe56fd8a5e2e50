/*
 * Formats one reserved product line, with the name and quantity on the left and the line total on
 * the right.
 */
package com.quanedex.hqbossapp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.ProductDtoBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;

import app.ui.helpers.BigDecimalUtil;

public class ReserveDataInfoAdapter extends BaseQuickAdapter<ProductDtoBean, BaseViewHolder> {

    public ReserveDataInfoAdapter() {
        super(R.layout.recyc_ala_look_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductDtoBean item) {
        if ("2".equals(item.getProductPriceSign())) {//2:规格  其他:份数
            // Spec-priced items show the weight with the item's unit text, and their total is
            // price times weight. For example, price 12.5 and weight 2 give 25.0 before the
            // two-decimal formatting.
            helper.setText(R.id.ac_tv_data_left, String.format("%s（%s" + item.getAmtUnitText() + "）", item.getProductName(), item.getWeight().toPlainString()));
            helper.setText(R.id.ac_tv_data_right, "¥" + BigDecimalUtil.toPlainTwoDecimal(item.getProductPrice().multiply(item.getWeight())));


        } else {
            // Other items count portions. The amount is wrapped in a BigDecimal, so the total is
            // price times amount; for example, 3 portions at 10 give 30.
            helper.setText(R.id.ac_tv_data_left, String.format("%s（%s份）", item.getProductName(), BigDecimalUtil.trimZeroDecimal(new BigDecimal(item.getProductAmount()).toPlainString())));
            helper.setText(R.id.ac_tv_data_right, "¥" + BigDecimalUtil.toPlainTwoDecimal(item.getProductPrice().multiply(new BigDecimal(item.getProductAmount()))));
        }
    }
}
