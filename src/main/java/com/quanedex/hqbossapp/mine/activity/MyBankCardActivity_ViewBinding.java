/*
 * Wires MyBankCardActivity's back text, title, right text, card list and refresh layout to the
 * views found under the given root view. Taps on the back and right views are both sent to the
 * activity's onViewClicked(View). The constructor fills the activity's fields and keeps the two
 * clickable views. Calling unbind clears those fields and the listeners, and it may be called only
 * once per binding.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的银行卡vb
 */
public class MyBankCardActivity_ViewBinding implements Unbinder {

    /**
     * Each required lookup fails at once if its id is missing from the layout. The quoted
     * description is the text that failure reports, so a layout change surfaces here rather than
     * as a later null.
     */
    @UiThread
    public MyBankCardActivity_ViewBinding(final MyBankCardActivity mActivity, View view) {
        this.target = mActivity;
        View view2 = Utils.findRequiredView(view, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        mActivity.mAcTvBack = Utils.castView(view2, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        this.backView = view2;
        // The debouncing listener drops taps that arrive in quick succession. It passes the tapped
        // view on, so one activity handler serves both back and right.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mActivity.onViewClicked(view);
            }
        });
        mActivity.mAcTvTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        View view3 = Utils.findRequiredView(view, R.id.ac_tv_right, "field 'mAcTvRight' and method 'onViewClicked'");
        mActivity.mAcTvRight = Utils.castView(view3, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        this.rightView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mActivity.onViewClicked(view);
            }
        });
        mActivity.mRvMyBankCard = Utils.findRequiredViewAsType(view, R.id.rv_my_bank_card, "field 'mRvMyBankCard'", RecyclerView.class);
        mActivity.mSrlMyBankCard = Utils.findRequiredViewAsType(view, R.id.srl_my_bank_card, "field 'mSrlMyBankCard'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag: it is non-null only between construction and the first
        // unbind, which is why a second call throws.
        MyBankCardActivity mActivity = this.target;
        if (mActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            mActivity.mAcTvBack = null;
            mActivity.mAcTvTitle = null;
            mActivity.mAcTvRight = null;
            mActivity.mRvMyBankCard = null;
            mActivity.mSrlMyBankCard = null;
            // Both anonymous listeners capture mActivity, so they are detached before the view
            // references are dropped; otherwise the views would keep the activity reachable.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.rightView.setOnClickListener(null);
            this.rightView = null;
        }
    }

    /**
     * These three fields are the state unbind needs; backView and rightView are kept only so their
     * listeners can be removed.
     */
    public MyBankCardActivity target;
    public View backView;
    public View rightView;
}
