/*
 * Shows a bottom sheet listing close-order reasons, lets the user mark one, and on confirm hands
 * the chosen ShopCloseOrderReasonBean to reasonListener. initViews fills the list with twenty
 * generated entries and installs the tap handler. The handler keeps one row marked by clearing the
 * row at selectedPosition before marking the tapped one, and it records the choice in
 * selectedReason. onClick refuses to confirm until selectedReason is set, while the close icon
 * dismisses at once. onStart places and sizes the window.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.shop.order.adapter.ShopSelCloseOrderReasonAdapter;
import com.quanedex.hqbossapp.shop.order.model.ShopCloseOrderReasonBean;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.ui.helpers.DensityUtils;
import app.ui.helpers.ToastUtils;

/**
 * 选择关闭订单原因弹出框
 */
public class ShopSelCloseOrderReasonDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;

    @BindView(R.id.ac_iv_close_dialog)
    public AppCompatImageView mAcIvCloseDialog;

    @BindView(R.id.ac_tv_hint)
    public AppCompatTextView mAcTvHint;

    @BindView(R.id.rv_reason)
    public RecyclerView mRvReason;

    @BindView(R.id.ac_tv_warm_prompt_title)
    public AppCompatTextView mAcTvWarmPromptTitle;

    @BindView(R.id.ac_tv_warm_prompt_content)
    public AppCompatTextView mAcTvWarmPromptContent;

    @BindView(R.id.cl_warm_prompt_root)
    public ConstraintLayout mClWarmPromptRoot;

    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton mAcBtnConfirm;

    /**
     * 选择关闭原因监听
     */
    public OnReasonSelectedListener reasonListener;

    /**
     * 上次选择的选中的项
     */
    public int selectedPosition;

    /**
     * 当前选择的选项
     */
    public ShopCloseOrderReasonBean selectedReason;

    /**
     * 设置样式
     */
    @Override
    public void onStart() {
        super.onStart();

        // 置于底部
        window.setGravity(Gravity.BOTTOM);
        // 设置进入和退出动画
        window.setWindowAnimations(R.style.BottomAnimation);

        // The window background is transparent, so only the layout draws. The sheet is anchored to
        // the bottom, spans the full width and is dp2px(596) plus the navigation-bar height tall,
        // so the bar does not cover the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 底部与屏幕做适配
        window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(596.0F) + ImmersionBar.getNavigationBarHeight(this));
    }

    @Override
    public void initViews() {
        super.initViews();

        mRvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        ShopSelCloseOrderReasonAdapter adapter = new ShopSelCloseOrderReasonAdapter();
        mRvReason.setAdapter(adapter);

        // Example: with row 2 marked, tapping row 5 clears row 2, marks row 5 and stores 5 in
        // selectedPosition. Tapping row 5 again clears and re-marks it, so it stays chosen. The
        // isSelect checks skip the refresh for rows already in the wanted state.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (selectedPosition != -1) {
                ShopCloseOrderReasonBean bean = (ShopCloseOrderReasonBean) adapter1.getData().get(selectedPosition);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    // Refreshes only that row, passing the bean as the change payload.
                    adapter.notifyItemChanged(selectedPosition, bean);
                }
            }

            ShopCloseOrderReasonBean bean = (ShopCloseOrderReasonBean) adapter1.getData().get(position);
            if (!bean.isSelect()) {
                bean.setSelect(true);
                adapter.notifyItemChanged(position, bean);
            }
            selectedPosition = position;
            // The confirm button reads selectedReason; it stays null until the first tap.
            selectedReason = bean;
        });

        ArrayList<ShopCloseOrderReasonBean> dataList = new ArrayList<>();
        // Twenty entries labelled 原因0 to 原因19 are built here. setList supplies the data that the
        // tap handler indexes by position.
        for (int index = 0; index < 20; index++) {
            ShopCloseOrderReasonBean bean = new ShopCloseOrderReasonBean("原因" + index);
            dataList.add(bean);
        }
        adapter.setList(dataList);
    }

    @OnClick(value = {
            R.id.ac_iv_close_dialog,
            R.id.ac_btn_confirm
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_iv_close_dialog:
                // Closes without reporting anything; the marked row is discarded with the dialog.
                dismissAllowingStateLoss();
                break;
            case R.id.ac_btn_confirm:
                // With nothing chosen, a toast is shown and the dialog stays open.
                if (selectedReason == null) {
                    ToastUtils.showToast("请选择关闭理由");
                    return;
                }
                // The dialog dismisses here only when a listener is set. dismissAllowingStateLoss
                // lets the dismissal go through even after the host's state was saved.
                if (reasonListener != null) {
                    reasonListener.onReasonSelected(selectedReason);
                    dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_shop_sel_close_order_reason;
    }

    /**
     * 监听订单理由是否被已选择
     */
    public interface OnReasonSelectedListener {

        /**
         * 监听订单理由是否被已选择
         */
        void onReasonSelected(ShopCloseOrderReasonBean bean);
    }
}
