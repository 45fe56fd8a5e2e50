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

import h.c.b;
import h.c.c_2;

/**
 * Keeps the two clickable views so unbind can detach their click handlers.
 */
public class StoreHomedialog_ViewBinding implements Unbinder {
    public StoreHomedialog target;

    public View titleView;
    public View loutInfoView;

    @UiThread
    public StoreHomedialog_ViewBinding(StoreHomedialog target, View source) {
        this.target = target;

        target.mImTitle = c_2.b(source, R.id.im_title, "field 'mImTitle'", ImageView.class);
        View titleView = c_2.a(source, R.id.tv_dialog_title_name, "field 'mTvDialogTitleName' and method 'onViewClicked'");
        target.mTvDialogTitleName = c_2.a(titleView, R.id.tv_dialog_title_name, "field 'mTvDialogTitleName'", TextView.class);
        // Stored in the field (shadowed by the local) for use in unbind.
        this.titleView = titleView;
        titleView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecycler = c_2.b(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        View loutInfoView = c_2.a(source, R.id.lout_info, "field 'mLoutInfo' and method 'onViewClicked'");
        target.mLoutInfo = c_2.a(loutInfoView, R.id.lout_info, "field 'mLoutInfo'", RelativeLayout.class);
        this.loutInfoView = loutInfoView;
        loutInfoView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHomedialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImTitle = null;
        target.mTvDialogTitleName = null;
        target.mRecycler = null;
        target.mLoutInfo = null;

        titleView.setOnClickListener(null);
        titleView = null;
        loutInfoView.setOnClickListener(null);
        loutInfoView = null;
    }
}
