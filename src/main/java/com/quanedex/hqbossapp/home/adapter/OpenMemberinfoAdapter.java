/*
 * Binds package delivery entries into rows built from the layout and data the caller supplies.
 * Each row shows the package name, the price as a span with a fixed ¥ prefix, a delivery status
 * label and an optional tracking number line.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.OpenMemberInfooBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class OpenMemberinfoAdapter extends BaseQuickAdapter<OpenMemberInfooBean.PackageExpressDtoBean, BaseViewHolder> {

    public OpenMemberinfoAdapter(int layoutResId, @Nullable List<OpenMemberInfooBean.PackageExpressDtoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OpenMemberInfooBean.PackageExpressDtoBean item) {
        helper.setText(R.id.tv_info_name,item.getPackageName());
        // The price goes through toBigDecimal2 and then scaleToInteger, and toPlainString writes
        // it without exponent notation.
        helper.setText(R.id.tv_info_money, SpanStringUtils.createSizedText("¥",
                BigDecimalUtil.scaleToInteger(BigDecimalUtil.toBigDecimal2(item.getPackagePrice())).toPlainString(), 12));
        // Status 1 reads shipped and status 2 reads signed for. Every other value, including 0,
        // shows awaiting shipment.
        if (item.getExpressStatus() == 1) {
            helper.setText(R.id.tv_info_type,"已发货");
        } else if (item.getExpressStatus() == 2) {
            helper.setText(R.id.tv_info_type,"已签收");
        }else {
            helper.setText(R.id.tv_info_type,"待发货");
        }
        // The tracking line is written when a tracking number is present and cleared otherwise.
        if (!TextUtils.isEmpty(item.getExpressNo())){
            helper.setText(R.id.tv_info,"快递号："+item.getExpressNo());
        } else {
            helper.setText(R.id.tv_info,"");
        }
    }
}
