/*
 * Binds AddBankCardActivity's title bar, divider, toolbar and two ViewStub placeholders to the
 * activity's fields, and sends clicks on the back text to onViewClicked. Only the back view
 * carries a listener, so it is the only view remembered here for unbind to detach. unbind clears
 * the seven view fields, removes that listener and refuses to run a second time.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings were already cleared.
     */
    public AddBankCardActivity target;

    /**
     * Held so unbind can remove the back listener after the activity's field is nulled.
     */
    public View backView;

    /**
     * Runs on the UI thread; every id looked up here must exist in source, or the Utils lookup
     * throws with the quoted field description.
     */
    @UiThread
    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        // 顶部标题栏，返回
        View viewBack = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        // The cast is applied to the same view that receives the listener, so the field and the
        // click target stay one object.
        target.mAcTvBack = Utils.castView(viewBack, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = viewBack;
        // Debounced, so repeated taps before the main thread re-enables clicks reach onViewClicked
        // once.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // 顶部标题栏，标题
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // 顶部标题栏，右上角按钮
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // 顶部标题栏底部分割线
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        // 添加银行卡布局
        target.mVsAddBankCardContent = Utils.findRequiredViewAsType(source, R.id.vs_add_bank_card_content, "field 'mVsAddBankCardContent'", ViewStub.class);
        // 实名认证布局
        target.mVsRealNameCertificateContent = Utils.findRequiredViewAsType(source, R.id.vs_real_name_certificate_content, "field 'mVsRealNameCertificateContent'", ViewStub.class);
        // 顶部栏
        target.mTbAddBankCard = Utils.findRequiredViewAsType(source, R.id.tb_add_bank_card, "field 'mTbAddBankCard'", Toolbar.class);
    }

    /**
     * Unbinding twice throws IllegalStateException rather than silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first makes the guard above fail on any later call.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mVsAddBankCardContent = null;
        target.mVsRealNameCertificateContent = null;
        target.mTbAddBankCard = null;

        // Uses the saved view, since target.mAcTvBack is already null at this point.
        backView.setOnClickListener(null);
        backView = null;
    }
}
