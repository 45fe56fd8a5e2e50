/*
 * Binds rows of a reservation-order goods list: a name, a span-formatted price, a struck-through
 * old price, a rounded image and a bottom divider color. The String items are never read, so every
 * row shows the same fixed name, prices and image. darkDivider is set through the constructor and
 * chooses between two divider colors.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.SpanStringUtils;

public class ReservationOrderGoodsAdapter
        extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This field is read on every bind, so changing it affects only rows bound afterwards unless
     * the adapter is notified.
     */
    public boolean darkDivider;

    public ReservationOrderGoodsAdapter() {
        // The no-argument constructor passes false, which gives the lighter F6F6F6 divider.
        this(false);
    }

    public ReservationOrderGoodsAdapter(boolean isDarkDivider) {
        super(R.layout.recycle_reservation_order_goods_item);
        darkDivider=isDarkDivider;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_business_detail_name, "套餐名");
        helper.setText(R.id.tv_business_detail_price,
                SpanStringUtils.createSizedDecimalSpan("¥",
                        "399.00", 10, 0));
        helper.setText(R.id.tv_business_detail_old_price,
                "¥999.00");
        TextView oldPriceTv = helper.getView(R.id.tv_business_detail_old_price);
        // setFlags replaces every paint flag, so anti-aliasing is passed alongside strike-through.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView ivShare = helper.getView(R.id.iv_business_detail_image);
        //todo 有图片的时候 加载图片
        ImageLoaders.loadRoundedNoPlaceholder(getContext(),
                "http://img5.imgtn.bdimg.com/it/u=3767050028,3701959009&fm=26&gp=0.jpg",
                ivShare);
        // true selects color_EEEEEE for the divider and false selects color_F6F6F6.
        if (darkDivider) {
            helper.setBackgroundColor(R.id.view_item_bottom_divider,
                    getContext().getResources().getColor(R.color.color_EEEEEE));
        } else {
            helper.setBackgroundColor(R.id.view_item_bottom_divider,
                    getContext().getResources().getColor(R.color.color_F6F6F6));
        }
    }
}
