/*
 * A dialog that shows a QR code for the promotion string passed to newInstance. The string travels
 * in the arguments bundle under "bean". It is encoded into acIvQrCode each time onStart runs.
 * onStart also pins the window to the bottom at full width, with a transparent background and
 * BottomAnimation. The close image dismisses the dialog.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

import com.app.core.helpers.qrcode.QrCodeUtils;

public class DisplayPromotionCodeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_iv_close_dialog)
    public AppCompatImageView acIvCloseDialog;
    @BindView(R.id.ac_iv_qr_code)
    public AppCompatImageView acIvQrCode;
    @BindView(R.id.ac_tv_qr_code_name)
    public AppCompatTextView acTvQrCodeName;

    /**
     * The code is kept in the arguments bundle, which Android restores when the fragment is
     * recreated, so loadQrCode can still read it.
     */
    public static DisplayPromotionCodeDialogFragment newInstance(String bean) {
        Bundle args = new Bundle();
        args.putString("bean", bean);
        DisplayPromotionCodeDialogFragment fragment = new DisplayPromotionCodeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diaplay_promotion_code_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadQrCode();

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        // ColorDrawable(0) is a fully transparent colour, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width at
        // its content's height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public final void loadQrCode() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String promotionCode = arguments.getString("bean");
            // A missing or empty code skips drawing and leaves the image view as it is.
            if (!TextUtils.isEmpty(promotionCode)) {
                QrCodeUtils.createQrCode(activity, acIvQrCode, promotionCode,130);
            }
        }
    }

    @OnClick(R.id.ac_iv_close_dialog)
    public void onViewClicked() {
        dismiss();
    }
}
