/*
 * Shows a full-screen dialog anchored to the bottom that renders a shop share card and a
 * three-column grid of share targets, then shares the shop to the target the user picks.
 * newInstance stores the shop bean in the fragment arguments. initViews calls loadArguments, which
 * copies the bean into shareShopBean and fills the card from it and from the signed-in user's
 * stored details. A QQ, Moments or plain WeChat pick captures the card view as an image and hands
 * it to ShareHelper; WeChat with a shop id instead sends a mini program share built from the bean.
 * Taps around the content or on the cancel label close the dialog.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.lanbenix.adapter.ShareItemAdapter;
import com.quanedex.hqbossapp.lanbenix.model.ShareItemBean;
import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.base.HqConfig;
import app.ui.helpers.CacheUtils;
import app.ui.helpers.ToastUtils;
import app.common.core.util.bitmap.BitmapUtils;
import app.share.wechat.ShareHelper;
import app.image.ImageLoaders;

/**
 * 分享店铺弹窗
 *
 */
public class ShareShopDialogFragment extends BaseDialogFragment {

    @BindView(R.id.appCompatImageView)
    public AppCompatImageView mAppCompatImageView;
    @BindView(R.id.im_share_user_avatar)
    public AppCompatImageView mImShareUserAvatar;
    @BindView(R.id.tv_share_user_name)
    public AppCompatTextView mTvShareUserName;
    @BindView(R.id.ly_title_help)
    public LinearLayout mLyTitleHelp;
    @BindView(R.id.tv_share_user_title)
    public AppCompatTextView mTvShareUserTitle;
    @BindView(R.id.im_share_data_image)
    public AppCompatImageView mImShareDataImage;
    @BindView(R.id.frb_grade)
    public FloatRatingBar mFrbGrade;
    @BindView(R.id.tv_share_data_info)
    public TextView mTvShareDataInfo;
    @BindView(R.id.ly_share_info)
    public LinearLayout mLyShareInfo;
    @BindView(R.id.im_share_data_code)
    public AppCompatImageView mImShareDataCode;
    @BindView(R.id.ry_code_info)
    public RelativeLayout mRyCodeInfo;
    @BindView(R.id.tv_share_code_info)
    public TextView mTvShareCodeInfo;
    @BindView(R.id.tv_share_code_info2)
    public TextView mTvShareCodeInfo2;
    @BindView(R.id.cl_share_info)
    public ConstraintLayout mClShareInfo;
    @BindView(R.id.ac_tv_cancel)
    public AppCompatTextView mAcTvCancel;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.rv_share_platform)
    public RecyclerView mRvSharePlatform;
    @BindView(R.id.cl_share_dialog_content)
    public ConstraintLayout mClShareDialogContent;
    @BindView(R.id.cl_share_dialog_root)
    public ConstraintLayout mClShareDialogRoot;
    @BindView(R.id.tv_share_data_name)
    public TextView mTvShareDataName;

    /**
     * 分享店铺
     **/
    public ShareShopBean shareShopBean;

    /**
     * 创建实例
     *
     * @return ShareShopDialogFragment
     */
    public static ShareShopDialogFragment newInstance(ShareShopBean bean) {
        // The bean is stored under the key "bean", which loadArguments reads back; because it
        // lives in the arguments, the framework can restore it when it recreates the fragment.
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        ShareShopDialogFragment fragment = new ShareShopDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_dialog_shop;
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // window comes from the base dialog class. Bottom gravity and the BottomAnimation style
        // anchor and animate the dialog; the transparent background and MATCH_PARENT size let the
        // root layout cover the whole screen, so the area around the content belongs to
        // mClShareDialogRoot.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        super.initViews();
        // 加载参数
        loadArguments();
        // Arguments are loaded first so the card is filled before the share grid is wired up; the
        // grid shows three platform items per row.
        mRvSharePlatform.setLayoutManager(new GridLayoutManager(activity, 3));
        ShareItemAdapter shareAdapter = new ShareItemAdapter();
        // 店铺分享
        mRvSharePlatform.setAdapter(shareAdapter);
        // Each item's platform flag selects a branch below; a flag matching no case falls to
        // default and does nothing.
        shareAdapter.setList(ShareItemBean.getSharePromotionCodePlatformList());
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 根据不同的标识处理不同事件
            ShareItemBean item = (ShareItemBean) adapter.getItem(position);
            if (item != null) {
                switch (item.getPlatformFlag()) {
                    case "qq":
                        // QQ分享
                        shareToPlatform(QQ.NAME);
                        dismiss();
                        break;
                    case "we_chat_moments":
                        // 微信朋友圈分享
                        shareToPlatform(WechatMoments.NAME);
                        dismiss();
                        break;
                    // With no shop id the captured card image goes to a WeChat chat; with one,
                    // shareToWeChatShop sends a mini program share. This branch reads
                    // shareShopBean, which is set only when loadArguments found a bean.
                    case "we_chat":
                        if (shareShopBean.getShopid() == null) {
                            // 微信会话分享
                            shareToPlatform(Wechat.NAME);
                        } else {
                            //微信分享到小程序商城
                            shareToWeChatShop();
                        }
                        dismiss();
                        break;
                    case "member":
                        // This branch only shows a toast and leaves the dialog open, unlike the
                        // three share branches, which dismiss after sharing.
                        ToastUtils.show("分享至会员");
                        break;
                    default:
                        break;
                }

            }
        });
        // Because the window fills the screen, a tap anywhere around the content lands here and
        // closes the dialog; the content's own empty click listener makes it consume its taps, so
        // they never reach this root listener.
        mClShareDialogRoot.setOnClickListener(view -> {
            dismiss();
        });
        // 分享信息部分点击事件
        mClShareDialogContent.setOnClickListener(v -> {
            // 点击了分享信息部分
        });

    }

    /**
     * 微信分享到小程序商城
     */
    public final void shareToWeChatShop() {
        // The title prefers the bean's info text and falls back to the shop name when info is null
        // or empty; for example, info "" with shop name "A" gives the title "A".
        String title;
        if (TextUtils.isEmpty(shareShopBean.getInfo())) {
            title = shareShopBean.getShopName();
        } else {
            title = shareShopBean.getInfo();
        }
        // The mini program path is the we_chat_home_shop string resource formatted with the shop
        // id and the member id as text. The description is read back from mTvShareDataInfo, which
        // bindShopData set to the bean's info, and the thumbnail is taken from the shop image
        // view, so both reflect what those views show at click time.
        ShareHelper.shareMiniProgram(activity,
                title, String.format(getString(R.string.we_chat_home_shop),
                        shareShopBean.getShopid(), HqConfig.getMemberId() + ""), mTvShareDataInfo.getText().toString(),
                BitmapUtils.getImageBitmap(mImShareDataImage, 300, 200));

    }


    /**
     * 分享
     *
     * @param platformName 平台名
     */
    public final void shareToPlatform(String platformName) {

        // 调用 ShareHelper 直接分享图片到平台
        ShareHelper.shareImageToPlatform(activity, platformName,
                BitmapUtils.saveBitmap(activity, BitmapUtils.captureView(mClShareInfo)));
    }


    /**
     * Reads the bean stored by newInstance. If the arguments or the bean are missing,
     * shareShopBean keeps its previous value, which is null on a fresh fragment, and no card view
     * is filled.
     */
    public final void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ShareShopBean parcelable = bundle.getParcelable("bean");
            if (parcelable != null) {
                // 设置店铺分享
                shareShopBean = parcelable;
                bindShopData(parcelable);
            }
        }

    }


    /**
     * 绑定店铺信息
     *
     * @param bean
     */
    public final void bindShopData(ShareShopBean bean) {
        // 用户头像
        String userAvatar = HqConfig.getUserAvatar();
        // The avatar and user name come from the stored user config, not from the bean; only the
        // shop fields below come from the bean.
        ImageLoaders.loadCircleWithRes(getContext(), (Object) userAvatar,
                (ImageView) mImShareUserAvatar, R.mipmap.ic_normal_avatar
        );
        String userName = HqConfig.getUserName();
        // A null or empty user name falls back to the "phone" string saved in CacheUtils.
        if (TextUtils.isEmpty(userName)) {
            userName = CacheUtils.getInstance(HQApplication.getAppContext()).getString("phone");
        }
        mTvShareUserName.setText(userName);
        // 数据图片
        ImageLoaders.loadSimple(getContext(), bean.getShopImg(),
                mImShareDataImage);
        // 数据名称
        mTvShareDataName.setText(bean.getShopName());
        //设置星级评价
        mFrbGrade.setRate(bean.getStar());
        // 数据备注信息（副标题）
        mTvShareDataInfo.setText(bean.getInfo());
        // 二维码地址
        BitmapUtils.loadQrCode(activity, mImShareDataCode, bean.getQrcodeUrl(), 45);

    }

    @OnClick(R.id.ac_tv_cancel)
    public void onViewClicked() {
        // The generated ShareShopDialogFragment_ViewBinding calls this through a debouncing click
        // listener on the cancel label.
        dismiss();
    }

}
