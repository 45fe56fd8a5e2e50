/*
 * Shows one review image per item, loading each URL string with placeholderThree as the
 * placeholder. The caller chooses the item layout, so the same adapter serves the one-, two- and
 * three-column grids.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;

public class ReviewsPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReviewsPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Any layout id passed to the constructor must contain ac_iv_image.
        ImageView imageView = helper.getView(R.id.ac_iv_image);
        ImageLoaders.loadWithPlaceholder(getContext(), item, imageView,
                ImageLoaders.placeholderThree);
    }
}
