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

import h.c.b;
import h.c.c_2;

public class ValueDialog_ViewBinding implements Unbinder {
  public ValueDialog target;

  /**
   * Views that received click listeners are stored so unbind() can clear them.
   */
  public View titleNameView;

  public View cancelView;

  @UiThread
  public ValueDialog_ViewBinding(ValueDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = c_2.b(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    // The view is looked up once and reused for the field and the listener.
    view = c_2.a(source, R.id.tv_dialog_title_name, "field 'tvDialogTitleName' and method 'onViewClicked'");
    target.tvDialogTitleName = c_2.a(view, R.id.tv_dialog_title_name, "field 'tvDialogTitleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = c_2.b(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llContent = c_2.b(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = c_2.a(source, R.id.btn_update_cancel, "field 'btnUpdateCancel' and method 'onViewClicked'");
    target.btnUpdateCancel = c_2.a(view, R.id.btn_update_cancel, "field 'btnUpdateCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueDialog target = this.target;
    // Calling unbind() twice throws here, since target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogTitleName = null;
    target.recycler = null;
    target.llContent = null;
    target.btnUpdateCancel = null;

    // Clearing the listeners keeps clicks from reaching the dialog once its fields are null.
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
