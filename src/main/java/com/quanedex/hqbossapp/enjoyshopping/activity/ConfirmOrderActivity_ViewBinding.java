/*
 * Binds the confirm-order layout's views into the activity's fields and sends clicks on the back
 * and submit views to onViewClicked through ButterKnife's debouncing listener. unbind reverses
 * this, clearing the fields and detaching both listeners.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    public ConfirmOrderActivity target;
    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
        this.target = target;
        View view;
        
        target.mAcTvBack = Utils.castView(
                view = Utils.findRequiredView(source,R.id.ac_tv_back,
                        "field 'mAcTvBack' and method 'onViewClicked'"),R.id.ac_tv_back,"field 'mAcTvBack'",AppCompatTextView.class);
        this.backView = view;
        // The debouncing listener filters out rapid repeat clicks before calling onViewClicked, in
        // addition to the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source,R.id.ac_tv_title,"field 'mAcTvTitle'",AppCompatTextView.class);
        target.mTbConfirmOrder = Utils.findRequiredViewAsType(source,R.id.tb_confirm_order, "field 'mTbConfirmOrder'", Toolbar.class);
        target.mRvConfirmOrder = Utils.findRequiredViewAsType(source,R.id.rv_confirm_order,"field 'mRvConfirmOrder'",RecyclerView.class);
        target.mViewBottomRootTopDivider = Utils.findRequiredView(source,R.id.view_bottom_root_top_divider,"field 'mViewBottomRootTopDivider'");
        target.mAcTvGoodsNum = Utils.findRequiredViewAsType(source,R.id.ac_tv_goods_num,"field 'mAcTvGoodsNum'",AppCompatTextView.class);
        target.mAcTvGoodsTotalAmount = Utils.findRequiredViewAsType(source,R.id.ac_tv_goods_total_amount,"field 'mAcTvGoodsTotalAmount'",AppCompatTextView.class);
        
        target.mAcTvSubmitOrder = Utils.castView(
                view = Utils.findRequiredView(source,R.id.ac_tv_submit_order,
                        "field 'mAcTvSubmitOrder' and method 'onViewClicked'"),R.id.ac_tv_submit_order,"field 'mAcTvSubmitOrder'",AppCompatTextView.class);
        this.submitOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mClBottomRoot = Utils.findRequiredViewAsType(source,R.id.cl_bottom_root,"field 'mClBottomRoot'",ConstraintLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.target = null;
            target.mAcTvBack = null;
            target.mAcTvTitle = null;
            target.mTbConfirmOrder = null;
            target.mRvConfirmOrder = null;
            target.mViewBottomRootTopDivider = null;
            target.mAcTvGoodsNum = null;
            target.mAcTvGoodsTotalAmount = null;
            target.mAcTvSubmitOrder = null;
            target.mClBottomRoot = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.submitOrderView.setOnClickListener(null);
            this.submitOrderView = null;
        }
    }
    
    /**
     * Set in the constructor and cleared in unbind after their click listeners are removed.
     */
    public View backView;
    public View submitOrderView;
}
