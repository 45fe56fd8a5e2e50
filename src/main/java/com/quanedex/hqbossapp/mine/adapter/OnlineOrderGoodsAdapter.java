/*
 * Binds the goods lines of one online order's detail: rounded image, name, specification, current
 * price, struck-through sale price, deduction text and quantity. The current price and the
 * deduction wording switch on the happiness-coupon flag. The left action button shows only when
 * actionsEnabled is set, and its taps are reported as child clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.OnlineOrderDetailModel;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class OnlineOrderGoodsAdapter extends BaseQuickAdapter<OnlineOrderDetailModel.OrderGoodsBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing it affects only rows bound afterward and the host must
     * refresh the list after a change.
     */
    public boolean actionsEnabled;

    public OnlineOrderGoodsAdapter(boolean actionsEnabled) {
        super(R.layout.recycle_online_order_goods_item);
        this.actionsEnabled = actionsEnabled;
        addChildClickViewIds(R.id.ac_tv_action_left);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, OnlineOrderDetailModel.OrderGoodsBean item) {

        AppCompatImageView imageView = helper.getView(R.id.ac_iv_online_order_goods);
        //处理图片的圆角角度
        ImageLoaders.loadRoundedRadius(getContext(), item.getGoodsImg(), imageView, 5);
        helper.setText(R.id.ac_tv_online_order_goods_name, item.getGoodsName());
        helper.setText(R.id.ac_tv_online_order_goods_specification, item.getSkuAndPkuValue());

        //幸福券(0:否, 1:是)
        if (item.getIsHappinessOrder() == 1) {
            helper.setText(R.id.ac_tv_max_can_deduction_integral, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                    BigDecimalUtil.trimZeroDecimal(item.getCreditAmount().toPlainString())));
            helper.setText(R.id.ac_tv_online_order_goods_cur_price,
                    SpanStringUtils.createSizedText("¥", "0.00", 12));
        } else {
            helper.setText(R.id.ac_tv_max_can_deduction_integral, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text,
                    BigDecimalUtil.trimZeroDecimal(item.getCreditAmount().toPlainString())));
            helper.setText(R.id.ac_tv_online_order_goods_cur_price,
                    SpanStringUtils.createSizedText("¥", item.getGoodsCostPrice().toPlainString(), 12));
        }
        AppCompatTextView priceTextView = helper.getView(R.id.ac_tv_online_order_goods_price);
        priceTextView.setText("¥" + item.getGoodsSalePrice().toPlainString());
        // 删除线 + 抗锯齿
        priceTextView.getPaint().setFlags(17);
        // A buy amount of 3 shows "X3".
        helper.setText(R.id.ac_tv_online_order_goods_num, "X" + item.getBuyAmount());
        // The after-sale button shows only where the adapter was built with actions enabled.
        helper.setGone(R.id.ac_tv_action_left, !actionsEnabled);

    }

    public void setCurrentPosition(int currentPosition) {

    }


}
