/*
 * Collects two images, a zfb image and an ID-card image, and hands their paths to a
 * RealNameListener when the bind button is pressed. Tapping an empty slot asks the listener to
 * pick an image, using code 301 for zfb or 302 for the ID card. The caller returns the result
 * through setImagePath, which stores the path, shows the clear icon and loads a preview with
 * Glide. Clearing a slot nulls its path and restores the placeholder, so the slot can be tapped
 * again. Views are bound in onCreate, so setBindAccount and setImagePath need the dialog to be
 * created first.
 */
package com.quanedex.hqbossapp.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;
import com.luck.picture.lib.config.PictureMimeType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RealNameDialog extends Dialog {
    /**
     * A null path means the slot is empty. A non-null path blocks re-picking until the clear icon
     * resets it.
     */
    public String zfbPath;
    public String idCardPath;
    @BindView(R.id.tv_bind_title)
    public TextView mTvBindTitle;
    @BindView(R.id.tv_bind_account)
    public TextView mTvBindAccount;
    @BindView(R.id.im_zfb)
    public AppCompatImageView mImZfb;
    @BindView(R.id.im_zfb_clear)
    public ImageView mImZfbClear;
    @BindView(R.id.tv_zfb_help)
    public TextView mTvZfbHelp;
    @BindView(R.id.im_id_card)
    public AppCompatImageView mImIdCard;
    @BindView(R.id.im_id_card_clear)
    public ImageView mImIdCardClear;
    @BindView(R.id.btn_bind)
    public Button mBtnBind;
    @BindView(R.id.ac_iv_close_dialog)
    public AppCompatImageView mAcIvCloseDialog;
    /**
     * The listener may stay null. Image taps, bind and policy clicks then do nothing, while close
     * still dismisses.
     */
    public RealNameListener listener;

    public RealNameDialog(@NonNull Context context) {
        super(context, R.style.ialog);
    }

    public void setBindAccount(String account) {
        // mTvBindAccount is null before onCreate has bound the views, so calling this earlier
        // throws NullPointerException.
        mTvBindAccount.setText(account);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_real_name);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.im_zfb, R.id.im_zfb_clear, R.id.im_id_card, R.id.im_id_card_clear, R.id.btn_bind, R.id.ac_iv_close_dialog, R.id.id_text_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_zfb:
                // A new pick is requested only for an empty slot. Tapping a filled image does
                // nothing until it is cleared.
                if (listener != null && zfbPath == null) {
                    listener.onImageClick(301);
                }
                break;
            case R.id.im_zfb_clear:
                mImZfbClear.setVisibility(View.GONE);
                zfbPath = null;
                // Hiding the clear icon, nulling the path and restoring the placeholder together
                // return the slot to its initial state.
                mImZfb.setImageResource(R.mipmap.ic_card_addcaac);
                break;
            case R.id.im_id_card:
                if (listener != null && idCardPath == null) {
                    listener.onImageClick(302);
                }
                break;
            case R.id.im_id_card_clear:
                mImIdCardClear.setVisibility(View.GONE);
                idCardPath = null;
                mImIdCard.setImageResource(R.mipmap.ic_card_addcaac);
                break;
            case R.id.btn_bind:
                if (listener != null) {
                    // Either path may be null here, because the dialog does no validation and
                    // leaves it to the listener.
                    listener.onBindClick(zfbPath, idCardPath);
                }
                break;
            case R.id.ac_iv_close_dialog:
                dismiss();
                break;
            // The policy text has no bound field and only needs its click forwarded.
            case R.id.id_text_policy:
                if (listener != null) {
                    listener.onPolicyClick();
                }
                break;
            default:
                break;
        }
    }

    public void setImagePath(int code, String path) {
        // A null or empty result, such as a cancelled pick, leaves the slot unchanged.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Any code other than 301 fills the ID-card slot, not only 302.
        if (code == 301) {
            this.zfbPath = path;
            this.mImZfbClear.setVisibility(View.VISIBLE);
            loadImage(mImZfb, path);
        } else {
            this.idCardPath = path;
            this.mImIdCardClear.setVisibility(View.VISIBLE);
            loadImage(mImIdCard, path);
        }
    }

    /**
     * Content URIs are parsed into a Uri and other paths go to Glide as strings. The request then
     * center-crops, shows white while loading, and caches with DiskCacheStrategy.ALL.
     */
    public final void loadImage(AppCompatImageView imIdCard, String idCardPath) {
        RequestBuilder glideLoader;
        if (PictureMimeType.isContent(idCardPath)) {
            glideLoader = Glide.with(getContext()).load((Object) Uri.parse(idCardPath));
        } else {
            glideLoader = Glide.with(getContext()).load((Object) idCardPath);
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) glideLoader.centerCrop()).placeholder(R.color.white)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imIdCard);
    }

    public void setListener(RealNameListener listener) {
        this.listener = listener;
    }

    /**
     * onImageClick receives the same 301 or 302 code that the caller must pass back to
     * setImagePath with the chosen path.
     */
    public interface RealNameListener {
        /**
         * 绑定用户信息
         */
        void onBindClick(String zfbPath, String idCardPath);

        /**
         * 添加图片
         */
        void onImageClick(int type);

        /**
         * 隐私协议点击事件
         */
        void onPolicyClick();
    }
}
