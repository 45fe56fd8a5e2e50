/*
 * Shows hot-city names one per cell, using the hot-city sub-item layout. CityListAdapter creates a
 * new instance on each bind of its hot-city row and listens for item clicks on it.
 */
package com.quanedex.hqbossapp.home.adapter.citypick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.logic.huaqi.R;

import java.util.List;

/**
 * 热门城市
 */
public class HotCityAdapter extends BaseQuickAdapter<CityInfoBean.DistrictsBean, BaseViewHolder> {

    /**
     * The list may be null and is handed straight to the base adapter together with the cell
     * layout.
     */
    public HotCityAdapter(@Nullable List<CityInfoBean.DistrictsBean> data) {
        super(R.layout.recycle_city_picker_hot_city_sub_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityInfoBean.DistrictsBean item) {
        // Each cell shows only getName() of its item.
        helper.setText(R.id.tv_hot_city, item.getName());
    }
}
