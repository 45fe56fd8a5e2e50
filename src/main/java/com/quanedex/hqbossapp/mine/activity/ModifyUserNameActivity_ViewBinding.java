/*
 * Connects ModifyUserNameActivity's four view fields to views found by id under the given root,
 * and routes clicks on back and save to target.onViewClicked through a debouncing listener. A
 * missing view or wrong type fails with the quoted field description. unbind clears the fields and
 * click listeners, and throws IllegalStateException if called twice.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyUserNameActivity_ViewBinding implements Unbinder {
  public ModifyUserNameActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  public View backView;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  public View saveView;

  @UiThread
  public ModifyUserNameActivity_ViewBinding(final ModifyUserNameActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same reference is cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.acEtInputUserName = Utils.findRequiredViewAsType(source, R.id.ac_et_input_user_name, "field 'acEtInputUserName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ac_btn_save_user_name, "field 'acBtnSaveUserName' and method 'onViewClicked'");
    target.acBtnSaveUserName = Utils.castView(view, R.id.ac_btn_save_user_name, "field 'acBtnSaveUserName'", AppCompatButton.class);
    saveView = view;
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
    // target is nulled before the fields are cleared, so a repeated call fails at the check
    // instead of clearing again.
    ModifyUserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.acEtInputUserName = null;
    target.acBtnSaveUserName = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
