/*
 * Shows the courier tracking details for one tracking number. start() puts the number into the
 * launching Intent, and initView reads it back through readTrackingNumber, binds the views, and
 * sets up a list with a header row and an empty-state placeholder. initData sends the stored
 * number to the presenter under the "expressCode" key, so readTrackingNumber must already have
 * run. The presenter answers through showLogisticsDetail, which fills the header views and
 * replaces the list rows.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.LogisticsAdapter;
import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import app.mine.contract.LogisticsDetailPresenter;
import app.mine.contract.LogisticsDetailView;
import app.mine.presenter.LogisticsPresenter;
import app.image.ImageLoaders;

public class LogisticsDetailActivity extends MvpActivity<LogisticsDetailPresenter> implements LogisticsDetailView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.rv_logistics)
    public RecyclerView mRvLogistics;
    @BindView(R.id.srl_logistics_detail)
    public SmartRefreshLayout mSrlLogisticsDetail;
    /**
     * Holds the value read from the launch Intent; stays null if there is no Intent or no extra,
     * and is sent unchanged as "expressCode".
     */
    public String trackingNumber;
    /**
     * Kept so showLogisticsDetail can replace the rows after the asynchronous load; assigned at
     * the end of initView.
     */
    public LogisticsAdapter adapter;

    /**
     * These four header views are cached by createHeaderView and written by showLogisticsDetail,
     * so they are null until the header has been inflated.
     */
    public AppCompatImageView logoView;
    public AppCompatTextView nameView;
    public AppCompatTextView trackingNumberView;
    public AppCompatTextView phoneView;

    /**
     * The extra key here must match the one readTrackingNumber reads, or the request goes out with
     * a null code.
     */
    public static void start(Context context, String trackingNumber) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        intent.putExtra("key_logistics_tracking_number", trackingNumber);
        context.startActivity(intent);
    }

    /**
     * Inflated against mRvLogistics with attachToRoot false, so it gets the list's layout params
     * but is attached by the adapter as a header; the child lookups fill the fields used later.
     */
    public final View createHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.recycle_logistics_header, mRvLogistics, false);
        logoView = view.findViewById(R.id.ac_iv_logistics_logo);
        nameView = view.findViewById(R.id.ac_tv_logistics_name);
        trackingNumberView = view.findViewById(R.id.ac_tv_logistics_tracking_number);
        phoneView = view.findViewById(R.id.ac_tv_logistics_phone);
        return view;
    }

    public final void readTrackingNumber() {
        Intent intent = getIntent();
        if (intent != null) {
            trackingNumber = intent.getStringExtra("key_logistics_tracking_number");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before any access to the @BindView fields below.
        ButterKnife.bind(this);

        readTrackingNumber();

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.mime_logistics_detail_title);

        // Both gestures are off because the screen loads once and has no paging.
        mSrlLogisticsDetail.setEnableLoadMore(false);
        mSrlLogisticsDetail.setEnableRefresh(false);

        mRvLogistics.setLayoutManager(new LinearLayoutManager(this));
        LogisticsAdapter adapter = new LogisticsAdapter();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRvLogistics, false);
        AppCompatImageView emptyIv = emptyView.findViewById(R.id.ac_iv_empty);
        emptyIv.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView emptyTv = emptyView.findViewById(R.id.ac_tv_empty_info);
        emptyTv.setText("很抱歉,未有物流信息...");
        emptyTv.setVisibility(View.VISIBLE);

        adapter.setEmptyView(emptyView);
        // Header views must exist before showLogisticsDetail runs, since it writes into them
        // without null checks.
        adapter.addHeaderView(createHeaderView());
        // Keeps the header visible alongside the empty placeholder, so courier name and logo still
        // show when there are no tracking rows.
        adapter.setHeaderWithEmptyEnable(true);
        mRvLogistics.setAdapter(adapter);
        this.adapter = adapter;
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Capacity 1 because the request carries a single key.
        HashMap<String, Object> requestMap = new HashMap<>(1);
        requestMap.put("expressCode", trackingNumber);
        presenter.loadLogistics(requestMap);
    }

    @Override
    public LogisticsDetailPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    public void showLogisticsDetail(LogisticsDetailModel model) {
        // A null model or null result leaves the header and list as they were.
        if (model != null) {
            LogisticsDetailModel.ResultBean result = model.getResult();
            if (result != null) {
                ImageLoaders.loadRoundedCorners(this, result.getLogo(), logoView);
                nameView.setText(result.getExpName());
                // Empty number or phone leaves that view with its layout text instead of a format
                // string with a blank value.
                if (!TextUtils.isEmpty(result.getNumber())) {
                    trackingNumberView.setText(getString(R.string.mine_logistics_tracking_number_format_text, result.getNumber()));
                }
                if (!TextUtils.isEmpty(result.getExpPhone())) {
                    phoneView.setText(getString(R.string.mine_logistics_phone_format_text, result.getExpPhone()));
                }
                List<LogisticsDetailModel.ResultBean.ListBean> list = result.getList();
                adapter.setList(list);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }
}
