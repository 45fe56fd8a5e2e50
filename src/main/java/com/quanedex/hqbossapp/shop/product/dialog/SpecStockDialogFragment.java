/*
 * A bottom-anchored dialog for editing one product spec's market price, settlement price and
 * stock. Callers construct it and show it, so that onCreate inflates the layout and binds the
 * fields, and then call setSpecBean to fill the inputs. Confirming validates the three texts,
 * writes them back into that same spec object, notifies the OnConfirmListener and dismisses the
 * dialog. Cancelling only dismisses it and leaves the spec untouched.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;
import com.quanedex.hqbossapp.widget.TextInputView;
import com.logic.huaqi.R;

import java.math.BigDecimal;

import app.ui.helpers.ToastUtils;

/**
 * @description: 仅规格
 */
public class SpecStockDialogFragment extends Dialog {
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    //市场价格
    @BindView(R.id.ac_tiv_market_price)
    public TextInputView mAcTivMarketPrice;
    //结算价格
    @BindView(R.id.ac_tiv_settlement_price)
    public TextInputView mAcTivSettlementPrice;
    //库存
    @BindView(R.id.ac_tiv_stock_price)
    public TextInputView mAcTivStockPrice;
    //取消
    @BindView(R.id.ac_tv_previous_step)
    public AppCompatTextView mAcTvPreviousStep;
    //确定
    @BindView(R.id.ac_tv_next_step)
    public AppCompatTextView mAcTvNextStep;

    //规格对象
    public ProductSpecBean specBean;
    //监听
    public OnConfirmListener listener;

    public SpecStockDialogFragment(@NonNull Context context) {
        super(context);
    }

    /**
     * Optional. With no listener, confirming still updates specBean in place before dismissing.
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.ac_tv_previous_step, R.id.ac_tv_next_step})
    public void onClick(View view) {
        // Both buttons are bound to this method, so the view id picks the action.
        switch (view.getId()) {
            case R.id.ac_tv_previous_step:
                dismiss();
                break;
            case R.id.ac_tv_next_step:
                String marketPrice = mAcTivMarketPrice.getText();
                String settlementPrice = mAcTivSettlementPrice.getText();
                String stockAmount = mAcTivStockPrice.getText();
                // Checks run in order and stop at the first failure with a toast, which leaves the
                // dialog open and specBean unchanged.
                if (TextUtils.isEmpty(marketPrice)) {
                    ToastUtils.show("请输入市场价");
                    return;
                }
                if (TextUtils.isEmpty(settlementPrice)) {
                    ToastUtils.show("请输入结算价");
                    return;
                }
                if (TextUtils.isEmpty(stockAmount)) {
                    ToastUtils.show("请输入库存");
                    return;
                }
                // Rejects a zero market price before it becomes the divisor below, where
                // BigDecimal throws on division by zero. Inputs such as "0.00" also have signum 0.
                if (new BigDecimal(marketPrice).signum() == 0) {
                    ToastUtils.show("请输入市场价");
                    return;
                }
                //结算价不能超过市场价的80%
                if (new BigDecimal(settlementPrice).divide(new BigDecimal(marketPrice), 2, BigDecimal.ROUND_HALF_UP).compareTo(new BigDecimal("0.8")) > 0) {
                    // The ratio is rounded half-up to two places before the comparison. With a
                    // market price of 100, a settlement of 80.4 gives 0.804, which rounds to 0.80
                    // and passes, while 80.5 gives 0.805, which rounds to 0.81 and lands here.
                    ToastUtils.show("结算价格已超过市场价格的80%");
                    return;
                }
                // Rejects any stock below 1, such as "0" or "0.5". Fractional values of 1 or more,
                // such as "1.5", pass.
                if (new BigDecimal(stockAmount).compareTo(new BigDecimal("1")) < 0) {
                    ToastUtils.show("请输入正确规格数量值");
                    return;
                }
                // Requires setSpecBean to have supplied a non-null spec. The raw input strings are
                // passed as typed.
                specBean.setGoodsMarketPrice(marketPrice);
                specBean.setGoodsSettlePrice(settlementPrice);
                specBean.setGoodsStockAmount(stockAmount);
                if (listener != null) {
                    listener.onConfirm(specBean);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here, so the view fields stay null until the dialog is first shown, and
        // setSpecBean depends on that having happened.
        setContentView(R.layout.dialog_shop_sepc_stock);
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, once the window exists: the dialog is anchored at the bottom,
        // spans the full width and has a transparent window background.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//底部显示
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置全宽
        }
        // A back press can cancel the dialog, but touches outside it do not close it.
        setCancelable(true);

        setCanceledOnTouchOutside(false);//点击其他地方不关闭对话框
    }

    /**
     * 设置规格对象并填充输入框
     *
     * @param specBean 规格对象
     */
    public void setSpecBean(ProductSpecBean specBean) {
        this.specBean = specBean;
        // A null spec is stored as-is and leaves the inputs unchanged. The input views must
        // already be bound, so call this only after the dialog has been shown.
        if (null != specBean) {
            mAcTivMarketPrice.setText(specBean.getGoodsMarketPrice());
            mAcTivSettlementPrice.setText(specBean.getGoodsSettlePrice());
            mAcTivStockPrice.setText(specBean.getGoodsStockAmount());
        }
    }

    /**
     * Receives the same spec instance that was passed to setSpecBean, already updated with the
     * confirmed values.
     */
    public interface OnConfirmListener {
        /**
         * 确认回调
         *
         * @param specBean 规格对象
         */
        void onConfirm(ProductSpecBean specBean);
    }
}
