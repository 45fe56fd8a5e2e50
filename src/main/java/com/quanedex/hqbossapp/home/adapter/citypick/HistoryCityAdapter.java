/*
 * Binds HistoryCityBean items into the hot-city cell layout, showing each bean's city text.
 * NewCityListAdapter fills it with setList for its history row.
 */
package com.quanedex.hqbossapp.home.adapter.citypick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.HistoryCityBean;
import com.logic.huaqi.R;

/**
 * @Package com.quanedex.hqbossapp.home.adapter.citypick
 * @ClassName: HistoryCityAdapter
 */
public class HistoryCityAdapter extends BaseQuickAdapter<HistoryCityBean,BaseViewHolder> {


    /**
     * Starts without data; the list arrives afterwards through setList.
     */
    public HistoryCityAdapter() {
        super(R.layout.recycle_city_picker_hot_city_sub_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HistoryCityBean item) {
        // Shows getCity() of the bean in the cell's single text view.
        helper.setText(R.id.tv_hot_city, item.getCity());
    }
}
