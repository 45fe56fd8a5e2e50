/*
 * Attaches and detaches the two view fields of SearchSayResultFragment: the constructor finds the
 * RecyclerView and refresh layout in the given view by id and assigns them, and unbind sets them
 * back to null. Clearing target makes unbind work only once; a second call throws.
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

public class SearchSayResultFragment_ViewBinding implements Unbinder {
  public SearchSayResultFragment target;

  @UiThread
  public SearchSayResultFragment_ViewBinding(SearchSayResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type.
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mSrlSearchSay = Utils.findRequiredViewAsType(source, R.id.srl_search_say, "field 'mSrlSearchSay'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSayResultFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any repeated call reaches the exception above.
    this.target = null;

    target.mRvSearchResult = null;
    target.mSrlSearchSay = null;
  }
}
