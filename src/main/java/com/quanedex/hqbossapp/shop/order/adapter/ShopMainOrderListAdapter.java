/*
 * Binds order summaries into list rows: the first goods name, the creation time, a colored status
 * badge chosen from the order status code, and a styled amount. The amount is cut to two decimals
 * by BigDecimalUtil and passed to buildStyledAmountText. That static helper joins prefix, unit and
 * price into one SpannableString and applies size, bold and color spans by character range.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class ShopMainOrderListAdapter extends BaseQuickAdapter<ShopMainOrderListBean, BaseViewHolder> {

    public ShopMainOrderListAdapter() {
        super(R.layout.recycle_shop_main_order_list);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopMainOrderListBean item) {
        if (item == null) {
            return;
        }
        List<ShopMainOrderListBean.OrderGoodsBean> orderGoods = item.getOrderGoods();
        // Only the first goods entry is named. A null or empty list clears the text so a recycled
        // row does not show another order's goods.
        if (orderGoods == null || orderGoods.isEmpty()) {
            helper.setText(R.id.ac_tv_goods_name, "");
        } else {
            helper.setText(R.id.ac_tv_goods_name, "商品名称：" + orderGoods.get(0).getGoodsName());
        }
        helper.setText(R.id.ac_tv_order_time, item.getCreateTime());

        AppCompatTextView acTvOrderState = helper.getView(R.id.ac_tv_order_state);
        String orderStatus = item.getOnlineshopOrderStatus();
        // A null status becomes an empty string because a switch on a null String throws
        // NullPointerException; it then falls to the default branch.
        if (orderStatus == null) {
            orderStatus = "";
        }

        // Only "1", "2", "3" and "6" set a label, color and badge. Any other value hits the
        // default, which clears the label and badge so a recycled view shows no old status.
        switch (orderStatus) {
            case "1":
                acTvOrderState.setText("待付款");
                acTvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_35CB94));
                acTvOrderState.setBackgroundResource(R.drawable.shape_solid_e9fff7_stroke_5aefb8_bg);
                break;
            case "2":
                acTvOrderState.setText("待发货");
                acTvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_FEA634));
                acTvOrderState.setBackgroundResource(R.drawable.shape_solid_fff6eb_stroke_fea634_bg);
                break;
            case "3":
                acTvOrderState.setText("已发货");
                acTvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_FF3838));
                acTvOrderState.setBackgroundResource(R.drawable.shape_solid_fff3f3_stroke_ff3838_bg);
                break;
            case "6":
                acTvOrderState.setText("已完成");
                acTvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_F6F6F6));
                acTvOrderState.setBackgroundResource(R.drawable.shape_solid_fff6eb_stroke_fea634_bg);
                break;
            default:
                acTvOrderState.setText("");
                acTvOrderState.setBackgroundResource(0);
        }

        // Prefix and unit are drawn at 13sp. A price color of 0 adds no span, so the unit keeps
        // the text view's own color, while the prefix takes color_666666.
        helper.setText(R.id.ac_tv_order_amount,
                buildStyledAmountText("订单金额：", "¥", BigDecimalUtil.scaleTo2Down(item.getTotalCostMoney()).toPlainString(),
                        13, 0, getContext().getResources().getColor(R.color.color_666666)));
    }

    /**
     * Span ranges are counted in chars of the joined text. For prefix "订单金额：" (5 chars), unit "¥"
     * and price "12.50", the text has 11 chars. Size covers 0 to 6, bold covers 5 to 11, the
     * prefix color covers 0 to 5, and priceTextColor covers only the unit at 5 to 6.
     */
    public static SpannableString buildStyledAmountText(String prefix, String unit, String price, int unitTextSizeSP, @ColorInt int priceTextColor,
                                                        @ColorInt int prefixTextColor) {
        // A null or empty price shows as "0", so the text never ends at the unit.
        String priceString = TextUtils.isEmpty(price) ? "0" : price;
        String totalText = prefix + unit + priceString;//拼接完整文本
        int prefixLength = prefix.length();
        int unitLength = unit.length();
        int totalLength = totalText.length();
        SpannableString ss = new SpannableString(totalText);
        //前缀和单位使用指定字号
        ss.setSpan(new AbsoluteSizeSpan(unitTextSizeSP, true), 0, prefixLength + unitLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //金额粗体
        ss.setSpan(new StyleSpan(Typeface.BOLD), prefixLength, totalLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A color of 0 is taken to mean no span, so 0 cannot be used to request transparent black
        // for either range.
        if (prefixTextColor != 0) {
            ss.setSpan(new ForegroundColorSpan(prefixTextColor), 0, prefixLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (priceTextColor != 0) {
            ss.setSpan(new ForegroundColorSpan(priceTextColor), prefixLength, prefixLength + unitLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }
}
