/*
 * Binds the after-sales selection screen's views to the fields of a SelAfterServiceActivity and
 * sends clicks from four of them to its onViewClicked method. The constructor finds each view by
 * resource id in the given source tree and casts it to the field's type. For each clickable view
 * it installs a debouncing listener and also keeps the view in a field of its own. unbind reverses
 * this by clearing the target's view fields and removing every listener. unbind may run only once
 * per binding, because a second call throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 选择售后
 */
public class SelAfterServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public SelAfterServiceActivity target;

  /**
   * Kept only so unbind can later detach this view's click listener. The next field is kept for
   * the same reason.
   */
  public View viewAcTvBack;

  public View viewIncludeLlcStore;

  /**
   * This container has a listener but no field on the target, so this reference is the only handle
   * unbind has on it. The same holds for the next field.
   */
  public View viewClApplyRefundRoot;

  public View viewClApplyReturnsAndRefundsRoot;

  @UiThread
  public SelAfterServiceActivity_ViewBinding(final SelAfterServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description names both the
    // field and the method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // The debouncing listener ignores a repeat tap that comes right after one it has just passed
    // on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.acIvStoreLogo = Utils.findRequiredViewAsType(source, R.id.ac_iv_store_logo, "field 'acIvStoreLogo'", AppCompatImageView.class);
    target.acTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'acTvStoreName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.include_llc_store, "field 'llcStoreRoot' and method 'onViewClicked'");
    target.llcStoreRoot = Utils.castView(view, R.id.include_llc_store, "field 'llcStoreRoot'", LinearLayoutCompat.class);
    viewIncludeLlcStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvAfterServiceGoods = Utils.findRequiredViewAsType(source, R.id.rv_after_service_goods, "field 'rvAfterServiceGoods'", RecyclerView.class);
    target.acTvRefundTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_refund_title, "field 'acTvRefundTitle'", AppCompatTextView.class);
    target.acTvRefundSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_refund_sub_title, "field 'acTvRefundSubTitle'", AppCompatTextView.class);
    target.acTvReturnsRefundTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_returns_refund_title, "field 'acTvReturnsRefundTitle'", AppCompatTextView.class);
    target.acTvReturnsRefundSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_returns_refund_sub_title, "field 'acTvReturnsRefundSubTitle'", AppCompatTextView.class);
    // The toolbar field is bound from the tb_personal id, so the layout must contain a view with
    // that id.
    target.tbSelAfterService = Utils.findRequiredViewAsType(source, R.id.tb_personal, "field 'tbSelAfterService'", Toolbar.class);
    // The two apply containers are only made clickable and are stored in no target field.
    // onViewClicked has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.cl_apply_refund_root, "method 'onViewClicked'");
    viewClApplyRefundRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_apply_returns_and_refunds_root, "method 'onViewClicked'");
    viewClApplyReturnsAndRefundsRoot = view;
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
    SelAfterServiceActivity target = this.target;
    // A second unbind fails loudly here instead of running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.acIvStoreLogo = null;
    target.acTvStoreName = null;
    target.llcStoreRoot = null;
    target.rvAfterServiceGoods = null;
    target.acTvRefundTitle = null;
    target.acTvRefundSubTitle = null;
    target.acTvReturnsRefundTitle = null;
    target.acTvReturnsRefundSubTitle = null;
    target.tbSelAfterService = null;

    // The listeners are removed from the kept views so the views no longer hold the activity once
    // the bindings are cleared.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewIncludeLlcStore.setOnClickListener(null);
    viewIncludeLlcStore = null;
    viewClApplyRefundRoot.setOnClickListener(null);
    viewClApplyRefundRoot = null;
    viewClApplyReturnsAndRefundsRoot.setOnClickListener(null);
    viewClApplyReturnsAndRefundsRoot = null;
  }
}
