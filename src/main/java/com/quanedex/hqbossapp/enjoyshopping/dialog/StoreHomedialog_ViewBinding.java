/*
 * Binds StoreHomedialog's view fields by id and sends clicks on the title text and the info layout
 * to its onViewClicked. The constructor finds each required view in the given source and keeps the
 * two clickable views so that unbind can remove their listeners. unbind clears every field it set
 * and may be called only once.
 */
package com.quanedex.hqbossapp.enjoyshopping.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoreHomedialog_ViewBinding implements Unbinder {
    public StoreHomedialog target;

    public View titleView;
    public View loutInfoView;

    @UiThread
    public StoreHomedialog_ViewBinding(StoreHomedialog target, View source) {
        this.target = target;

        // A required lookup fails with an error that includes the description string when the id
        // is missing or has the wrong type, so a layout without one of these ids makes binding
        // fail.
        target.mImTitle = Utils.findRequiredViewAsType(source, R.id.im_title, "field 'mImTitle'", ImageView.class);
        View titleView = Utils.findRequiredView(source, R.id.tv_dialog_title_name, "field 'mTvDialogTitleName' and method 'onViewClicked'");
        target.mTvDialogTitleName = Utils.castView(titleView, R.id.tv_dialog_title_name, "field 'mTvDialogTitleName'", TextView.class);
        // The local variable shadows the field, so this explicit assignment is what keeps the view
        // for unbind.
        this.titleView = titleView;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        View loutInfoView = Utils.findRequiredView(source, R.id.lout_info, "field 'mLoutInfo' and method 'onViewClicked'");
        target.mLoutInfo = Utils.castView(loutInfoView, R.id.lout_info, "field 'mLoutInfo'", RelativeLayout.class);
        this.loutInfoView = loutInfoView;
        loutInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHomedialog target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of working on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImTitle = null;
        target.mTvDialogTitleName = null;
        target.mRecycler = null;
        target.mLoutInfo = null;

        // Listeners are removed from the kept views, so those views no longer call into the dialog
        // after unbind.
        titleView.setOnClickListener(null);
        titleView = null;
        loutInfoView.setOnClickListener(null);
        loutInfoView = null;
    }
}
