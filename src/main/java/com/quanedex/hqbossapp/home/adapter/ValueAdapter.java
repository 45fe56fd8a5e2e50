/*
 * Fills product rows for the opening-benefit list using a layout chosen by the caller, showing
 * name, rounded image, price with a currency sign, and quantity.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

/**
 * 开通 营业权益
 */
public class ValueAdapter extends BaseQuickAdapter<OpenValueInfoBean, BaseViewHolder> {
    public ValueAdapter(int layoutResId, @Nullable List<OpenValueInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OpenValueInfoBean item) {
        helper.setText(R.id.tv_data_name,item.getProductName());
        ImageView imageView = helper.getView(R.id.im_data_image);
        ImageLoaders.loadRoundedRadius(getContext(), item.getProductImg(), imageView, 5);
        TextView price_text = helper.getView(R.id.tv_data_money);
        // Builds the price text from the "¥" sign and the product price, with a size argument of
        // 12 given to the span helper.
        price_text.setText(SpanStringUtils.createSizedText("¥", item.getProductPrice(), 12));
        helper.setText(R.id.tv_data_name,item.getProductName());
        // The info line is always cleared, so a recycled row shows no text left over from an
        // earlier bind.
        helper.setText(R.id.tv_data_info,"");
        // The quantity is prefixed with "X", so a count of 3 shows as "X3".
        helper.setText(R.id.tv_data_num,"X"+item.getProductNum());
    }
}
