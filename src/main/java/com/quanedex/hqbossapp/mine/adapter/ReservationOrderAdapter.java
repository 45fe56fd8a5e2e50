/*
 * Renders the user's reservation orders in two layouts chosen by item type: type 1 for
 * share-with-order entries and type 2 for single-store single-item entries. convert first fills
 * the fields common to both layouts: shop name, order amount, a status badge and a time line
 * chosen by reservation status. It then fills the layout-specific fields according to the holder's
 * view type. For type 2 it builds a nested horizontal product list and forwards product taps to
 * this adapter's item click listener as taps on the enclosing order.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.ReservationOrderModel;
import com.quanedex.hqbossapp.order.adapter.ReservationOrderSinglePointProductAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.SpanStringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 我的-预约单列表适配器
 **/
public class ReservationOrderAdapter extends
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each addItemType call ties an item type to a layout; the item type returned by each entity's
     * getItemType picks which layout is inflated.
     */
    public ReservationOrderAdapter() {
        //分享带单
        addItemType(1, R.layout.recycle_reservation_share_order_item);
        //单店单品
        addItemType(2, R.layout.recycle_reservation_single_point_order_item);
        // The store area and the item root are child-click ids, so taps on them reach the child
        // click listener rather than the item click listener.
        addChildClickViewIds(R.id.llc_store_root, R.id.cl_item_root);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        if (item == null) {
            return;
        }
        // The cast has no check, so every list entry must be a ReservationOrderModel or a
        // ClassCastException is thrown here.
        ReservationOrderModel itmeEntity = (ReservationOrderModel) item;

        helper.setText(R.id.ac_tv_store_name, itmeEntity.getShopName());
        // The order amount is shown in plain notation after a "¥" built by createBoldSuffixSpan
        // with the arguments 13 and 0.
        helper.setText(R.id.tv_business_detail_price,
                SpanStringUtils.createBoldSuffixSpan("¥",
                        itmeEntity.getOrderAmount().toPlainString(), 13, 0));
        AppCompatTextView orderStatusTv = helper.getView(R.id.ac_tv_order_state);
        TextView time = helper.getView(R.id.tv_date);
        // getType is read separately from the layout type and decides only which time line the
        // pending-consumption state shows.
        int goodStyle = itmeEntity.getType();
        // The status values are 0 awaiting payment, 1 awaiting consumption, 2 awaiting review, 3
        // consumed and 4 refunded; case order does not matter. Any other value leaves the badge
        // and time line as the recycled view held them.
        switch (itmeEntity.getReserveOrderStats()) {
            case 0:
                //待付款
                orderStatusTv.setText("待付款");
                orderStatusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                orderStatusTv.setBackgroundResource(R.drawable.shape_order_state_35cb94_bg);
                time.setText("下单时间：" + itmeEntity.getCreateTime());
                time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

                break;
            case 1:
                //待消费
                orderStatusTv.setText("待消费");
                orderStatusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                orderStatusTv.setBackgroundResource(R.drawable.shape_order_state_ff1b1b_bg);
                // For status 1, type 1 shows a validity line in blue and type 2 shows the order
                // time in grey. Any other type leaves the time text and color unchanged.
                if (goodStyle == 1) {//分享带单
                    // TextUtils.isEmpty treats null and "" alike, and either one gives the
                    // business-hours fallback text.
                    if (!TextUtils.isEmpty(itmeEntity.getEndTime())) {
                        time.setText("有效期：" + itmeEntity.getEndTime());
                    } else {
                        time.setText("有效期：营业时间内");
                    }
                    time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0036FF));
                } else if (goodStyle == 2) {//单店单品
                    time.setText("下单时间：" + itmeEntity.getCreateTime());
                    time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                }
                break;
            case 3:
                //已消费
                orderStatusTv.setText("已消费");
                orderStatusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FA6700));
                orderStatusTv.setBackgroundResource(R.drawable.shape_order_state_fbf2e0_bg);
                time.setText("下单时间：" + itmeEntity.getCreateTime());
                time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                break;
            case 2:
                //待评价
                orderStatusTv.setText("待评价");
                orderStatusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF1B1B));
                orderStatusTv.setBackgroundResource(R.drawable.shape_order_state_fff1f1_bg);
                time.setText("下单时间：" + itmeEntity.getCreateTime());
                time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                break;
            case 4:
                //已退款
                orderStatusTv.setText("退订成功");
                orderStatusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                orderStatusTv.setBackgroundResource(R.drawable.shape_order_state_eeeeee_bg);
                time.setText("下单时间：" + itmeEntity.getCreateTime());
                time.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                break;
            default:
                break;
        }

        // The layout branch uses the holder's view type, which is the item type registered in the
        // constructor.
        switch (helper.getItemViewType()) {
            case 1:
                //分享带单
                helper.setText(R.id.tv_business_detail_name, itmeEntity.getListName());
                ImageView ivShare = helper.getView(R.id.iv_business_detail_image);
                ImageLoaders.loadRoundedNoPlaceholder(getContext(), itmeEntity.getSharePackageImg(), ivShare);
                TextView oldPrice = helper.getView(R.id.tv_business_detail_old_price);
                oldPrice.setText("¥" + itmeEntity.getGoodsMarketPrice().toPlainString());
                // setFlags replaces every paint flag, so anti-aliasing is passed alongside
                // strike-through.
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                break;
            case 2:
                //单店单品
                RecyclerView goodsListRv = helper.getView(R.id.rv_product);
                // A new layout manager and nested adapter are created on every bind, so a recycled
                // row never keeps the previous order's product adapter.
                goodsListRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                ReservationOrderSinglePointProductAdapter goideAdapter = new ReservationOrderSinglePointProductAdapter();
                goodsListRv.setAdapter(goideAdapter);
                List<ReservationOrderModel.OrderProductsBean> orderProductsBeans = itmeEntity.getOrderProducts();
                int goodsTotal = 0;
                List<ReservationOrderModel.OrderProductsBean> temporaryList = new ArrayList<>();
                // A null or empty product list leaves temporaryList empty and the total at 0, so
                // the row shows an empty strip and a count of 0.
                if (orderProductsBeans != null && !orderProductsBeans.isEmpty()) {

                    goodsTotal = orderProductsBeans.size();
                    // Exactly one product gets item type 0, while two or more products all get
                    // item type 1. These setItemType calls change the beans held by the order
                    // model itself.
                    if (goodsTotal == 1) {
                        ReservationOrderModel.OrderProductsBean orderProductBean = orderProductsBeans.get(0);
                        orderProductBean.setItemType(0);
                        temporaryList.add(orderProductBean);
                    } else {

                        for (ReservationOrderModel.OrderProductsBean bean : orderProductsBeans) {
                            bean.setItemType(1);
                            temporaryList.add(bean);
                        }
                    }
                }

                int finalGoodsTotal = goodsTotal;
                // A tap on any nested product is reported as a tap on the whole order row. The
                // outer listener receives this adapter, the outer item view and its adapter
                // position, and the product's own position is dropped.
                goideAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The listener is looked up at tap time, so one set after binding still
                    // receives the event; with none set, the tap is ignored.
                    OnItemClickListener itemClickListener2 = getOnItemClickListener();
                    if (itemClickListener2 != null) {
                        //这里返回当前订单的item
                        itemClickListener2.onItemClick(this, helper.itemView, helper.getAdapterPosition());
                    }
                });
                goideAdapter.setList(temporaryList);
                // Three products, for example, show "共", "3" and "件" on three separate lines.
                helper.setText(R.id.ac_tv_total_number, String.format("共\n%d\n件", finalGoodsTotal));
                break;
            default:
                break;
        }
    }
}
