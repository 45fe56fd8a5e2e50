/*
 * Ties a ValueDialog's title texts, list, content layout and close icon to views found by id in a
 * source layout. Taps on the title name and the close icon go to the dialog's onViewClicked. The
 * constructor keeps those two clickable views so that unbind can detach their listeners. unbind
 * nulls the target first, then the bound fields and the stored views. A repeated call throws
 * because target is already null.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ValueDialog_ViewBinding implements Unbinder {
  public ValueDialog target;

  /**
   * Held only so unbind can remove the click listener on the title name.
   */
  public View titleNameView;

  public View cancelView;

  @UiThread
  public ValueDialog_ViewBinding(ValueDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent or the view is not a TextView, and the quoted field
    // name appears in the error.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_title_name, "field 'tvDialogTitleName' and method 'onViewClicked'");
    target.tvDialogTitleName = Utils.castView(view, R.id.tv_dialog_title_name, "field 'tvDialogTitleName'", TextView.class);
    titleNameView = view;
    // The debouncing listener drops rapid repeated taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update_cancel, "field 'btnUpdateCancel' and method 'onViewClicked'");
    target.btnUpdateCancel = Utils.castView(view, R.id.btn_update_cancel, "field 'btnUpdateCancel'", ImageView.class);
    cancelView = view;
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
    ValueDialog target = this.target;
    // Guards against unbinding twice, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogTitleName = null;
    target.recycler = null;
    target.llContent = null;
    target.btnUpdateCancel = null;

    // Removing the listeners drops the anonymous listeners that still reference the dialog.
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
