/*
 * Backs a city-picker list with three kinds of rows: a history row containing a four-column grid
 * of previously chosen cities, a hot-city row with a similar grid, and plain city rows. The nested
 * grids are rebuilt from historyCities and hotCities each time their row binds, so
 * setHistoryCities and setHotCities store a list and then re-bind row 0 or row 1. Clicks inside
 * each grid go through lambdas to the matching listener field, which is read at click time.
 * scrollToSection needs setLinearLayoutManager to have been called first.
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
import com.quanedex.hqbossapp.home.model.HistoryCityBean;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.DensityUtils;

/**
 * @Package com.quanedex.hqbossapp.home.adapter.citypick
 * @ClassName: NewCityListAdapter
 */
public class NewCityListAdapter extends BaseMultiItemQuickAdapter<NewCityInfoBean.DistrictsBean, BaseViewHolder> {

    public LinearLayoutManager linearLayoutManager;
    public List<NewCityInfoBean.DistrictsBean> hotCities;
    public HotCityClickListener hotCityClickListener;
    public HistoryCityClickListener historyCityClickListener;
    /**
     * Read on each bind of row 0; null or empty clears the history grid.
     */
    public List<HistoryCityBean> historyCities;

    public NewCityListAdapter() {
        // The adapter starts empty; item types 1, 2 and 3 must match the layouts registered below.
        super(null);
        addItemType(1, R.layout.recycle_city_history_city_item);
        addItemType(2, R.layout.recycle_city_picker_hot_city_item);
        addItemType(3, R.layout.recycle_city_picker_city_item);
    }


    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    /**
     * 滚动到指定section
     */
    public void scrollToSection(String section) {
        // Returns early when there are no rows or no section to look for.
        if (getData().isEmpty()) {
            return;
        }

        if (TextUtils.isEmpty(section)){
            return;
        }

        int size = getData().size();
        // Only the first character is compared, against the first character of each row's section.
        String tmpStr = section.substring(0,1);

        for (int index = 0; index < size; index++) {
            // "定" or "#" makes the condition true at index 0, so the list jumps to the top row.
            if (TextUtils.equals(tmpStr, getData().get(index).getSection().substring(0,1)) ||
                    TextUtils.equals("定",tmpStr) ||
                    TextUtils.equals("#",tmpStr)
            ) {
                // The first matching row is placed at the top with zero offset. Without a layout
                // manager, nothing scrolls.
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                    break;
                }



            }
        }
    }


    /**
     * 设置热门城市
     */
    public void setHotCities(List<NewCityInfoBean.DistrictsBean> hotCities) {
        this.hotCities = hotCities;
        // Row 1 is taken to be the hot-city row, and it is only refreshed once rows exist.
        if (!getData().isEmpty()) {
            notifyItemChanged(1);
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCityInfoBean.DistrictsBean item) {
        // A null item binds nothing.
        if (item == null){
            return;
        }

        switch (helper.getItemViewType()){
            case 1:
                if (historyCities != null && !historyCities.isEmpty()) {
                    // 历史选择的城市列表
                    RecyclerView rvHistoryCity = helper.getView(R.id.rv_city_history_city);
                    rvHistoryCity.setHasFixedSize(true);
                    rvHistoryCity.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    // The check keeps repeated binds from stacking spacing decorations on the same
                    // grid.
                    if (rvHistoryCity.getItemDecorationCount() == 0) {
                        rvHistoryCity.addItemDecoration(new NoEdgeGridSpacingItemDecoration(4, DensityUtils.dpToPx(getContext(),10),DensityUtils.dpToPx(getContext(),13)));
                    }
                    HistoryCityAdapter historyCityAdapter = new HistoryCityAdapter();
                    rvHistoryCity.setAdapter(historyCityAdapter);
                    // The lambda reads historyCityClickListener when a tap happens, so a listener
                    // set after binding still receives clicks.
                    historyCityAdapter.setOnItemClickListener((adapter, view, position) -> {

                        if (historyCityClickListener != null){
                            historyCityClickListener.onHistoryCityClick(adapter,view,position);
                        }
                    });
                    // The adapter is attached empty and then filled with the current history list.
                    historyCityAdapter.setList(historyCities);
                } else {
                    RecyclerView rvHistoryCity = helper.getView(R.id.rv_city_history_city);
                    // With no history, the adapter is removed so the row shows no cities.
                    rvHistoryCity.setAdapter(null);
                }
                break;
            case 2:
                // Unlike the history row, an empty hot-city list leaves the grid's current adapter
                // in place.
                if (hotCities != null && !hotCities.isEmpty()) {
                    // 热门城市列表
                    RecyclerView rvHotCity = helper.getView(R.id.rv_city_picker_hot_city);
                    rvHotCity.setHasFixedSize(true);
                    rvHotCity.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    if (rvHotCity.getItemDecorationCount() == 0) {
                        rvHotCity.addItemDecoration(new NoEdgeGridSpacingItemDecoration(4, DensityUtils.dpToPx(getContext(),10),DensityUtils.dpToPx(getContext(),13)));
                    }
                    // A new adapter wrapping hotCities is created on each bind of this row.
                    NewHotCityAdapter hotCityAdapter = new NewHotCityAdapter(hotCities);
                    rvHotCity.setAdapter(hotCityAdapter);

                    // The listener field is read at click time, just as in the history grid.
                    hotCityAdapter.setOnItemClickListener((adapter, view, position) -> {

                        if (hotCityClickListener != null){
                            hotCityClickListener.onHotCityClick(adapter,view,position);
                        }
                    });
                }
                break;
            case 3:
                String districtName = item.getCityName();
                // Shows the name alone, or the name, a full-width comma and the cityName; for
                // example, "A" and "B" give "A，B".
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
     * 热门城市点击回调
     */
    public void setHotCityClickListener(NewCityListAdapter.HotCityClickListener hotCityClickListener){
        this.hotCityClickListener = hotCityClickListener;
    }

    /**
     * 设置历史城市
     */
    public void setHistoryCities(List<HistoryCityBean> histCities) {
        this.historyCities = histCities;
        // Row 0 is the history row and is re-bound only when rows exist.
        if (!getData().isEmpty()) {
            notifyItemChanged(0);
        }
    }


    /**
     * 历史选择的城市点击回调
     */
    public void setHistoryCityClickListener(NewCityListAdapter.HistoryCityClickListener historyCityClickListener){
        this.historyCityClickListener = historyCityClickListener;
    }

    /**
     * Receives taps from the nested history grid, with its adapter and position.
     */
    public interface HistoryCityClickListener{

        void onHistoryCityClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Receives taps from the nested hot-city grid, with its adapter and position.
     */
    public interface HotCityClickListener{
        void onHotCityClick(BaseQuickAdapter adapter, View view, int position);
    }
}
