/*
 * Binds NewCityPickActivity's view fields by id from the given root view and wires the back and
 * cancel views to onViewClicked through debouncing click listeners. unbind reverses this: it nulls
 * every bound field and detaches both listeners. It may be called only once per binding.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.quanedex.hqbossapp.widget.SideIndexBar;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewCityPickActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  public NewCityPickActivity target;

  public View backClickView;

  public View cancelClickView;

  /**
   * Each lookup is "required", so a layout missing any of these ids fails here instead of leaving
   * a null field.
   */
  @UiThread
  public NewCityPickActivity_ViewBinding(NewCityPickActivity target, View source) {
    this.target = target;

    View view;
    target.mTbNewCityPick = Utils.findRequiredViewAsType(source, R.id.tb_new_city_pick, "field 'mTbNewCityPick'", Toolbar.class);
    target.mRvCityPick = Utils.findRequiredViewAsType(source, R.id.rv_city_pick, "field 'mRvCityPick'", RecyclerView.class);
    target.mAcTvOverlayHint = Utils.findRequiredViewAsType(source, R.id.ac_tv_overlay_hint, "field 'mAcTvOverlayHint'", AppCompatTextView.class);
    target.mAcTvFirstLetterText = Utils.findRequiredViewAsType(source, R.id.ac_tv_first_letter_text, "field 'mAcTvFirstLetterText'", AppCompatTextView.class);
    target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.side_index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
    // The view found here is kept in backClickView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
    target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_cancel, "field 'mAcTvCancel' and method 'onViewClicked'");
    target.mAcTvCancel = Utils.castView(view, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run on the same binding only once. It releases the activity's view references and click
   * listeners so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCityPickActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbNewCityPick = null;
    target.mRvCityPick = null;
    target.mAcTvOverlayHint = null;
    target.mAcTvFirstLetterText = null;
    target.mSideIndexBar = null;
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mViewTbBottomDivider = null;
    target.mDetSearch = null;
    target.mAcTvCancel = null;

    // Listeners are detached before the saved views are dropped, so later clicks on these views no
    // longer reach onViewClicked.
    backClickView.setOnClickListener(null);
    backClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
