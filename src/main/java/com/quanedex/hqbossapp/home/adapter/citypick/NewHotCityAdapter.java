/*
 * Shows NewCityInfoBean district names one per cell, using the hot-city sub-item layout.
 * NewCityListAdapter creates one on each bind of its hot-city row and handles its item clicks.
 */
package com.quanedex.hqbossapp.home.adapter.citypick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;
import com.logic.huaqi.R;

import java.util.List;

/**
 * @Package com.quanedex.hqbossapp.home.adapter.citypick
 * @ClassName: NewHotCityAdapter
 */
public class NewHotCityAdapter extends BaseQuickAdapter<NewCityInfoBean.DistrictsBean,BaseViewHolder> {

    /**
     * The list may be null; it is passed to the base adapter together with the shared cell layout.
     */
    public NewHotCityAdapter(@Nullable List<NewCityInfoBean.DistrictsBean> data) {
        super(R.layout.recycle_city_picker_hot_city_sub_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCityInfoBean.DistrictsBean item) {
        // Each cell shows only getName() of its item.
        helper.setText(R.id.tv_hot_city, item.getName());
    }
}
