/*
 * Lists the user's consumption cash red envelopes in pages of 20 with a running total, and lets
 * the user claim an envelope through a dialog. initView binds the views, wires pull-to-refresh and
 * load-more to refreshData and loadMoreData, and then loads page 1; the presenter answers in
 * showRedEnvelope. Tapping a row whose status is "0" stores its position and bean, and the
 * dialog's receive button submits its id. showActionResult then marks that row "1" and animates
 * the total up by the stored amount. The fields below carry this state between the click, the
 * request and the reply.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.ConsumeCashRedEnvelopeAdapter;
import com.quanedex.hqbossapp.mine.model.ConsumeCashRedEnvelopeBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.mine.contract.ConsumeRedEnvelopePresenter;
import app.mine.contract.ConsumeRedEnvelopeView;
import app.ui.helpers.SpanStringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 消费现金红包
 */
public class ConsumeCashRedEnvelopeActivity extends MvpActivity<ConsumeRedEnvelopePresenter> implements ConsumeRedEnvelopeView {
    /**
     * 返回按钮
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    /**
     * 标题title
     */
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    /**
     * toolbar右边title
     */
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    /**
     * toolbar
     */
    @BindView(R.id.tb_consume_cash_red_envelope)
    public Toolbar mTbConsumeCashRedEnvelope;
    /**
     * toolbar底部分割线
     */
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    /**
     * 顶部背景
     */
    @BindView(R.id.ac_iv_top_bg)
    public AppCompatImageView mAcIvTopBg;
    /**
     * 红包总金额
     */
    @BindView(R.id.ac_tv_amount)
    public AppCompatTextView mAcTvAmount;
    /**
     * 红包列表
     */
    @BindView(R.id.rv_consume_cash_red_envelope)
    public RecyclerView mRvConsumeCashRedEnvelope;
    /**
     * smartRefreshLayout
     */
    @BindView(R.id.srl_consume_cash_red_envelope)
    public SmartRefreshLayout mSrlConsumeCashRedEnvelope;

    /**
     * The 1-based page last requested. showRedEnvelope reads it to tell a refresh reply from a
     * load-more reply.
     */
    public int pageNum = 1;
    public ConsumeCashRedEnvelopeAdapter adapter;
    /**
     * The total shown in mAcTvAmount. It is taken from the server on each page and raised locally
     * after a claim.
     */
    public BigDecimal totalAmount;
    /**
     * Row of the envelope chosen for the dialog, used to update that row when the claim succeeds.
     */
    public int clickedPosition;
    public AlertDialog receiveDialog;
    public AppCompatTextView dialogMoneyView;
    public ConsumeCashRedEnvelopeBean.EnvelopesBean selectedEnvelope;
    /**
     * Amount of the envelope being claimed. It is fixed when the request is sent and added to the
     * total on success.
     */
    public BigDecimal pendingAmount;

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * @param activity 本类
     */
    public static void triggerRefresh(ConsumeCashRedEnvelopeActivity activity) {
        activity.refreshData();
    }

    /**
     * @param activity 本类
     */
    public static void triggerLoadMore(ConsumeCashRedEnvelopeActivity activity) {
        activity.loadMoreData();
    }

    /**
     * Exposes this screen's refresh layout to the base class.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlConsumeCashRedEnvelope;
    }

    /**
     * @param context 跳转上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ConsumeCashRedEnvelopeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ConsumeRedEnvelopePresenter createPresenter() {
        return new app.mine.presenter.ConsumeRedEnvelopePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_cash_red_envelope;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvTitle.setText(getString(R.string.mine_red_title));
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mTbConsumeCashRedEnvelope.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        mRvConsumeCashRedEnvelope.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumeCashRedEnvelopeAdapter();
        mRvConsumeCashRedEnvelope.setAdapter(adapter);
        // Only status "0" opens the claim dialog; rows already set to "1" ignore child clicks
        // here.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            ConsumeCashRedEnvelopeBean.EnvelopesBean envelopesBean =
                    (ConsumeCashRedEnvelopeBean.EnvelopesBean) baseQuickAdapter.getItem(position);
            if (envelopesBean == null) {
                return;
            }
            if ("0".equals(envelopesBean.getStatus())) {
                clickedPosition = position;
                selectedEnvelope = envelopesBean;
                showReceiveDialog();
            }
        });
        // Load-more starts disabled, so onLoadMore fires only after something enables it.
        mSrlConsumeCashRedEnvelope.setEnableLoadMore(false);
        // onLoadMore loads the next page, onRefresh reloads from page 1.
        mSrlConsumeCashRedEnvelope.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                triggerLoadMore(ConsumeCashRedEnvelopeActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                triggerRefresh(ConsumeCashRedEnvelopeActivity.this);
            }
        });
        // The total shows 0 until the first reply replaces it.
        mAcTvAmount.setText("0");
        totalAmount = BigDecimal.ZERO;
        refreshData();
    }

    @Override
    public void showRedEnvelope(ConsumeCashRedEnvelopeBean consumeCashRedEnvelopeBean) {
        if (consumeCashRedEnvelopeBean == null) {
            if (pageNum == 1) {
                finishRefresh();
            } else {
                finishLoadMoreWithNoMoreData();
            }
        } else {
            totalAmount = consumeCashRedEnvelopeBean.getTotal();
            mAcTvAmount.setText(totalAmount.toPlainString());
            setPageData(adapter, consumeCashRedEnvelopeBean.getEnvelopes(), pageNum, 20);
        }
    }

    /**
     * Resetting pageNum before loading makes the reply count as a refresh.
     */
    public final void refreshData() {
        this.pageNum = 1;
        loadData();
    }

    public final void loadMoreData() {
        // pageNum is raised before the request, so page 2 is asked for after page 1 was shown.
        this.pageNum++;
        loadData();
    }

    public final void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // Must match the 20 passed to setPageData in showRedEnvelope.
        params.put("pageSize", 20);
        presenter.queryRedEnvelope(params);
    }

    @Override
    public void showActionResult(Object obj) {
        // The index is checked against the current data, because a refresh may have replaced the
        // list since the click. The payload lets the adapter update only that row.
        List<ConsumeCashRedEnvelopeBean.EnvelopesBean> data = adapter.getData();
        if (clickedPosition >= 0 && clickedPosition < data.size()) {
            ConsumeCashRedEnvelopeBean.EnvelopesBean envelopesBean = data.get(clickedPosition);
            envelopesBean.setStatus("1");
            adapter.notifyItemChanged(clickedPosition, envelopesBean);
        }
        animateTotalAmount();
    }

    public final void animateTotalAmount() {
        // Example: a total of 12.50 with 3.20 pending animates from 12.5 to 15.7 over 500 ms. Each
        // frame turns the float's text into a BigDecimal rounded half-up to two places, so
        // 15.699999 shows as 15.70. totalAmount takes the new value at once, before the animation
        // ends, so a second claim starts from 15.70.
        BigDecimal newAmount = totalAmount.add(pendingAmount);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(totalAmount.floatValue(), newAmount.floatValue());
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> mAcTvAmount.setText(new BigDecimal(animation.getAnimatedValue().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
        valueAnimator.start();
        totalAmount = newAmount;
    }

    public final void receiveEnvelope() {
        // selectedEnvelope is set by the row click before the dialog opens, so this reads the
        // envelope the dialog was opened for.
        pendingAmount = selectedEnvelope.getAmount();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("id", selectedEnvelope.getId());
        presenter.submitRedEnvelope(params);
    }

    public final void showReceiveDialog() {
        if (receiveDialog == null) {
            // Built once and reused. The transparent window background lets the dialog layout draw
            // its own shape. Back presses and outside taps cannot cancel it, so only the close and
            // receive views dismiss it.
            receiveDialog = new AlertDialog.Builder(activity).create();
            receiveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            receiveDialog.setCancelable(false);
            receiveDialog.setCanceledOnTouchOutside(false);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_consume_cash_red_envelope, null);
            receiveDialog.setView(dialogView);
            dialogMoneyView = dialogView.findViewById(R.id.ac_tv_dialog_money);
            dialogView.findViewById(R.id.ac_iv_close).setOnClickListener(v -> receiveDialog.dismiss());
            dialogView.findViewById(R.id.ac_btn_receive).setOnClickListener(v -> {
                receiveDialog.dismiss();
                receiveEnvelope();
            });
        }
        // The amount is set on every show, since selectedEnvelope changes between taps. The
        // isShowing check keeps a second tap from showing an open dialog again.
        if (!receiveDialog.isShowing()) {
            receiveDialog.show();
            dialogMoneyView.setText(SpanStringUtils.createSizedText("",selectedEnvelope.getAmount().toPlainString(), 40));
        }
    }
}
