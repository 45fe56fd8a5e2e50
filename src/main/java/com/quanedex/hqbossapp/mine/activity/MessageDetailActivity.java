/*
 * Shows one message's title and content, taken entirely from the MessageBean passed in the launch
 * Intent. start() stores the bean as a Parcelable extra, initView binds the views and sets the
 * fixed header, and initData reads the bean back and fills both text views. No presenter is
 * created, so the screen makes no request of its own.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.model.MessageBean;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;

public class MessageDetailActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_message_title)
    public AppCompatTextView mAcTvMessageTitle;
    @BindView(R.id.ac_tv_message_content)
    public AppCompatTextView mAcTvMessageContent;

    /**
     * The "bean" key must match the one initData reads.
     */
    public static void start(Context context, MessageBean bean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.mine_message_detail_title);
    }

    @Override
    public void initData() {
        super.initData();
        // Read without a null check, so the screen expects to be opened through start().
        MessageBean parcelableExtra = getIntent().getParcelableExtra("bean");
        mAcTvMessageTitle.setText(parcelableExtra.getTitle());
        mAcTvMessageContent.setText(parcelableExtra.getContent());
    }

    @Override
    public ApiPresenter createPresenter() {
        // Returns null because the screen only displays data that arrived with the Intent.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }
}
