/*
 * Shows a bottom sheet of logistics companies loaded through a presenter, and reports a tapped
 * company at once to companySelectedListener before closing. createPresenter ties a
 * LogisticsCompanyPresenterImpl to this fragment as its LogisticsCompanyView, and initListeners
 * asks it to load. The results come back through showLogisticsCompanies into the adapter built in
 * initViews. The tap handler keeps a single row marked using selectedPosition. The close icon and
 * the cancel text both just dismiss.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpDialogFragment;
import com.quanedex.hqbossapp.shop.order.adapter.ShopLogisticsCompanyAdapter;
import com.quanedex.hqbossapp.shop.order.model.ShopLogisticsCompanyBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.DensityUtils;
import app.shop.order.contract.LogisticsCompanyPresenter;
import app.shop.order.contract.LogisticsCompanyView;
import app.shop.order.presenter.LogisticsCompanyPresenterImpl;

/**
 * 选择物流公司弹出框
 */
public class ShopSelLogisticsCompanyDialogFragment extends MvpDialogFragment<LogisticsCompanyPresenter> implements LogisticsCompanyView {

    /**
     * 控件 {@link AppCompatTextView} 标题
     */
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;

    /**
     * 控件 {@link AppCompatImageView} 关闭弹出框
     */
    @BindView(R.id.ac_iv_close_dialog)
    public AppCompatImageView mAcIvCloseDialog;

    /**
     * 控件 {@link DeleteEditText} 搜索框
     */
    @BindView(R.id.det_search)
    public DeleteEditText mDetSearch;

    /**
     * 控件 {@link AppCompatTextView} 取消
     */
    @BindView(R.id.ac_tv_cancel)
    public AppCompatTextView mAcTvCancel;

    /**
     * 控件 {@link RecyclerView}
     */
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;

    /**
     * 选择物流公司监听
     */
    public OnCompanySelectedListener companySelectedListener;

    /**
     * 物流公司列表适配器 {@link ShopLogisticsCompanyAdapter}
     */
    public ShopLogisticsCompanyAdapter adapter;

    /**
     * 上次选择的选中的项
     */
    public int selectedPosition;

    /**
     * 静态创建对象
     */
    public static ShopSelLogisticsCompanyDialogFragment newInstance() {
        // Takes no arguments; the listener is attached afterwards through
        // setCompanySelectedListener.
        return new ShopSelLogisticsCompanyDialogFragment();
    }

    /**
     * 显示物流公司列表
     */
    @Override
    public void showLogisticsCompanies(List<ShopLogisticsCompanyBean> dataList) {
        // Relies on adapter having been created in initViews; the loaded list becomes the rows the
        // tap handler indexes by position.
        adapter.setList(dataList);
    }

    /**
     * 绑定的点击事件
     */
    @OnClick(value = {
            R.id.ac_iv_close_dialog,
            R.id.ac_tv_cancel
    })
    public void onClick(View view) {
        // Both ids close the sheet without reporting a company.
        switch (view.getId()) {
            case R.id.ac_iv_close_dialog:
                dismissAllowingStateLoss();
                break;
            case R.id.ac_tv_cancel:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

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
        // the bottom with the BottomAnimation style and spans the full width. Its height is
        // dp2px(488) plus the navigation-bar height, so the bar does not cover the list.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 底部与屏幕做适配
        window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(488.0F) + ImmersionBar.getNavigationBarHeight(this));
    }

    /**
     * 初始化事件
     */
    @Override
    public void initListeners() {
        super.initListeners();

        // Starts the load; the list stays empty until the presenter calls showLogisticsCompanies.
        presenter.loadLogisticsCompanies();
    }

    /**
     * 初始化显示
     */
    @Override
    public void initViews() {
        super.initViews();

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopLogisticsCompanyAdapter();
        mRvList.setAdapter(adapter);

        // Example: with row 1 marked, tapping row 4 clears row 1, marks row 4, stores 4 in
        // selectedPosition, then reports row 4's bean. Unselected rows and already marked rows
        // skip their refresh through the isSelect checks.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (selectedPosition != -1) {
                ShopLogisticsCompanyBean bean = (ShopLogisticsCompanyBean) adapter1.getData().get(selectedPosition);
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    adapter.notifyItemChanged(selectedPosition, bean);
                }
            }

            ShopLogisticsCompanyBean bean = (ShopLogisticsCompanyBean) adapter1.getData().get(position);
            if (!bean.isSelect()) {
                bean.setSelect(true);
                adapter.notifyItemChanged(position, bean);
            }
            selectedPosition = position;

            // Only with a listener set is the choice reported and the sheet closed; without one, a
            // tap just marks the row and the sheet stays open.
            if (companySelectedListener != null) {
                companySelectedListener.onCompanySelected(bean);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_shop_sel_logistics_company;
    }

    /**
     * 创建 {@link LogisticsCompanyPresenterImpl}
     *
     * @return {@link LogisticsCompanyPresenter}
     */
    @Override
    public LogisticsCompanyPresenter createPresenter() {
        // Passing this gives the presenter the view it reports results to through
        // showLogisticsCompanies.
        return new LogisticsCompanyPresenterImpl(this);
    }

    /**
     * 公司名称被选择显示
     */
    public interface OnCompanySelectedListener {

        /**
         * 公司名称被选择显示
         */
        void onCompanySelected(ShopLogisticsCompanyBean bean);
    }

    /**
     * 选择物流公司被选择监听事件
     */
    public void setCompanySelectedListener(OnCompanySelectedListener companySelectedListener) {
        // Should be set before the user taps a row; while it is null, taps only mark rows.
        this.companySelectedListener = companySelectedListener;
    }

}
