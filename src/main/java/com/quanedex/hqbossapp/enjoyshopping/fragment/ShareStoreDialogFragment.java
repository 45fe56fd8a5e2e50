/*
 * Shows a bottom-anchored dialog that previews a store as a shareable card, with background, logo,
 * name, up to three goods and a QR code. The user shares an image of that card to a platform
 * picked from a three-column grid. newInstance puts the store under the "bean" argument. initViews
 * reads it through loadArgumentsBean, which fills the card with bindStoreData and bindGoodsItem
 * before the grid is wired. Unlike the goods dialog, every sharing option here, plain WeChat
 * included, shares the same saved image of the info container.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.lanbenix.adapter.ShareItemAdapter;
import com.quanedex.hqbossapp.lanbenix.model.ShareItemBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareStoreBean;
import com.logic.huaqi.R;

import app.base.HqConfig;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.ToastUtils;
import app.common.core.util.bitmap.BitmapUtils;
import app.share.wechat.ShareHelper;
import app.image.ImageLoaders;

/**
 * @Description: 分享店铺dialog
 */
public class ShareStoreDialogFragment extends BaseDialogFragment {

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
    public AppCompatImageView mImShareDataImage;//背景图片
    @BindView(R.id.tv_share_store_name)
    public TextView mTvShareStoreName;//店铺名称
    @BindView(R.id.im_share_store_logo)
    public AppCompatImageView mImShareStoreLogo;//店铺logo
    @BindView(R.id.im_share_data_code)
    public AppCompatImageView mImShareDataCode;//二维码
    @BindView(R.id.tv_share_code_info)
    public TextView mTvShareCodeInfo;
    @BindView(R.id.tv_share_code_info2)
    public TextView mTvShareCodeInfo2;
    @BindView(R.id.cl_share_info)
    public ConstraintLayout mClShareInfo;

    /**
     * The three ly_data groups are slots filled in order by bindStoreData; each slot's layout,
     * image and two price views are passed together to bindGoodsItem.
     */
    @BindView(R.id.ly_data)
    public LinearLayout mLyData;
    @BindView(R.id.im_share_data)
    public AppCompatImageView mImShareData;//商品logo
    @BindView(R.id.tv_share_data_price)
    public TextView mTvShareDataPrice;
    @BindView(R.id.tv_share_data_price_less)
    public TextView mTvShareDataPriceLess;

    @BindView(R.id.ly_data2)
    public LinearLayout mLyData2;
    @BindView(R.id.im_share_data2)
    public AppCompatImageView mImShareData2;//商品logo
    @BindView(R.id.tv_share_data_price2)
    public TextView mTvShareDataPrice2;
    @BindView(R.id.tv_share_data_price_less2)
    public TextView mTvShareDataPriceLess2;

    @BindView(R.id.ly_data3)
    public LinearLayout mLyData3;
    @BindView(R.id.im_share_data3)
    public AppCompatImageView mImShareData3;//商品logo
    @BindView(R.id.tv_share_data_price3)
    public TextView mTvShareDataPrice3;
    @BindView(R.id.tv_share_data_price_less3)
    public TextView mTvShareDataPriceLess3;

    public static ShareStoreDialogFragment newInstance(ShareStoreBean bean) {
        Bundle bundle = new Bundle();
        // The "bean" key must match the one loadArgumentsBean reads back.
        bundle.putParcelable("bean", bean);
        ShareStoreDialogFragment dialogFragment = new ShareStoreDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Fills the card first, so a share option always captures populated views.
        loadArgumentsBean();
        //分享平台列表
        mRvSharePlatform.setLayoutManager(new GridLayoutManager(activity, 3));
        ShareItemAdapter shareItemAdapter = new ShareItemAdapter();
        mRvSharePlatform.setAdapter(shareItemAdapter);
        shareItemAdapter.setList(ShareItemBean.getSharePromotionCodePlatformList());
        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareItemBean shareItemBean = (ShareItemBean) adapter.getItem(position);
            if (shareItemBean != null) {
                // Each platform case captures and shares the info container, then dismisses;
                // "member" only shows a toast and keeps the dialog open, and any other flag does
                // nothing.
                switch (shareItemBean.getPlatformFlag()) {
                    case "we_chat":
                        shareToPlatform(Wechat.NAME);
                        dismiss();
                        break;
                    case "we_chat_moments":
                        shareToPlatform(WechatMoments.NAME);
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
        // The root covers the screen, so a tap outside the card dismisses; the empty listener
        // makes the content clickable, so taps on the card stop there.
        mClShareDialogRoot.setOnClickListener(v -> dismiss());
        mClShareDialogContent.setOnClickListener(v -> {

        });
    }

    /**
     * Without arguments or a bean the card keeps its layout defaults; the bean is not kept in a
     * field, so nothing after this can read it.
     */
    public final void loadArgumentsBean() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ShareStoreBean shareStoreBean = arguments.getParcelable("bean");
            if (shareStoreBean != null) {
                bindStoreData(shareStoreBean);
            }
        }
    }

    public final void bindStoreData(ShareStoreBean shareStoreBean) {
        // User avatar and name come from HqConfig, not from the store bean; both the avatar and
        // the store logo pass the default avatar resource to the loader.
        String userAvatar = HqConfig.getUserAvatar();
        ImageLoaders.loadCircleWithRes(getContext(), userAvatar, mImShareUserAvatar, R.mipmap.ic_normal_avatar);
        String userName = HqConfig.getUserName();
        mTvShareUserName.setText(userName);
        ImageLoaders.loadPlaceholder(getContext(), shareStoreBean.getBackgroundImg(), mImShareDataImage);
        ImageLoaders.loadCircleWithRes(getContext(), shareStoreBean.getLogo(), mImShareStoreLogo, R.mipmap.ic_normal_avatar);
        mTvShareStoreName.setText(shareStoreBean.getShopName());
        // Items 0, 1 and 2 fill the three slots. Later items are not shown.
        int index = 0;
        for (ShareStoreBean.GoodsDtoListBean goodsDtoListBean : shareStoreBean.getGoodsDtoList()) {
            if (index == 0) {
                bindGoodsItem(mLyData, mImShareData, mTvShareDataPrice, mTvShareDataPriceLess, goodsDtoListBean);
            } else if (index == 1) {
                bindGoodsItem(mLyData2, mImShareData2, mTvShareDataPrice2, mTvShareDataPriceLess2, goodsDtoListBean);
            } else if (index == 2) {
                bindGoodsItem(mLyData3, mImShareData3, mTvShareDataPrice3, mTvShareDataPriceLess3, goodsDtoListBean);
            }
            index++;
        }
        // Drawn last, after the goods slots; 45 is passed to BitmapUtils unchanged, as in the
        // goods dialog.
        BitmapUtils.loadQrCode(activity, mImShareDataCode, shareStoreBean.getQrcodeUrl(), 45);
    }

    /**
     * Makes a slot visible only when it receives an item, so a slot never reached keeps the
     * layout's own visibility. Taking the views as parameters lets one method fill all three
     * slots.
     */
    public final void bindGoodsItem(View lyData, AppCompatImageView imShareData, TextView tvShareDataPrice, TextView tvShareDataPriceLess, ShareStoreBean.GoodsDtoListBean goodsDtoListBean) {
        lyData.setVisibility(View.VISIBLE);
        ImageLoaders.loadRoundedNoPlaceholder(getContext(), goodsDtoListBean.getGoodsImg(), imShareData);
        // The currency sign and sale price go to the span helper, with 5 here where the goods
        // dialog passes 8.
        tvShareDataPrice.setText(SpanStringUtils.createSizedText("¥", goodsDtoListBean.getGoodsSalePrice(), 5));
        tvShareDataPriceLess.setText("¥" + goodsDtoListBean.getGoodsMarketPrice());
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through on the market price.
        tvShareDataPriceLess.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_dialog_store;
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT both ways with a transparent background lets the full-screen root catch
        // outside taps, while bottom gravity and BottomAnimation place and animate the sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final void shareToPlatform(String platformFlag) {
        // Captures mClShareInfo as drawn at click time, saves the bitmap through BitmapUtils and
        // passes only the file path and platform name to ShareHelper.
        Bitmap shareInviteBitmap = BitmapUtils.captureView(mClShareInfo);
        String filePath = BitmapUtils.saveBitmap(activity, shareInviteBitmap);
        ShareHelper.shareImageToPlatform(activity, platformFlag, filePath);
    }
}
