/*
 * Finds each required view by id in the given root, casts it and assigns it to the matching field
 * of the reservation activity. Clicks on the back view reach onViewClicked through a debouncing
 * listener. unbind undoes all of this by clearing the fields and the listener, and it can succeed
 * only once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReservationOrderActivity_ViewBinding implements Unbinder {
  public ReservationOrderActivity target;

  public View acTvBackView;

  @UiThread
  public ReservationOrderActivity_ViewBinding(final ReservationOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a lookup failure for this id reports
    // which bindings needed the view.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    // Kept so that unbind can remove the click listener later.
    acTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.tbReservationOrder = Utils.findRequiredViewAsType(source, R.id.tb_reservation_order, "field 'tbReservationOrder'", Toolbar.class);
    target.rvReservationOrder = Utils.findRequiredViewAsType(source, R.id.rv_reservation_order, "field 'rvReservationOrder'", RecyclerView.class);
    target.srlReservationOrder = Utils.findRequiredViewAsType(source, R.id.srl_reservation_order, "field 'srlReservationOrder'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReservationOrderActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.tbReservationOrder = null;
    target.rvReservationOrder = null;
    target.srlReservationOrder = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    acTvBackView.setOnClickListener(null);
    acTvBackView = null;
  }
}
