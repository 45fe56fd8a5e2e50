/*
 * Binds the specification dialog's seven views into the fragment's fields by id. Clicks on the
 * close icon and the confirm button both go to target.onViewClicked, which branches on the view
 * id. unbind clears the fields and the two listeners, and it refuses a second call.
 */
package com.quanedex.hqbossapp.home.fragment;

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

/**
 * @Description: 选择商品规格
 */
public class ProductSpecificationsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ProductSpecificationsFragment target;

    /**
     * The close and confirm views are kept so that unbind can remove their click listeners.
     */
    public View closeView;

    public View confirmView;

    @UiThread
    public ProductSpecificationsFragment_ViewBinding(ProductSpecificationsFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, for the error raised when the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ac_iv_close, "field 'mAcIvClose' and method 'onViewClicked'");
        target.mAcIvClose = Utils.castView(view, R.id.ac_iv_close, "field 'mAcIvClose'", AppCompatImageView.class);
        closeView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat taps before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcIvGoods = Utils.findRequiredViewAsType(source, R.id.ac_iv_goods, "field 'mAcIvGoods'", AppCompatImageView.class);
        target.mAcTvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_spec, "field 'mAcTvGoodsSpec'", AppCompatTextView.class);
        target.mAcTvCanBeDeductionIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_can_be_deduction_integral, "field 'mAcTvCanBeDeductionIntegral'", AppCompatTextView.class);
        target.mAcTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_price, "field 'mAcTvGoodsPrice'", AppCompatTextView.class);
        target.mRvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.rv_goods_spec, "field 'mRvGoodsSpec'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'mAcBtnConfirm' and method 'onViewClicked'");
        target.mAcBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'mAcBtnConfirm'", AppCompatButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSpecificationsFragment target = this.target;
        // A second call throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcIvClose = null;
        target.mAcIvGoods = null;
        target.mAcTvGoodsSpec = null;
        target.mAcTvCanBeDeductionIntegral = null;
        target.mAcTvGoodsPrice = null;
        target.mRvGoodsSpec = null;
        target.mAcBtnConfirm = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
