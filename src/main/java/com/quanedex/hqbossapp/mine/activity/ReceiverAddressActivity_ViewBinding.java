/*
 * Binds the address list's back text, title, add text, list, toolbar and refresh layout into the
 * activity's fields. Clicks on the back text and the right-hand add text go to onViewClicked. The
 * constructor runs once on the UI thread. unbind, allowed once, nulls the six fields and removes
 * both listeners.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @Description: 收货地址
 */
public class ReceiverAddressActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, so a second call throws.
     */
    private ReceiverAddressActivity activity;

    private View backView;
    private View rightView;

    @UiThread
    public ReceiverAddressActivity_ViewBinding(ReceiverAddressActivity activity, View source) {
        this.activity = activity;

        // findRequiredView throws if the id is missing from the layout. The back text is looked up
        // once and cast, because it is both a field and a click target.
        View backTVView = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        activity.acTvBack = Utils.castView(backTVView, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = backTVView;

        backTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);


        // The right text is both a field, whose visibility the activity switches, and the click
        // target that opens the add screen.
        View rightTVView = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'acTvRight' and method 'onViewClicked'");
        activity.acTvRight = Utils.castView(rightTVView, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
        rightView = rightTVView;

        rightTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });


        activity.rvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.rv_receiver_address, "field 'rvReceiverAddress'", RecyclerView.class);
        activity.tbReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tb_receiver_address, "field 'tbReceiverAddress'", androidx.appcompat.widget.Toolbar.class);
        activity.srlReceiverAddress = Utils.findRequiredViewAsType(source, R.id.srl_receiver_address, "field 'srlReceiverAddress'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            ReceiverAddressActivity target = activity;
            // Cleared first so that a repeated unbind reaches the exception instead of nulling
            // twice.
            activity = null;

            target.acTvBack = null;
            target.acTvTitle = null;
            target.acTvRight = null;
            target.rvReceiverAddress = null;
            target.tbReceiverAddress = null;
            target.srlReceiverAddress = null;

            // Removing the listeners lets the views drop the anonymous classes that capture the
            // activity.
            backView.setOnClickListener(null);
            backView = null;
            rightView.setOnClickListener(null);
            rightView = null;
        }

    }
}
