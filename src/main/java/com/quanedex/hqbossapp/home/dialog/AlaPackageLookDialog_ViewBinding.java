/*
 * Connects AlaPackageLookDialog's seven view fields to views found by id under a source view, and
 * sends taps on the close and confirm views to the dialog's onViewClicked. The dialog's fields are
 * usable only after the constructor has run. unbind reverses the work: it nulls the fields and
 * detaches both click listeners, and a second call throws.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class AlaPackageLookDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Its null state marks a binder that has already been cleared.
     */
    public AlaPackageLookDialog target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    public View imCloseView;
    public View btnConfirmView;

    @UiThread
    public AlaPackageLookDialog_ViewBinding(final AlaPackageLookDialog target, View source) {
        this.target = target;

        View view;
        //关闭
        view = Utils.findRequiredView(source, R.id.ac_iv_close, "field 'mAcIvClose' and method 'onViewClicked'");
        target.mAcIvClose = Utils.castView(view, R.id.ac_iv_close, "field 'mAcIvClose'", AppCompatImageView.class);
        imCloseView = view;
        // Debounced, so a rapid double tap on close reaches onViewClicked, and thus dismiss, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These five views get no listener, so each is looked up and type-checked in one call.
        target.mAcIvGoods = Utils.findRequiredViewAsType(source, R.id.ac_iv_goods, "field 'mAcIvGoods'", AppCompatImageView.class);
        target.mAcTvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_spec, "field 'mAcTvGoodsSpec'", AppCompatTextView.class);
        target.mAcTvCanBeDeductionIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_can_be_deduction_integral, "field 'mAcTvCanBeDeductionIntegral'", AppCompatTextView.class);
        target.mAcTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_price, "field 'mAcTvGoodsPrice'", AppCompatTextView.class);
        target.mRvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.rv_goods_spec, "field 'mRvGoodsSpec'", RecyclerView.class);

        //确认
        view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'mAcBtnConfirm' and method 'onViewClicked'");
        target.mAcBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'mAcBtnConfirm'", AppCompatButton.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling the field first makes any later unbind hit the check and throw.
        AlaPackageLookDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mAcIvClose = null;
        target.mAcIvGoods = null;
        target.mAcTvGoodsSpec = null;
        target.mAcTvCanBeDeductionIntegral = null;
        target.mAcTvGoodsPrice = null;
        target.mRvGoodsSpec = null;
        target.mAcBtnConfirm = null;

        // Detaching the listeners stops a stale tap from reaching a dialog whose fields are now
        // null.
        imCloseView.setOnClickListener(null);
        imCloseView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
