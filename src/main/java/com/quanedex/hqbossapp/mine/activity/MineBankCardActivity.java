/*
 * Shows the user's bank cards in a pull-to-refresh list, with a card count label and an add-card
 * button. The list is reloaded through the presenter on every resume and on every pull-down. The
 * presenter answers through showBankCards, which fills the adapter, stores the count in
 * bankCardCount and enables the add button only when there are no cards. showMessage reads that
 * stored count, so a message after a failed load can still re-enable the button. Tapping a card
 * opens the manage screen for that card.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.MineBankCardAdapter;
import com.quanedex.hqbossapp.mine.model.BankCardModel;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.mine.contract.BankCardListPresenter;
import app.mine.contract.BankCardListView;

/**
 * 银行卡
 */
public class MineBankCardActivity extends MvpActivity<BankCardListPresenter> implements BankCardListView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.rv_my_bank_card)
    public RecyclerView mRvMyBankCard;
    @BindView(R.id.srl_my_bank_card)
    public SmartRefreshLayout mSrlMyBankCard;
    @BindView(R.id.ac_tv_my_bank_count)
    public AppCompatTextView mAcTvMyBankCount;
    @BindView(R.id.ac_tv_add_bank_card)
    public AppCompatTextView mAcTvAddBankCard;
    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;
    @BindView(R.id.tb_mine_bank_card)
    public Toolbar mTbMineBankCard;

    public MineBankCardAdapter bankCardAdapter;

    /**
     * Card count from the last showBankCards call. It stays 0 until a list arrives, and
     * showMessage uses it to decide the add button's state.
     */
    private int bankCardCount;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineBankCardActivity.class));
    }

    /**
     * 加载数据
     */
    public final void refreshData() {
        presenter.loadData();
    }

    /**
     * 显示消息
     *
     * @param msg 消息
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // While no cards are known, a message re-enables the add button, so the button does not stay
        // disabled when no list arrives.
        mAcTvAddBankCard.setEnabled(bankCardCount <= 0);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();

        ButterKnife.bind(this);

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        mTbMineBankCard.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        mSrlMyBankCard.setEnableLoadMore(false);
        // Load-more is switched off just above, so a pull-down is the only gesture that triggers
        // refreshData.
        mSrlMyBankCard.setOnRefreshListener((OnRefreshListener) refreshLayout -> refreshData());

        mRvMyBankCard.setLayoutManager(new LinearLayoutManager(this));
        bankCardAdapter = new MineBankCardAdapter();
        mRvMyBankCard.setAdapter(bankCardAdapter);

        mAcTvTitle.setText("银行卡");
        // The label starts at zero and the add button starts disabled until the first list or
        // message arrives, which keeps it from being tapped before the card count is known.
        mAcTvMyBankCount.setText(String.format("我的卡（共%d张）", 0));
        mAcTvAddBankCard.setEnabled(false);

        // getItem can yield null for a position with no item, so the null check skips such taps
        // instead of failing on the cast.
        bankCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item != null) {
                //银行卡管理页面
                BankCardModel bankCardModel = (BankCardModel) item;
                BankCardManageActivity.start(this, bankCardModel);
            }
        });

    }

    /**
     * 界面点击事件
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_tv_add_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back://返回
                finish();
                break;

            case R.id.ac_tv_add_bank_card://添加新银行卡
                AddBankCardActivity.start(this);
                break;
        }
    }

    /**
     * 页面可见时刷新银行卡列表
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the list and count update after returning from the
        // add-card or manage screens.
        refreshData();
    }

    /**
     * 显示所有银行卡信息
     *
     * @param bankCardModels 银行卡信息模型
     */
    @Override
    public void showBankCards(List<BankCardModel> bankCardModels) {
        // The base class is given this screen's layout through getRefreshLayout; ending the
        // refresh first stops the pull indicator even when the list is empty or null.
        finishRefresh();
        bankCardAdapter.setList(bankCardModels);
        // A null list counts as zero cards. For example, two cards give the label "我的卡（共2张）" and a
        // disabled add button, while null or empty gives "共0张" and an enabled button.
        int bankCardSize = bankCardModels != null ? bankCardModels.size() : 0;
        bankCardCount = bankCardSize;
        mAcTvMyBankCount.setText(String.format("我的卡（共%d张）", bankCardSize));
        mAcTvAddBankCard.setEnabled(bankCardSize <= 0);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlMyBankCard;
    }

    /**
     * 创建Presenter中介者
     *
     * @return 关联的中介者
     */
    @Override
    public BankCardListPresenter createPresenter() {
        // The fully qualified name is needed because the imported BankCardListPresenter is the
        // contract type, and the concrete presenter class shares that simple name.
        return new app.mine.presenter.BankCardListPresenter(this);
    }

    /**
     * 获取布局ID（在setContentView()方法中使用）
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bank_card;
    }


}
