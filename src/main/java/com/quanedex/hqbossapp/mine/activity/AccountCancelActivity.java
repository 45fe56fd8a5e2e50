/*
 * Shows the account-cancellation screen: a vertical list of numbered cancellation conditions, a
 * back button that closes the screen, and a cancel button that asks an AccountPresenter to load
 * data. Whenever the presenter calls showData, the activity logs the user out locally and closes
 * every activity in the stack. The login flag and token are shared through HqConfig. Other screens
 * learn of the logout through ShoppingCartEvent and LoginEvent posted on the default EventBus.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.mine.adapter.AccountCancelAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.mine.contract.GenericDataPresenter;
import app.mine.contract.GenericDataView;
import app.mine.presenter.AccountPresenter;
import app.ui.helpers.ActivityStackManager;

import org.greenrobot.eventbus.EventBus;

public class AccountCancelActivity extends MvpActivity<GenericDataPresenter> implements GenericDataView {

    @BindView(R.id.tb_account)
    public Toolbar mToolbar;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_im_title)
    public AppCompatImageView mAcImTitle;
    @BindView(R.id.ac_tv_phine)
    public AppCompatTextView mAcTvPhine;
    @BindView(R.id.cl_title)
    public ConstraintLayout mClTitle;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.tv_account_cance)
    public AppCompatButton mTvAccountCance;

    public AccountCancelAdapter adapter;

    @Override
    public GenericDataPresenter createPresenter() {
        // The presenter is built with this activity as its view, so its result comes back through
        // showData below.
        return new AccountPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_set_account_cancel;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountCancelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before any @BindView field is touched; until then every view field
        // is null.
        ButterKnife.bind(this);
        mAcTvTitle.setText("注销账号");
        // Only the left drawable slot is filled, which puts the back arrow before the text.
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black),null, null, null);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        mRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AccountCancelAdapter();
        mRecycler.setAdapter(adapter);
        // The conditions are fixed text with their numbers written into each string, so reordering
        // the adds would leave the numbering wrong.
        List<String> strings = new ArrayList<>();
        strings.add("1.自愿放弃在示例商城的资产和虚拟权益");
        strings.add("2.账户内无正在进行的违规处罚或限权记录");
        strings.add("3.账户内无未完成的订单和服务");
        strings.add("4.已经解除与其他网站授权登录或绑定关系");
        strings.add("5.账户当前为有效账户，非冻结状态");
        strings.add("6.请确保所有交易已完结且无纠纷，账号删除后的历史交易可能产生的资金退回权益等视为作废");
        adapter.setList(strings);
    }

    @OnClick({R.id.ac_tv_back, R.id.tv_account_cance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.tv_account_cance:
                // Pressing cancel only starts the request; nothing on screen changes until the
                // presenter answers through showData.
                presenter.loadData();
                break;
        }
    }

    @Override
    public void showData(Object data) {
        // The payload is ignored, so any call to showData, whatever its data, triggers the logout.
        logout();
    }

    /**
     * The events are posted before the stack is finished so that subscribers in other activities
     * still receive them; the login flag and token are then overwritten; finishAll comes last and
     * closes this screen too.
     */
    public final void logout() {
        EventBus.getDefault().post(new ShoppingCartEvent(false));
        EventBus.getDefault().post(new LoginEvent(false));
        HqConfig.setLoginState(false);
        HqConfig.setToken("");
        ActivityStackManager.getInstance().finishAll();
    }
}
