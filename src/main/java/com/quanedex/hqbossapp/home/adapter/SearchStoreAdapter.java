/*
 * Binds online store search results. Each row has a name, a logo, and a horizontal strip of at
 * most six of the store's goods. setupGoodsRecycler builds a fresh inner adapter on every bind
 * from the list trimmed by takeFirstGoods. A tap on an inner item reports that good's id to the
 * OnGoodsClickListener set through setOnGoodsClickListener.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.NoEdgeHorSpacingItemDecoration;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.DensityUtils;

public class SearchStoreAdapter extends BaseQuickAdapter<SearcInfoBean.StoreData, BaseViewHolder> {

    /**
     * Receives good ids from taps in the inner strips. It must be set before any inner item is
     * tapped, because the click lambda calls it directly.
     */
    public OnGoodsClickListener clickListener;

    public SearchStoreAdapter() {
        super(R.layout.item_search_store);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.StoreData item) {
        // 设置店铺名称
        helper.setText(R.id.rv_tv_store_name, item.getOnlineshopName());
        // 设置店铺 Logo
        AppCompatImageView acIvAvatar = helper.getView(R.id.rv_iv_store_avatar);
        ImageLoaders.loadSimple(getContext(), item.getOnlineshopLoGo(), acIvAvatar);
        // 设置内部的商品
        RecyclerView recyclerView = helper.getView(R.id.search_store_data_recycler);
        setupGoodsRecycler(recyclerView, item.getGoods());
    }

    public final void setupGoodsRecycler(RecyclerView recyclerView, List<SearcInfoBean.GoodsData> Goods) {
        List<SearcInfoBean.GoodsData> goods = takeFirstGoods(Goods);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The spacing decoration is added only when none exists, because a recycled RecyclerView
        // keeps its decorations and each extra one would add another 10dp gap.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new NoEdgeHorSpacingItemDecoration(DensityUtils.dip2px(getContext(), 10.0F)));
        }
        recyclerView.setLayoutManager(layoutManager);
        // A new inner adapter is created on each bind, so the strip shows the goods of the store
        // now bound.
        SearchStoreDatActiveAdapter adapter = new SearchStoreDatActiveAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(goods);
        // position indexes the trimmed goods list, the same list handed to the inner adapter, so
        // it matches the tapped item.
        adapter.setOnItemClickListener((adapter1, view, position) -> clickListener.onGoodsClick(goods.get(position).getId()));
    }

    /**
     * Returns the list as given when it is null or shorter than six; otherwise returns a new list
     * of the first six. For example, 10 goods give 6, exactly 6 give a copy of all six, and 3 give
     * back the original list.
     */
    public final List<SearcInfoBean.GoodsData> takeFirstGoods(List<SearcInfoBean.GoodsData> original) {
        final int MAX_SIZE = 6;
        if (original == null || original.size() < MAX_SIZE) {
            return original;
        }
        List<SearcInfoBean.GoodsData> goods = new ArrayList<>();
        for (int i = 0; i < MAX_SIZE; i++) {
            goods.add(original.get(i));
        }
        return goods;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for taps on inner goods, given the tapped good's id.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(String id);
    }
}
