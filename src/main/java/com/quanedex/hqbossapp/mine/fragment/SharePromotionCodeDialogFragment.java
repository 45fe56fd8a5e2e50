/*
 * A full-screen dialog that shows the user's invite code and QR image from the ShareInviteBean
 * passed to newInstance. Below them is a three-column grid of share targets. Choosing a WeChat
 * Moments, WeChat or QQ entry captures the invite panel as a bitmap, saves it, shares it to that
 * platform and closes the dialog. Tapping the dark root or cancel closes the dialog. Tapping the
 * scan-code area closes it and posts DisplayPromotionCodeEvent.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.lanbenix.adapter.ShareItemAdapter;
import com.quanedex.hqbossapp.lanbenix.model.ShareItemBean;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.mine.model.ShareInviteBean;
import com.logic.huaqi.R;

import app.common.core.util.bitmap.BitmapUtils;
import app.share.wechat.ShareHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 推广码查看
 */
public class SharePromotionCodeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.cl_share_invite_info)
    public ConstraintLayout mClShareInviteInfo;
    @BindView(R.id.tv_share_code_info)
    public TextView mTvShareCodeInfo;
    @BindView(R.id.im_share_data_code)
    public AppCompatImageView mImShareDataCode;
    @BindView(R.id.tv_share_code_info2)
    public TextView mTvShareCodeInfo2;
    @BindView(R.id.tv_share_user_name)
    public AppCompatTextView mTvShareUserName;
    @BindView(R.id.rv_share_platform)
    public RecyclerView mRvSharePlatform;
    @BindView(R.id.cl_share_dialog_root)
    public ConstraintLayout mClShareDialogRoot;

    /**
     * The bean is stored under the "bean" key, the same key loadInviteInfo reads.
     */
    public static SharePromotionCodeDialogFragment newInstance(ShareInviteBean shareInviteBean) {
        Bundle args = new Bundle();
        args.putParcelable("bean", shareInviteBean);
        SharePromotionCodeDialogFragment fragment = new SharePromotionCodeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the screen, so the root layout covers the whole display. Taps on its
        // empty area reach the dismiss case below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick({R.id.cl_share_dialog_root, R.id.ac_tv_cancel, R.id.cl_scan_code_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_share_dialog_root:
            case R.id.ac_tv_cancel:
                dismiss();
                break;
            // The dialog closes before the event is posted, so whatever responds to the event is
            // not covered by this dialog.
            case R.id.cl_scan_code_root:
                dismiss();
                EventBus.getDefault().post(new MineEvent.DisplayPromotionCodeEvent());
                break;
            default:
        }
    }


    @Override
    public void initViews() {
        super.initViews();
        // Invite details are filled in before the share grid is set up. Without arguments, or with
        // a null bean, the panel keeps its layout defaults.
        loadInviteInfo();
        mRvSharePlatform.setLayoutManager(new GridLayoutManager(activity, 3));
        BaseQuickAdapter adapter = new ShareItemAdapter();
        mRvSharePlatform.setAdapter(adapter);
        adapter.setList(ShareItemBean.getSharePromotionCodePlatformList());
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            ShareItemBean item = (ShareItemBean) baseAdapter.getItem(position);
            if (item != null) {
                // Flags must match those from getSharePromotionCodePlatformList. An unknown flag
                // does nothing and the dialog stays open.
                switch (item.getPlatformFlag()) {
                    case "we_chat_moments":
                        //微信朋友圈
                        ShareHelper.shareImageToPlatform(activity, WechatMoments.NAME, BitmapUtils.saveBitmap(activity, BitmapUtils.createBitmapFromView(mClShareInviteInfo)));
                        dismiss();
                        break;
                    case "we_chat":
                        //微信
                        ShareHelper.shareImageToPlatform(activity, Wechat.NAME, BitmapUtils.saveBitmap(activity, BitmapUtils.createBitmapFromView(mClShareInviteInfo)));
                        dismiss();
                        break;
                    case "qq":
                        ShareHelper.shareImageToPlatform(activity, QQ.NAME, BitmapUtils.saveBitmap(activity, BitmapUtils.createBitmapFromView(mClShareInviteInfo)));
                        dismiss();
                        break;
                    default:
                }
            }

        });
    }

    public final void loadInviteInfo() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ShareInviteBean bean = bundle.getParcelable("bean");
            if (bean != null) {
                // The label is a fixed prefix followed by the invite code. The QR image is loaded
                // from the bean's URL into the image view.
                mTvShareUserName.setText("我的邀请码：" + bean.getInviteCode());
                BitmapUtils.loadImage(activity, mImShareDataCode, bean.getQrcodeUrl(), 45);
            }
        }
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_promotion_code_dialog;
    }
}
