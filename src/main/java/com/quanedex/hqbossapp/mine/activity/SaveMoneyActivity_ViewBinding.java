/*
 * Connects SaveMoneyActivity's annotated fields to views found under a source view, and routes
 * clicks on the back and right title buttons to the activity's onViewClicked. The constructor does
 * all the lookups, so the fields are usable only after it runs. unbind undoes the work and may be
 * called only once, because it clears target, which serves as its guard.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.views.CircleView;
import com.logic.huaqi.R;

public class SaveMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public SaveMoneyActivity target;

  /**
   * Kept separately from the activity field so unbind can detach the click listener after the
   * field is nulled.
   */
  public View viewAcTvBack;

  public View viewAcTvRight;

  @UiThread
  public SaveMoneyActivity_ViewBinding(final SaveMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing from the layout;
    // the same view is then cast, stored as a field and given a listener.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so a single typed lookup is enough and no listener reference
    // is kept.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'mAcTvRight' and method 'onViewClicked'");
    target.mAcTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    viewAcTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned as fields; each lookup still fails if its id is
    // missing or has the wrong type.
    target.mTvMineHelp = Utils.findRequiredViewAsType(source, R.id.tv_mine_help, "field 'mTvMineHelp'", TextView.class);
    target.mTvMineHelp2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_help2, "field 'mTvMineHelp2'", TextView.class);
    target.mCircleView2 = Utils.findRequiredViewAsType(source, R.id.circleView2, "field 'mCircleView2'", CircleView.class);
    target.mTvMineThisMonthInfo = Utils.findRequiredViewAsType(source, R.id.tv_mine_this_month_info, "field 'mTvMineThisMonthInfo'", TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mTvMineThisMonthScale = Utils.findRequiredViewAsType(source, R.id.tv_mine_this_month_scale, "field 'mTvMineThisMonthScale'", TextView.class);
    target.mTvMineMonthHelp = Utils.findRequiredViewAsType(source, R.id.tv_mine_month_help, "field 'mTvMineMonthHelp'", TextView.class);
    target.mTvMineActualHelp = Utils.findRequiredViewAsType(source, R.id.tv_mine_actual_help, "field 'mTvMineActualHelp'", TextView.class);
    target.mTvMineThisMonthCon = Utils.findRequiredViewAsType(source, R.id.tv_mine_this_month_con, "field 'mTvMineThisMonthCon'", TextView.class);
    target.mTvMineActualCon = Utils.findRequiredViewAsType(source, R.id.tv_mine_actual_con, "field 'mTvMineActualCon'", TextView.class);
    target.mLyShengqian = Utils.findRequiredViewAsType(source, R.id.ly_shengqian, "field 'mLyShengqian'", ConstraintLayout.class);
    target.mTvMineSaveAll = Utils.findRequiredViewAsType(source, R.id.tv_mine_save_all, "field 'mTvMineSaveAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveMoneyActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding.
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mTvMineHelp = null;
    target.mTvMineHelp2 = null;
    target.mCircleView2 = null;
    target.mTvMineThisMonthInfo = null;
    target.mTextView3 = null;
    target.mTvMineThisMonthScale = null;
    target.mTvMineMonthHelp = null;
    target.mTvMineActualHelp = null;
    target.mTvMineThisMonthCon = null;
    target.mTvMineActualCon = null;
    target.mLyShengqian = null;
    target.mTvMineSaveAll = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous listeners.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewAcTvRight.setOnClickListener(null);
    viewAcTvRight = null;
  }
}
