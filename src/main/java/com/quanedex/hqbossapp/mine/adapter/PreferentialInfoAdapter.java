/*
 * Renders one discount line per reservation-order right entry: the detail text, the amount
 * prefixed with "-¥", and a circular badge. The badge's character and background drawable depend
 * on the entry's integer type. Types 0 through 7 each map to one character and one shape drawable.
 * Types 4 and 7 use the same background drawable but different characters.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ReservationOrderBean;
import com.logic.huaqi.R;

public class PreferentialInfoAdapter extends
        BaseQuickAdapter<ReservationOrderBean.RightBean, BaseViewHolder> {

    public PreferentialInfoAdapter() {
        super(R.layout.recycle_preferential_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ReservationOrderBean.RightBean item) {
        // A null entry returns before anything is set, so the row keeps whatever the recycled view
        // last held.
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_info, item.getDetail());
        // toPlainString avoids scientific notation; an amount of 12.50 shows as "-¥12.50".
        helper.setText(R.id.ac_tv_amount, "-¥" + item.getAmount().toPlainString());
        AppCompatTextView infoTypeCircleTv = helper.getView(R.id.ac_tv_type);
        // The type picks the character and drawable pair; for example, type 2 shows "赠" on the
        // ff5700 background.
        switch (item.getType()) {
            case 0:
                infoTypeCircleTv.setText("会");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_ff1b1b_bg);
                break;
            case 1:
                infoTypeCircleTv.setText("消");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_35cb94_bg);
                break;
            case 2:
                infoTypeCircleTv.setText("赠");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_ff5700_bg);
                break;
            case 3:
                infoTypeCircleTv.setText("充");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_f0243b_bg);
                break;
            case 4:
                infoTypeCircleTv.setText("抵");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_ffb540_bg);
                break;
            case 5:
                infoTypeCircleTv.setText("现");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_ff315d_bg);
                break;
            case 6:
                infoTypeCircleTv.setText("通");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_2879ff_bg);
                break;
            case 7:
                infoTypeCircleTv.setText("补");
                infoTypeCircleTv.setBackgroundResource(R.drawable.shape_preferential_type_ffb540_bg);
                break;
            // For types outside 0 to 7, neither text nor background is set, so a reused view keeps
            // the previous row's badge.
            default:
                break;
        }

    }

}
