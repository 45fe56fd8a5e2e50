/*
 * Binds discount lines at checkout. Each line shows a description, the amount as a negative "¥"
 * figure and a one-character type badge whose text and background depend on the type code. A null
 * item leaves the row as it is.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.CashierPreferentialInfoBean;
import com.logic.huaqi.R;

public class CashierPreferentialInfoAdapter extends BaseQuickAdapter<CashierPreferentialInfoBean, BaseViewHolder> {

    public CashierPreferentialInfoAdapter() {
        super(R.layout.recycle_cashier_preferential_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, CashierPreferentialInfoBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_info, item.getDetail());

        // toPlainString avoids exponent notation, so an amount of 1E+1 prints as "10" and the line
        // reads "-¥10".
        helper.setText(R.id.ac_tv_amount, "-¥" + item.getAmount().toPlainString());

        AppCompatTextView acTvType = helper.getView(R.id.ac_tv_type);
        // Codes 0 through 7 each set a label and a background drawable. Types 4 and 7 share a
        // background but have different labels. Any other code leaves the badge's text and
        // background unchanged.
        switch (item.getType()) {
            case 0:
                acTvType.setText("会");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_ff1b1b_bg);
                break;
            case 1:
                acTvType.setText("消");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_35cb94_bg);
                break;
            case 2:
                acTvType.setText("赠");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_ff5700_bg);
                break;
            case 3:
                acTvType.setText("充");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_f0243b_bg);
                break;
            case 4:
                acTvType.setText("抵");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_ffb540_bg);
                break;
            case 5:
                acTvType.setText("现");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_ff315d_bg);
                break;
            case 6:
                acTvType.setText("通");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_2879ff_bg);
                break;
            case 7:
                acTvType.setText("补");
                acTvType.setBackgroundResource(R.drawable.shape_preferential_type_ffb540_bg);
                break;
        }
    }
}
