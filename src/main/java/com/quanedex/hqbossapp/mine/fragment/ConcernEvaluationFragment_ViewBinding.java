/*
 * Binds ConcernEvaluationFragment's RecyclerView and SmartRefreshLayout by id from the source
 * view, and throws if either id is missing. unbind() clears both fields once, and a second call
 * throws IllegalStateException. No listeners are attached here, so unbinding only drops
 * references.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConcernEvaluationFragment_ViewBinding implements Unbinder {
  public ConcernEvaluationFragment target;

  @UiThread
  public ConcernEvaluationFragment_ViewBinding(ConcernEvaluationFragment target, View source) {
    this.target = target;

    target.rvInterestingEvaluationList = Utils.findRequiredViewAsType(source, R.id.rv_interesting_evaluation_list, "field 'rvInterestingEvaluationList'", RecyclerView.class);
    target.mSrlConcernStore = Utils.findRequiredViewAsType(source, R.id.srl_interesting_evaluation, "field 'mSrlConcernStore'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernEvaluationFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterestingEvaluationList = null;
    target.mSrlConcernStore = null;
  }
}
