/*
 * Binds each ordered-goods entry into a row that shows a rounded product image, the name, the SKU
 * text, a credit-deduction line, a current price, a struck-through sale price and the quantity
 * bought. A row whose happiness-order flag is 1 uses the second deduction format string and shows
 * a current price of 0.00. Every other row uses the first format string and shows the goods cost
 * price. Taps on the left action view reach the host through the adapter's child click listener.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class OrderGoodsEvaluationAdapter extends
        BaseQuickAdapter<ShopOrderModel.OrderGoodsBean, BaseViewHolder> {

    public OrderGoodsEvaluationAdapter() {
        super(R.layout.recycle_online_order_goods_item);
        // Registering this id sends taps on the left action view to the child click listener
        // instead of the whole-row item click.
        addChildClickViewIds(R.id.ac_tv_action_left);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopOrderModel.OrderGoodsBean item) {
        AppCompatImageView goodsImageIv = holder.getView(R.id.ac_iv_online_order_goods);
        // The last argument, 5, is the corner radius given to the image loader.
        ImageLoaders.loadRoundedRadius(getContext(),
                item.getGoodsImg(),
                goodsImageIv, 5);

        holder.setText(R.id.ac_tv_online_order_goods_name, item.getGoodsName());
        holder.setText(R.id.ac_tv_online_order_goods_specification, item.getSkuAndPkuValue());
        // Only the value 1 selects this branch; 0 or any other value falls to the else branch.
        if (item.getIsHappinessOrder() == 1) {
            // toPlainString runs before trimZeroDecimal so that the trimming works on plain digits
            // and not an exponent form; a BigDecimal of 1E+1, for example, becomes "10" first.
            holder.setText(R.id.ac_tv_max_can_deduction_integral,
                    getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                            BigDecimalUtil.trimZeroDecimal(item.getCreditAmount().toPlainString())));
            // The currency sign and a fixed "0.00" go to createSizedText with size 12.
            holder.setText(R.id.ac_tv_online_order_goods_cur_price,
                    SpanStringUtils.createSizedText("¥", "0.00", 12));
        } else {
            holder.setText(R.id.ac_tv_max_can_deduction_integral,
                    getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text,
                            BigDecimalUtil.trimZeroDecimal(item.getCreditAmount().toPlainString())));
            holder.setText(R.id.ac_tv_online_order_goods_cur_price,
                    SpanStringUtils.createSizedText("¥", item.getGoodsCostPrice().toPlainString(), 12));
        }

        AppCompatTextView reservationGoodsPrice = holder.getView(R.id.ac_tv_online_order_goods_price);
        reservationGoodsPrice.setText(String.format("¥%s",
                item.getGoodsSalePrice().toPlainString()));
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is passed alongside
        // STRIKE_THRU_TEXT_FLAG to keep smoothing on.
        reservationGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // A buy amount of 3 shows as "X3".
        holder.setText(R.id.ac_tv_online_order_goods_num, "X" + item.getBuyAmount());
    }
}
