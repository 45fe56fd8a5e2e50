/*
 * Shows one category icon per item, using a drawable resource id taken from the Category model.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.Category;
import com.logic.huaqi.R;

import java.util.List;

public class ShopCategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {


    public ShopCategoryAdapter(int layoutResId, @Nullable List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Category item) {
        ImageView imageView = helper.getView(R.id.iv_home_category_image);
        // getImage must return a resource id; setImageResource loads it directly, without the
        // ImageLoaders helpers.
        imageView.setImageResource(item.getImage());
    }
}
