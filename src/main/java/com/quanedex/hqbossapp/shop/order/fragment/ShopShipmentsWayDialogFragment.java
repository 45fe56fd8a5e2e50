/*
 * Shows a bottom-anchored dialog listing shipment methods, lets the user pick exactly one, and
 * hands the pick to a registered listener on confirm. initViews fills the list from
 * ShopShipmentsWayBean.getData() and keeps the selection in selectedBean and selectedPosition
 * while flipping each bean's select flag. onClick reads that state: closing just dismisses, while
 * confirming needs a selection first. onStart sizes and positions the window each time the dialog
 * starts.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.shop.order.adapter.ShopShipmentsWayAdapter;
import com.quanedex.hqbossapp.shop.order.model.ShopShipmentsWayBean;
import com.logic.huaqi.R;

import app.ui.helpers.ToastUtils;

/**
 * 发货方式弹窗
 *
 */
public class ShopShipmentsWayDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;

    @BindView(R.id.ac_iv_close_dialog)
    public AppCompatImageView mAcIvCloseDialog;

    @BindView(R.id.rv_list)
    public RecyclerView mRvList;

    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton mAcBtnConfirm;

    public ShopShipmentsWayDialogFragment() {
    }

    /**
     * 实例
     *
     * @return dialog实例
     */
    public static ShopShipmentsWayDialogFragment newInstance() {
        return new ShopShipmentsWayDialogFragment();
    }

    @Override
    public void setupImmersionBar() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_shop_shipments_way;
    }

    @OnClick({R.id.ac_iv_close_dialog, R.id.ac_btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ac_iv_close_dialog:
                dismissAllowingStateLoss();
                break;

            case R.id.ac_btn_confirm:
                // Without a pick, confirming only shows a toast and returns, so the dialog stays
                // open.
                if (null == selectedBean) {
                    ToastUtils.show("请先选择发货方式");
                    return;
                }

                // The listener is optional; the dialog dismisses after confirm whether or not one
                // was set.
                if (null != listener) {
                    listener.onWaySelected(selectedBean);
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, and the height is a fixed dimension plus the navigation bar height, so the
        // list area keeps the same size above a bottom navigation bar.
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.dp_232)
                        + ImmersionBar.getNavigationBarHeight(this)
        );
    }

    /**
     * Receives the chosen bean on confirm; set through setListener before showing.
     */
    public OnWaySelectedListener listener;

    /**
     * Null until the first item click, which is how the confirm button knows nothing was chosen.
     */
    public ShopShipmentsWayBean selectedBean;
    /**
     * Index of the last clicked item, used to clear its flag on the next click.
     */
    public int selectedPosition;

    @Override
    public void initViews() {
        super.initViews();

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ShopShipmentsWayAdapter adapter = new ShopShipmentsWayAdapter();
        mRvList.setAdapter(adapter);
        // The handler is attached before the data is set, so every row is clickable from the first
        // draw.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // 取消上一次选中的条目
            if (-1 != ShopShipmentsWayDialogFragment.this.selectedPosition) {
                // The old item is redrawn only if its flag was actually set, which avoids a
                // needless rebind when the same row is clicked again.
                ShopShipmentsWayBean bean = (ShopShipmentsWayBean) baseQuickAdapter.getData().get(ShopShipmentsWayDialogFragment.this.selectedPosition);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    adapter.notifyItemChanged(ShopShipmentsWayDialogFragment.this.selectedPosition, bean);
                }
            }
            ShopShipmentsWayBean bean = (ShopShipmentsWayBean) baseQuickAdapter.getData().get(i);
            // Clicking the already-selected row leaves its flag set and skips the redraw.
            if (!bean.isSelect()) {
                bean.setSelect(true);
                adapter.notifyItemChanged(i, bean);
            }
            ShopShipmentsWayDialogFragment.this.selectedBean = bean;
            ShopShipmentsWayDialogFragment.this.selectedPosition = i;
        });
        adapter.setList(ShopShipmentsWayBean.getData());
    }

    /**
     * 设置点击事件回调监听
     *
     * @param listener 回调监听
     */
    public void setListener(OnWaySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 发货方式选择回调
     */
    public interface OnWaySelectedListener {
        /**
         * 发货方式
         *
         * @param item 选择对象
         */
        void onWaySelected(ShopShipmentsWayBean item);
    }

}
