/*
 * Connects BusinessListTwoActivity's fields to its layout views by id and sends back-button taps
 * to onViewClicked through a debounced listener. unbind clears the fields and the listener, and
 * throws when called a second time.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

public class BusinessListTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  public BusinessListTwoActivity target;

  /**
   * Held so unbind can remove the click listener.
   */
  public View backView;

  @UiThread
  public BusinessListTwoActivity_ViewBinding(final BusinessListTwoActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used for both the acTvBack field and the click listener.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    backView = view;
    // Taps in quick succession are ignored before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mTlCategory = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'mTlCategory'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListTwoActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.mAcTvRight = null;
    target.mTlCategory = null;
    target.mVpContent = null;
    target.mToolbar = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
