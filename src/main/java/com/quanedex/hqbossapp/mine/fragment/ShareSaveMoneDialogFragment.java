/*
 * Shows a bottom dialog that holds the user's savings card (avatar, name, cumulative, monthly and
 * actual amounts, and a QR code) above a three-column grid of share targets. A SaveMoneyBaen
 * travels in the arguments Bundle from newInstance to readArguments, and initViews calls
 * readArguments to fill the card before it wires up the share grid. Choosing WeChat, WeChat
 * Moments or QQ captures the card layout as a bitmap, saves it, hands it to ShareHelper and closes
 * the dialog. Taps on the outer root or on the cancel view dismiss the dialog, while taps inside
 * the content area are swallowed.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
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
import com.quanedex.hqbossapp.mine.model.SaveMoneyBaen;
import com.logic.huaqi.R;

import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.ToastUtils;
import app.common.core.util.bitmap.BitmapUtils;
import app.share.wechat.ShareHelper;
import app.image.ImageLoaders;

public class ShareSaveMoneDialogFragment extends BaseDialogFragment {


    @BindView(R.id.im_share_user_avatar)
    public AppCompatImageView mImShareUserAvatar;
    @BindView(R.id.tv_share_user_name)
    public AppCompatTextView mTvShareUserName;
    @BindView(R.id.tv_save_money)
    public AppCompatTextView mTvSaveMoney;
    @BindView(R.id.textView2)
    public TextView mTextView2;
    @BindView(R.id.tv_save_money_this_month)
    public AppCompatTextView mTvSaveMoneyThisMonth;
    @BindView(R.id.tv_save_money_actual)
    public AppCompatTextView mTvSaveMoneyActual;
    @BindView(R.id.im_share_data_code)
    public AppCompatImageView mImShareDataCode;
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

    /**
     * Stores the bean under the key "bean", the same key readArguments reads back; a null bean is
     * accepted here and only means that no card data gets bound.
     */
    public static ShareSaveMoneDialogFragment newInstance(SaveMoneyBaen saveMoney) {

        Bundle args = new Bundle();
        args.putParcelable("bean", saveMoney);
        ShareSaveMoneDialogFragment fragment = new ShareSaveMoneDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * Places the window at the bottom with the BottomAnimation style, makes its background
     * transparent and stretches it to full screen, so the layout's root covers the whole screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_dialog_save;
    }

    @Override
    public void initViews() {
        super.initViews();
        // If the arguments hold no bean, the card keeps its layout defaults and the share options
        // still appear.
        readArguments();

        // Three columns, so the platform list is laid out three items per row.
        mRvSharePlatform.setLayoutManager(new GridLayoutManager(activity, 3));
        BaseQuickAdapter adapter = new ShareItemAdapter();
        mRvSharePlatform.setAdapter(adapter);
        adapter.setNewData(ShareItemBean.getSharePromotionCodePlatformList());

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            ShareItemBean item = (ShareItemBean) adapter1.getItem(position);
            if (item != null) {
                switch (item.getPlatformFlag()) {
                    // The member option only shows a toast and leaves the dialog open; each of the
                    // three share options calls shareToPlatform, which captures the card, and only
                    // then calls dismiss.
                    case "member":
                        ToastUtils.showToast("分享至会员");
                        break;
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
                    // An unrecognised platform flag does nothing and leaves the dialog open.
                    default:
                        break;

                }
            }

        });

        // Because onStart stretches the window to full screen, this root covers the screen, and a
        // tap anywhere outside the content closes the dialog.
        mClShareDialogRoot.setOnClickListener(view -> {dismiss();});

        // The empty listener makes the content clickable, so taps inside it are consumed there and
        // never reach the root's dismiss listener.
        mClShareDialogContent.setOnClickListener(view -> {});

    }

    /**
     * No ids are given here; the binding class attaches this method to the cancel view.
     */
    @OnClick
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Captures mClShareInfo as a bitmap, saves it with BitmapUtils and passes the saved result to
     * ShareHelper for the named ShareSDK platform, so the shared image is whatever the card shows
     * at that moment.
     */
    public final void shareToPlatform(String platformName) {
        ShareHelper.shareImageToPlatform(activity, platformName,
                BitmapUtils.saveBitmap(activity, BitmapUtils.captureView(mClShareInfo)));
    }

    /**
     * Does nothing when there are no arguments or no bean under "bean".
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            SaveMoneyBaen saveMoney = bundle.getParcelable("bean");
            if (saveMoney != null)
                bindSaveMoneyData(saveMoney);
        }
    }

    /**
     * Avatar and name come from HqConfig, not from the bean; only the three amounts and the QR
     * code URL are taken from the bean.
     */
    public final void bindSaveMoneyData(SaveMoneyBaen saveMoney) {
        if (saveMoney == null) {
            return;
        }
        String avatar = HqConfig.getUserAvatar();
        ImageLoaders.loadCircleWithRes(getContext(), avatar, mImShareUserAvatar, R.mipmap.ic_normal_avatar);

        String userName = HqConfig.getUserName();
        mTvShareUserName.setText(userName);

        // toPlainString avoids scientific notation: a BigDecimal of 1E+3 gives "1000" here where
        // toString gives "1E+3". The string then passes through trimZeroDecimal and is handed with
        // "¥" to createSizedText, with 12 for the cumulative total and 8 for the two other
        // amounts.
        mTvSaveMoney.setText(SpanStringUtils.createSizedText("¥",
                BigDecimalUtil.trimZeroDecimal(saveMoney.getCumulative().toPlainString()), 12));

        mTvSaveMoneyThisMonth.setText(SpanStringUtils.createSizedText("¥",
                BigDecimalUtil.trimZeroDecimal(saveMoney.getMonthSave().toPlainString()), 8));

        mTvSaveMoneyActual.setText(SpanStringUtils.createSizedText("¥",
                BigDecimalUtil.trimZeroDecimal(saveMoney.getActualConsume().toPlainString()), 8));

        // Loads the QR code for the bean's URL into mImShareDataCode.
        BitmapUtils.loadQrCode(activity, mImShareDataCode, saveMoney.getQrcodeUrl(), 45);


    }
}
