/*
 * Binds discount-zone entries from SearchBean.ListBean and writes the title and the price into
 * each row. The constructor is protected, which limits creation to this package and to subclasses.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearchBean;
import com.logic.huaqi.R;

public class EnjoyShoppingDiscountZoneAdapter extends BaseQuickAdapter<SearchBean.ListBean, BaseViewHolder> {


    protected EnjoyShoppingDiscountZoneAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.image);

        helper.setText(R.id.title ,item.getTitle());
        // Prefixing an empty string converts whatever getPrice returns into text, so a null price
        // shows as "null".
        helper.setText(R.id.price ,""+item.getPrice());


    }


}
