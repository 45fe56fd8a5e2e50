/*
 * Shows one package in a dialog anchored to the bottom of the screen: its image, name, old price
 * and list of product types, plus close and confirm buttons. onCreate inflates the layout, binds
 * the views through ButterKnife and installs the list adapter. Because of this, showPackage works
 * only after the dialog has been created, usually by show(). onStart then sizes the window to full
 * width at the bottom. Close always dismisses the dialog, while confirm calls the registered
 * listener and dismisses only when a listener exists.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.home.adapter.AlaPackageProductInfoAdapter;
import com.quanedex.hqbossapp.home.model.PackageBean;
import com.logic.huaqi.R;

import app.base.ThrottleDialog;
import app.image.ImageLoaders;
import app.ui.helpers.SpanStringUtils;

/**
 * 套餐详情弹窗
 */
public class AlaPackageLookDialog extends ThrottleDialog {
    @BindView(R.id.ac_iv_close)
    public AppCompatImageView mAcIvClose;
    @BindView(R.id.ac_iv_goods)
    public AppCompatImageView mAcIvGoods;
    @BindView(R.id.ac_tv_goods_spec)
    public AppCompatTextView mAcTvGoodsSpec;
    @BindView(R.id.ac_tv_can_be_deduction_integral)
    public AppCompatTextView mAcTvCanBeDeductionIntegral;
    @BindView(R.id.ac_tv_goods_price)
    public AppCompatTextView mAcTvGoodsPrice;
    @BindView(R.id.rv_goods_spec)
    public RecyclerView mRvGoodsSpec;
    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton mAcBtnConfirm;
    /**
     * Created in onCreate. Before that it is null, as are the bound views, so showPackage would
     * throw.
     */
    public AlaPackageProductInfoAdapter productInfoAdapter;
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public AlaPackageLookDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * A null bean is ignored and leaves the previous content on screen. Otherwise every shown view
     * is overwritten, and the deduction line is always emptied.
     */
    public void showPackage(PackageBean packageBean) {
        if (packageBean != null) {
            ImageLoaders.loadRoundedCornersRes(getContext(), packageBean.getImg(), mAcIvGoods, ImageLoaders.placeholderMin);
            mAcTvGoodsSpec.setText(packageBean.getSharePackageName());
            mAcTvCanBeDeductionIntegral.setText("");
            mAcTvGoodsPrice.setText(SpanStringUtils.createSizedDecimalSpan("¥", packageBean.getSharePackageOldPrice(), 10, 0));
            // The adapter receives the package's product type list as returned, one row per entry.
            productInfoAdapter.setList(packageBean.getProductTypeDtos());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_table_alacarte_package);
        ButterKnife.bind(this);
        mRvGoodsSpec.setLayoutManager(new LinearLayoutManager(getContext()));
        productInfoAdapter = new AlaPackageProductInfoAdapter();
        mRvGoodsSpec.setAdapter(productInfoAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, once the window exists. It sets bottom gravity and the bottom
        // animation style, and a transparent background so only the layout's own drawing shows.
        // The window spans the full width and takes its content's height.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomAnimation);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.ac_iv_close, R.id.ac_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_iv_close:
                dismiss();
                break;
            case R.id.ac_btn_confirm:
                // With no listener set, tapping confirm does nothing at all, not even dismiss.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Can be called before or after show. The listener is read only when confirm is tapped.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
