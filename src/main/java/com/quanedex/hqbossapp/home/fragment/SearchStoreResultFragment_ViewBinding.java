/*
 * Attaches and detaches the two view fields of SearchStoreResultFragment: the constructor finds
 * the refresh layout and RecyclerView in the given view by id and assigns them, and unbind sets
 * them back to null. Clearing target before the fields makes unbind work only once; a second call
 * throws.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchStoreResultFragment_ViewBinding implements Unbinder {
  public SearchStoreResultFragment target;

  @UiThread
  public SearchStoreResultFragment_ViewBinding(SearchStoreResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.mSrlSearchBusinessOrService = Utils.findRequiredViewAsType(source, R.id.srl_search_business_or_service, "field 'mSrlSearchBusinessOrService'", SmartRefreshLayout.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStoreResultFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSrlSearchBusinessOrService = null;
    target.mRvSearchResult = null;
  }
}
