/*
 * Shows packages in a reserve data list, each with its rounded image, name, price and a numbered
 * package label.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class ReserveDataPackageAdapter extends BaseQuickAdapter<OpenMemberBean.PackageDtosBean, BaseViewHolder> {

    public ReserveDataPackageAdapter() {
        super(R.layout.recycle_reserve_data_package_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OpenMemberBean.PackageDtosBean item) {
        ImageView imageView = helper.getView(R.id.im_data_bg);
        ImageLoaders.loadRoundedRadius(getContext(), item.getPackageImg(), imageView,5);
        // The label uses the layout position plus one, so position 0 gives package number 1 and
        // the numbers follow row order.
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_data_name, item.getPackageName());
        // The price shows a ¥ prefix and the trimZeroDecimal form of getPackagePrice() at size 13.
        // A null price throws here.
        helper.setText(R.id.tv_data_info, SpanStringUtils.createSizedText("¥", BigDecimalUtil.trimZeroDecimal(item.getPackagePrice().toPlainString()), 13));

        helper.setText(R.id.tv_reserve_order_package_no, String.format("礼包%d", layoutPosition + 1));
    }
}
