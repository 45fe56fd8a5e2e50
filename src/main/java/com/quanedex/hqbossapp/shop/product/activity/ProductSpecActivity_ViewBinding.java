package com.quanedex.hqbossapp.shop.product.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import h.c.b;
import h.c.c_2;

/**
 * Links the activity's fields to the views in source. Clicks on back, set spec, add spec and save
 * are forwarded to target.onClick.
 */
public class ProductSpecActivity_ViewBinding implements Unbinder {
  public ProductSpecActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  public View backView;

  public View setSpecView;

  public View addSpecView;

  public View saveView;

  @UiThread
  public ProductSpecActivity_ViewBinding(final ProductSpecActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
    target.mAcTvBack = c_2.a(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.mAcTvTitle = c_2.b(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = c_2.b(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mAcTvSpecTitle = c_2.b(source, R.id.ac_tv_spec_title, "field 'mAcTvSpecTitle'", AppCompatTextView.class);
    view = c_2.a(source, R.id.ac_tv_set_spec, "field 'mAcTvSetSpec' and method 'onClick'");
    target.mAcTvSetSpec = c_2.a(view, R.id.ac_tv_set_spec, "field 'mAcTvSetSpec'", AppCompatTextView.class);
    setSpecView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerSpec = c_2.b(source, R.id.recycler_spec, "field 'mRecyclerSpec'", RecyclerView.class);
    view = c_2.a(source, R.id.ac_tv_add_spec, "field 'mAcTvAddSpec' and method 'onClick'");
    target.mAcTvAddSpec = c_2.a(view, R.id.ac_tv_add_spec, "field 'mAcTvAddSpec'", AppCompatTextView.class);
    addSpecView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.mAcTvPriceTitle = c_2.b(source, R.id.ac_tv_price_title, "field 'mAcTvPriceTitle'", AppCompatTextView.class);
    target.mRecyclerSpercTitle = c_2.b(source, R.id.recycler_sperc_title, "field 'mRecyclerSpercTitle'", RecyclerView.class);
    target.mRecyclerSpercData = c_2.b(source, R.id.recycler_sperc_data, "field 'mRecyclerSpercData'", RecyclerView.class);
    view = c_2.a(source, R.id.ac_tv_seve, "field 'mAcTvSeve' and method 'onClick'");
    target.mAcTvSeve = c_2.a(view, R.id.ac_tv_seve, "field 'mAcTvSeve'", AppCompatTextView.class);
    saveView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.mToolbar = c_2.b(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSpecActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds views after unbinding.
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

    // The listeners are detached so the views stop referring back to the activity.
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
