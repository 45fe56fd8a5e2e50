/*
 * Backs a city-picker list with three kinds of rows, chosen by item type: a current-location row,
 * one row holding a four-column grid of hot cities, and plain city rows. convert binds each row by
 * its view type. The hot-city grid is rebuilt from the hotCities field each time its row binds, so
 * setHotCities stores the list and then re-binds position 1. Taps in that grid reach this
 * adapter's onItemClick, which forwards them to the CityItemClickListener. scrollToSection only
 * has an effect after setLinearLayoutManager has been called.
 */
package com.quanedex.hqbossapp.home.adapter.citypick;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.DensityUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @Package com.quanedex.hqbossapp.home.adapter.citypick
 * @ClassName: CityListAdapter
 * @Description: 选城市Adapter
 */
public class CityListAdapter extends BaseMultiItemQuickAdapter<CityInfoBean.DistrictsBean,BaseViewHolder> implements OnItemClickListener {

    public LinearLayoutManager linearLayoutManager;
    public List<CityInfoBean.DistrictsBean> hotCities;
    public CityListAdapter.CityItemClickListener itemClickListener;

    public CityListAdapter(){
        // The adapter starts with no data; items added later must report item types 1, 2 or 3 to
        // match the layouts registered below.
        super(null);
        addItemType(1,R.layout.recycle_city_picker_current_location_item);
        addItemType(2, R.layout.recycle_city_picker_hot_city_item);
        addItemType(3, R.layout.recycle_city_picker_city_item);
        // Registers the location text view so that taps on it are reported as child clicks.
        addChildClickViewIds(new int[]{R.id.ac_tv_current_location});
    }


    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    /**
     * 滚动到指定section
     */
    public void scrollToSection(String section) {
        // With no rows or no section there is nothing to match, so the method returns early.
        if (getData().isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(section)){
            return;
        }

        int size = getData().size();
        // Only the first character of the requested section is compared, against the first
        // character of each row's section.
        String tmpStr = section.substring(0,1);

        for (int index = 0; index < size; index++) {
            // When the first character is "定" or "#", the condition already holds at index 0, so
            // the list jumps to the top row.
            if (TextUtils.equals(tmpStr, getData().get(index).getSection().substring(0,1)) ||
                    TextUtils.equals("定",tmpStr) ||
                    TextUtils.equals("#",tmpStr)
            ) {
                // The first matching row is scrolled to the very top with zero offset. If no
                // layout manager is set, the loop runs through without scrolling.
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                    break;
                }

            }
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CityInfoBean.DistrictsBean item) {

        // A null item binds nothing and leaves the row's views unchanged.
        if (item == null){
            return;
        }

        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.ac_tv_current_location, item.getName());
                break;
            case 2:
                // When hotCities is null or empty, the nested grid is left untouched.
                if (hotCities != null && !hotCities.isEmpty()) {
                    // 热门城市列表
                    RecyclerView rvHotCity = helper.getView(R.id.rv_city_picker_hot_city);
                    rvHotCity.setHasFixedSize(true);
                    rvHotCity.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    // convert runs every time this row binds, so the count check keeps the spacing
                    // decoration from being added more than once.
                    if (rvHotCity.getItemDecorationCount() == 0) {
                        rvHotCity.addItemDecoration(new NoEdgeGridSpacingItemDecoration(4, DensityUtils.dpToPx(getContext(),10),DensityUtils.dpToPx(getContext(),13)));
                    }
                    // A new HotCityAdapter wrapping the current hotCities is created on each bind,
                    // and its clicks are routed to this adapter.
                    HotCityAdapter hotCityAdapter = new HotCityAdapter(hotCities);
                    rvHotCity.setAdapter(hotCityAdapter);

                    hotCityAdapter.setOnItemClickListener(this);
                }
                break;
            case 3 :
                String districtName = item.getCityName();
                // The row shows the name alone, or the name, a full-width comma and the cityName;
                // for example, name "A" and cityName "B" give "A，B".
                if (TextUtils.isEmpty(districtName)){
                    helper.setText(R.id.tv_city,item.getName());
                }else {
                    helper.setText(R.id.tv_city,item.getName() + "，" + districtName);
                }
                break;
                default:
                    break;
        }
    }

    /**
     * 设置热门城市
     */
    public void setHotCities(List<CityInfoBean.DistrictsBean> hotCities) {
        this.hotCities = hotCities;
        // Position 1 is treated as the hot-city row. It is only re-bound when rows exist;
        // otherwise the list is picked up on the first bind.
        if (!getData().isEmpty()) {
            notifyItemChanged(1);
        }
    }

    public void setItemClickListener(CityListAdapter.CityItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are dropped while no listener is set.
        if (itemClickListener !=null){
            this.itemClickListener.onItemClick(adapter,view,position);
        }
    }

    /**
     * Receives taps from the nested hot-city grid, with that grid's adapter and position.
     */
    public interface CityItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
