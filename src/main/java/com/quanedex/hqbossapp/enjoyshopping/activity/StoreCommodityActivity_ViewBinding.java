/*
 * Connects StoreCommodityActivity's view fields to its layout and sends taps on the back icon and
 * the class text to the activity's single onViewClicked, which tells them apart by view id. Each
 * lookup requires the view and checks its type, naming the field on failure. unbind clears the
 * fields and both click listeners, and may run only once.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreCommodityActivity_ViewBinding implements Unbinder {

    public StoreCommodityActivity target;

    /**
     * The two clickable views are held so that unbind can detach their listeners.
     */
    public View backView;
    public View classTextView;

    @UiThread
    public StoreCommodityActivity_ViewBinding(StoreCommodityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_bar_search_back_left, "field 'mIvBarSearchBackLeft' and method 'onViewClicked'");
        target.mIvBarSearchBackLeft = Utils.castView(view, R.id.iv_bar_search_back_left, "field 'mIvBarSearchBackLeft'", ImageView.class);
        backView = view;
        // Passes the tapped view through so onViewClicked can switch on its id. The debouncing
        // listener filters out rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtBarSearchText = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mEtBarSearchText'", DeleteEditText.class);
        // Same lookup-cast-listen steps as the back icon, for the class text that opens the class
        // dialog.
        view = Utils.findRequiredView(source, R.id.tv_bar_class_text, "field 'mTvBarClassText' and method 'onViewClicked'");
        target.mTvBarClassText = Utils.castView(view, R.id.tv_bar_class_text, "field 'mTvBarClassText'", TextView.class);
        classTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreCommodityActivity target = this.target;
        // Throws on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBarSearchBackLeft = null;
        target.mEtBarSearchText = null;
        target.mTvBarClassText = null;
        target.mRecycler = null;
        target.mSmartRefresh = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // call back into the released activity.
        backView.setOnClickListener(null);
        backView = null;
        classTextView.setOnClickListener(null);
        classTextView = null;
    }
}
