/*
 * A bottom-anchored dialog for entering a shipment's logistics company and tracking number.
 * ButterKnife.bind in onCreate fills the view fields and sends their clicks to onClick. Tapping
 * the company text opens a company-picker dialog fragment hosted by the activity, and the picked
 * express name is written back into that text view. setActivity must be called before the dialog
 * is shown, because onStart and showLogisticsCompanyDialog both read the activity field.
 */
package com.quanedex.hqbossapp.shop.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.shop.order.fragment.ShopSelLogisticsCompanyDialogFragment;
import com.logic.huaqi.R;

import app.ui.helpers.DensityUtils;

public class ShopModifyTrackingNumberDialog extends Dialog {
    //物流公司
    @BindView(R.id.ac_tv_logistics_company)
    public AppCompatTextView mAcTvLogisticsCompany;
    @BindView(R.id.ac_tv_logistics_company_text)
    public AppCompatTextView mAcTvLogisticsCompanyText;
    @BindView(R.id.ac_tv_tracking_number_text)
    public AppCompatTextView mAcTvTrackingNumberText;
    @BindView(R.id.ac_tv_tracking_number)
    public AppCompatEditText mAcTvTrackingNumber;
    @BindView(R.id.ac_btn_cancel)
    public AppCompatButton mAcBtnCancel;
    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton mAcBtnConfirm;
    @BindView(R.id.ac_iv_scan_get_tracking_number)
    public AppCompatImageView mAcIvScanGetTrackingNumber;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.nsv_content)
    public NestedScrollView mNsvContent;

    /**
     * Host activity, used for the navigation bar height and the fragment manager;
     * showLogisticsCompanyDialog dereferences it directly, so a null value throws
     * NullPointerException there.
     */
    public AppCompatActivity activity;

    public ShopModifyTrackingNumberDialog(@NonNull Context context) {
        super(context);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Dispatches on the clicked view's id; each click arrives through the binding class's
     * debouncing listener.
     */
    @OnClick({R.id.ac_iv_scan_get_tracking_number, R.id.ac_tv_logistics_company, R.id.ac_btn_cancel, R.id.ac_btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //物流公司列表
            case R.id.ac_tv_logistics_company:
                showLogisticsCompanyDialog();
                break;
            case R.id.ac_btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bind, since bind looks up each required id in it and
        // would fail on an empty window.
        setContentView(R.layout.dialog_shop_modify_tracking_number);
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Adds the navigation bar height so the fixed content area is not covered by the bar
            // at the bottom of the screen.
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(activity);
            // For example, if 228dp converts to 684px and the bar is 126px, the window is 810px
            // tall.
            int height = DensityUtils.dp2px(228.0F) + navigationBarHeight;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        }

        // The back key dismisses the dialog, but taps outside it do not, so a stray touch cannot
        // discard typed input.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Created once on first use and reused on later opens, so the selection listener is attached
     * only once.
     */
    public ShopSelLogisticsCompanyDialogFragment logisticsCompanyDialog;

    /**
     * 显示物流公司选择对话框
     */
    public final void showLogisticsCompanyDialog() {
        if (logisticsCompanyDialog == null) {
            logisticsCompanyDialog = ShopSelLogisticsCompanyDialogFragment.newInstance();
            // The listener writes the chosen company's express name into the company text view of
            // this dialog instance.
            logisticsCompanyDialog.setCompanySelectedListener(logisticsCompanyBean -> {
                mAcTvLogisticsCompany.setText(logisticsCompanyBean.getExpressName());
            });
        }

        // show() commits its transaction asynchronously, so pending transactions are flushed first
        // to make isAdded accurate; otherwise a quick second tap could add the same fragment twice
        // and throw.
        activity.getSupportFragmentManager().executePendingTransactions();
        if (!logisticsCompanyDialog.isAdded()) {
            logisticsCompanyDialog.show(activity.getSupportFragmentManager(), "ShopSelLogisticsCompanyDialogFragment");
        }
    }

}
