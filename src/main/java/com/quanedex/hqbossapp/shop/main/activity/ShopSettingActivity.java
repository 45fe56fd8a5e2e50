/*
 * Edits a shop's avatar, name and phone, then saves them through ShopPresenter. initView starts
 * loading the current shop info, and showOnlineShopIdInfo fills the screen with it. The name and
 * phone dialogs change only the on-screen text, and a picked image only sets avatarUrl to a local
 * path and previews it. Save checks the name and phone; if the avatar path differs from the stored
 * shop image, it uploads the image first and continues in showUploadedImage, otherwise it submits
 * straight away. showUpdateResult reports the outcome and, on success, posts RefreshShopInfoEvent.
 */
package com.quanedex.hqbossapp.shop.main.activity;

import android.annotation.SuppressLint;
import com.luck.picture.lib.config.PictureConfig;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.RefreshShopInfoEvent;
import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.quanedex.hqbossapp.widget.RestrictedCharacterEditText;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.ui.helpers.KeyboardUtil;
import app.ui.helpers.PictureSelectorHelper;
import app.image.GlideImageEngine;
import app.image.ImageLoaders;
import app.shop.contract.ShopPresenter;
import app.shop.contract.ShopView;
import app.shop.presenter.ShopInfoPresenter;
import com.afollestad.materialdialogs.MaterialDialog;

public class ShopSettingActivity extends MvpActivity<ShopPresenter> implements ShopView {
    /**
     * The avatar dialog and the two edit dialogs are built on first use and then reused, so their
     * listeners are set only once.
     */
    public MaterialDialog avatarDialog;
    public PictureParameterStyle avatarStyle;
    /**
     * Holds either a local picked-image path or, after upload, the path the server returned; save
     * compares it with shopInfo's image to decide whether to upload.
     */
    public String avatarUrl;
    public PictureCropParameterStyle cropStyle;
    public AlertDialog modifyNameDialog;
    public AlertDialog modifyPhoneDialog;
    @BindView(R.id.ac_iv_avatar)
    public AppCompatImageView mAcIvAvatar;
    @BindView(R.id.ac_tv_arrow)
    public AppCompatTextView mAcTvArrow;
    @BindView(R.id.ac_tv_avatar)
    public AppCompatTextView mAcTvAvatar;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.cl_avatar_root)
    public ConstraintLayout mClAvatarRoot;
    @BindView(R.id.item_phone)
    public ImageTextItemView mItemPhone;
    @BindView(R.id.item_shop_name)
    public ImageTextItemView mItemShopName;
    @BindView(R.id.view_tb_divider)
    public View mViewTbDivider;
    /**
     * Starts as an empty bean in initView, so the save check can read getShopImg before the server
     * data arrives.
     */
    public OnlineShopIdInfoBean shopInfo;

    /**
     * Reads only the first selected item and returns null when the result list is null, empty, or
     * has a null first item; onActivityResult treats null as a failure.
     */
    public final String getSelectedImagePath(@Nullable Intent intent) {
        List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(intent);
        if (obtainMultipleResult != null && !obtainMultipleResult.isEmpty()) {
            LocalMedia localMedia = obtainMultipleResult.get(0);
            if (localMedia != null) {
                // Cropped file first, then the original when not compressed, else the compressed file.
                return (localMedia.isCut() && !localMedia.isCompressed()) ? localMedia.getCutPath() : (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) ? localMedia.getPath() : localMedia.getCompressPath();
            }
            return null;
        }
        return null;
    }

    /**
     * cropStyle is built from avatarStyle, so the parameter style has to exist first; both are
     * built once and then reused.
     */
    public final void initPictureStyles() {
        if (this.avatarStyle == null) {
            this.avatarStyle = PictureSelectorHelper.buildParameterStyle(this);
        }
        if (this.cropStyle == null) {
            this.cropStyle = PictureSelectorHelper.buildCropStyle(this, this.avatarStyle);
        }
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    public final void openCamera3() {
        // Captures one photo, crops it to a 1:1 circle and compresses it, returning under
        // REQUEST_CAMERA, one of the two codes onActivityResult accepts.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance()).setPictureStyle(this.avatarStyle).setPictureCropStyle(this.cropStyle).isSingleDirectReturn(true).isPreviewImage(true).isEnableCrop(true).isCompress(true).compressQuality(80).synOrAsy(true).circleDimmedLayer(true).withAspectRatio(1, 1).showCropGrid(false).freeStyleCropEnabled(false).showCropFrame(false).cutOutQuality(90).minimumCompressSize(100).forResult(PictureConfig.REQUEST_CAMERA);
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    public final void openGallery4(int requestCode, boolean z) {
        // The flag switches both the crop step and the circular overlay; selection is fixed at
        // exactly one image, the screen is portrait (orientation 1), and the requestCode is passed
        // through unchanged, so it must be one of the codes onActivityResult handles.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance()).setPictureStyle(this.avatarStyle).setPictureCropStyle(this.cropStyle).maxSelectNum(1).minSelectNum(1).imageSpanCount(4).isReturnEmpty(false).setRequestedOrientation(1).isSingleDirectReturn(true).isPreviewImage(true).isZoomAnim(false).isEnableCrop(z).isCompress(true).compressQuality(80).synOrAsy(true).circleDimmedLayer(z).withAspectRatio(1, 1).showCropGrid(false).freeStyleCropEnabled(false).showCropFrame(false).cutOutQuality(90).minimumCompressSize(100).forResult(requestCode);
    }

    public final void showAvatarDialog() {
        if (this.avatarDialog == null) {
            // Styles are prepared before either picker can open, so the pickers never receive null
            // styles from this dialog.
            initPictureStyles();
            String[] stringArray = getResources().getStringArray(R.array.mine_update_avatar_dialog_items);
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.title(R.string.mine_update_avatar_dialog_title);
            dialogBuilder.titleColorRes(R.color.color_333333);
            dialogBuilder.cancelable(true);
            dialogBuilder.itemsColorRes(R.color.color_666666);
            dialogBuilder.autoDismiss(true);
            dialogBuilder.items(stringArray);
            dialogBuilder.itemsCallback((dialog, view, position, text) -> {
                // Item 0 opens the camera and item 1 opens the gallery with cropping; any other
                // position does nothing.
                if (position == 0) {
                    openCamera3();
                } else if (position == 1) {
                    openGallery4(PictureConfig.CHOOSE_REQUEST, true);
                }
            });
            this.avatarDialog = dialogBuilder.build();
        }
        Dialog dialog = this.avatarDialog;
        // Skips show when the dialog is already visible, so repeated taps do not stack it.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        this.avatarDialog.show();
    }

    public final void showModifyNameDialog() {
        if (this.modifyNameDialog == null) {
            AlertDialog create = new AlertDialog.Builder(this.activity).create();
            this.modifyNameDialog = create;
            // A transparent background lets the inflated layout's own shape show; the dialog
            // cannot be cancelled, so only its two buttons close it.
            create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.modifyNameDialog.setCancelable(false);
            this.modifyNameDialog.setCanceledOnTouchOutside(false);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_shop_modify_shop_name, null);
            this.modifyNameDialog.setView(inflate);
            final RestrictedCharacterEditText restrictedCharacterEditText = (RestrictedCharacterEditText) inflate.findViewById(R.id.edit_input);
            inflate.findViewById(R.id.tvCancel).setOnClickListener(view -> {
                KeyboardUtil.hideSoftInput(this, restrictedCharacterEditText.getWindowToken());
                this.modifyNameDialog.dismiss();
            });
            inflate.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
                // An empty or whitespace-only entry shows a toast and keeps the dialog open; a
                // valid name updates only the on-screen item and is sent when the user saves.
                String trim = restrictedCharacterEditText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showLongToast("请输入店铺名称");
                } else {
                    this.mItemShopName.setRightTextStr(trim);
                    this.modifyNameDialog.dismiss();
                }
            });
        }
        if (this.modifyNameDialog.isShowing()) {
            return;
        }
        this.modifyNameDialog.show();
    }

    public final void showModifyPhoneDialog() {
        if (this.modifyPhoneDialog == null) {
            AlertDialog create = new AlertDialog.Builder(this.activity).create();
            this.modifyPhoneDialog = create;
            // Built the same way as the name dialog, but it inflates the phone layout.
            create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.modifyPhoneDialog.setCancelable(false);
            this.modifyPhoneDialog.setCanceledOnTouchOutside(false);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_shop_modify_shop_phone, null);
            this.modifyPhoneDialog.setView(inflate);
            final RestrictedCharacterEditText restrictedCharacterEditText = (RestrictedCharacterEditText) inflate.findViewById(R.id.edit_input);
            inflate.findViewById(R.id.tvCancel).setOnClickListener(view -> {
                KeyboardUtil.hideSoftInput(this, restrictedCharacterEditText.getWindowToken());
                this.modifyPhoneDialog.dismiss();
            });
            inflate.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
                // A confirmed value goes only into mItemPhone; nothing is sent until save.
                String trim = restrictedCharacterEditText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showLongToast("请输入店铺手机号名称");
                } else {
                    this.mItemPhone.setRightTextStr(trim);
                    this.modifyPhoneDialog.dismiss();
                }
            });
        }
        if (this.modifyPhoneDialog.isShowing()) {
            return;
        }
        this.modifyPhoneDialog.show();
    }

    public final void submitShopInfo() {
        // Sends whatever the two items currently show, together with member and shop ids from
        // HqConfig and avatarUrl as the logo.
        String rightTextStr = this.mItemShopName.getRightTextStr();
        String rightTextStr2 = this.mItemPhone.getRightTextStr();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", HqConfig.getMemberId());
        hashMap.put("onlineshopId", HqConfig.getOnlineShopId());
        hashMap.put("shopLogo", this.avatarUrl);
        hashMap.put("shopName", rightTextStr);
        hashMap.put("mobile", rightTextStr2);
        this.presenter.updateShopInformation(hashMap);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopSettingActivity.class));
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_setting;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Set before the load request, so the screen always has a non-null bean to compare
        // against.
        this.shopInfo = new OnlineShopIdInfoBean();
        this.mAcTvTitle.setText("设置");
        this.presenter.loadOnlineShopIdInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results from the two picker codes are handled; cancels and other request
        // codes fall through silently.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == Activity.RESULT_OK) {
            String selectedImagePath = getSelectedImagePath(intent);
            if (TextUtils.isEmpty(selectedImagePath)) {
                showShortToast("图片获取失败");
                return;
            }
            // The local path is stored but not uploaded here; because it will differ from the
            // stored shop image, save uploads it.
            this.avatarUrl = selectedImagePath;
            ImageLoaders.loadCircleWithRes((Context) this.activity, (Object) selectedImagePath, (ImageView) this.mAcIvAvatar, R.mipmap.ic_normal_avatar);
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.cl_avatar_root, R.id.item_shop_name, R.id.item_phone, R.id.ac_btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_btn_save:
                // The name is checked before the phone, so when both are empty only the name toast
                // appears.
                String rightTextStr = this.mItemShopName.getRightTextStr();
                String rightTextStr2 = this.mItemPhone.getRightTextStr();
                if (TextUtils.isEmpty(rightTextStr)) {
                    showShortToast("请输入店铺名称");
                    return;
                } else if (TextUtils.isEmpty(rightTextStr2)) {
                    showShortToast("请输入店铺联系手机号");
                    return;
                } else if (!TextUtils.isEmpty(this.avatarUrl) && !this.avatarUrl.equals(this.shopInfo.getShopImg())) {
                    this.presenter.uploadImage(this.avatarUrl, "5");
                    return;
                } else {
                    submitShopInfo();
                    return;
                }
            case R.id.ac_tv_back:
                finish();
                return;
            case R.id.cl_avatar_root:
                showAvatarDialog();
                return;
            case R.id.item_phone:
                showModifyPhoneDialog();
                return;
            case R.id.item_shop_name:
                showModifyNameDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public void showOnlineShopIdInfo(OnlineShopIdInfoBean onlineShopIdInfoBean) {
        // A null result is ignored and the empty bean is kept; otherwise the stored image path is
        // prefixed with a fixed host string before loading.
        if (onlineShopIdInfoBean != null) {
            this.shopInfo = onlineShopIdInfoBean;
            ImageLoaders.loadCircleWithRes((Context) this.activity, (Object) ("https://img.example" + onlineShopIdInfoBean.getShopImg()), (ImageView) this.mAcIvAvatar, R.mipmap.ic_normal_avatar);
            this.mItemShopName.setRightTextStr(onlineShopIdInfoBean.getOnlineshopName());
            this.mItemPhone.setRightTextStr(onlineShopIdInfoBean.getMobile());
        }
    }

    @Override
    public void showUpdateResult(Boolean bool) {
        // On success, other screens subscribed to RefreshShopInfoEvent are told to reload the shop
        // info.
        if (bool.booleanValue()) {
            showShortToast("修改成功");
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshShopInfoEvent(true));
            return;
        }
        showShortToast("修改失败");
    }

    @Override
    public void showUploadedImage(String str) {
        // Writing the uploaded path into both avatarUrl and shopInfo makes them equal, so a second
        // save skips the upload and submits directly.
        this.avatarUrl = str;
        this.shopInfo.setShopImg(str);
        submitShopInfo();
    }
}
