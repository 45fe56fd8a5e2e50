/*
 * Wires ShopIntegralActivity's eleven @BindView fields to views found in the source view, and
 * attaches debounced listeners to the four ids in its @OnClick list. Each listener calls the
 * activity's onViewClicked. unbind nulls those fields and detaches the listeners. Views with a
 * listener are kept in this class's fields so unbind can reach them, including the instructions
 * and giving views that the activity has no field for.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * app积分页面
 */
public class ShopIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ShopIntegralActivity target;

    public View acTvBackView;
    public View normalShopExchangeView;
    public View integralInstructionsView;
    public View integralGivingView;

    @UiThread
    public ShopIntegralActivity_ViewBinding(final ShopIntegralActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and used for both the field and the click listener, which is why
        // the error text names both.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        acTvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // 标题栏标志符
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // These are display-only bindings with no listener. showIntegralAmount later writes the
        // names and amounts into them.
        target.mAcTvEnjoyShopIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_enjoy_shop_integral_text, "field 'mAcTvEnjoyShopIntegralText'", AppCompatTextView.class);
        target.mAcTvEnjoyShopIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_enjoy_shop_integral, "field 'mAcTvEnjoyShopIntegral'", AppCompatTextView.class);
        target.mAcTvGivingIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_giving_integral_text, "field 'mAcTvGivingIntegralText'", AppCompatTextView.class);
        target.mAcTvGivingIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_giving_integral, "field 'mAcTvGivingIntegral'", AppCompatTextView.class);
        target.mAcTvNormalShopIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_normal_shop_integral_text, "field 'mAcTvNormalShopIntegralText'", AppCompatTextView.class);
        target.mAcTvNormalShopIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_normal_shop_integral, "field 'mAcTvNormalShopIntegral'", AppCompatTextView.class);
        // The exchange link is the only view besides back that is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.ac_tv_normal_shop_integral_exchange, "field 'mAcTvNormalShopIntegralExchange' and method 'onViewClicked'");
        target.mAcTvNormalShopIntegralExchange = Utils.castView(view, R.id.ac_tv_normal_shop_integral_exchange, "field 'mAcTvNormalShopIntegralExchange'", AppCompatTextView.class);
        normalShopExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list container gets a field here, but initView replaces the fragment through its id,
        // not through this field.
        target.mClShopIntegralAmountInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_shop_integral_amount_info_root, "field 'mClShopIntegralAmountInfoRoot'", ConstraintLayout.class);
        target.mFlIntegralListContent = Utils.findRequiredViewAsType(source, R.id.fl_integral_list_content, "field 'mFlIntegralListContent'", FrameLayout.class);
        // The instructions and giving views are bound by method only. If the id is missing, the
        // error names just onViewClicked.
        view = Utils.findRequiredView(source, R.id.ac_tv_integral_instructions, "method 'onViewClicked'");
        integralInstructionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_integral_giving, "method 'onViewClicked'");
        integralGivingView = view;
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
        // Copied to a local before this.target is nulled, so the activity fields below can still
        // be cleared.
        ShopIntegralActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity no longer references its views, and any use of these fields
        // throws NullPointerException.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvEnjoyShopIntegralText = null;
        target.mAcTvEnjoyShopIntegral = null;
        target.mAcTvGivingIntegralText = null;
        target.mAcTvGivingIntegral = null;
        target.mAcTvNormalShopIntegralText = null;
        target.mAcTvNormalShopIntegral = null;
        target.mAcTvNormalShopIntegralExchange = null;
        target.mClShopIntegralAmountInfoRoot = null;
        target.mFlIntegralListContent = null;

        // Detaching each listener removes its reference to the activity before the field itself is
        // cleared.
        acTvBackView.setOnClickListener(null);
        acTvBackView = null;
        normalShopExchangeView.setOnClickListener(null);
        normalShopExchangeView = null;
        integralInstructionsView.setOnClickListener(null);
        integralInstructionsView = null;
        integralGivingView.setOnClickListener(null);
        integralGivingView = null;
    }
}
