/*
 * Binds CategoryActivity's four view fields from a root view and sends debounced clicks on the
 * back control to onViewClicked. unbind clears those fields and removes the click listener, and
 * throws if it is called a second time.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  public CategoryActivity target;

  /**
   * Holds the back control so its listener can be detached during unbind.
   */
  public View backView;

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    backView = view;
    // Debouncing drops a repeat tap while the first is still being handled, so finish is not
    // requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.acTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes any later unbind call fail the null check above, while the
    // local copy still clears the fields.
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.acTvRight = null;
    target.recyclerCategory = null;

    // The listener is removed because it holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
