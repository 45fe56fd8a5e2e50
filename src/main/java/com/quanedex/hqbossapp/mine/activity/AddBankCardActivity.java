/*
 * Screen for binding a bank card: initView binds the toolbar, then inflates the real-name stub
 * once and wraps it in RealNameCertificateView, whose click handler drives the rest. The user may
 * photograph the card: the image path goes to the presenter, and showBankInfo writes a recognized
 * number into the form. The user picks a bank in a dialog, which stores bankCode, and then a
 * branch, which needs a bank first and stores selectedPaymentBank. Submission checks four fields
 * and sends them with the branch details to the presenter. showBindResult(true) finishes the
 * screen and false shows a failure dialog, while both back paths go through an abandon dialog.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.fragment.IndustryOptionsDialogFragment;
import com.quanedex.hqbossapp.mine.fragment.PaymentBankNoQueryFragment;
import com.quanedex.hqbossapp.mine.model.BankCardModel;
import com.quanedex.hqbossapp.mine.model.BankInfo;
import com.quanedex.hqbossapp.mine.model.PaymentBankBean;
import com.quanedex.hqbossapp.widget.RestrictedCharacterEditText;
import com.quanedex.hqbossapp.widget.TextInputView;
import com.quanedex.hqbossapp.widget.TextSelectView;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.Date;
import java.util.List;

import app.image.GlideImageEngine;
import app.mine.contract.BankInfoPresenter;
import app.mine.contract.BankInfoView;
import app.mine.presenter.BankCardAddPresenter;
import app.ui.widget.DialogHelper;

public class AddBankCardActivity extends MvpActivity<BankInfoPresenter> implements BankInfoView, OnTimeSelectListener {

    @BindView(R.id.ac_tv_back)
    AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    View mViewTbBottomDivider;
    @BindView(R.id.tb_add_bank_card)
    Toolbar mTbAddBankCard;
    @BindView(R.id.vs_real_name_certificate_content)
    ViewStub mVsRealNameCertificateContent;
    @BindView(R.id.vs_add_bank_card_content)
    ViewStub mVsAddBankCardContent;

    /**
     * 内容视图
     */
    private View realNameContentView;
    /**
     * Created together with realNameContentView on the first showRealNameCertificateView call and
     * null until then, so the handlers that use it rely on initView having run.
     */
    private RealNameCertificateView realNameCertificateView;

    /**
     * Touched only in onDestroy, and there only when it is non-null.
     */
    private ZeroDurationCountDownTimer countDownTimer;

    /**
     * Picker themes, built lazily by initPictureStyle the first time the camera opens.
     */
    private PictureParameterStyle pictureStyle;
    private PictureCropParameterStyle pictureCropStyle;
    /**
     * Dialogs and dialog fragments are created on first use and reused after that.
     */
    private AlertDialog failureDialog;
    private AlertDialog abandonDialog;
    private IndustryOptionsDialogFragment industryOptionsDialog;
    private PaymentBankNoQueryFragment branchSelectFragment;
    /**
     * Id of the bank last chosen in the bank dialog; it is sent on submission and used for the
     * branch query.
     */
    private String bankCode;
    /**
     * Branch chosen in the branch dialog. It is reset to null when a different bank is picked and
     * supplies cnapsNo, bankCity and bankPrv on submission.
     */
    private PaymentBankBean selectedPaymentBank;

    /**
     * 提交绑定银行卡信息
     */
    private void submitBankCardInfo() {
        // Nothing is submitted before the stub has been inflated.
        if (realNameCertificateView != null) {
            String cardholder = realNameCertificateView.mAcTivBankName.getText();
            // The checks run in form order and stop at the first empty field, so each tap shows at
            // most one toast.
            if (TextUtils.isEmpty(cardholder)) {
                //持卡人姓名
                showShortToast("请输入持卡人姓名");
                return;
            }
            String bankAccount = realNameCertificateView.mETivBankCode.getText().toString();
            if (TextUtils.isEmpty(bankAccount)) {
                showShortToast("请输入持卡人本人银行卡号");
                return;
            }
            String bankName = realNameCertificateView.mAcTsvBank.getSelectText();
            if (TextUtils.isEmpty(bankName)) {
                showShortToast("请选择开户银行");
                return;
            }
            // The branch field's text is checked only for presence; the number actually sent as
            // cnapsNo comes from selectedPaymentBank.
            String cnapsNo = realNameCertificateView.mTsvSelAccountOpeningBranch.getSelectText();
            if (TextUtils.isEmpty(cnapsNo)) {
                showShortToast("请选择开户支行");
                return;
            }
            // The capacity of 4 is only an initial size; ArrayMap grows to hold all seven keys.
            ArrayMap<String, Object> map = new ArrayMap<>(4);
            map.put("bankAccount", bankAccount);
            map.put("cardholder", cardholder);
            map.put("bankName", bankName);
            map.put("bankCode", bankCode);
            map.put("cnapsNo", selectedPaymentBank.getPaymentNumber());
            map.put("bankCity", selectedPaymentBank.getArea());
            map.put("bankPrv", selectedPaymentBank.getProvince());
            presenter.submitBankInfo(map);
        }
    }

    /**
     * 初始化添加银行卡页面
     */
    private void initBankCardPage() {
        showRealNameCertificateView();
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public boolean shouldHideKeyboard() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before any use of the @BindView fields below and before
        // initBankCardPage inflates the stub.
        ButterKnife.bind(this);
        readBankCardExtra();
        initImmersionBar(true);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mTbAddBankCard.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        initBankCardPage();
    }

    @Override
    public BankInfoPresenter createPresenter() {
        return new BankCardAddPresenter(this);
    }

    @Override
    public void showBankInfo(BankInfo model) {
        if (model != null) {
            if (realNameCertificateView != null) {
                // Spaces are removed, so "1234 5678 9012" becomes "123456789012". A null model or
                // a form that is not yet inflated leaves the field unchanged.
                realNameCertificateView.mETivBankCode.setText(model.getBank_card_number().replaceAll(" ", ""));
            }
        }
    }

    @Override
    public void showBindResult(boolean result) {
        // Success closes the screen. Failure keeps the entered data and shows the failure dialog,
        // whose only button just dismisses it.
        if (result) {
            finish();
        } else {
            showFailureDialog();
        }
    }

    /**
     * 零时长计时器
     */
    public class ZeroDurationCountDownTimer extends CountDownTimer {

        /**
         * Zero duration and zero interval: once started, such a timer finishes at once, and both
         * callbacks below do nothing.
         */
        protected ZeroDurationCountDownTimer() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Toolbar back button; like the system back key, it asks for confirmation instead of closing
     * the screen.
     */
    @OnClick(R.id.ac_tv_back)
    public void onViewClicked(View view) {
        showAbandonDialog();
    }

    /**
     * Holder for the real-name form views. Its constructor binds them through ButterKnife, which
     * fills the fields and connects the four click ids below.
     */
    class RealNameCertificateView {
        @BindView(R.id.ac_tiv_bank_name)
        TextInputView mAcTivBankName;
        @BindView(R.id.ac_et_bank_code)
        RestrictedCharacterEditText mETivBankCode;
        @BindView(R.id.ac_tsv_bank)
        TextSelectView mAcTsvBank;
        @BindView(R.id.tsv_sel_account_opening_branch)
        TextSelectView mTsvSelAccountOpeningBranch;
        @BindView(R.id.ac_btn_identity_authentication)
        AppCompatButton mAcBtnIdentityAuthentication;


        private RealNameCertificateView(View contentView) {
            ButterKnife.bind(this, contentView);
        }

        @OnClick({R.id.ac_im_bank_card_photo, R.id.ac_tsv_bank, R.id.tsv_sel_account_opening_branch, R.id.ac_btn_identity_authentication})
        protected void onViewClicked(View view) {
            // One handler serves all four click targets, and the view id picks the action.
            switch (view.getId()) {
                case R.id.ac_im_bank_card_photo:
                    //拍摄银行卡照片
                    openCameraPicker();
                    break;
                case R.id.ac_tsv_bank:
                    showIndustryOptionsDialog();
                    break;
                case R.id.tsv_sel_account_opening_branch:
                    showBranchSelectDialog();
                    break;
                case R.id.ac_btn_identity_authentication:
                    submitBankCardInfo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holder for the add-card form views; its ButterKnife binding fills these fields and connects
     * the three click ids.
     */
    class AddBankCardView {
        @BindView(R.id.ac_tv_add_bank_card_title)
        AppCompatTextView mAcTvAddBankCardTitle;
        @BindView(R.id.ac_tv_add_bank_card_sub_title)
        AppCompatTextView mAcTvAddBankCardSubTitle;
        @BindView(R.id.ac_tv_cardholder)
        AppCompatTextView mAcTvCardholder;
        @BindView(R.id.ac_et_cardholder)
        AppCompatEditText mAcEtCardholder;
        @BindView(R.id.ac_tv_card_number)
        AppCompatTextView mAcTvCardNumber;
        @BindView(R.id.ac_et_card_number)
        AppCompatEditText mAcEtCardNumber;
        @BindView(R.id.ac_tv_take_photo)
        AppCompatTextView mAcTvTakePhoto;
        @BindView(R.id.ac_tv_card_type)
        AppCompatTextView mAcTvCardType;
        @BindView(R.id.ac_et_card_type)
        AppCompatEditText mAcEtCardType;
        @BindView(R.id.ac_tv_bank_reserved_phone)
        AppCompatTextView mAcTvBankReservedPhone;
        @BindView(R.id.ac_et_bank_reserved_phone)
        AppCompatEditText mAcEtBankReservedPhone;
        @BindView(R.id.ac_tv_verification_code)
        AppCompatTextView mAcTvVerificationCode;
        @BindView(R.id.ac_et_verification_code)
        AppCompatEditText mAcEtVerificationCode;
        @BindView(R.id.ac_tv_get_verification_code)
        AppCompatTextView mAcTvGetVerificationCode;
        @BindView(R.id.cv_bank_card_info_root)
        CardView mCvBankCardInfoRoot;
        @BindView(R.id.ac_btn_confirm)
        AppCompatButton mAcBtnConfirm;

        @OnClick({R.id.ac_tv_take_photo, R.id.ac_tv_get_verification_code, R.id.ac_btn_confirm})
        protected void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ac_tv_take_photo:
                    //拍照获取银行卡号
                    break;
                case R.id.ac_tv_get_verification_code:
                    //获取验证码
                    break;
                case R.id.ac_btn_confirm:
                    //绑定银行卡
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the picker theme and the crop theme together; openCameraPicker calls this only while
     * pictureStyle is null.
     */
    private void initPictureStyle() {
        pictureStyle = new PictureParameterStyle();
        pictureStyle.isChangeStatusBarFontColor = false;
        pictureStyle.isOpenCompletedNumStyle = false;
        pictureStyle.isOpenCheckNumStyle = false;
        pictureStyle.pictureStatusBarColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        pictureStyle.pictureTitleBarBackgroundColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        pictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        pictureStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;
        pictureStyle.pictureNavBarColor = ContextCompat.getColor(this, R.color.picture_color_grey);

        // The crop style takes the same grey and white colors and the same status-bar font flag as
        // the picker style.
        pictureCropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_white),
                pictureStyle.isChangeStatusBarFontColor);
    }

    /**
     * Extra key shared by startWithBankCard, which writes it, and readBankCardExtra, which reads
     * it.
     */
    private static final String KEY_BANK_CARD_MODEL = "key_bank_card_model";

    /**
     * 读取传递的参数
     * <p>
     * 如果传递参数的key与{@link AddBankCardActivity#KEY_BANK_CARD_MODEL}一致，
     * 则不为空
     */
    private void readBankCardExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            BankCardModel cardModel;
            // Intents from start() carry no such extra, so the model is read only when it is
            // present.
            if (intent.hasExtra(KEY_BANK_CARD_MODEL)) {
                cardModel = intent.getParcelableExtra
                        (KEY_BANK_CARD_MODEL);
            }
        }
    }

    private void showFailureDialog() {
        if (failureDialog == null) {
            failureDialog = new AlertDialog.Builder(activity).create();
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows.
            failureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Neither back nor an outside touch closes it. The resubmit button is the only way
            // out, and it just dismisses, so the user can edit the form and submit again.
            failureDialog.setCancelable(false);
            failureDialog.setCanceledOnTouchOutside(false);

            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_bank_card_failure, null);
            failureDialog.setView(contentView);

            contentView.findViewById(R.id.ac_tv_resubmit).setOnClickListener(v -> {
                failureDialog.dismiss();
            });
        }
        // This check avoids a second show() while the dialog is already on screen.
        if (!failureDialog.isShowing()) {
            failureDialog.show();
        }
    }

    /***
     * 放弃绑定
     */
    private void showAbandonDialog() {
        if (abandonDialog == null) {
            // The first button listener only dismisses. The second also finishes the activity,
            // which is the only way back navigation closes this screen.
            abandonDialog = DialogHelper.createTwoButtonDialog(activity, "是否放弃绑定银行卡？", "", "否", "是", v -> {
                        abandonDialog.dismiss();
                    },
                    v -> {
                        abandonDialog.dismiss();
                        finish();
                    });
        }
        if (!abandonDialog.isShowing()) {
            abandonDialog.show();
        }
    }

    /**
     * 选择所属银行弹窗
     */
    private void showIndustryOptionsDialog() {
        if (industryOptionsDialog == null) {
            industryOptionsDialog = IndustryOptionsDialogFragment.newInstance();
            industryOptionsDialog.setOnIndustrySelectedListener(bean -> {
                // Choosing a bank shows its name, and if its id differs from bankCode the old
                // branch choice is dropped. With bankCode "A", choosing bank "B" clears the
                // branch, while choosing "A" again keeps it. bankCode is updated afterwards, so
                // the comparison sees the previous value.
                realNameCertificateView.mAcTsvBank.setSelectText(bean.getName());
                if (!TextUtils.equals(bankCode, bean.getId())) {
                    selectedPaymentBank = null;
                    realNameCertificateView.mTsvSelAccountOpeningBranch.setSelectText("");
                }
                bankCode = bean.getId();
            });
        }
        // Runs queued fragment transactions so that a show() committed moments ago already counts
        // in isAdded, which prevents adding the fragment twice on fast taps.
        getSupportFragmentManager().executePendingTransactions();
        if (!industryOptionsDialog.isAdded()) {
            industryOptionsDialog.show(getSupportFragmentManager(), IndustryOptionsDialogFragment.class.getSimpleName());
        }
    }

    private void showRealNameCertificateView() {
        mAcTvTitle.setText("添加银行卡");
        if (realNameContentView == null) {
            // A ViewStub replaces itself when inflated and cannot be inflated again, so the null
            // check keeps this to one call.
            realNameContentView = mVsRealNameCertificateContent.inflate();
            realNameCertificateView = new RealNameCertificateView(realNameContentView);
        }
    }

    /**
     * 显示支行选择弹框
     */
    private void showBranchSelectDialog() {
        // The branch list depends on the chosen bank, so this refuses to open until a bank name is
        // set.
        if (TextUtils.isEmpty(realNameCertificateView.mAcTsvBank.getSelectText())) {
            showShortToast("请先选择所属银行");
            return;
        }
        if (branchSelectFragment == null) {
            // The fragment is made once with the bankCode of that moment; setBankCode after show
            // passes the current code each time it opens later.
            branchSelectFragment = PaymentBankNoQueryFragment.newInstance(bankCode);
            branchSelectFragment.setBankSelectListener(paymentBankBean -> {
                // The whole branch record is stored, and submission later reads its number, city
                // and province.
                realNameCertificateView.mTsvSelAccountOpeningBranch.setSelectText(paymentBankBean.getBankName());
                selectedPaymentBank = paymentBankBean;
            });
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!branchSelectFragment.isAdded()) {
            branchSelectFragment.show(getSupportFragmentManager(), IndustryOptionsDialogFragment.class.getSimpleName());
            branchSelectFragment.setBankCode(bankCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending timer so its callbacks cannot fire after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; it opens the abandon
        // dialog instead.
        showAbandonDialog();
    }

    /**
     * Request code checked in onActivityResult to recognize the camera result.
     */
    private static final int REQUEST_OPEN_CAMERA = 909;

    @SuppressLint("SourceLockedOrientationActivity")
    private void openCameraPicker() {
        if (pictureStyle == null) {
            initPictureStyle();
        }
        // Opens the camera for one image with cropping off and compression on at quality 80. The
        // result returns to onActivityResult under REQUEST_OPEN_CAMERA.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(pictureCropStyle)// 动态自定义裁剪主题
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量
                .synOrAsy(true)//同步true或异步false 压缩
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)// 裁剪比例
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(1)// 小于多少kb的图片不压缩
                .forResult(REQUEST_OPEN_CAMERA);
    }

    /**
     * 获取图片选择的路径
     *
     * @param data 图片选择结果的Intent
     * @return 图片路径
     */
    private String getSelectedImagePath(Intent data) {
        // Only the first result is used. A cropped but uncompressed image gives its crop path, any
        // compressed image gives its compress path, and otherwise the original path is returned.
        // An empty or missing list gives null.
        List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
        if (resultList != null && !resultList.isEmpty()) {
            LocalMedia media = resultList.get(0);
            if (media == null) {
                return null;
            }
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                return media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                return media.getCompressPath();
            }
            return media.getPath();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled captures are ignored.
        if (requestCode == REQUEST_OPEN_CAMERA && resultCode == Activity.RESULT_OK) {
            String imagePath = getSelectedImagePath(data);
            // A null or empty path shows a toast instead of starting a query.
            if (TextUtils.isEmpty(imagePath)) {
                showShortToast("无效图片地址请重新选择");
            } else {
                // The presenter takes the path; showBankInfo is where a recognized card number is
                // written into the form.
                presenter.queryBankInfo(imagePath);
            }
        }
    }

    private void initImmersionBar(boolean isNavigation) {
        // initView passes true, which tints the navigation bar with colorPrimary and uses dark
        // icons; false turns navigation-bar handling off. Both modes set the toolbar as the title
        // bar and enable keyboard adjustment.
        if (isNavigation) {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_add_bank_card).navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).init();
        } else {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_add_bank_card).statusBarDarkFont(true).navigationBarEnable(false).navigationBarDarkIcon(false).keyboardEnable(true).init();
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {

    }

    public static void start(Context context) {
        // Opens the screen with no card extra.
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    /**
     * Passes the card model under KEY_BANK_CARD_MODEL; readBankCardExtra reads it back with
     * getParcelableExtra, so BankCardModel is Parcelable.
     */
    public static void startWithBankCard(Context context, BankCardModel cardModel) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra(KEY_BANK_CARD_MODEL, cardModel);
        context.startActivity(intent);
    }
}
