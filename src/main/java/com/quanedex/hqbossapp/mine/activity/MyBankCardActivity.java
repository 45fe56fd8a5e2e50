/*
 * Shows the user's bank cards with pull-to-refresh, reloading through presenter.loadData on every
 * resume and after each showSubmitResult. Tapping a child view in a row stores that card's id and
 * opens a pay-password dialog. Completing the password sends a map with bankId and paypwd to
 * presenter.submitRealName. The add action, from the header text or the empty view's button, calls
 * presenter.queryBankCards. showRealName opens real-name certification when its info is null and
 * the add-card screen otherwise.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.MyBankCardAdapter;
import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;
import com.quanedex.hqbossapp.widget.PasswordEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import app.mine.contract.RealNameBankCardPresenter;
import app.mine.contract.RealNameBankCardView;
import app.mine.presenter.BankCardListPresenterImpl;
import app.ui.helpers.KeyboardUtil;
import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Desc   我的银行卡
 */
public class MyBankCardActivity extends MvpActivity<RealNameBankCardPresenter> implements RealNameBankCardView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.rv_my_bank_card)
    public RecyclerView mRvMyBankCard;
    @BindView(R.id.srl_my_bank_card)
    public SmartRefreshLayout mSrlMyBankCard;

    /**
     * Built in initView with an empty view that has its own add button.
     */
    public MyBankCardAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyBankCardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText("我的银行卡");
        mAcTvRight.setText(R.string.mine_my_bank_card_new_add_text);
        // Only pull-down refresh is used; the whole list comes from a single load.
        mSrlMyBankCard.setEnableLoadMore(false);

        mRvMyBankCard.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyBankCardAdapter();
        View inflate = LayoutInflater.from(this).inflate(R.layout.recycle_my_bank_card_empty_layout, mRvMyBankCard, false);
        inflate.findViewById(R.id.ac_btn_add_bank_card).setOnClickListener(v -> onAddClicked());
        adapter.setEmptyView(inflate);
        mRvMyBankCard.setAdapter(adapter);
        // The cast picks the refresh-only listener type for the lambda.
        mSrlMyBankCard.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadBankCards());
        // Fires for clicks on child views inside a row, not the row itself; a null item is
        // ignored.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MyBankCardModel item = (MyBankCardModel) baseQuickAdapter.getItem(position);
            if (item != null) {
                // Must be set before the dialog opens, because verifyPayPassword reads it later.
                bankCardId = item.getId();
                showPasswordDialog();
            }
        });
    }

    @Override
    public RealNameBankCardPresenter createPresenter() {
        return new BankCardListPresenterImpl(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlMyBankCard;
    }

    @Override
    public void showBankCards(List<MyBankCardModel> bankCardModels) {
        finishRefresh();
        // The list is always replaced, and a null or empty list shows the empty view.
        adapter.setList(bankCardModels);
        // With no cards the header add text is hidden, since the empty view already offers an add
        // button; one or more cards show it again.
        if (bankCardModels == null || bankCardModels.isEmpty()) {
            mAcTvRight.setVisibility(View.GONE);
        } else {
            mAcTvRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSubmitResult(boolean model) {
        // The boolean is not read; the list reloads after any submit result.
        loadBankCards();
    }

    @Override
    public void showRealName(RealNameInfo info) {
        if (info == null) {
            RealNameCertificateActivity.start(this);
        } else {
            AddBankCardActivity.start(this);
        }
    }

    @Override
    public void onResume() {
        // Reloading here means a card added on another screen shows up on return.
        super.onResume();
        loadBankCards();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                onAddClicked();
                break;
        }
    }

    public final void onAddClicked() {
        presenter.queryBankCards();
    }

    public final void loadBankCards() {
        presenter.loadData();
    }

    /**
     * Built once and reused; its listeners hold the password field from that first build.
     */
    public MaterialDialog passwordDialog;

    public final void showPasswordDialog() {
        if (passwordDialog == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_password, null, false);
            PasswordEditText inputPasswordEt = contentView.findViewById(R.id.psd_et_input_password);
            ((AppCompatTextView) contentView.findViewById(R.id.ac_tv_set_password)).setText("删除银行卡，需进行安全验证");
            // The dialog is dismissed before the password is sent, and the dismiss listener then
            // clears the field.
            inputPasswordEt.setOnInputCompleteListener(charSequence -> {
                passwordDialog.dismiss();
                verifyPayPassword(charSequence.toString());
            });

            contentView.findViewById(R.id.ac_iv_close).setOnClickListener(v -> passwordDialog.dismiss());
            // Opens SetOrForgetPasswordActivity with the argument 7.
            contentView.findViewById(R.id.ac_tv_set_password).setOnClickListener(v -> SetOrForgetPasswordActivity.start(activity, 7));

            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.customView(contentView, false);
            dialogBuilder.autoDismiss(true);
            // Back presses and outside taps cannot close it; only the close icon or a completed
            // entry does.
            dialogBuilder.cancelable(false);
            // Focus and the soft keyboard are requested in a post to the field, so they run after
            // the dialog is shown.
            dialogBuilder.showListener((DialogInterface.OnShowListener) dialogInterface -> inputPasswordEt.post(() -> {
                inputPasswordEt.setFocusableInTouchMode(true);
                inputPasswordEt.setFocusable(true);
                inputPasswordEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(inputPasswordEt, 0);
                }
            }));
            dialogBuilder.dismissListener((DialogInterface.OnDismissListener) dialogInterface -> {
                // The keyboard is hidden using the list's window token, and the field is cleared
                // so a reopened dialog starts empty.
                KeyboardUtil.hideSoftInput(activity, mRvMyBankCard.getWindowToken());
                inputPasswordEt.setText("");
            });
            passwordDialog = dialogBuilder.build();
        }

        if (!passwordDialog.isShowing()) {
            passwordDialog.show();
        }
    }

    public final void verifyPayPassword(String psd) {
        // The capacity of 2 matches the two keys put in it.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("bankId", bankCardId);
        map.put("paypwd", psd);
        presenter.submitRealName(map);
    }

    /**
     * Stays 0 until a card's child view is tapped.
     */
    public int bankCardId;
}
