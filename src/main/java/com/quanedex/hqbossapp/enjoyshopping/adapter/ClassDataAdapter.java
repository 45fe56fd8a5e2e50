/*
 * Binds each HomeClassBean to one cell of the recycle_shop_class_data layout. It loads the
 * category image into im_shop_data and writes the category name beside it. The base adapter calls
 * convert for each row it shows, so the cells keep no state of their own.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

public class ClassDataAdapter extends BaseQuickAdapter<HomeClassBean, BaseViewHolder> {

    public ClassDataAdapter() {
        super(R.layout.recycle_shop_class_data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeClassBean item) {
        ImageView im = helper.getView(R.id.im_shop_data);
        // 分类图片
        ImageLoaders.loadSimple(getContext(),item.getGoodsClassImg(),im);
        // The name is written on every bind, so a recycled cell never keeps the label of the
        // category it showed before.
        helper.setText(R.id.tv_shop_data_contex,item.getGoodsClassName());
    }
}
