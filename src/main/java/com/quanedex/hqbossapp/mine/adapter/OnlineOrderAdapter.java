/*
 * Renders online orders as a flat list in which each order becomes three kinds of row: a store
 * header (type 0, a ShopOrderModel), one row per goods item (type 1, an OrderGoodsBean) and a
 * footer (type 2, a FooterBean that points back to its ShopOrderModel). convert casts each item by
 * the holder's view type, so every entity's item type must match its class or the cast throws. The
 * header shows the order status text and goods rows show image, prices and deduction text. The
 * footer picks its action buttons from the order status. Taps on the store block, the status label
 * and both buttons arrive as child clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class OnlineOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View types 0, 1 and 2 map to the header, goods and footer layouts, and these numbers must
     * equal the itemType values the entities report.
     */
    public OnlineOrderAdapter() {
        super();
        addItemType(0, R.layout.recycle_shop_order_store_item);
        addItemType(1, R.layout.recycle_shop_order_goods_item);
        addItemType(2, R.layout.recycle_shop_order_item_footer);
        addChildClickViewIds(R.id.include_llc_store, R.id.ac_tv_order_state, R.id.ac_tv_action_left, R.id.ac_tv_action_right);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item == null) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 0:
                ShopOrderModel mHeaderItem = (ShopOrderModel) item;
                helper.setText(R.id.ac_tv_store_name, mHeaderItem.getShopName());
                //整单的状态: 0已取消，1待付款，2待发货，3已发货，4已收货，6已完成，7售后中
                switch (mHeaderItem.getOrderStatus()) {
                    case 0:
                        helper.setText(R.id.ac_tv_order_state, "已取消");
                        break;
                    case 1:
                        helper.setText(R.id.ac_tv_order_state, "待付款");
                        break;
                    case 2:
                        helper.setText(R.id.ac_tv_order_state, "待发货");
                        break;
                    case 3:
                        helper.setText(R.id.ac_tv_order_state, "已发货");
                        break;
                    case 4:
                        helper.setText(R.id.ac_tv_order_state, "已收货");
                        break;
                    case 6:
                        helper.setText(R.id.ac_tv_order_state, "已完成");
                        break;
                    case 7:
                        helper.setText(R.id.ac_tv_order_state, "售后中");
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                ShopOrderModel.OrderGoodsBean mContentItem = (ShopOrderModel.OrderGoodsBean) item;
                //处理图片的圆角角度
                AppCompatImageView imageView = helper.getView(R.id.ac_iv_online_order_goods);
                ImageLoaders.loadRoundedRadius(getContext(), mContentItem.getGoodsImg(), imageView, 5);
                //幸福券(0:否, 1:是)
                if (mContentItem.getIsHappinessOrder() == 1) {
                    helper.setText(R.id.ac_tv_max_can_deduction_integral, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                            BigDecimalUtil.trimZeroDecimal(mContentItem.getCreditAmount().toPlainString())));
                    helper.setText(R.id.ac_tv_online_order_goods_cur_price,
                            SpanStringUtils.createSizedText("¥", "0.00", 12));
                }else {
                    helper.setText(R.id.ac_tv_max_can_deduction_integral, getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text,
                            BigDecimalUtil.trimZeroDecimal(mContentItem.getCreditAmount().toPlainString())));
                    helper.setText(R.id.ac_tv_online_order_goods_cur_price,
                            SpanStringUtils.createSizedText("¥", mContentItem.getGoodsCostPrice().toPlainString(), 12));
                }
                helper.setText(R.id.ac_tv_online_order_goods_name, mContentItem.getGoodsName());
                helper.setText(R.id.ac_tv_online_order_goods_specification, mContentItem.getSkuAndPkuValue());
                AppCompatTextView priceTextView = helper.getView(R.id.ac_tv_online_order_goods_price);
                // The sale price is shown with a strikethrough next to the current price set
                // above.
                priceTextView.setText("¥" + mContentItem.getGoodsSalePrice().toPlainString());
                // 删除线 + 抗锯齿
                priceTextView.getPaint().setFlags(17);
                // The quantity is prefixed with "X"; a buy amount of 2 shows "X2".
                helper.setText(R.id.ac_tv_online_order_goods_num, "X" + mContentItem.getBuyAmount());
                break;
            case 2:
                ShopOrderModel.FooterBean mFooterItem = (ShopOrderModel.FooterBean) item;
                final ShopOrderModel shopOrderModel = mFooterItem.getShopOrderModel();
                // A footer without its order returns before touching the buttons, so they keep
                // their recycled state.
                if (shopOrderModel == null) {
                    return;
                }
                int orderStatus = shopOrderModel.getOrderStatus();
                //按钮显示列表 => 整单的状态: 0已取消，1待付款，2待发货，3已发货，4已收货，6已完成，7售后中
                switch (orderStatus) {
                    // A cancelled order shows only the left button, which offers to delete the
                    // order.
                    case 0:
                        //已取消 显示删除订单
                        helper.setVisible(R.id.ac_tv_action_left, true);
                        helper.setGone(R.id.ac_tv_action_right, true);
                        helper.setText(R.id.ac_tv_action_left, "删除订单");
                        break;
                    case 1:
                        //待付款 显示取消订单, 去付款
                        helper.setVisible(R.id.ac_tv_action_left, true);
                        helper.setVisible(R.id.ac_tv_action_right, true);
                        helper.setText(R.id.ac_tv_action_left, "取消订单");
                        helper.setText(R.id.ac_tv_action_right, "去付款");
                        break;
                    case 2:
                        //待发货 不显示任何
                        helper.setGone(R.id.ac_tv_action_left, true);
                        helper.setGone(R.id.ac_tv_action_right, true);
                        break;
                    case 3:
                        //已发货 显示查看物流 确定收货
                        helper.setVisible(R.id.ac_tv_action_left, true);
                        helper.setVisible(R.id.ac_tv_action_right, true);
                        helper.setText(R.id.ac_tv_action_left, "查看物流");
                        helper.setText(R.id.ac_tv_action_right, "确定收货");
                        break;
                    case 4:
                        //已收货 显示查看物流
                        helper.setVisible(R.id.ac_tv_action_left, true);
                        helper.setGone(R.id.ac_tv_action_right, true);
                        helper.setText(R.id.ac_tv_action_left, "查看物流");
                        helper.setText(R.id.ac_tv_action_right, "再次购买");
                        break;
                    case 6:
                        //已完成 显示查看物流
                        helper.setVisible(R.id.ac_tv_action_left, true);
                        helper.setGone(R.id.ac_tv_action_right, true);
                        helper.setText(R.id.ac_tv_action_left, "查看物流");
                        break;
                    case 7:
                        //售后中 显示售后中
                        helper.setVisible(R.id.ac_tv_action_left, true);
                        helper.setVisible(R.id.ac_tv_action_right, true);
                        helper.setText(R.id.ac_tv_action_left, "售后中");
                        helper.setText(R.id.ac_tv_action_right, "售后中");
                        break;
                    // Unlisted statuses leave both buttons as the recycled footer last had them.
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

}
