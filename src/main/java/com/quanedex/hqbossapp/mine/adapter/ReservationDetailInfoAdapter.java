/*
 * Fills a two-column row with the left and right texts of each reservation detail entry; a null
 * entry returns early and leaves the recycled row unchanged.
 */
package com.quanedex.hqbossapp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ReservationDetailInfoBean;
import com.logic.huaqi.R;

public class ReservationDetailInfoAdapter extends
        BaseQuickAdapter<ReservationDetailInfoBean, BaseViewHolder> {

    public ReservationDetailInfoAdapter() {
        super(R.layout.recycle_reservation_detail_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ReservationDetailInfoBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_left, item.getLeft());
        helper.setText(R.id.ac_tv_right, item.getRight());
    }
}
