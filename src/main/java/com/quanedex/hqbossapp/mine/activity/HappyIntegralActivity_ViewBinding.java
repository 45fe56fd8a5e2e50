/*
 * Wires `HappyIntegralActivity` to its inflated layout. The constructor looks up ten views, casts
 * them and stores them in the activity's fields. It attaches debouncing click listeners to back,
 * exchange and instructions, each forwarding to `onViewClicked`. The instructions view has no
 * matching field, so it is looked up only to receive a listener. `unbind` nulls every field and
 * detaches all three listeners, and the cleared `target` marks the binding as spent.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class HappyIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. `unbind` sets it to null, and a null value doubles as the
   * "already unbound" flag.
   */
  public HappyIntegralActivity target;

  /**
   * Kept only so `unbind` can remove this view's listener. The same holds for the two view fields
   * below.
   */
  public View viewAcTvBack;

  public View viewAcTvIntegralExchange;

  public View viewAcTvIntegralInstructions;

  @UiThread
  public HappyIntegralActivity_ViewBinding(final HappyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails when the id is absent from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // The debouncing listener forwards to `onViewClicked`, where `isFastClick` adds a second guard
    // against repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one `findRequiredViewAsType` call, so no
    // local view reference is kept for them.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
    target.mAcTvHappyIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_happy_integral_text, "field 'mAcTvHappyIntegralText'", AppCompatTextView.class);
    target.mAcTvHappyIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_happy_integral, "field 'mAcTvHappyIntegral'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_integral_exchange, "field 'mAcTvIntegralExchange' and method 'onViewClicked'");
    target.mAcTvIntegralExchange = Utils.castView(view, R.id.ac_tv_integral_exchange, "field 'mAcTvIntegralExchange'", AppCompatTextView.class);
    viewAcTvIntegralExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClHappyIntegralTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_happy_integral_top_root, "field 'mClHappyIntegralTopRoot'", ConstraintLayout.class);
    target.mVDividerSelDateTop = Utils.findRequiredView(source, R.id.v_divider_sel_date_top, "field 'mVDividerSelDateTop'");
    target.mFlIntegralListContent = Utils.findRequiredViewAsType(source, R.id.fl_integral_list_content, "field 'mFlIntegralListContent'", FrameLayout.class);
    // Only the method is named here, because the activity has no field for this view. The
    // reference is still stored in `viewAcTvIntegralInstructions` for `unbind`.
    view = Utils.findRequiredView(source, R.id.ac_tv_integral_instructions, "method 'onViewClicked'");
    viewAcTvIntegralInstructions = view;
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
    HappyIntegralActivity target = this.target;
    // A second call throws instead of passing silently, because `target` was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later `unbind` hits the check above.
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mViewTbBottomDivider = null;
    target.mAcTvHappyIntegralText = null;
    target.mAcTvHappyIntegral = null;
    target.mAcTvIntegralExchange = null;
    target.mClHappyIntegralTopRoot = null;
    target.mVDividerSelDateTop = null;
    target.mFlIntegralListContent = null;

    // Detaching the listeners drops the anonymous classes, which capture `target`, from the views.
    // Each saved view reference is then released.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewAcTvIntegralExchange.setOnClickListener(null);
    viewAcTvIntegralExchange = null;
    viewAcTvIntegralInstructions.setOnClickListener(null);
    viewAcTvIntegralInstructions = null;
  }
}
