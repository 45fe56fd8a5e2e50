/*
 * Connects ModifyUserInviteActivity's view fields to views found by id under the given root, and
 * sends clicks on the back, save and search views to target.onViewClicked through a debouncing
 * listener. Each lookup fails with the quoted field description if the view is missing or is of
 * the wrong type. unbind undoes all of this.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyUserInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ModifyUserInviteActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  public View backView;

  public View saveView;

  public View searchView;

  /**
   * Must run on the UI thread. The three clickable views get the same callback, and onViewClicked
   * tells them apart by view id.
   */
  @UiThread
  public ModifyUserInviteActivity_ViewBinding(final ModifyUserInviteActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given the listener.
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
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_user_invite_search, "field 'mImUserInviteSearch' and method 'onViewClicked'");
    target.mImUserInviteSearch = Utils.castView(view, R.id.im_user_invite_search, "field 'mImUserInviteSearch'", ImageView.class);
    searchView = view;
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
    // A second call throws IllegalStateException because target is already null. The activity's
    // view fields are cleared first, then each listener is removed before the reference is
    // dropped.
    ModifyUserInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.acEtInputUserName = null;
    target.acBtnSaveUserName = null;
    target.mRecycler = null;
    target.mImUserInviteSearch = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
