/*
 * Connects BusiessCategoryActivity's view fields and click handlers to an inflated view tree, and
 * detaches them in unbind. Each required view is found by id, cast to the field's type and stored
 * on the activity. The back text and the top image get debouncing listeners that forward to
 * onViewClicked(View). unbind can run only once: it clears every field and removes both listeners.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusiessCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where null marks the binding as already released.
   */
  public BusiessCategoryActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set on these views.
   */
  public View backView;
  public View topView;

  @UiThread
  public BusiessCategoryActivity_ViewBinding(BusiessCategoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mRecyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'mRecyclerTitle'", RecyclerView.class);
    target.mRecyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'mRecyclerData'", RecyclerView.class);
    target.mRecyclerDataGoods = Utils.findRequiredViewAsType(source, R.id.recycler_data_goods, "field 'mRecyclerDataGoods'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mSrlaoyt = Utils.findRequiredViewAsType(source, R.id.srlaoyt, "field 'mSrlaoyt'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.im_top, "field 'mImTop' and method 'onViewClicked'");
    target.mImTop = Utils.castView(view, R.id.im_top, "field 'mImTop'", ImageView.class);
    topView = view;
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
    // Copying target to a local and nulling the field first means a second call finds null and
    // throws.
    final BusiessCategoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mRecyclerTitle = null;
    target.mRecyclerData = null;
    target.mRecyclerDataGoods = null;
    target.mScrollView = null;
    target.mSrlaoyt = null;
    target.mImTop = null;

    // Removing listeners stops the views from calling back into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
