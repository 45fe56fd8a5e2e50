/*
 * Binds ConcernStoreListFragment's RecyclerView and SmartRefreshLayout by id from the source view,
 * and throws if either id is missing. unbind() clears both fields once, and a second call throws
 * IllegalStateException. No click listeners are set here, so unbinding only drops the two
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

public class ConcernStoreListFragment_ViewBinding implements Unbinder {
  public ConcernStoreListFragment target;

  @UiThread
  public ConcernStoreListFragment_ViewBinding(ConcernStoreListFragment target, View source) {
    this.target = target;

    target.mRvConcernStoreList = Utils.findRequiredViewAsType(source, R.id.rv_concern_store_list, "field 'mRvConcernStoreList'", RecyclerView.class);
    target.mSrlConcernStore = Utils.findRequiredViewAsType(source, R.id.srl_concern_store, "field 'mSrlConcernStore'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernStoreListFragment target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvConcernStoreList = null;
    target.mSrlConcernStore = null;
  }
}
