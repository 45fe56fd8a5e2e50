/*
 * Connects IntegralGivingActivity's bound fields to the views in its layout and routes clicks to
 * its onViewClicked. The constructor looks up each view by id and casts it to the field's type.
 * For the back arrow, the search action and the giving button, it also installs a debouncing click
 * listener and keeps the view in a field. unbind reverses this: it clears every field it set and
 * removes those listeners, and it may run only once per instance.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntegralGivingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value afterward marks the binding as released.
   */
  public IntegralGivingActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  public View viewAcTvBack;

  public View viewAcTvSearchGivingUser;

  public View viewAcBtnGiving;

  @UiThread
  public IntegralGivingActivity_ViewBinding(final IntegralGivingActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error ButterKnife raises if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // Debouncing ignores a repeat click that comes before the first has been handled. doClick
    // forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
    target.mAcTvPhone = Utils.findRequiredViewAsType(source, R.id.ac_tv_phone, "field 'mAcTvPhone'", AppCompatTextView.class);
    target.mAcEtPhone = Utils.findRequiredViewAsType(source, R.id.ac_et_phone, "field 'mAcEtPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_search_giving_user, "field 'mAcTvSearchGivingUser' and method 'onViewClicked'");
    target.mAcTvSearchGivingUser = Utils.castView(view, R.id.ac_tv_search_giving_user, "field 'mAcTvSearchGivingUser'", AppCompatTextView.class);
    viewAcTvSearchGivingUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPhoneBottomDivider = Utils.findRequiredView(source, R.id.view_phone_bottom_divider, "field 'mViewPhoneBottomDivider'");
    target.mRvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'mRvUserList'", RecyclerView.class);
    target.mSrlUserList = Utils.findRequiredViewAsType(source, R.id.srl_user_list, "field 'mSrlUserList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_btn_giving, "field 'mAcBtnGiving' and method 'onViewClicked'");
    target.mAcBtnGiving = Utils.castView(view, R.id.ac_btn_giving, "field 'mAcBtnGiving'", AppCompatButton.class);
    viewAcBtnGiving = view;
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
    IntegralGivingActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mViewTbBottomDivider = null;
    target.mAcTvPhone = null;
    target.mAcEtPhone = null;
    target.mAcTvSearchGivingUser = null;
    target.mViewPhoneBottomDivider = null;
    target.mRvUserList = null;
    target.mSrlUserList = null;
    target.mAcBtnGiving = null;

    // Removing the listeners drops the references to the activity that they hold through the
    // captured target.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewAcTvSearchGivingUser.setOnClickListener(null);
    viewAcTvSearchGivingUser = null;
    viewAcBtnGiving.setOnClickListener(null);
    viewAcBtnGiving = null;
  }
}
