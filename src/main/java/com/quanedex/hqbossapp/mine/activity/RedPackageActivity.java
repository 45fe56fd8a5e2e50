/*
 * Shows the user's red envelopes as a paged list together with a running integral total. initView
 * binds the views, wires pull-to-refresh and load-more, builds the list, and then calls
 * requestRedPackages. Results come back through showRedPackets and showIntegral. Tapping an
 * envelope with status "0" stores its position and amount and opens a reused dialog whose button
 * passes the envelope id to the presenter. showRedPacketError then animates the pending amount
 * into the total and marks that row as status "1".
 */
package com.quanedex.hqbossapp.mine.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.RedPackageAdapter;
import com.quanedex.hqbossapp.mine.dialog.RedEnvelopeDialog;
import com.quanedex.hqbossapp.mine.model.PackegeIntegralBean;
import com.quanedex.hqbossapp.mine.model.RedPackegeBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.mine.contract.RedPacketPresenter;
import app.mine.contract.RedPacketView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的-红包
 */
public class RedPackageActivity extends MvpActivity<RedPacketPresenter> implements RedPacketView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tb_mine_red_package)
    public Toolbar mToolbar;
    @BindView(R.id.ac_tv_redpac_integral)
    public TextView mAcTvRedpacIntegral;
    @BindView(R.id.ac_tv_redpac_integral_name)
    public TextView mAcTvRedpacIntegralName;
    @BindView(R.id.im_red_package_obtained)
    public ImageView mImRedPackageObtained;
    @BindView(R.id.yl_integral_toor)
    public LinearLayout mYlIntegralToor;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.im_red_package_list_top)
    public ImageView mImRedPackageListTop;
    @BindView(R.id.srl_red_package)
    public SmartRefreshLayout mSrlRedPackage;
    /**
     * 初始页码
     */
    public int pageNum = 1;
    /**
     * 红包列表数据
     */
    public List<RedPackegeBean> redPackages;
    /**
     * 红包列表类
     */
    public RedPackageAdapter redPackageAdapter;

    /**
     * Index in redPackages of the last accepted tap. showRedPacketError updates that row, so the
     * index refers to the list as it stood when the tap happened.
     */
    public int clickedPosition;

    /**
     * Created on the first showRedEnvelopeDialog call and reused after that.
     */
    public RedEnvelopeDialog envelopeDialog;
    /**
     * Amount of the envelope most recently opened in the dialog; animateIntegral adds it to
     * integral.
     */
    public BigDecimal pendingAmount;
    /**
     * Total currently shown in mAcTvRedpacIntegral. showIntegral sets it and animateIntegral
     * advances it; it stays null until one of them runs.
     */
    public BigDecimal integral;

    /**
     * Uses the current pageNum with a page size of 20. showRedPackets and applyPageCount assume
     * that same size when deciding whether more pages exist.
     */
    public final void requestRedPackages() {
        presenter.loadIntegralList(pageNum, 20);
        presenter.loadRedPackets();
    }

    /**
     * 初始化红包列表
     */
    public final void initRecyclerView() {
        // Must be non-null before any result or load-more arrives, because showRedPackets appends
        // to it and applyPageCount reads its size.
        redPackages = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration));
        mRecyclerView.addItemDecoration(itemDecoration);

        redPackageAdapter = new RedPackageAdapter();
        mRecyclerView.setAdapter(redPackageAdapter);
        // clickedPosition is recorded for every accepted tap, but only rows whose status is "0"
        // open the dialog.
        redPackageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            clickedPosition = position;
            if ("0".equals(redPackages.get(position).getStatus())) {
                showRedEnvelopeDialog(redPackages.get(position).getAmount().toPlainString(), redPackages.get(position).getCreditName(), redPackages.get(position).getId());
            }
        });
    }

    /**
     * 抽完红包后积分动画
     */
    public final void animateIntegral() {
        // Missing values count as zero, so a call made before showIntegral animates from 0.
        if (integral == null) {
            integral = new BigDecimal("0");
        }
        if (pendingAmount == null) {
            pendingAmount = new BigDecimal("0");
        }
        BigDecimal newIntegral = integral.add(pendingAmount);
        // Example: integral 12.50 and pendingAmount 3.25 animate from 12.5 to 15.75 over 500 ms.
        // Each frame is shown rounded half-up to two decimals, so 13.004 shows as 13.00.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(integral.floatValue(), newIntegral.floatValue());
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener((animation) -> {
            String text = new BigDecimal(animation.getAnimatedValue().toString())
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            mAcTvRedpacIntegral.setText(text + "");
        });
        valueAnimator.start();
        // The new total is stored at once, not when the animation ends, so a later call starts
        // from 15.75 even if this animation is still running.
        integral = newIntegral;
    }

    @Override
    public void showRedPackets(List<RedPackegeBean> data) {
        // Page 1 replaces the list. With 20 or more items load-more is enabled; with fewer, or
        // with null, it is disabled.
        if (pageNum == 1) {
            if (data != null && data.size() >= 20) {
                mSrlRedPackage.setEnableLoadMore(true);
            } else {
                mSrlRedPackage.setEnableLoadMore(false);
            }
            finishRefresh();
            redPackages = data;
            redPackageAdapter.setNewData(redPackages);
        } else {
            // A null or empty later page appends nothing and ends the load-more with no more data.
            if (data == null || data.isEmpty()) {
                finishLoadMoreWithNoMoreData();
                return;
            }
            // A short page is treated as the last one: it is appended and load-more is closed. A
            // full page of 20 keeps load-more open.
            if (data.size() < 20) {
                redPackages.addAll(data);
                redPackageAdapter.addData(data);
                finishLoadMoreWithNoMoreData();
            } else {
                redPackages.addAll(data);
                redPackageAdapter.addData(data);
                finishLoadMore();
            }
        }
    }

    @Override
    public void showRedPacketError(String message) {
        // Adds the pending amount to the shown total, then sets the tapped row's status to "1" and
        // redraws only that row.
        animateIntegral();
        redPackages.get(clickedPosition).setStatus("1");
        redPackageAdapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        mAcTvTitle.setText(getString(R.string.mine_red_envelope));

        mSrlRedPackage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page number is derived from how many envelopes are already loaded.
                applyPageCount(redPackages);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showRedPackets replace the list instead of appending
                // to it.
                pageNum = 1;
                requestRedPackages();
            }
        });
        // The list and adapter must exist before the first request so its results have somewhere
        // to go.
        initRecyclerView();
        mAcTvRedpacIntegral.setText("0");
        requestRedPackages();
    }

    public final void applyPageCount(List<?> lis) {
        // Integer division: 40 loaded items give page 40/20+1 = 3, and fewer than 20 give page 1
        // again.
        pageNum = (lis.size() / 20) + 1;
        requestRedPackages();
    }

    /**
     * Overrides the base accessor so it returns this screen's refresh layout.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlRedPackage;
    }

    @OnClick({R.id.ac_tv_back, R.id.im_red_package_obtained})
    public void onViewClicked(View view) {
        // Only the back view is handled here, and it closes the screen.
        if (view.getId() == R.id.ac_tv_back) {
            finish();
        }
    }

    @Override
    public RedPacketPresenter createPresenter() {
        return new app.mine.presenter.RedPacketPresenter(this);
    }

    /**
     * Opens the screen with no extras, because it loads its own data.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RedPackageActivity.class);
        context.startActivity(starter);
    }

    /**
     * An empty amount leaves pendingAmount as it was. A non-numeric amount makes new BigDecimal
     * throw NumberFormatException.
     */
    public final void showRedEnvelopeDialog(String envelopeTv, String integralNameTv, String id) {
        if (!TextUtils.isEmpty(envelopeTv)) {
            pendingAmount = new BigDecimal(envelopeTv);
        }
        if (envelopeDialog == null) {
            envelopeDialog = new RedEnvelopeDialog(this);
        }
        // The listener is replaced on every call, so the button always sends the id of the
        // envelope just tapped, not one captured when the dialog was first built.
        envelopeDialog.setListener(v -> {
            envelopeDialog.dismiss();
            presenter.loadIntegralByType(id);
        });
        envelopeDialog.show();
        envelopeDialog.setEnvelopeInfo(envelopeTv, integralNameTv);
    }

    @Override
    public void showIntegral(PackegeIntegralBean integralBean) {
        // A null result leaves the name, the total and integral untouched.
        if (integralBean == null) {
            return;
        }
        mAcTvRedpacIntegralName.setText(integralBean.getCreditName());
        // An empty amount shows "0" and resets the total to zero. Otherwise the text is shown as
        // received and parsed as the new starting point for animateIntegral.
        if (TextUtils.isEmpty(integralBean.getRedAmount())) {
            mAcTvRedpacIntegral.setText("0");
            integral = BigDecimal.ZERO;
        } else {
            mAcTvRedpacIntegral.setText(integralBean.getRedAmount());
            integral = new BigDecimal(integralBean.getRedAmount());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_red_package;
    }

}
