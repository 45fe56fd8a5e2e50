/*
 * Binds the fragment's three views from its inflated layout and later clears them. The constructor
 * looks up each id in the source view and assigns the view to the matching field of the target.
 * unbind nulls those fields and drops the target, so it can succeed only once per binding.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.Utils;

public class BusinessDetailFragement_ViewBinding implements Unbinder {
    public BusinessDetailFragement target;

    @UiThread
    public BusinessDetailFragement_ViewBinding(BusinessDetailFragement target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted field name goes into that error message.
        target.mRvOnlineLabel = Utils.findRequiredViewAsType(source, R.id.rv_online_label, "field 'mRvOnlineLabel'", RecyclerView.class);
        target.mRvOnlineDetail = Utils.findRequiredViewAsType(source, R.id.rv_online_detail, "field 'mRvOnlineDetail'", RecyclerView.class);
        target.mSrlOnlineDetail = Utils.findRequiredViewAsType(source, R.id.srl_online_detail, "field 'mSrlOnlineDetail'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailFragement target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvOnlineLabel = null;
        target.mRvOnlineDetail = null;
        target.mSrlOnlineDetail = null;
    }
}
