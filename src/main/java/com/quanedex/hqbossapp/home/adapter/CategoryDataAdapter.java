/*
 * Binds shop categories into data cells showing the category image and name as given, with no
 * fallback when either is empty, unlike CategoryAdapter.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

public class CategoryDataAdapter extends BaseQuickAdapter<BusinessTypeBean, BaseViewHolder> {


    public CategoryDataAdapter( ) {

        super(R.layout.recycle_shop_class_data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BusinessTypeBean item) {
        ImageView iv=helper.getView(R.id.im_shop_data);
        // The image is loaded through loadSimple with no placeholder argument.
        ImageLoaders.loadSimple(getContext(),item.getOfflineShopTypeImg(),iv);


        helper.setText(R.id.tv_shop_data_contex,item.getOfflineShopTypeName());
      }
}
