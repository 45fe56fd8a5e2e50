/*
 * Binds recommended goods from SearchBean.ListBean, showing each title. Taps on the add-to-cart
 * icon are forwarded to the public clickListener with the row position. The protected constructor
 * limits creation to this package and to subclasses.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearchBean;
import com.logic.huaqi.R;

public class EnjoyShoppingRecommendZoneAdapter extends BaseQuickAdapter<SearchBean.ListBean, BaseViewHolder> {

   public ItemClickListener clickListener ;

    protected EnjoyShoppingRecommendZoneAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchBean.ListBean item) {
        AppCompatImageView imageView = helper.getView(R.id.image);

        helper.setText(R.id.title ,item.getTitle());

        //加入购物车

       ImageView addCar=helper.getView(R.id.addCar);
       // The listener is replaced on every bind and asks the holder for its position only when
       // tapped, so a row that has moved reports where it sits now. clickListener is invoked
       // without a null check and must be assigned first.
       addCar.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v) {
               clickListener.onItemClick(helper.getPosition());
           }
       });

    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }


}
