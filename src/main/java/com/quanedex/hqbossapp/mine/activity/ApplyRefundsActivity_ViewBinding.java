/*
 * Connects ApplyRefundsActivity's @BindView fields and its @OnClick handler to the views of its
 * layout. The constructor finds each view by id in source and casts it to the field's type. The
 * five views listed in the activity's @OnClick (back, submit, store row, goods state and refund
 * reason) also get a debouncing listener that calls onViewClicked, and they are kept here. unbind
 * nulls the thirteen fields, detaches those five listeners and throws if it is called again.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

public class ApplyRefundsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second call is rejected.
     */
    public ApplyRefundsActivity target;

    public View backView;
    public View goodsStateView;
    public View refundReasonView;
    public View rightView;
    public View storeView;
    @UiThread
    public ApplyRefundsActivity_ViewBinding(final ApplyRefundsActivity target, View source) {
        this.target = target;

        // The message names both the field and onViewClicked because this one view feeds the field
        // and the click handler.
        View viewBack = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(viewBack, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = viewBack;
        // The debouncing ignores taps until the main thread re-enables clicks, so a double tap
        // reaches onViewClicked once.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)  {
                target.onViewClicked(view);
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        // The goods-state row is bound even when initView later hides it for returns, so the
        // lookup still needs the id in the layout.
        View viewGoodsState = Utils.findRequiredView(source, R.id.item_goods_state, "field 'itemGoodsState' and method 'onViewClicked'");
        target.itemGoodsState = Utils.castView(viewGoodsState, R.id.item_goods_state, "field 'itemGoodsState'", ImageTextItemView.class);
        goodsStateView = viewGoodsState;
        viewGoodsState.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)  {
                target.onViewClicked(view);
            }
        });
        View viewRefundReason = Utils.findRequiredView(source, R.id.item_refund_reason, "field 'itemRefundReason' and method 'onViewClicked'");
        target.itemRefundReason = Utils.castView(viewRefundReason, R.id.item_refund_reason, "field 'itemRefundReason'", ImageTextItemView.class);
        refundReasonView = viewRefundReason;
        viewRefundReason.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)  {
                target.onViewClicked(view);
            }
        });
        target.itemRefundAmount = Utils.findRequiredViewAsType(source, R.id.item_refund_amount, "field 'itemRefundAmount'", ImageTextItemView.class);
        target.rvApplyRefundsCredentialsImg = Utils.findRequiredViewAsType(source, R.id.rv_apply_refunds_credentials_img, "field 'rvApplyRefundsCredentialsImg'", RecyclerView.class);

        // The submit button is bound the same way; its click routes to openPaySuccess through
        // onViewClicked.
        View viewRight = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'acTvRight' and method 'onViewClicked'");
        target.acTvRight = Utils.castView(viewRight, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
        rightView = viewRight;
        viewRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)  {
                target.onViewClicked(view);
            }
        });
        target.acIvStoreLogo = Utils.findRequiredViewAsType(source, R.id.ac_iv_store_logo, "field 'acIvStoreLogo'", AppCompatImageView.class);
        target.acTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'acTvStoreName'", AppCompatTextView.class);
        // The click is bound to the root of the included store layout, whose id is
        // include_llc_store.
        View viewStore = Utils.findRequiredView(source, R.id.include_llc_store, "field 'llcStoreRoot' and method 'onViewClicked'");
        target.llcStoreRoot = Utils.castView(viewStore, R.id.include_llc_store, "field 'llcStoreRoot'", LinearLayoutCompat.class);
        storeView = viewStore;
        viewStore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)  {
                target.onViewClicked(view);
            }
        });

        target.rvRefundsGoods = Utils.findRequiredViewAsType(source, R.id.rv_refunds_goods, "field 'rvRefundsGoods'", RecyclerView.class);
        target.acEtReturnsInstructions = Utils.findRequiredViewAsType(source, R.id.ac_et_returns_instructions, "field 'acEtReturnsInstructions'", AppCompatEditText.class);
        // The pickers later attach to this root view through setDecorView.
        target.clApplyRefundsRoot = Utils.findRequiredViewAsType(source, R.id.cl_apply_refunds_root, "field 'clApplyRefundsRoot'", ConstraintLayout.class);
    }

    /**
     * Fields are nulled before listeners are removed; a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyRefundsActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first makes the guard above fail on any later call.
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.itemGoodsState = null;
        target.itemRefundReason = null;
        target.itemRefundAmount = null;
        target.rvApplyRefundsCredentialsImg = null;
        target.acTvRight = null;
        target.acIvStoreLogo = null;
        target.acTvStoreName = null;
        target.llcStoreRoot = null;
        target.rvRefundsGoods = null;
        target.acEtReturnsInstructions = null;
        target.clApplyRefundsRoot = null;

        // Listeners are removed through the saved views, since the matching target fields were
        // just set to null.
        backView.setOnClickListener(null);
        backView = null;
        goodsStateView.setOnClickListener(null);
        goodsStateView = null;
        refundReasonView.setOnClickListener(null);
        refundReasonView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        storeView.setOnClickListener(null);
        storeView = null;
    }
}
