/*
 * Renders a shop order as a flat list of three row kinds: a header row, one row per goods item and
 * a footer row. The row kind comes from each entity's item type. convert casts each entity to the
 * bean class that matches its view type and fills in the row. The header and footer read a string
 * order status: "1" awaiting payment, "2" paid, "3" shipped, "4"–"6" completed and "0" cancelled.
 * They also read an adapterType value that chooses which labels, detail rows and buttons appear.
 * Clicks on the copy views and the action buttons go to the host through the child-click ids
 * registered in the constructor. An action button's label changes with status, so the host has to
 * read the status to know what a click means.
 */
package com.quanedex.hqbossapp.shop.order.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;
import com.logic.huaqi.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.DateUtils;
import app.image.ImageLoaders;

/**
 * The entities for one order must be added in header, goods, footer order for the list to read as
 * a single order card, because the adapter renders each row on its own.
 */
public class ShopOrderListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The numbers 0, 1 and 2 must match what each bean returns from getItemType, since the base
     * adapter uses that value to pick the layout and the view type.
     */
    public ShopOrderListAdapter() {
        //0:头部 1:商品 2:底部
        this.addItemType(0, R.layout.recycle_shop_order_list_header_item);
        this.addItemType(1, R.layout.recycle_shop_order_list_goods_item);
        this.addItemType(2, R.layout.recycle_shop_order_list_footer_item);

        //用于点击事件,防止不需要的地方添加点击事件
        this.addChildClickViewIds(R.id.ac_tv_copy_order_number,//复制订单号
                R.id.ac_tv_copy_receiving_info,//复制收货地址信息
                R.id.ac_tv_action_left,//操作按钮,状态不同,功能不同,可左边,可右边
                R.id.ac_tv_action_right);
    }

    /**
     * Called for every bound row. Rows are recycled, so any view that is not set here keeps the
     * content from the item it showed before.
     */
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity itemEntity) {
        // A null entity leaves the recycled row exactly as it was last bound.
        if (itemEntity == null) {
            return;
        }
        // The switch is on the view type, not on the entity's class, so each cast below depends on
        // the bean reporting the right item type. A mismatch throws ClassCastException.
        switch (helper.getItemViewType()) {
            case 0:
                ShopMainOrderListBean.HeaderBean headerBean = (ShopMainOrderListBean.HeaderBean) itemEntity;
                TextView userNameView = helper.getView(R.id.ac_tv_user_name);
                //用户名,购买时间,订单状态
                TextView orderTimeView = helper.getView(R.id.ac_tv_order_time);
                TextView orderStateView = helper.getView(R.id.ac_tv_order_state);

                // A null status becomes "" because a Java switch on a null String throws
                // NullPointerException.
                String orderTypeHeader = headerBean.getOrderStatus() == null ? "" : headerBean.getOrderStatus();
                // adapterType 1 shows a fixed section title. adapterType 2 shows the status as a
                // bold title in the user-name view. Any other value shows buyer name, order time
                // and status in their own views.
                switch (headerBean.getAdapterType()) {
                    case 1:
                        userNameView.setText("商品信息");
                        userNameView.setTextSize(14);
                        userNameView.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 2:
                        userNameView.setTextSize(14);
                        userNameView.setTypeface(Typeface.DEFAULT_BOLD);
                        // "" and any status not listed leave the user-name text as it was before.
                        switch (orderTypeHeader) {
                            case "1":
                                //订单待付款
                                userNameView.setText("待买家付款");
                                break;
                            case "2":
                                userNameView.setText("待发货");
                                break;
                            case "3":
                                userNameView.setText("已发货");
                                break;
                            case "4":
                            case "5":
                            case "6":
                                userNameView.setText("交易成功");
                                break;
                            case "0":
                                userNameView.setText("已取消");
                                break;
                        }
                        break;
                    default:
                        userNameView.setText(headerBean.getBuyerName());
                        // The order time is parsed with the full "yyyy-MM-dd HH:mm:ss" pattern and
                        // written back as "MM.dd HH:mm", which drops the year and the seconds.
                        orderTimeView.setText(DateUtils.formatDate(
                                DateUtils.parseDate(headerBean.getOrderTime(), "yyyy-MM-dd HH:mm:ss")
                                , new SimpleDateFormat("MM.dd HH:mm", Locale.CHINESE)
                        ));
                        // Uses the same codes as the title switch above, but the wording for "2"
                        // and "3" differs. An unlisted status sets no state text.
                        switch (orderTypeHeader) {
                            case "1":
                                //订单待付款
                                orderStateView.setText("待买家付款");
                                break;
                            case "2":
                                orderStateView.setText("买家已付款");
                                break;
                            case "3":
                                orderStateView.setText("卖家已发货");
                                break;
                            case "4":
                            case "5":
                            case "6":
                                orderStateView.setText("交易成功");
                                break;
                            case "0":
                                orderStateView.setText("已取消");
                                break;
                        }
                        break;
                }
                break;
            case 1:
                ShopMainOrderListBean.OrderGoodsBean goodsBean = (ShopMainOrderListBean.OrderGoodsBean) itemEntity;
                //商品图片
                AppCompatImageView goodsImgView = helper.getView(R.id.ac_iv_shop_order_goods);
                // Loads the goods image with a rounded-corner radius argument of 6.
                ImageLoaders.loadRoundedRadius(getContext(), goodsBean.getGoodsImg(), goodsImgView, 6);
                //商品名字
                helper.setText(R.id.ac_tv_shop_order_goods_name, goodsBean.getGoodsName());
                //商品属性
                helper.setText(R.id.ac_tv_shop_order_goods_specification, goodsBean.getSkuAndPkuValue());
                //是否是欢乐购
                if ("1".equals(goodsBean.getIsHappiness())) {
                    //可抵扣的积分
                    String canBeDeductionIntegral = getContext().getString(
                            R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                            BigDecimalUtil.trimZeroDecimal(BigDecimalUtil.toPlainOneDecimal(goodsBean.getCreditAmount()))
                    );
                    helper.setText(R.id.ac_tv_max_can_deduction_integral, canBeDeductionIntegral);
                    //当前会员可购买的价格
                    CharSequence curPrice = SpanStringUtils.createSizedText("¥", "0.00", 12);
                    // For these goods the current price is always the literal "0.00" rather than a
                    // value from the bean, and the credit text uses the second format string.
                    helper.setText(R.id.ac_tv_shop_order_goods_cur_price, curPrice);
                } else {
                    //可抵扣的积分
                    String canBeDeductionIntegral = getContext().getString(
                            R.string.enjoy_shop_max_can_be_deduction_integral_format_text,
                            BigDecimalUtil.trimZeroDecimal(BigDecimalUtil.toPlainOneDecimal(goodsBean.getCreditAmount()))
                    );
                    helper.setText(R.id.ac_tv_max_can_deduction_integral, canBeDeductionIntegral);
                    //当前会员可购买的价格
                    CharSequence curPrice = SpanStringUtils.createSizedText("¥", goodsBean.getGoodsCostPrice().toPlainString(), 12);
                    // toPlainString avoids exponent notation, so a cost price held as 1E+2 prints
                    // as "100" rather than "1E+2".
                    helper.setText(R.id.ac_tv_shop_order_goods_cur_price, curPrice);
                }
                //商品售价
                AppCompatTextView appCompatTextView = helper.getView(R.id.ac_tv_shop_order_goods_price);
                // The sale price goes through scaleTo2Down before toPlainString, and "¥" is
                // prepended by concatenation rather than sized like the current price.
                String price =
                        "¥" + BigDecimalUtil.scaleTo2Down(goodsBean.getGoodsSalePrice()).toPlainString();
                appCompatTextView.setText(price);
                // setFlags replaces the paint's whole flag set, so strike-through and anti-alias
                // are the only flags left. Every goods row sets them, so a recycled view always
                // shows the line.
                appCompatTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                //商品购买数量
                helper.setText(R.id.ac_tv_shop_order_goods_num, "X" + goodsBean.getBuyAmount());
                break;
            case 2:
                // The footer's first line fills a format string with the goods total and then the
                // express fee, both passed through scaleTo2Down and toPlainString.
                ShopMainOrderListBean.FooterBean footerBean = (ShopMainOrderListBean.FooterBean) itemEntity;
                //订单总额,快递费用
                helper.setText(R.id.ac_tv_shop_order_total_amount, String.format(
                        getContext().getString(R.string.shop_order_total_amount_and_courier_fees),
                        BigDecimalUtil.scaleTo2Down(footerBean.goodsTotalAmount).toPlainString(),
                        BigDecimalUtil.scaleTo2Down(footerBean.expressPrice).toPlainString()
                ));
                //订单可用操作在底部,订单状态,订单编号,复制订单编号,收货信息,复制收货信息,操作按钮
                TextView actionButtonRight = helper.getView(R.id.ac_tv_action_right);
                // Unlike the detail views below, the two action buttons are not hidden up front.
                // Their visibility is set only inside some branches of the status switch.
                TextView actionButtonLeft = helper.getView(R.id.ac_tv_action_left);


                //订单编号
                TextView orderNumberView = helper.getView(R.id.ac_tv_order_number);
                AppCompatTextView copyOrderNumberView = helper.getView(R.id.ac_tv_copy_order_number);

                //下单时间,支付时间,支付方式,发货时间,成交时间
                TextView placeOrderTimeView = helper.getView(R.id.ac_tv_place_order_time);
                TextView payTimeView = helper.getView(R.id.ac_tv_pay_time);
                TextView payTypeView = helper.getView(R.id.ac_tv_pay_way);
                TextView deliveryTimeView = helper.getView(R.id.ac_tv_delivery_time);
                TextView clinchADealTimeView = helper.getView(R.id.ac_tv_clinch_a_deal_time);

                //收货信息,复制收货信息
                TextView receivingInfoView = helper.getView(R.id.ac_tv_receiving_info);
                TextView copyReceivingInfoView = helper.getView(R.id.ac_tv_copy_receiving_info);
                //先隐藏相关控件,在显示可用的控件,防止两个模式同时显示
                placeOrderTimeView.setVisibility(View.GONE);
                payTimeView.setVisibility(View.GONE);
                payTypeView.setVisibility(View.GONE);
                deliveryTimeView.setVisibility(View.GONE);
                clinchADealTimeView.setVisibility(View.GONE);
                receivingInfoView.setVisibility(View.GONE);
                copyReceivingInfoView.setVisibility(View.GONE);

                // A null status maps to "" for the same NullPointerException reason as in the
                // header.
                String orderTypeFooter = footerBean.orderStatus == null ? "" : footerBean.orderStatus;
                // A status outside these cases sets no order-number text and leaves every detail
                // view hidden.
                switch (orderTypeFooter) {
                    case "1":
                        //待买家付款
                        //订单编号 -> 下单时间
                        orderNumberView.setText("订单编号：" + footerBean.orderCode);
                        // adapterType 1 shows only the order-time row. Any other value hides both
                        // action buttons and shows the shipping address with its copy view.
                        if (footerBean.adapterType == 1) {
                            placeOrderTimeView.setVisibility(View.VISIBLE);
                            placeOrderTimeView.setText("下单时间：" + footerBean.placeOrderTime);
                        } else {
                            //隐藏操作按钮
                            actionButtonLeft.setVisibility(View.GONE);
                            actionButtonRight.setVisibility(View.GONE);

                            //收货信息
                            receivingInfoView.setVisibility(View.VISIBLE);
                            copyReceivingInfoView.setVisibility(View.VISIBLE);

                            //收货地址信息
                            String receivingAddressInfo = "收货地址：" + footerBean.consignee + " " + footerBean.consigneePhone
                                    + "\n" + footerBean.shippingAddress;
                            // The address text is consignee, a space, the phone, a newline and
                            // then the address. Java string concatenation writes any null field as
                            // "null".
                            receivingInfoView.setText(receivingAddressInfo);
                        }

                        break;
                    case "2":
                        //买家已付款
                        //订单编号 -> 下单时间,支付时间,支付方式
                        orderNumberView.setText("订单编号：" + footerBean.orderCode);
                        // adapterType 1 shows order time, pay time and pay method. adapterType 0
                        // also shows the "备注" and "去发货" buttons. Any other value shows only the
                        // address and does not touch the buttons.
                        if (footerBean.adapterType == 1) {
                            placeOrderTimeView.setVisibility(View.VISIBLE);
                            payTimeView.setVisibility(View.VISIBLE);
                            payTypeView.setVisibility(View.VISIBLE);
                            placeOrderTimeView.setText("下单时间：" + footerBean.placeOrderTime);
                            payTimeView.setText("支付时间：" + footerBean.payTime);
                            payTypeView.setText("支付方式：" + footerBean.payWay);
                        } else {
                            //操作按钮,收货信息,复制收货信息
                            if (footerBean.adapterType == 0) {

                                actionButtonLeft.setVisibility(View.VISIBLE);
                                actionButtonRight.setVisibility(View.VISIBLE);

                                actionButtonLeft.setText("备注");
                                actionButtonRight.setText("去发货");
                            }

                            //收货信息
                            receivingInfoView.setVisibility(View.VISIBLE);
                            copyReceivingInfoView.setVisibility(View.VISIBLE);

                            //收货地址信息
                            String receivingAddressInfo = "收货地址：" + footerBean.consignee + " " + footerBean.consigneePhone
                                    + "\n" + footerBean.shippingAddress;
                            //收货地址信息
                            receivingInfoView.setText(receivingAddressInfo);
                        }
                        break;
                    case "3":
                        //卖家已发货
                        //订单编号 -> 下单时间,支付时间,支付方式
                        orderNumberView.setText("订单编号：" + footerBean.orderCode);
                        // Same layout rules as status "2", but the right button reads "查看物流".
                        if (footerBean.adapterType == 1) {
                            placeOrderTimeView.setVisibility(View.VISIBLE);
                            payTimeView.setVisibility(View.VISIBLE);
                            payTypeView.setVisibility(View.VISIBLE);
                            placeOrderTimeView.setText("下单时间：" + footerBean.placeOrderTime);
                            payTimeView.setText("支付时间：" + footerBean.payTime);
                            payTypeView.setText("支付方式：" + footerBean.payWay);
                        } else {
                            //操作按钮,收货信息,复制收货信息
                            if (footerBean.adapterType == 0) {

                                actionButtonLeft.setVisibility(View.VISIBLE);
                                actionButtonRight.setVisibility(View.VISIBLE);

                                actionButtonLeft.setText("备注");
                                actionButtonRight.setText("查看物流");
                            }

                            //收货信息
                            receivingInfoView.setVisibility(View.VISIBLE);
                            copyReceivingInfoView.setVisibility(View.VISIBLE);

                            //收货地址信息
                            String receivingAddressInfo = "收货地址：" + footerBean.consignee + " " + footerBean.consigneePhone
                                    + "\n" + footerBean.shippingAddress;
                            receivingInfoView.setText(receivingAddressInfo);

                        }
                        break;
                    case "4":
                    case "5":
                    case "6":
                        //交易成功
                        //订单编号 -> 下单时间,支付时间,支付方式
                        //发货时间,成交时间
                        placeOrderTimeView.setVisibility(View.VISIBLE);
                        payTimeView.setVisibility(View.VISIBLE);
                        payTypeView.setVisibility(View.VISIBLE);
                        deliveryTimeView.setVisibility(View.VISIBLE);
                        clinchADealTimeView.setVisibility(View.VISIBLE);

                        orderNumberView.setText("订单编号：" + footerBean.orderCode);
                        placeOrderTimeView.setText("下单时间：" + footerBean.placeOrderTime);
                        payTimeView.setText("支付时间：" + footerBean.payTime);
                        payTypeView.setText("支付方式：" + footerBean.payWay);

                        deliveryTimeView.setText("发货时间：" + footerBean.deliveryGoodsTime);
                        clinchADealTimeView.setText("成交时间：" + footerBean.clinchADealTime);


                        // For adapterType 1 nothing is added beyond the five time rows.
                        if (footerBean.adapterType == 1) {

                        } else {
                            //操作按钮,收货信息,复制收货信息
                            if (footerBean.adapterType == 0) {
                                // Only adapterType 0 gets the "备注" and "查看物流" buttons. Other non-1
                                // values show the address alone.
                                actionButtonLeft.setVisibility(View.VISIBLE);
                                actionButtonRight.setVisibility(View.VISIBLE);

                                actionButtonLeft.setText("备注");
                                actionButtonRight.setText("查看物流");
                            }

                            //收货信息
                            receivingInfoView.setVisibility(View.VISIBLE);
                            copyReceivingInfoView.setVisibility(View.VISIBLE);

                            //收货地址信息
                            String receivingAddressInfo = "收货地址：" + footerBean.consignee + " " + footerBean.consigneePhone
                                    + "\n" + footerBean.shippingAddress;
                            //收货地址信息
                            receivingInfoView.setText(receivingAddressInfo);

                        }
                        break;
                    case "0":
                        //已取消
                        //订单编号 -> 取消原因,发货物流
                        orderNumberView.setText("订单编号：" + footerBean.orderCode);
                        // Cancelled orders reuse the order-time and pay-time views as label-only
                        // rows reading "取消原因：" and "发货物流：", with no values after them. The address
                        // pair stays hidden for every adapterType.
                        placeOrderTimeView.setVisibility(View.VISIBLE);
                        payTimeView.setVisibility(View.VISIBLE);
                        placeOrderTimeView.setText("取消原因：");
                        payTimeView.setText("发货物流：");

                        //操作按钮
                        if (footerBean.adapterType == 0) {

                            // Only adapterType 0 shows buttons here, with the right one reading
                            // "查看详情".
                            actionButtonLeft.setVisibility(View.VISIBLE);
                            actionButtonRight.setVisibility(View.VISIBLE);

                            actionButtonLeft.setText("备注");
                            actionButtonRight.setText("查看详情");

                        }

                        break;
                }
                break;
        }
    }
}
