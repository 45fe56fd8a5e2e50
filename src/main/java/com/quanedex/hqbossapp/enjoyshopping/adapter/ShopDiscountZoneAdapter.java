/*
 * Binds search result items into list rows, setting each row's title and forwarding taps on its
 * add-to-cart button to addCarListener with the row's position. The listener is read only when a
 * tap happens, so it has to be assigned before any button is tapped.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearchBean;
import com.logic.huaqi.R;

public class ShopDiscountZoneAdapter extends BaseQuickAdapter<SearchBean.ListBean, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchBean.ListBean item) {
        AppCompatImageView appCompatImageView = holder.getView(R.id.image);
        holder.setText(R.id.title, item.getTitle());
        ImageView addCar = holder.getView(R.id.addCar);
        addCar.setOnClickListener(addCarContent -> addCarListener.onAddCarClick(holder.getPosition()));
    }

    /**
     * Passes 0 as the layout id to the base adapter, so the row layout is not supplied here.
     */
    protected ShopDiscountZoneAdapter() {
        super(0);
    }

    public OnAddCarListener addCarListener;

    public interface OnAddCarListener {
        void onAddCarClick(int position);
    }

}
