/*
 * Binds an AlaCarteOrderDialog's views by id from a source view and sends taps on four of them to
 * the dialog's onViewClicked. The constructor fills the dialog's fields. It keeps the four
 * clickable views in its own fields, and those are the only references unbind uses to detach their
 * listeners. unbind clears the dialog's fields, then the listeners, and may run only once per
 * binder.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class AlaCarteOrderDialog_ViewBinding implements Unbinder {

    /**
     * The dialog being filled. It is set by the constructor and nulled by unbind, and that null is
     * what makes a second unbind throw.
     */
    public AlaCarteOrderDialog target;

    /**
     * Only the clickable views are kept here, because unbind needs them to remove listeners. Views
     * with no click handling need no reference.
     */
    public View imBgView;
    public View tvPopuDeleteView;
    public View acTvShopCartView;
    public View acTvGoPayView;

    @UiThread
    public AlaCarteOrderDialog_ViewBinding(final AlaCarteOrderDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not under source, and the
        // quoted description appears in that error. castView then checks that the view is an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.im_bg, "field 'mImBg' and method 'onViewClicked'");
        target.mImBg = Utils.castView(view, R.id.im_bg, "field 'mImBg'", ImageView.class);
        imBgView = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables, so a
        // double tap reaches onViewClicked once. All four clickable views share that method, which
        // tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mTvPopuTitle = Utils.findRequiredViewAsType(source, R.id.tv_popu_title, "field 'mTvPopuTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_popu_delete, "field 'mTvPopuDelete' and method 'onViewClicked'");
        target.mTvPopuDelete = Utils.castView(view, R.id.tv_popu_delete, "field 'mTvPopuDelete'", TextView.class);
        tvPopuDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The divider is bound as a plain View, so no type check is made for it.
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        target.mPopuRecycler = Utils.findRequiredViewAsType(source, R.id.popu_recycler, "field 'mPopuRecycler'", RecyclerView.class);
        target.mIncludePopuwindow = Utils.findRequiredViewAsType(source, R.id.include_popuwindow, "field 'mIncludePopuwindow'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.ac_tv_shop_cart, "field 'mAcTvShopCart' and method 'onViewClicked'");
        // The shop cart id is cast to AppCompatImageView, so the layout must put an image view
        // there or binding throws.
        target.mAcTvShopCart = Utils.castView(view, R.id.ac_tv_shop_cart, "field 'mAcTvShopCart'", AppCompatImageView.class);
        acTvShopCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views without click handling are found and type-checked in a single call.
        target.mAcTvShopCartNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_cart_num, "field 'mAcTvShopCartNum'", AppCompatTextView.class);
        target.mAcTvTotal = Utils.findRequiredViewAsType(source, R.id.ac_tv_total, "field 'mAcTvTotal'", TextView.class);
        target.mAcTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_total_price, "field 'mAcTvTotalPrice'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ac_tv_go_pay, "field 'mAcTvGoPay' and method 'onViewClicked'");
        target.mAcTvGoPay = Utils.castView(view, R.id.ac_tv_go_pay, "field 'mAcTvGoPay'", AppCompatTextView.class);
        acTvGoPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mLyDialogBg = Utils.findRequiredViewAsType(source, R.id.ly_dialog_bg, "field 'mLyDialogBg'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything is cleared. A
        // repeated unbind therefore fails on the null check instead of touching the dialog again.
        AlaCarteOrderDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mImBg = null;
        target.mTvPopuTitle = null;
        target.mTvPopuDelete = null;
        target.mViewDivider = null;
        target.mPopuRecycler = null;
        target.mIncludePopuwindow = null;
        target.mAcTvShopCart = null;
        target.mAcTvShopCartNum = null;
        target.mAcTvTotal = null;
        target.mAcTvTotalPrice = null;
        target.mAcTvGoPay = null;
        target.mLyDialogBg = null;

        // The listeners are detached after the dialog's fields are nulled, and the kept view
        // references are the only route to those views at this point.
        imBgView.setOnClickListener(null);
        imBgView = null;
        tvPopuDeleteView.setOnClickListener(null);
        tvPopuDeleteView = null;
        acTvShopCartView.setOnClickListener(null);
        acTvShopCartView = null;
        acTvGoPayView.setOnClickListener(null);
        acTvGoPayView = null;
    }
}
