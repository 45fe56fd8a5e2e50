/*
 * Wires `IntegralExchangeActivity` to its inflated layout. The constructor looks up twelve views,
 * casts them and stores them in the activity's fields. It attaches debouncing click listeners to
 * the back view and the confirm button, both forwarding to `onViewClicked`. `unbind` nulls every
 * field, detaches both listeners and clears `target`, so a second call throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class IntegralExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by `unbind`. A null value means the bindings are already
   * gone.
   */
  public IntegralExchangeActivity target;

  /**
   * Held only so `unbind` can remove the listener. The same holds for `viewAcBtnSureExchange`.
   */
  public View viewAcTvBack;

  public View viewAcBtnSureExchange;

  @UiThread
  public IntegralExchangeActivity_ViewBinding(final IntegralExchangeActivity target, View source) {
    this.target = target;

    View view;
    // The back view carries both a field and a click handler, so it is found once, then cast and
    // stored separately.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // The debouncing listener forwards the tap to `onViewClicked`, which checks `isFastClick`
    // again before acting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `findRequiredViewAsType` both finds and casts views with no handler. It fails when an id is
    // missing or the view has the wrong type.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mAcTvExchangeBeforeIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_exchange_before_integral, "field 'mAcTvExchangeBeforeIntegral'", AppCompatTextView.class);
    target.mAcIvExchangeIcon = Utils.findRequiredViewAsType(source, R.id.ac_iv_exchange_icon, "field 'mAcIvExchangeIcon'", AppCompatImageView.class);
    target.mAcTvExchangeAfterIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_exchange_after_integral, "field 'mAcTvExchangeAfterIntegral'", AppCompatTextView.class);
    target.mVDividerSelDateTop = Utils.findRequiredView(source, R.id.v_divider_sel_date_top, "field 'mVDividerSelDateTop'");
    target.mTvMoneySymbol = Utils.findRequiredViewAsType(source, R.id.tv_money_symbol, "field 'mTvMoneySymbol'", AppCompatTextView.class);
    target.mAcEtInputContent = Utils.findRequiredViewAsType(source, R.id.ac_et_input_content, "field 'mAcEtInputContent'", AppCompatEditText.class);
    target.mAcTvExistingIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_existing_integral, "field 'mAcTvExistingIntegral'", AppCompatTextView.class);
    target.mAcTvCanExchangeIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_can_exchange_integral, "field 'mAcTvCanExchangeIntegral'", AppCompatTextView.class);
    // The confirm button is fetched the same way as the back view, because it too has a field and
    // a handler.
    view = Utils.findRequiredView(source, R.id.ac_btn_sure_exchange, "field 'mAcBtnSureExchange' and method 'onViewClicked'");
    target.mAcBtnSureExchange = Utils.castView(view, R.id.ac_btn_sure_exchange, "field 'mAcBtnSureExchange'", AppCompatButton.class);
    viewAcBtnSureExchange = view;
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
    IntegralExchangeActivity target = this.target;
    // Refuses a second `unbind`, because `target` was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mAcTvExchangeBeforeIntegral = null;
    target.mAcIvExchangeIcon = null;
    target.mAcTvExchangeAfterIntegral = null;
    target.mVDividerSelDateTop = null;
    target.mTvMoneySymbol = null;
    target.mAcEtInputContent = null;
    target.mAcTvExistingIntegral = null;
    target.mAcTvCanExchangeIntegral = null;
    target.mAcBtnSureExchange = null;

    // Removing the listeners lets the views drop the anonymous classes that capture `target`. The
    // saved view references are then released.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewAcBtnSureExchange.setOnClickListener(null);
    viewAcBtnSureExchange = null;
  }
}
