/*
 * Renders the goods lines of a consumption record: name with quantity, an optional spec line, and
 * the line total computed as unit price times quantity.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ConsumptionRecordBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;

/**
 * 注释：消费记录详情（商品）
 */
public class ConsumptionGoodsAdapter
    extends BaseQuickAdapter<ConsumptionRecordBean.OrderProductInfosBean,
    BaseViewHolder> {

    public ConsumptionGoodsAdapter() {
        super(R.layout.recycle_consumption_goods_item);
    }

    @Override
    public void convert(BaseViewHolder holder,
        ConsumptionRecordBean.OrderProductInfosBean item) {

        if (item == null) {
            return;
        }
        // 商品名称及数量
        holder.setText(R.id.ac_tv_left,
            String.format("%s（%d份）",
                item.getProductName(),
                item.getProductCount()));

        // 商品规格
        String productSpecName = item.getProductSpecName();
        AppCompatTextView txtHint =
            holder.getView(R.id.ac_tv_hint);
        // The spec view is hidden for a null or empty spec and made visible again otherwise, which
        // matters because a recycled row may have been hidden.
        if (TextUtils.isEmpty(productSpecName)) {
            txtHint.setVisibility(View.GONE);
        }
        else {
            txtHint.setText(productSpecName);
            txtHint.setVisibility(View.VISIBLE);
        }

        // 右侧文字
        holder.setText(R.id.ac_tv_right,
            "¥" +
                item.getProductPrice()
                    .multiply(BigDecimal.valueOf(item.getProductCount()))
                    .toPlainString());
    }
}
