/*
 * Connects StoreGoodsSearchActivity's search field, search button, back icon and hot-search tag
 * layout to views found by id in a given source view, and undoes that in unbind. The constructor
 * fills the activity's fields and sends clicks on both clickable views to onViewClicked. unbind
 * must run only once afterwards, since a second call throws.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StoreGoodsSearchActivity_ViewBinding implements Unbinder {
  public StoreGoodsSearchActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's own field has
   * been cleared.
   */
  public View viewSearchBtn;

  public View viewLeftIcon;

  @UiThread
  public StoreGoodsSearchActivity_ViewBinding(final StoreGoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchTxt = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mSearchTxt'", DeleteEditText.class);
    // Fetched as a plain View first, so the same instance can be cast for the field, remembered
    // for unbind and given a listener. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_bar_search_text, "field 'mSearchBtn' and method 'onViewClicked'");
    target.mSearchBtn = Utils.castView(view, R.id.tv_bar_search_text, "field 'mSearchBtn'", TextView.class);
    viewSearchBtn = view;
    // Debounced listener; both clickable views share onViewClicked, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bar_search_back_left, "field 'mLeftIcon' and method 'onViewClicked'");
    target.mLeftIcon = Utils.castView(view, R.id.iv_bar_search_back_left, "field 'mLeftIcon'", ImageView.class);
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tflHotSearch = Utils.findRequiredViewAsType(source, R.id.tflHotSearch, "field 'tflHotSearch'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodsSearchActivity target = this.target;
    // target is nulled right after this check, so any repeat call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTxt = null;
    target.mSearchBtn = null;
    target.mLeftIcon = null;
    target.tflHotSearch = null;

    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
  }
}
