/*
 * Connects ProductSpecActivity's bound fields and its onClick handler to the views of a given
 * root. The constructor finds each id in source, casts it to the field's type and assigns it to
 * the target, and gives four buttons debounced click listeners that forward to target.onClick.
 * Those four views are kept so that unbind, which may run only once, can clear both the fields and
 * the listeners.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductSpecActivity_ViewBinding implements Unbinder {
  public ProductSpecActivity target;

  /**
   * Kept only so unbind can remove this listener; the same holds for the three view fields below.
   */
  public View backView;

  public View setSpecView;

  public View addSpecView;

  public View saveView;

  @UiThread
  public ProductSpecActivity_ViewBinding(final ProductSpecActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that is thrown if the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // on back or save runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mAcTvSpecTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_spec_title, "field 'mAcTvSpecTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_set_spec, "field 'mAcTvSetSpec' and method 'onClick'");
    target.mAcTvSetSpec = Utils.castView(view, R.id.ac_tv_set_spec, "field 'mAcTvSetSpec'", AppCompatTextView.class);
    setSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerSpec = Utils.findRequiredViewAsType(source, R.id.recycler_spec, "field 'mRecyclerSpec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_add_spec, "field 'mAcTvAddSpec' and method 'onClick'");
    target.mAcTvAddSpec = Utils.castView(view, R.id.ac_tv_add_spec, "field 'mAcTvAddSpec'", AppCompatTextView.class);
    addSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAcTvPriceTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_price_title, "field 'mAcTvPriceTitle'", AppCompatTextView.class);
    target.mRecyclerSpercTitle = Utils.findRequiredViewAsType(source, R.id.recycler_sperc_title, "field 'mRecyclerSpercTitle'", RecyclerView.class);
    target.mRecyclerSpercData = Utils.findRequiredViewAsType(source, R.id.recycler_sperc_data, "field 'mRecyclerSpercData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_seve, "field 'mAcTvSeve' and method 'onClick'");
    target.mAcTvSeve = Utils.castView(view, R.id.ac_tv_seve, "field 'mAcTvSeve'", AppCompatTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSpecActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mAcTvSpecTitle = null;
    target.mAcTvSetSpec = null;
    target.mRecyclerSpec = null;
    target.mAcTvAddSpec = null;
    target.mAcTvPriceTitle = null;
    target.mRecyclerSpercTitle = null;
    target.mRecyclerSpercData = null;
    target.mAcTvSeve = null;
    target.mToolbar = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // target activity.
    backView.setOnClickListener(null);
    backView = null;
    setSpecView.setOnClickListener(null);
    setSpecView = null;
    addSpecView.setOnClickListener(null);
    addSpecView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
