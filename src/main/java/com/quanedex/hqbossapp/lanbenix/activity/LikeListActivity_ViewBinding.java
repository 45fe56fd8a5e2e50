/*
 * Connects LikeListActivity's back button, title, list and refresh layout to the views found under
 * the given root, and sends back-button clicks to the activity's onViewClicked(). unbind() clears
 * those fields and the listener, and it may run only once.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LikeListActivity_ViewBinding implements Unbinder {
    public LikeListActivity target;

    /**
     * The back view is kept here so unbind() can detach its listener after the activity's field
     * has already been nulled.
     */
    public View viewAcTvBack;

    @UiThread
    public LikeListActivity_ViewBinding(LikeListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's click method takes no view, so this listener is wired only to the
                // back button.
                target.onViewClicked();
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.rvLikeList = Utils.findRequiredViewAsType(source, R.id.rv_like_list, "field 'rvLikeList'", RecyclerView.class);
        target.srlLikeList = Utils.findRequiredViewAsType(source, R.id.srl_like_list, "field 'srlLikeList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LikeListActivity target = this.target;
        // A second unbind() call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.rvLikeList = null;
        target.srlLikeList = null;

        // Removing the listener breaks the reference from the back view to the activity that the
        // anonymous listener holds.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
    }
}
