/*
 * Shows a bottom-anchored dialog that previews one goods item as a shareable card and sends it to
 * a platform picked from a three-column grid. newInstance stores the goods under the "bean"
 * argument. initViews reads it back through loadArgumentsBean, which keeps it in goods and fills
 * the card through showGoodsInfo before the grid and its click handler are set up. WeChat Moments
 * and QQ capture the invite-info container as an image file, while plain WeChat sends a
 * mini-program card built from goods and from text already on the card. onStart then reshapes the
 * window into a full-screen transparent sheet.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.lanbenix.adapter.ShareItemAdapter;
import com.quanedex.hqbossapp.lanbenix.model.ShareItemBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.logic.huaqi.R;

import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.ToastUtils;
import app.common.core.util.bitmap.BitmapUtils;
import app.share.wechat.ShareHelper;
import app.image.ImageLoaders;

/**
 * @Description: 分享商品dialog
 */
public class ShareGoodsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_share_platform)
    public RecyclerView mRvSharePlatform;//分享平台
    @BindView(R.id.cl_share_dialog_root)
    public ConstraintLayout mClShareDialogRoot;
    @BindView(R.id.cl_share_dialog_content)
    public ConstraintLayout mClShareDialogContent;
    @BindView(R.id.im_share_user_avatar)
    public AppCompatImageView mImShareUserAvatar;
    @BindView(R.id.tv_share_user_name)
    public AppCompatTextView mTvShareUserName;
    @BindView(R.id.tv_share_user_title)
    public AppCompatTextView mTvShareUserTitle;
    @BindView(R.id.im_share_data_image)
    public AppCompatImageView mImShareDataImage;
    @BindView(R.id.tv_share_data_price)
    public TextView mTvShareDataPrice;
    @BindView(R.id.tv_share_data_price_less)
    public TextView mTvShareDataPriceLess;
    @BindView(R.id.tv_share_original_info)
    public TextView mTvShareOriginalInfo;
    @BindView(R.id.tv_share_data_info)
    public TextView mTvShareDataInfo;
    @BindView(R.id.im_share_data_code)
    public AppCompatImageView mImShareDataCode;
    @BindView(R.id.tv_share_code_info)
    public TextView mTvShareCodeInfo;
    @BindView(R.id.tv_share_code_info2)
    public TextView mTvShareCodeInfo2;
    @BindView(R.id.cl_share_invite_info)
    public ConstraintLayout mClShareInviteInfo;
    /**
     * Set only by loadArgumentsBean when the arguments hold a bean; shareGoodsToWeChat reads it,
     * so it stays null if the fragment was created without newInstance's argument.
     */
    public ShareGoodsBean goods;

    public static ShareGoodsDialogFragment newInstance(ShareGoodsBean bean) {
        Bundle bundle = new Bundle();
        // The "bean" key must match the one loadArgumentsBean reads; keeping the goods in the
        // arguments lets Android hand them back when it recreates the fragment.
        bundle.putParcelable("bean", bean);
        ShareGoodsDialogFragment dialogFragment = new ShareGoodsDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs before the grid is wired so the card's views are already filled when any share
        // option reads or captures them.
        loadArgumentsBean();
        //分享平台列表
        mRvSharePlatform.setLayoutManager(new GridLayoutManager(activity, 3));
        ShareItemAdapter shareItemAdapter = new ShareItemAdapter();
        mRvSharePlatform.setAdapter(shareItemAdapter);
        shareItemAdapter.setList(ShareItemBean.getSharePromotionCodePlatformList());
        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareItemBean shareItemBean = (ShareItemBean) adapter.getItem(position);
            if (shareItemBean != null) {
                // A flag not listed here does nothing. Each sharing case dismisses after starting
                // the share, but "member" only shows a toast and leaves the dialog open.
                switch (shareItemBean.getPlatformFlag()) {
                    case "we_chat_moments":
                        shareToPlatform(WechatMoments.NAME);
                        dismiss();
                        break;
                    case "we_chat":
                        shareGoodsToWeChat();
                        dismiss();
                        break;
                    case "qq":
                        shareToPlatform(QQ.NAME);
                        dismiss();
                        break;
                    case "member":
                        ToastUtils.showToast("分享至会员");
                        break;
                }
            }
        });
        // The root fills the screen, so a tap outside the card dismisses; the empty listener makes
        // the content clickable, so taps inside the card are consumed there and never reach the
        // root.
        mClShareDialogRoot.setOnClickListener(v -> dismiss());
        mClShareDialogContent.setOnClickListener(v -> {

        });
    }

    public final void loadArgumentsBean() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ShareGoodsBean shareGoodsBean = arguments.getParcelable("bean");
            if (shareGoodsBean != null) {
                goods = shareGoodsBean;
                showGoodsInfo(shareGoodsBean);
            }
        }
    }

    @OnClick(R.id.ac_tv_cancel)
    public void onViewClicked() {
        // Bound to the cancel text by ButterKnife; closes the dialog without sharing.
        dismiss();
    }

    @Override
    public void setupImmersionBar() {
        // Dark status-bar text and dark navigation icons over a colorPrimary navigation bar,
        // applied by ImmersionBar's init.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    public final void showGoodsInfo(ShareGoodsBean shareGoodsBean) {
        // Avatar and name come from HqConfig, not from the bean; the default avatar resource is
        // passed to the loader with the avatar URL.
        ImageLoaders.loadCircleWithRes(getContext(), HqConfig.getUserAvatar(), mImShareUserAvatar, R.mipmap.ic_normal_avatar);
        mTvShareUserName.setText(HqConfig.getUserName());
        ImageLoaders.loadPlaceholder(getContext(), shareGoodsBean.getGoodsImg(), mImShareDataImage);
        mTvShareDataPrice.setText(SpanStringUtils.createSizedText("¥", shareGoodsBean.getGoodsSalePrice(), 8));
        mTvShareDataPriceLess.setText("¥" + shareGoodsBean.getGoodsMarketPrice());
        // setFlags replaces the paint's whole flag set, so anti-aliasing is set again together
        // with the strike-through on the market price.
        mTvShareDataPriceLess.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An isHappiness of exactly 1 picks format text two; any other value, 0 included, picks
        // format text three. Both receive the same credit value after
        // BigDecimalUtil.trimZeroDecimal.
        if (shareGoodsBean.getIsHappiness() == 1) {
            mTvShareOriginalInfo.setText(activity.getString(
                        R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                        BigDecimalUtil.trimZeroDecimal(shareGoodsBean.getGoodsCostCredit())));
        } else {
            mTvShareOriginalInfo.setText(activity.getString(
                    R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                    BigDecimalUtil.trimZeroDecimal(shareGoodsBean.getGoodsCostCredit())));
        }
        // TextUtils.isEmpty is true for null or "", so an absent ad word falls back to the goods
        // name; shareGoodsToWeChat uses the same rule and also reads this view's text.
        if (TextUtils.isEmpty(shareGoodsBean.getPackageAdWord())) {
            mTvShareDataInfo.setText(shareGoodsBean.getGoodsName());
        } else {
            mTvShareDataInfo.setText(shareGoodsBean.getPackageAdWord());
        }
        // Draws the QR code for getQrcodeUrl into its view; 45 is passed to BitmapUtils unchanged.
        BitmapUtils.loadQrCode(activity, mImShareDataCode, shareGoodsBean.getQrcodeUrl(), 45);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_dialog_goods;
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bottom gravity and BottomAnimation place and animate the sheet, while the transparent
        // background and MATCH_PARENT both ways let the root cover the screen for dismiss-on-tap.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final void shareToPlatform(String platformFlag) {
        // Captures the invite-info container as drawn at click time, saves the bitmap through
        // BitmapUtils and hands only the file path and platform name to ShareHelper.
        Bitmap shareInviteBitmap = BitmapUtils.captureView(mClShareInviteInfo);
        String filePath = BitmapUtils.saveBitmap(activity, shareInviteBitmap);
        ShareHelper.shareImageToPlatform(activity, platformFlag, filePath);
    }

    public final void shareGoodsToWeChat() {
        // Depends on goods from loadArgumentsBean and on the info text set by showGoodsInfo, since
        // it reads both.
        String goodsName;
        if (TextUtils.isEmpty(goods.getPackageAdWord())) {
            goodsName = goods.getGoodsName();
        } else {
            goodsName = goods.getPackageAdWord();
        }
        // A null shop id selects the single-goods path, formatted with goods id and member id;
        // otherwise the package path gets shop id, package id and member id. In both, the
        // description is the card's info text and the thumbnail is the goods image captured at 300
        // by 200.
        if (goods.getShopid() == null) {
            ShareHelper.shareMiniProgram(activity, goodsName,
                    String.format(getString(R.string.we_chat_home_goods), goods.getGoodsId(),
                            HqConfig.getMemberId() + ""),
                    mTvShareDataInfo.getText().toString(),
                    BitmapUtils.captureView(mImShareDataImage, 300, 200));
        } else {
            ShareHelper.shareMiniProgram(activity, goodsName,
                    String.format(getString(R.string.we_chat_home_package), goods.getShopid(), goods.getPackageid(),
                            HqConfig.getMemberId() + ""),
                    mTvShareDataInfo.getText().toString(),
                    BitmapUtils.captureView(mImShareDataImage, 300, 200));
        }
    }
}
