/*
 * Binds one product line of a package detail: name with quantity on the left, line total on the
 * right prefixed "¥". Price sign "2" means weight and any other value means a portion count.
 */
package com.quanedex.hqbossapp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PackageBean;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;

/**
 * 查看套餐详情适配器
 */
public class AlaPackageLookAdapter extends BaseQuickAdapter<PackageBean.PackageProductsBean.ProductInfoDtosBean, BaseViewHolder> {

    public AlaPackageLookAdapter() {
        super(R.layout.recyc_ala_look_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PackageBean.PackageProductsBean.ProductInfoDtosBean item) {
        if ("2".equals(item.getProductPriceSign())) {
            // Weight 0.5 with unit text "kg" reads as the name followed by "（0.5kg）", and the
            // total is price × weight.
            helper.setText(R.id.ac_tv_data_left, String.format("%s（%s" + item.getAmtUnitText() + "）", item.getProductName(), item.getWeight().toPlainString()));
            helper.setText(R.id.ac_tv_data_right, "¥" + BigDecimalUtil.toPlainTwoDecimal(item.getProductPrice().multiply(item.getWeight())));
        } else {
            // The portion amount passes through trimZeroDecimal before the "份" suffix, and the
            // total is price × amount.
            helper.setText(R.id.ac_tv_data_left, String.format("%s（%s份）", item.getProductName(), BigDecimalUtil.trimZeroDecimal(item.getProductAmount().toPlainString())));
            helper.setText(R.id.ac_tv_data_right, "¥" + BigDecimalUtil.toPlainTwoDecimal(item.getProductPrice().multiply(item.getProductAmount())));
        }
    }
}
