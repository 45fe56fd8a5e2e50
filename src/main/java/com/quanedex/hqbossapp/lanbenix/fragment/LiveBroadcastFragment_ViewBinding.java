/*
 * Connects LiveBroadcastFragment's RecyclerView and SmartRefreshLayout fields to views in the
 * layout by id, and sets them back to null in unbind. The fragment's initViews creates it through
 * ButterKnife.bind and calls unbind in onDestroy. A missing or mistyped view fails at lookup.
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

public class LiveBroadcastFragment_ViewBinding implements Unbinder {
  public LiveBroadcastFragment target;

  @UiThread
  public LiveBroadcastFragment_ViewBinding(LiveBroadcastFragment target, View source) {
    this.target = target;

    target.mRvInterestingEvaluationList = Utils.findRequiredViewAsType(source, R.id.rv_interesting_evaluation_list, "field 'mRvInterestingEvaluationList'", RecyclerView.class);
    target.mSrlInterestingEvaluation = Utils.findRequiredViewAsType(source, R.id.srl_interesting_evaluation, "field 'mSrlInterestingEvaluation'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBroadcastFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInterestingEvaluationList = null;
    target.mSrlInterestingEvaluation = null;
  }
}
