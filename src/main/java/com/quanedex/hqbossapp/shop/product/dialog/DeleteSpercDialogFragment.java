/*
 * Asks the user to confirm deleting a spec in a dialog at the bottom of the screen, with cancel
 * and next-step buttons. The host registers an OnDeleteConfirmListener before showing it.
 * Next-step calls that listener and then dismisses, while cancel only dismisses. Clicks arrive
 * through Butter Knife's @OnClick binding.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

public class DeleteSpercDialogFragment extends BaseDialogFragment {

    /**
     * Optional; when null, next-step just closes the dialog.
     */
    public OnDeleteConfirmListener listener;

    public static DeleteSpercDialogFragment newInstance(){
        return new DeleteSpercDialogFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_shop_sepc_delete;
    }

    public void setListener(OnDeleteConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    @OnClick({R.id.ac_tv_cancel,R.id.ac_tv_next_step})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ac_tv_cancel:
                dismiss();
                break;
            case R.id.ac_tv_next_step:{
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            }
        }
    }


    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start. The window field from BaseDialogFragment is styled as a full-width,
        // transparent-backed panel at the bottom of the screen using the BottomAnimation style.
        window.setGravity(Gravity.BOTTOM);//设置dialog显示在底部
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(0));//dialog 背景设为透明
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
