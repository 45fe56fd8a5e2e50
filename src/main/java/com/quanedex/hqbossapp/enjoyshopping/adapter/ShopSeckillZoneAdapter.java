/*
 * Binds SearchBean.ListBean rows with a title, the subtitle in the price view, a fixed quantity
 * label and a buy button. Taps on the button go to panicBuyListener with the row position.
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

public class ShopSeckillZoneAdapter extends BaseQuickAdapter<SearchBean.ListBean, BaseViewHolder> {

    public PanicBuyListener panicBuyListener;

    /**
     * Static accessor that returns the given adapter's listener field, which may be null.
     */
    public static PanicBuyListener getPanicBuyListener(ShopSeckillZoneAdapter shopSeckillZoneAdapter) {
        return shopSeckillZoneAdapter.panicBuyListener;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, SearchBean.ListBean bean) {
        AppCompatImageView imageView = holder.getView(R.id.image);

        //标题
        holder.setText(R.id.title, bean.getTitle());
        //价格
        holder.setText(R.id.price, bean.getSubtitle() + "");
        //数量
        holder.setText(R.id.number, "数量");
        //抢购按钮
        AppCompatButton panicBuying = holder.getView(R.id.panicBuying);
        // A new listener is set on each bind; the position is read from the holder when the tap
        // happens, not captured at bind time.
        panicBuying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (panicBuyListener != null) {
                    panicBuyListener.onPanicBuy(holder.getPosition());
                }
            }
        });
    }

    protected ShopSeckillZoneAdapter() {
        super(0);
    }

    public interface PanicBuyListener {
        void onPanicBuy(int position);
    }
}
