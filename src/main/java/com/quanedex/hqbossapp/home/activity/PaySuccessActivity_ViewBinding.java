/*
 * Connects PaySuccessActivity's fields to views found by id in a source view. Each lookup fails
 * when a required view is absent or has the wrong type. The back, see-order and home views get
 * debouncing click listeners that forward to onViewClicked, and their references are kept. unbind
 * can then detach those listeners, null every field and refuse a second call.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public PaySuccessActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View acTvBackView;

  public View tvSeeReserveOrderView;

  public View tvBackHomePageView;

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The same view object becomes both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    acTvBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, in addition to the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so only their typed reference is stored.
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvSubmitSuccess = Utils.findRequiredViewAsType(source, R.id.tvSubmitSuccess, "field 'tvSubmitSuccess'", TextView.class);
    target.tvWaitStore = Utils.findRequiredViewAsType(source, R.id.tvWaitStore, "field 'tvWaitStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSeeReserveOrder, "field 'tvSeeReserveOrder' and method 'onViewClicked'");
    target.tvSeeReserveOrder = Utils.castView(view, R.id.tvSeeReserveOrder, "field 'tvSeeReserveOrder'", TextView.class);
    tvSeeReserveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackHomePage, "field 'tvBackHomePage' and method 'onViewClicked'");
    target.tvBackHomePage = Utils.castView(view, R.id.tvBackHomePage, "field 'tvBackHomePage'", TextView.class);
    tvBackHomePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.image = null;
    target.tvSubmitSuccess = null;
    target.tvWaitStore = null;
    target.tvSeeReserveOrder = null;
    target.tvBackHomePage = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture
    // target.
    acTvBackView.setOnClickListener(null);
    acTvBackView = null;
    tvSeeReserveOrderView.setOnClickListener(null);
    tvSeeReserveOrderView = null;
    tvBackHomePageView.setOnClickListener(null);
    tvBackHomePageView = null;
  }
}
