/*
 * Connects InterestingEvaluationListFragment's RecyclerView and SmartRefreshLayout fields to views
 * in the layout by id, and clears them on unbind. ButterKnife.bind in the fragment's initViews
 * creates this object, and the fragment calls unbind in onDestroy. findRequiredViewAsType fails
 * when a view is missing or has another type.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterestingEvaluationListFragment_ViewBinding implements Unbinder {
  public InterestingEvaluationListFragment target;

  @UiThread
  public InterestingEvaluationListFragment_ViewBinding(InterestingEvaluationListFragment target,
      View source) {
    this.target = target;

    target.rvInterestingEvaluationList = Utils.findRequiredViewAsType(source, R.id.rv_interesting_evaluation_list, "field 'rvInterestingEvaluationList'", RecyclerView.class);
    target.srlInterestingEvaluation = Utils.findRequiredViewAsType(source, R.id.srl_interesting_evaluation, "field 'srlInterestingEvaluation'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestingEvaluationListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterestingEvaluationList = null;
    target.srlInterestingEvaluation = null;
  }
}
