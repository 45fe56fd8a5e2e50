/*
 * Shows one bank card passed in through the intent and lets the user unbind it. start packs the
 * card as a Parcelable extra. initView reads it back and fills in the name and masked number, or
 * closes the screen when no card arrived. The unbind link opens a confirmation dialog, and
 * confirming calls the presenter with the card's account number. showProgress(true) then shows a
 * success toast and closes the screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.model.BankCardModel;
import com.logic.huaqi.R;

import app.ui.helpers.MaskUtil;
import app.mine.contract.OpenVerifyPresenter;
import app.mine.contract.OpenVerifyView;
import app.mine.presenter.BankUnbindPresenter;
import app.ui.widget.DialogHelper;

public class BankCardManageActivity extends MvpActivity<OpenVerifyPresenter>
        implements OpenVerifyView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tb_bank_card_manage)
    public Toolbar mTbBankCardManage;
    @BindView(R.id.ac_tv_bank_card_name)
    public AppCompatTextView mAcTvBankCardName;
    @BindView(R.id.ac_tv_bank_card_number)
    public AppCompatTextView mAcTvBankCardNumber;
    @BindView(R.id.ac_tv_unbind_bank_card)
    public AppCompatTextView mAcTvUnbindBankCard;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.cl_bank_card_root)
    public ConstraintLayout mClBankCardRoot;

    public BankCardModel bankCard;

    public AlertDialog unbindDialog;

    /**
     * 加载页面
     */
    public static void start(final Context context, BankCardModel bankCard) {
        final Intent intent = new Intent(context, BankCardManageActivity.class);
        intent.putExtra("key_bank_card_model", bankCard);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_manage;
    }

    @Override
    public OpenVerifyPresenter createPresenter() {
        return new BankUnbindPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        readIntentBankCard();

        mAcTvTitle.setText("银行卡管理");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mTbBankCardManage.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        // The title and toolbar are set first; without a card the screen closes before any card
        // field is read.
        if (bankCard == null) {
            finish();
            return;
        }

        mAcTvBankCardName.setText(bankCard.getBankName());
        mAcTvBankCardNumber.setText(MaskUtil.maskKeepLast4(bankCard.getBankAccount()));
    }

    public final void readIntentBankCard() {
        Intent intent = getIntent();
        if (intent != null) {
            // Null when the extra is missing, which initView turns into finish().
            bankCard = intent.getParcelableExtra("key_bank_card_model");
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_unbind_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_unbind_bank_card:
                showUnbindDialog();
                break;
            default:
                break;
        }
    }

    public final void showUnbindDialog() {
        // Built once, so the bank name in the message is fixed at that first build. Cancel only
        // dismisses; confirm dismisses and then starts the unbind.
        if (unbindDialog == null) {
            unbindDialog = DialogHelper.createTwoButtonDialog(activity,
                    "解除绑定",
                    String.format("确定解绑%s？", bankCard.getBankName()),
                    "取消",
                    "确定",
                    v -> unbindDialog.dismiss(),
                    v -> {
                        unbindDialog.dismiss();
                        unbindBankCard();
                    });
        }
        if (!unbindDialog.isShowing()) {
            unbindDialog.show();
        }
    }

    public final void unbindBankCard() {
        // The unbind request is keyed by the card's account number.
        presenter.queryOpenStatus(bankCard.getBankAccount());
    }

    @Override
    public void showProgress(boolean isOpen) {
        // Only true has an effect: a toast and finish. false leaves the screen open with no
        // message.
        if (isOpen) {
            showShortToast("成功解除绑定");
            finish();
        }
    }
}
