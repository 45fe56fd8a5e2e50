/*
 * Binds flash-sale entries from SearchBean.ListBean. Each row shows the title, the subtitle as the
 * price text and a fixed quantity label. Taps on the panic-buy button are reported to the public
 * clickListener as a row position. The constructor is protected, so instances can only be created
 * from this package or a subclass.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearchBean;
import com.logic.huaqi.R;

public class EnjoyShopShopSeckillZoneAdapter extends BaseQuickAdapter<SearchBean.ListBean, BaseViewHolder> {

    public ItemClickListener clickListener ;

    protected EnjoyShopShopSeckillZoneAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchBean.ListBean item) {
        AppCompatImageView imageView = helper.getView(R.id.image);

        helper.setText(R.id.title ,item.getTitle());
        // Concatenating with an empty string turns the subtitle into text, and prints "null" when
        // the subtitle is null.
        helper.setText(R.id.price ,""+item.getSubtitle());
        helper.setText(R.id.number ,"数量");


        //抢购
        AppCompatButton addCar=helper.getView(R.id.panicBuying);
        // A new listener is set on each bind and reads helper.getPosition() only when tapped, so
        // the reported position is the holder's position at tap time, not at bind time.
        // clickListener is called without a null check, so it has to be assigned before any tap.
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
