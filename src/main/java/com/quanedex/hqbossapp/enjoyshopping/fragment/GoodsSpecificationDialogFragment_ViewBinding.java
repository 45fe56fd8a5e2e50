/*
 * Connects the dialog's views and clicks to its public fields from a root view. Each required view
 * is found by id and cast to its field type. Clicks on close, confirm and add-to-cart all go
 * through debouncing listeners to onViewClicked. unbind reverses this once: it nulls the fields
 * and detaches the listeners, and a second call throws.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsSpecificationDialogFragment_ViewBinding implements Unbinder {
    public GoodsSpecificationDialogFragment target;

    /**
     * These three views are kept only so unbind can detach their click listeners.
     */
    public View closeView;
    public View confirmView;
    public View addShopCarView;

    @UiThread
    public GoodsSpecificationDialogFragment_ViewBinding(final GoodsSpecificationDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ac_iv_close, "field 'acIvClose' and method 'onViewClicked'");
        target.acIvClose = Utils.castView(view, R.id.ac_iv_close, "field 'acIvClose'", AppCompatImageView.class);
        closeView = view;
        // Butterknife's debouncing listener ignores a click that arrives while an earlier click is
        // still being handled, so a quick double tap cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one call, so no local reference is
        // kept.
        target.acIvGoods = Utils.findRequiredViewAsType(source, R.id.ac_iv_goods, "field 'acIvGoods'", AppCompatImageView.class);
        target.acTvKillPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_kill_price, "field 'acTvKillPrice'", AppCompatTextView.class);
        target.acTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_price, "field 'acTvGoodsPrice'", AppCompatTextView.class);
        target.acTvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_old_price, "field 'acTvGoodsOldPrice'", AppCompatTextView.class);
        target.acTvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_spec, "field 'acTvGoodsSpec'", AppCompatTextView.class);
        target.rvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.rv_goods_spec, "field 'rvGoodsSpec'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'acBtnConfirm' and method 'onViewClicked'");
        target.acBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'acBtnConfirm'", AppCompatButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_add_shop_car, "field 'acBtnAddShopCar' and method 'onViewClicked'");
        target.acBtnAddShopCar = Utils.castView(view, R.id.ac_btn_add_shop_car, "field 'acBtnAddShopCar'", AppCompatButton.class);
        addShopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acTvCanBeDeductionIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_can_be_deduction_integral, "field 'acTvCanBeDeductionIntegral'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSpecificationDialogFragment target = this.target;
        // A null target means unbind already ran; the exception makes a second call fail loudly
        // instead of acting again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acIvClose = null;
        target.acIvGoods = null;
        target.acTvKillPrice = null;
        target.acTvGoodsPrice = null;
        target.acTvGoodsOldPrice = null;
        target.acTvGoodsSpec = null;
        target.rvGoodsSpec = null;
        target.acBtnConfirm = null;
        target.acBtnAddShopCar = null;
        target.acTvCanBeDeductionIntegral = null;

        // Removing the listeners drops the views' references back to the fragment through the
        // anonymous click handlers.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        addShopCarView.setOnClickListener(null);
        addShopCarView = null;
    }
}
