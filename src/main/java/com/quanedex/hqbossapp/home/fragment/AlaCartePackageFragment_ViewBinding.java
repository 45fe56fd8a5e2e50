/*
 * Looks up the two RecyclerViews of AlaCartePackageFragment by id in its inflated view, assigns
 * them to its fields, and clears them again on unbind.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class AlaCartePackageFragment_ViewBinding implements Unbinder {
  private AlaCartePackageFragment target;

  @UiThread
  public AlaCartePackageFragment_ViewBinding(AlaCartePackageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a
    // layout without these ids fails here.
    target.mRvOnlineLabel = Utils.findRequiredViewAsType(source, R.id.rv_online_label, "field 'mRvOnlineLabel'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlaCartePackageFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOnlineLabel = null;
    target.mRecycler = null;
  }
}
