/*
 * Finds MainStorFragment's two RecyclerViews by id in the inflated view and assigns them to its
 * fields; unbind sets them back to null. Because unbind also clears target, a second unbind throws
 * IllegalStateException.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class MainStorFragment_ViewBinding implements Unbinder {
    public MainStorFragment target;

    @UiThread
    public MainStorFragment_ViewBinding(MainStorFragment target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes the lookup fail, with the field name
        // in the message.
        target.mRecyclerLaber = Utils.findRequiredViewAsType(source, R.id.recycler_laber, "field 'mRecyclerLaber'", RecyclerView.class);
        target.mRecyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'mRecyclerData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainStorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerLaber = null;
        target.mRecyclerData = null;
    }
}
