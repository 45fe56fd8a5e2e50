/*
 * Wires the two views of AccountDetailFragment when ButterKnife.bind is called with it. The
 * constructor looks up the RecyclerView and the refresh layout by id and stores them on the
 * target, and unbind clears them. Unbind works once: a second call throws because the target
 * reference is already released.
 */
package com.quanedex.hqbossapp.shop.account.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailFragment_ViewBinding implements Unbinder {
    public AccountDetailFragment target;

    @UiThread
    public AccountDetailFragment_ViewBinding(AccountDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if a view id is missing from the layout or the view has
        // another type.
        target.mRvAccountDetail = Utils.findRequiredViewAsType(source, R.id.rv_account_detail, "field 'mRvAccountDetail'", RecyclerView.class);
        target.mSrlAccountDetail = Utils.findRequiredViewAsType(source, R.id.srl_account_detail, "field 'mSrlAccountDetail'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAccountDetail = null;
        target.mSrlAccountDetail = null;
    }
}
