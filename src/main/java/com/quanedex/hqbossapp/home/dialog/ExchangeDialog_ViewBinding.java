/*
 * Ties an ExchangeDialog's view fields to views found by id in a source layout, and sends taps on
 * its cancel and determine views to the dialog's onViewClicked. The constructor looks up each
 * required view and casts it to the field's declared type. It keeps the two clickable views so
 * that unbind can detach their listeners later. unbind clears the target reference first, then
 * nulls every bound field and both stored views. A second unbind throws because target is already
 * null.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExchangeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that the bindings have been cleared.
   */
  public ExchangeDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View determineView;

  public View cancelView;

  @UiThread
  public ExchangeDialog_ViewBinding(ExchangeDialog target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the id, the lookup fails here at bind time, and the quoted field name
    // appears in the error message.
    target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
    target.mTvDialogTitleName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title_name, "field 'mTvDialogTitleName'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The view is fetched once as a plain View so that the same instance becomes both the typed
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'mTvDialogCancel' and method 'onViewClicked'");
    target.mTvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'mTvDialogCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_determine, "field 'mTvDialogDetermine' and method 'onViewClicked'");
    target.mTvDialogDetermine = Utils.castView(view, R.id.tv_dialog_determine, "field 'mTvDialogDetermine'", TextView.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDialog target = this.target;
    // Guards against unbinding twice, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDialogTitle = null;
    target.mTvDialogTitleName = null;
    target.mRecycler = null;
    target.mTvDialogCancel = null;
    target.mTvDialogDetermine = null;
    target.mLlContent = null;

    // Detaching the listeners drops the anonymous listeners that still reference the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
