/*
 * Shows and edits the user's profile: avatar, name, phone, Alipay and WeChat binding, receiver
 * address, inviter and bank card. onResume asks the presenter to refresh and load, and the
 * MineInfoView callbacks then fill the rows and store state such as isModifyName, inviteCode,
 * alipayState and bankCardStatus. onViewClicked later reads that state to choose a screen or
 * dialog. Picked images come back through onActivityResult: avatar request codes go to the
 * presenter, and 301/302 go to the real-name dialog. Alipay authorization runs on a worker thread
 * and returns through the Handler, while WeChat results and name or phone changes arrive as
 * EventBus events between initView and onDestroy.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.annotation.SuppressLint;
import com.luck.picture.lib.config.PictureConfig;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.GiftPackEvent;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.quanedex.hqbossapp.mine.dialog.RealNameDialog;
import com.quanedex.hqbossapp.mine.model.BankCardModel;
import com.quanedex.hqbossapp.mine.model.BindBankCardStatusBean;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.pay.bean.AliPayResultBean;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.afollestad.materialdialogs.MaterialDialog;
import app.mine.contract.MineInfoPresenter;
import app.mine.contract.MineInfoView;
import app.mine.presenter.BindPresenterImpl;
import common.app.core.utils.auth.AuthInfoUtil;
import app.ui.helpers.MaskUtil;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.widget.DialogHelper;
import app.image.GlideImageEngine;
import app.image.ImageLoaders;
import app.base.HqConfig;
import app.share.wechat.WxAuthHelper;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料
 */
public class PersonalDataActivity extends MvpActivity<MineInfoPresenter> implements MineInfoView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_arrow)
    public AppCompatTextView mAcTvArrow;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tb_personal_data)
    public Toolbar tbPersonalData;
    @BindView(R.id.ac_tv_avatar)
    public AppCompatTextView mAcTvAvatar;
    @BindView(R.id.ac_iv_avatar)
    public AppCompatImageView mAcIvAvatar;

    @BindView(R.id.cl_avatar_root)
    public ConstraintLayout mClAvatarRoot;
    @BindView(R.id.item_user_name)
    public ImageTextItemView mItemUserName;
    @BindView(R.id.item_phone)
    public ImageTextItemView mItemPhone;
    /**
     * 用户是否能修改名称
     */
    public String isModifyName;
    @BindView(R.id.item_alipay)
    public ImageTextItemView mItemAlipay;
    @BindView(R.id.item_wechat)
    public ImageTextItemView mItemWechat;
    @BindView(R.id.item_receiver_address)
    public ImageTextItemView mItemReceiverAddress;
    @BindView(R.id.tc_tv_invite_text_info)
    public AppCompatTextView mTcTvInviteTextInfo;
    @BindView(R.id.tc_tv_invite_text_name)
    public AppCompatTextView mTcTvInviteTextName;
    @BindView(R.id.item_invite)
    public ConstraintLayout mItemInvite;
    @BindView(R.id.item_bank_card)
    public ImageTextItemView mItemBankCard;

    /**
     * 银行卡审核状态
     */
    public BindBankCardStatusBean bankCardStatus;

    /**
     * 图片选择样式
     */
    public PictureParameterStyle pictureStyle;
    /**
     * 裁剪样式
     */
    public PictureCropParameterStyle cropStyle;

    /**
     * 修改头像的弹框
     */
    public MaterialDialog avatarDialog;
    /**
     * Built lazily on the first unbind click and reused afterwards.
     */
    public AlertDialog alipayUnbindDialog;
    /**
     * Built lazily on the first WeChat unbind click and reused afterwards.
     */
    public AlertDialog wechatUnbindDialog;
    /**
     * 用户填写信息提交
     */
    public RealNameDialog realNameDialog;
    /**
     * Copied from showMineInfo and passed to the invite editor when no inviter is shown yet.
     */
    public String inviteCode;
    /**
     * Filled from a successful Alipay auth result; once set, a state-0 tap reopens the real-name
     * dialog instead of authorizing again.
     */
    public String alipayUserId;
    /**
     * Read only in the state-2 click branch, where null or empty becomes "".
     */
    public String alipayPayId;
    /**
     * Drives the Alipay row click: 0 authorize or reopen real-name, 1 nothing, 2 bind prompt, 3
     * unbind prompt; showSwitchStatus moves it between 0/2 and 1.
     */
    public int alipayState;

    /**
     * 绑定支付宝的提示弹框
     */
    public Dialog bindDialog;

    /**
     * Created during activity construction without a Looper argument, so it uses the main thread's
     * looper and its messages run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 2 is handled, which is the code startAlipayAuth puts on its message.
            if (msg.what == 2) {
                //判断resultStatus 为9000则代表授权成功
                AliPayResultBean payResult = new AliPayResultBean((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    showShortToast("");
                    // Pulls the user id out of the result string, e.g. "a=b&user_id=123&c=d"
                    // splits into ["a=b&", "123&c=d"], then on "&" gives "123"; without "user_id="
                    // the array has length 1 and nothing further happens.
                    String[] info = resultInfo.split("user_id=");
                    if (info.length > 1) {
                        String[] split = info[1].split("&");
                        alipayUserId = split[0];
                        // The real-name dialog opens first, then any bind prompt that started this
                        // auth is closed.
                        showRealNameDialog(alipayUserId);
                        if (bindDialog != null) {
                            bindDialog.dismiss();
                        }
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // Status 6001 gets its own branch, separate from the catch-all failure branch
                    // below.
                    showShortToast("");
                } else {
                    // 其他resultStatus 视为授权失败
                    showShortToast("");
                }
            }
        }
    };

    /**
     * EventBus registration here is paired with unregister in onDestroy; ButterKnife.bind must
     * come before any bound view is touched.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mAcTvTitle.setText(R.string.mine_personal_data_title);
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        // Set after ButterKnife.bind, this listener replaces the one ButterKnife attached for
        // ac_tv_back, so back taps here skip the fast-click check.
        mAcTvBack.setOnClickListener(v -> finish());
        tbPersonalData.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
    }

    /**
     * Left empty; data is loaded in onResume instead so it reloads on every return to the page.
     */
    @Override
    public void initData() {

    }

    /**
     * Receives PictureSelector results for both the avatar and the real-name photos and routes
     * them by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片
        if (resultCode != RESULT_OK) {
            return;
        }
        // Camera and gallery avatar picks share one path.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            if (TextUtils.isEmpty(getSelectedPath(data))) {
                showShortToast("");
                return;
            }
            // The chosen local file path is handed to presenter.queryMineInfo.
            presenter.queryMineInfo(getSelectedPath(data));
        } else if (requestCode == 301 || requestCode == 302) {
            if (realNameDialog != null) {
                if (TextUtils.isEmpty(getSelectedPath(data))) {
                    showShortToast("");
                    return;
                }
                // The request code tells the dialog which of its two images the path belongs to.
                realNameDialog.setImagePath(requestCode, getSelectedPath(data));
            }
        }
    }

    /**
     * Unregistering stops events reaching a destroyed activity, and dismissing the dialog avoids
     * leaving its window attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (realNameDialog != null) {
            realNameDialog.dismiss();
        }
    }

    /**
     * Runs each time the page becomes visible, so edits made in child screens such as name, phone
     * or bank card show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        /**
         * 页面可见 请求数据
         */
        presenter.refresh();
        presenter.loadData();
    }

    /**
     * Single click entry for every row; most branches open another screen or a dialog, based on
     * state stored by the view callbacks.
     */
    @OnClick({R.id.ac_tv_back, R.id.cl_avatar_root, R.id.item_user_name, R.id.item_phone, R.id.item_alipay, R.id.item_wechat, R.id.item_receiver_address, R.id.item_invite, R.id.item_bank_card})
    public void onViewClicked(View view) {
        // Taps that BaseActivity.isFastClick treats as too quick are dropped before any branch
        // runs.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.cl_avatar_root: //头像
                showAvatarDialog();
                break;
            case R.id.item_user_name:
                // Only "0" opens the name editor; any other value, including null before data
                // loads, ignores the tap.
                if ("0".equals(isModifyName)) {
                    ModifyUserNameActivity.start(PersonalDataActivity.this, mItemUserName.getRightTextStr());
                }
                break;
            case R.id.item_phone:
                ModifyPhoneActivity.start(PersonalDataActivity.this);
                break;
            case R.id.item_alipay:
                /**
                 * 未绑定 -- 点击显示实名认证弹框
                 * 已绑定 -- 点击解绑
                 */
                switch (alipayState) {
                    // State 0: with no user id yet, start Alipay authorization; after a successful
                    // auth, reopen the real-name dialog with the stored id.
                    case 0:
                        if (alipayUserId == null) {
                            requestAlipayAuth();
                        } else {
                            showRealNameDialog(alipayUserId);
                        }
                        break;
                    // State 1 deliberately does nothing.
                    case 1:
                        break;
                    case 2:
                        // Defaulting to "" keeps the concatenation below from showing "null",
                        // since "" + null gives "null".
                        if (TextUtils.isEmpty(alipayPayId)) {
                            alipayPayId = "";
                        }
                        showAlipayBindDialog("" + alipayPayId);
                        break;
                    // State 3 offers unbinding.
                    case 3:
                        showAlipayUnbindDialog();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.item_wechat:
                handleWechatClick();
                break;
            case R.id.item_receiver_address:
                ReceiverAddressActivity.startPicker(this, true);
                break;
            case R.id.item_invite:
                // The invite editor opens only when no inviter code is shown, which showMineInfo
                // arranges when isInvite is not "0".
                if (TextUtils.isEmpty(mTcTvInviteTextInfo.getText().toString())) {
                    ModifyUserInviteActivity.start(PersonalDataActivity.this, inviteCode);
                }
                break;
            case R.id.item_bank_card:
                handleBankCardClick();
                break;
            default:
        }
    }

    /**
     * 解析微信openId
     *
     * @param event 微信接受数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void parseSearchWord(WXEntryEvent event) {
        // Handles the WeChat authorization result that bindWechat starts; it is ignored once the
        // activity is finishing.
        if (event == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        // On completion the map supplies unionid and openid, sent with mode 0; the unbind dialog
        // uses mode 1 with empty ids.
        if (event.inComplete) {
            HashMap<String, Object> mWeChatMap = event.mWeChatMap;
            String unionId = mWeChatMap.get("unionid").toString();
            String openId = mWeChatMap.get("openid").toString();
            presenter.queryBindStatus(unionId, openId, 0);
        } else {
            showShortToast("");
        }
    }

    /**
     * 绑定支付宝授权
     */
    public final void requestAlipayAuth() {
        // Signs the auth parameters first, then hands them to the background Alipay call.
        String authInfo = buildAuthInfo();
        startAlipayAuth(authInfo);
    }

    /**
     * 显示绑定支付宝的弹框
     *
     * @param msg 弹框提示消息
     */
    public final void showAlipayBindDialog(String msg) {
        // The dialog is built only once, so the message from the first call is the one it shows on
        // later calls.
        if (bindDialog == null) {
            bindDialog = DialogHelper.createSingleButtonDialog(activity, msg, v -> requestAlipayAuth());
        }
        bindDialog.show();
    }

    /**
     * 更新手机号
     *
     * @param phone 手机号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePhone(MineEvent.UpdatePhone phone) {
        // Both checks guard against an event that arrives with no payload or before views are
        // bound.
        if (phone != null) {
            if (mItemPhone != null) {
                mItemPhone.setRightTextStr(phone.phone);
            }
        }
    }

    /**
     * 更新用户名
     *
     * @param updateUserNameEvent 用户名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserName(MineEvent.UpdateUserNameEvent updateUserNameEvent) {
        // Same guards as updatePhone, for the name row.
        if (updateUserNameEvent != null) {
            if (mItemUserName != null) {
                mItemUserName.setRightTextStr(updateUserNameEvent.userName);
            }
        }
    }

    /**
     * 初始化图片选择及裁剪样式
     */
    public final void initPictureStyle() {
        // Builds pictureStyle and cropStyle, which openCamera2 and openGallery3 pass to
        // PictureSelector; showAvatarDialog calls it once when it first builds the dialog.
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
        // One grey is used for three of the crop colours, with white as the fourth.
        int cropColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        cropStyle = new PictureCropParameterStyle(cropColor, cropColor, cropColor, ContextCompat.getColor(this, R.color.picture_color_white),
                pictureStyle.isChangeStatusBarFontColor);
    }

    /**
     * 支付宝授权需要的参数
     */
    public final String buildAuthInfo() {
        // Builds the auth parameter map from a pid, a target id and the current time in
        // milliseconds as a decimal string, then returns the signed parameter string from
        // AuthInfoUtil.
        String pid = "";
        String targetId = "";
        long time = System.currentTimeMillis();
        String signatureTime = time + "";
        Map<String, String> authInfoMap = AuthInfoUtil.createAuthInfo(pid, targetId, signatureTime);
        String param = AuthInfoUtil.signAuthInfo(authInfoMap);
        return param;
    }

    /**
     * 打开照相机(拍照)
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void openCamera2() {
        // Takes one photo with a fixed 1:1 crop under a circular dimmed mask, compressed at
        // quality 80; REQUEST_CAMERA routes the result to the avatar branch.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .setPictureStyle(pictureStyle)
                .setPictureCropStyle(cropStyle)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1)
                .showCropGrid(false)
                .freeStyleCropEnabled(false)
                .showCropFrame(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 打开相册, 是否裁剪
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void openGallery3(int requestCode, boolean cropCircle) {
        // Picks exactly one image (min and max are both 1); cropCircle turns on both cropping and
        // the circular mask, true for the avatar and false for real-name photos, which keep their
        // original shape.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .setPictureStyle(pictureStyle)
                .setPictureCropStyle(cropStyle)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isZoomAnim(false)
                .isEnableCrop(cropCircle)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .circleDimmedLayer(cropCircle)
                .withAspectRatio(1, 1)
                .showCropGrid(false)
                .freeStyleCropEnabled(false)
                .showCropFrame(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * 选择的路径
     */
    public final String getSelectedPath(@Nullable Intent data) {
        // Returns the path of the first selected item, or null when there is none, preferring the
        // crop-only path, then the compressed path, then the original.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && !selectList.isEmpty()) {
            LocalMedia selectedMedia = selectList.get(0);
            if (selectedMedia != null) {
                // Example: cut and compressed fails this test and matches the next, so the
                // compressed file wins; cut only returns the cut path; neither returns the
                // original path.
                if (selectedMedia.isCut() && !selectedMedia.isCompressed()) {
                    /**
                     * 裁剪过
                     */
                    return selectedMedia.getCutPath();
                } else if (selectedMedia.isCompressed() || (selectedMedia.isCut() && selectedMedia.isCompressed())) {
                    /**
                     * 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                     */
                    return selectedMedia.getCompressPath();
                } else {
                    /**
                     * 原图
                     */
                    return selectedMedia.getPath();
                }
            }
        }
        return null;
    }

    /**
     * 显示头像   选择拍照或者选择图片的弹框
     */
    public final void showAvatarDialog() {
        // Styles and dialog are built together on first use and reused afterwards.
        if (avatarDialog == null) {
            initPictureStyle();
            String[] stringArray = getResources().getStringArray(R.array.mine_update_avatar_dialog_items);
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.title(R.string.mine_update_avatar_dialog_title);
            dialogBuilder.titleColorRes(R.color.color_333333);
            dialogBuilder.cancelable(true);
            dialogBuilder.itemsColorRes(R.color.color_666666);
            dialogBuilder.autoDismiss(true);
            dialogBuilder.items(stringArray);
            dialogBuilder.itemsCallback((dialog, view, which, text) -> {
                // Index 0 opens the camera and 1 the gallery, matching the order of
                // mine_update_avatar_dialog_items.
                switch (which) {
                    case 0:
                        openCamera2();
                        break;
                    case 1:
                        openGallery3(PictureConfig.CHOOSE_REQUEST, true);
                        break;
                    default:
                        break;
                }
            });
            avatarDialog = dialogBuilder.build();
        }
        // Skips show() while the dialog is already up, so repeated taps do not stack it.
        if (avatarDialog != null && !avatarDialog.isShowing()) {
            avatarDialog.show();
        }
    }

    /**
     * 显示解绑支付宝的弹框
     */
    public final void showAlipayUnbindDialog() {
        // The confirm button calls submitBindCard with mode 1 and no id or images, the unbind
        // counterpart of the mode-0 bind sent from the real-name dialog.
        if (alipayUnbindDialog == null) {
            alipayUnbindDialog = DialogHelper.createTwoButtonDialog(activity, getResources().getString(R.string.mine_unbind_dialog_title_text),
                    getResources().getString(R.string.mine_unbind_ali_pay_desc),
                    getResources().getString(R.string.mine_unbind_left_text),
                    getResources().getString(R.string.mine_unbind_ensure_text),
                    v -> alipayUnbindDialog.dismiss(),
                    v -> {
                        presenter.submitBindCard("", 1, null, null);
                        alipayUnbindDialog.dismiss();
                    });
        }
        // Prevents showing the same dialog twice.
        if (!alipayUnbindDialog.isShowing()) {
            alipayUnbindDialog.show();
        }
    }

    /**
     * 显示解绑微信的弹框
     */
    public final void showWechatUnbindDialog() {
        if (wechatUnbindDialog == null) {
            wechatUnbindDialog = DialogHelper.createTwoButtonDialog(activity, getResources().getString(R.string.mine_unbind_dialog_title_text),
                    getResources().getString(R.string.mine_unbind_we_chat_desc),
                    getResources().getString(R.string.mine_unbind_left_text),
                    getResources().getString(R.string.mine_unbind_ensure_text),
                    v -> wechatUnbindDialog.dismiss(),
                    v -> {
                        // Mode 1 with empty ids, unlike the mode-0 call made with ids from the
                        // WeChat event.
                        presenter.queryBindStatus("", "", 1);
                        wechatUnbindDialog.dismiss();
                    });
        }
        // Prevents showing the same dialog twice.
        if (!wechatUnbindDialog.isShowing()) {
            wechatUnbindDialog.show();
        }
    }

    /**
     * 修改头像url
     *
     * @param avatarUrl url
     */
    @Override
    public void showError(String avatarUrl) {
        // Loads the given URL into the round avatar with the default avatar as placeholder, then
        // posts GiftPackEvent("0") and sets HqConfig.isSoundEnabled.
        ImageLoaders.loadCircleWithRes(activity, avatarUrl, mAcIvAvatar, R.mipmap.ic_normal_avatar);
        EventBus.getDefault().post(new GiftPackEvent("0"));
        HqConfig.isSoundEnabled = true;
    }

    /**
     * 微信绑定状态变更
     */
    @Override
    public void showBindStatus(boolean alipay) {
        // Flips the WeChat label from its current text: empty becomes the bound text and anything
        // else is cleared; handleWechatClick reads this same label to choose bind or unbind.
        if (TextUtils.isEmpty(mItemWechat.getRightTextStr())) {
            mItemWechat.setRightTextStr(getString(R.string.mine_is_bind_text));
        } else {
            mItemWechat.setRightTextStr("");
        }
    }

    /**
     * 展示实名认证弹框
     *
     * @param userId 支付宝userId
     */
    public final void showRealNameDialog(String userId) {
        // The dialog and its listener are created once; setBindAccount runs after every show so
        // the account line shows the id passed in.
        if (realNameDialog == null) {
            realNameDialog = new RealNameDialog(this);
            realNameDialog.setListener(new RealNameDialog.RealNameListener() {
                @Override
                public void onImageClick(int type) {
                    // Opens the gallery without cropping, using type as the request code;
                    // onActivityResult routes 301 and 302 back to setImagePath.
                    openGallery3(type, false);
                }

                @Override
                public void onBindClick(String zfbPath, String idCardPath) {
                    // Both the Alipay image and the ID card image are required before submitting.
                    if (TextUtils.isEmpty(zfbPath) || TextUtils.isEmpty(idCardPath)) {
                        showShortToast("请上传认证图片!");
                        return;
                    }
                    // Mode 0 submits a bind with the user id and both image paths; the dialog
                    // closes right after the request is made.
                    presenter.submitBindCard(userId, 0, zfbPath, idCardPath);
                    realNameDialog.dismiss();
                }

                /**
                 * 点击用户协议
                 */
                @Override
                public void onPolicyClick() {
                    PolicyInfoActivity.start(PersonalDataActivity.this);
                }
            });
        }
        realNameDialog.show();
        realNameDialog.setBindAccount(userId);
    }

    /**
     * Runs the Alipay auth call on a new thread and delivers its result map to handler; a null
     * authInfo stops before any thread starts.
     */
    public void startAlipayAuth(String authInfo) {
        if (authInfo == null) {
            showShortToast("");
            return;
        }
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask alipay = new AuthTask(PersonalDataActivity.this);//构造AuthTask 对象
                // authV2 blocks until the user finishes in Alipay, which is why this runs off the
                // UI thread.
                Map<String, String> result = alipay.authV2(authInfo, true);//调用授权接口，获取授权结果
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                // what = 2 is the only code handleMessage acts on, bringing the result back to the
                // main thread.
                handler.sendMessage(msg);
            }
        };
        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 支付宝绑定状态变更
     */
    @Override
    public void showSwitchStatus(boolean status) {
        // From state 0 or 2, moves to state 1, colours the row blue and opens
        // PersonalAlipayAppActivity; from state 1 or 3, resets to state 0 and clears the label.
        if (alipayState == 0 || alipayState == 2) {
            alipayState = 1;
            mItemAlipay.setRightTextStr("");
            mItemAlipay.setRightTextColor(this, R.color.color_1777FF);
            PersonalAlipayAppActivity.start(activity);
            return;
        }
        alipayState = 0;
        mItemAlipay.setRightTextStr("");
    }


    /**
     * 展示个人信息
     *
     * @param mineInfoBean 个人信息bean
     */
    @Override
    public void showMineInfo(MineInfoBean mineInfoBean) {
        //更换新的头像
        ImageLoaders.loadCircleWithRes(this, mineInfoBean.getMemberImg(), mAcIvAvatar, R.mipmap.ic_normal_avatar);
        //用户名
        mItemUserName.setRightTextStr(mineInfoBean.getMemberName());
        //手机号
        mItemPhone.setRightTextStr(PhoneMaskUtil.maskPhone(mineInfoBean.getMobile()));
        //是否修改用户名
        isModifyName = mineInfoBean.getIsModifyName();
        // Kept for the invite editor opened from the invite row.
        inviteCode = mineInfoBean.getInviteCode();
        //设置状态微信绑定状态
        if ("0".equals(mineInfoBean.getIsSetWechat())) {
            // "0" marks WeChat as bound; the label text is what handleWechatClick later checks.
            mItemWechat.setRightTextStr(getString(R.string.mine_is_bind_text));
        } else {
            mItemWechat.setRightTextStr("");
        }

        /**
         * 邀请信息
         */
        if ("0".equals(mineInfoBean.getIsInvite())) {
            //有邀请人
            mTcTvInviteTextName.setText(mineInfoBean.getInvitePeople());
            // A non-empty inviter code here stops the invite row from opening the editor.
            mTcTvInviteTextInfo.setText(mineInfoBean.getInvitePeopleCode());
        } else {
            //无邀请人
            mTcTvInviteTextName.setText("");
            // Clearing the code lets a tap on the invite row open the editor.
            mTcTvInviteTextInfo.setText("");
        }

    }

    /**
     * 显示银行卡信息
     */
    @Override
    public void showBindBankCardStatus(BindBankCardStatusBean bankCardStatus) {
        // Stored before the null check, so a null result clears earlier state and
        // handleBankCardClick then does nothing.
        this.bankCardStatus = bankCardStatus;
        if (bankCardStatus == null) {
            return;
        }
        // A null status becomes "" and falls to the default branch, treated like not submitted.
        String status = bankCardStatus.getStatus();
        if (status == null) {
            status = "";
        }
        // 判断绑定银行卡的状态
        switch (status) {
            case "1":
                // 0：未提交，1：审核中，2：审核失败，3：审核通过
                mItemBankCard.setRightTextStr("");
                mItemBankCard.setRightTextHint("");
                break;
            case "2":
                mItemBankCard.setRightTextStr("");
                mItemBankCard.setRightTextHint("");
                break;
            case "3":
                // Shows the bank name together with the last four characters of the account number
                // from MaskUtil.lastFour.
                mItemBankCard.setRightTextStr(String.format("", bankCardStatus.getBankName(),
                        MaskUtil.lastFour(bankCardStatus.getAccountNo())));
                mItemBankCard.setRightTextHint("");
                break;
            default:
                mItemBankCard.setRightTextStr("");
                mItemBankCard.setRightTextHint("");
                break;
        }
    }


    /**
     * 绑定微信
     */
    public final void bindWechat() {
        // The result comes back later as a WXEntryEvent handled by parseSearchWord.
        WxAuthHelper.authorize(this);
    }

    /**
     * 处理微信点击
     */
    public final void handleWechatClick() {
        // An empty label means not bound, so a tap starts binding; any text means bound, so it
        // offers unbinding.
        if (TextUtils.isEmpty(mItemWechat.getRightTextStr())) {
            bindWechat();
        } else {
            showWechatUnbindDialog();
        }
    }

    /**
     * 处理银行卡点击事件
     */
    public final void handleBankCardClick() {
        // Does nothing until showBindBankCardStatus has stored a non-null status.
        if (bankCardStatus == null) {
            return;
        }
        String status = bankCardStatus.getStatus();
        if (status == null) {
            status = "";
        }
        // 判断绑定银行卡的状态
        switch (status) {
            case "1":
                // 0：未提交，1：审核中，2：审核失败，3：审核通过
                BankCardWaitAuditActivity.start(this);
                break;
            case "2":
                // A rejected card reopens the add screen with a new BankCardModel, while unknown
                // or not-submitted states use the plain start below.
                AddBankCardActivity.startWithBankCard(this, new BankCardModel());
                break;
            case "3":
                MineBankCardActivity.start(this);
                break;
            default:
                AddBankCardActivity.start(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    /**
     * The presenter is given this activity as its MineInfoView.
     */
    @Override
    public MineInfoPresenter createPresenter() {
        return new BindPresenterImpl(this);
    }

    /**
     * 启动当前页面
     *
     * @param context context
     */
    public static void launch(Context context) {
        // Uses the caller's context to start the page with no extras.
        context.startActivity(new Intent(context, PersonalDataActivity.class));
    }
}
