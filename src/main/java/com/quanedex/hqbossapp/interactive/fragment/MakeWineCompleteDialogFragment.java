/*
 * Shows a centred dialog announcing the finished wine. Tapping the take-home button closes the
 * dialog and opens the cart order confirmation screen. onStart gives the window full width, a
 * height taken from the dp_500 dimension, and a transparent background.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.ConfirmOrderActivity;
import com.logic.huaqi.R;

public class MakeWineCompleteDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_iv_complete_wine)
    public AppCompatImageView mAcIvCompleteWine;
    @BindView(R.id.ac_btn_take_home)
    public AppCompatButton mAcBtnTakeHome;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_make_wine_complete;
    }

    @Override
    public boolean needsImmersionBar() {
        return false;
    }

    @Override
    public void setupImmersionBar() {

    }

    @OnClick(R.id.ac_btn_take_home)
    public void onViewClicked() {
        // Closes the dialog first and then opens the order screen through the base class's
        // activity field, with no arguments beyond that activity.
        dismissAllowingStateLoss();
        ConfirmOrderActivity.startCartOrder(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getDimension returns pixels as a float, and the cast drops any fraction. For example, a
        // dimension of 1312.5 px becomes a height of 1312.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.dp_500));
    }
}
