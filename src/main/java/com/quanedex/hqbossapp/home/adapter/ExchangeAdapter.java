/*
 * Binds each row of the exchange list to fixed name, points text and a rounded image, and does not
 * read the String item itself. The row whose layout position equals selectedPosition gets its
 * check image marked selected, and every other row is cleared.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 说明: 兑换
 */
public class ExchangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExchangeAdapter() {
        super(R.layout.item_home_suin_carte_exchange);
    }

    /**
     * Layout position of the checked row. It starts at 0, so the first row shows as checked until
     * this changes, and a new value only shows on rows bound after the change.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NonNull BaseViewHolder help, String item) {
        help.setText(R.id.tv_data_name, "茅台 飞天酱香型茅台 飞天酱香型茅台 飞天酱香型茅台 飞天酱香型");
        help.setText(R.id.tv_data_money, "积分360");
        ImageView view = help.getView(R.id.im_data_image);
        ImageLoaders.loadRoundedRadius(getContext(), "", view, 5);

        ImageView imChox = help.getView(R.id.im_chox);
        if (help.getLayoutPosition() == selectedPosition) {
            imChox.setSelected(true);
        } else {
            imChox.setSelected(false);
        }
    }
}
