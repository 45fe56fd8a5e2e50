/*
 * Builds the confirm-order list from three kinds of rows, chosen by item view type. Type 0 is a
 * store header backed by ShopCarModel, type 1 is a goods line backed by ShopCarModel.ListBean, and
 * type 2 is the amount-and-note footer backed by OrderAmountNoteBean. convert casts each item to
 * the class that matches its type, so every entity in the data list must report the matching type.
 * The footer's note field writes user edits back into its OrderAmountNoteBean through
 * OrderNoteWatcher. The typed note therefore stays in the bean and reappears when the row is
 * rebound.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.OrderAmountNoteBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopCarModel;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class ConfirmOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each addItemType pairs a type number with its layout. The numbers must match both the item
     * types the entities report and the cases in convert.
     */
    public ConfirmOrderAdapter() {
        addItemType(0, R.layout.include_enjoy_shop_store);
        addItemType(1, R.layout.recycle_shop_order_goods_item);
        addItemType(2, R.layout.recycle_confirm_order_amount_note);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.getView(R.id.llc_store_root).setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                // 店铺名称
                helper.setText(R.id.ac_tv_store_name, ((ShopCarModel) item).getShopName());
                break;

            case 1:
                ShopCarModel.ListBean itemGood = (ShopCarModel.ListBean) item;

                // 商品图
                AppCompatImageView ivGoodsCover = helper.getView(R.id.ac_iv_online_order_goods);
                ImageLoaders.loadRoundedRadius(getContext(),itemGood.getGoodsImg(), ivGoodsCover, 5);
                // 商品名称
                helper.setText(R.id.ac_tv_online_order_goods_name, itemGood.getGoodsName());
                // 商品规格
                helper.setText(R.id.ac_tv_online_order_goods_specification, itemGood.getSpecValue());

                // An isHappiness value of 1 switches the goods line to the _two deduction text and
                // a displayed price of 0.00. Any other value shows the normal deduction text and
                // the goods price. Example: a credit of 20.00 becomes "20.00" through
                // toPlainString before trimZeroDecimal is applied and the result is placed in the
                // string resource.
                if (itemGood.getIsHappiness() == 1) {
                    // 最大可抵扣
                    helper.setText(R.id.ac_tv_max_can_deduction_integral,
                            getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                                    BigDecimalUtil.trimZeroDecimal(itemGood.getGoodsCredit().toPlainString())));

                    // 商品价格
                    helper.setText(R.id.ac_tv_online_order_goods_cur_price,
                            SpanStringUtils.createSizedText("¥", "0.00", 12));
                } else {
                    // 最大可抵扣
                    helper.setText(R.id.ac_tv_max_can_deduction_integral,
                            getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text,
                                    BigDecimalUtil.trimZeroDecimal(itemGood.getGoodsCredit().toPlainString())));

                    // 商品价格
                    helper.setText(R.id.ac_tv_online_order_goods_cur_price,
                            SpanStringUtils.createSizedText("¥", itemGood.getGoodsPrice().toPlainString(), 12));
                }

                AppCompatTextView tvGoodsPrice = helper.getView(R.id.ac_tv_online_order_goods_price);
                // The market price is shown as a struck-through reference price. setFlags replaces
                // the paint's flags, so anti-aliasing is passed again along with the
                // strike-through flag.
                tvGoodsPrice.setText("¥" + itemGood.getGoodsMarketPrice().toPlainString());
                // 设置中间横线
                tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // 商品数量
                helper.setText(R.id.ac_tv_online_order_goods_num, "X" + itemGood.getNumber());
                break;

            case 2:
                // 订单备注 + 运费 + 合计
                OrderAmountNoteBean entity = (OrderAmountNoteBean) item;

                // The total shown depends on isHappiness. With 1 it is only the freight, otherwise
                // it is the order amount plus the freight. Example: an amount of 99.50 and freight
                // of 10 give "¥109.50" before trimZeroDecimal; the same order with isHappiness 1
                // passes "¥10".
                if (entity.getIsHappiness()==1){
                    helper.setText(R.id.ac_tv_order_total_amount,
                            BigDecimalUtil.trimZeroDecimal("¥" + entity.getFreight().toPlainString()));
                }else {
                    helper.setText(R.id.ac_tv_order_total_amount,
                            BigDecimalUtil.trimZeroDecimal("¥" + entity.getOrderAmount().add(entity.getFreight()).toPlainString()));
                }
                // The saved note is restored here, before this bind's watcher can be attached,
                // because attaching waits for the field to gain focus.
                AppCompatEditText etNote = helper.getView(R.id.ac_et_note);
                etNote.setText(entity.getOrderNote());
                // A new watcher is made on each bind and tied to this row's entity, so typed text
                // goes into the bean of the current bind.
                OrderNoteWatcher orderNoteWatcher = new OrderNoteWatcher(entity);
                //Edittext焦点改变监听，用来添加和移除TextWatcher
                etNote.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        etNote.addTextChangedListener(orderNoteWatcher);
                    } else {
                        etNote.removeTextChangedListener(orderNoteWatcher);
                    }
                });
                // 运费计算
                helper.setText(R.id.ac_tv_freight,
                        "¥" + BigDecimalUtil.trimZeroDecimal(entity.getFreight().toPlainString()));

                break;
        }
    }

    /**
     * Copies the note into the given OrderAmountNoteBean after each edit. The before and on
     * callbacks stay empty because only the final text is needed.
     */
    public static class OrderNoteWatcher implements TextWatcher {

        public OrderAmountNoteBean orderAmountNote;

        public OrderNoteWatcher(OrderAmountNoteBean orderAmountNote) {
            this.orderAmountNote = orderAmountNote;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming drops leading and trailing whitespace before storing; for example, "  leave
            // at door " is saved as "leave at door".
            orderAmountNote.setOrderNote(s.toString().trim());
        }
    }
}
