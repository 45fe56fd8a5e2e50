/*
 * Lists the user's activation codes in a three-column grid and lets them pick codes to hand on.
 * Tapping a cell or its child view toggles the code, the select-all checkbox fills up to the
 * limit, and the give button joins the picks and opens IntegralGivingActivity. Selection lives in
 * two places kept in step: each row bean's select flag, and selectedMap, keyed by adapter
 * position. refreshData clears the selection before reloading page 1, so the stored positions
 * match the reloaded rows. Pages of 100 come through the presenter and arrive in
 * showActivationCode.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.MineActivationCodeAdapter;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.mine.model.MineActivationCodeBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.helpers.DensityUtils;
import app.mine.contract.MineActivationCodePresenter;
import app.mine.contract.MineActivationCodeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MineActivationCodeActivity extends MvpActivity<MineActivationCodePresenter> implements MineActivationCodeView {

    /**
     * 一次性最多给出去10个激活码
     */
    public static final int MAX_SELECTED_COUNT = 10;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.rv_mine_activation_code)
    public RecyclerView mRvMineActivationCode;
    @BindView(R.id.ac_cb_sel)
    public AppCompatCheckBox mAcCbSel;
    @BindView(R.id.ac_btn_give)
    public AppCompatButton mAcBtnGive;
    @BindView(R.id.cl_bottom_root)
    public ConstraintLayout mClBottomRoot;
    @BindView(R.id.srl_mine_activation_code)
    public SmartRefreshLayout mSrlMineActivationCode;
    @BindView(R.id.tb_mine_activation_code)
    public Toolbar mTbMineActivationCode;
    /**
     * Page currently requested; reset to 1 by refreshData and incremented by loadMoreData.
     */
    public int pageNum;
    public MineActivationCodeAdapter adapter;
    /**
     * Maps adapter position to the selected bean, so deselecting can find the row to redraw; its
     * size is the selected count.
     */
    public ArrayMap<Integer, MineActivationCodeBean.RowsBean> selectedMap;

    public final void updateSelectAllCheckBox() {
        // Checked only when the selection is exactly at the limit, e.g. 10 of 10.
        mAcCbSel.setChecked(selectedMap.size() == MAX_SELECTED_COUNT);
    }

    /**
     * Joins the selected codes with commas, e.g. codes A and B give "A,B," and then "A,B" once the
     * last comma is removed.
     */
    public final void giveSelectedCodes() {
        Set<Map.Entry<Integer, MineActivationCodeBean.RowsBean>> entrySet = selectedMap.entrySet();
        if (entrySet == null || entrySet.isEmpty()) {
            showLongToast("请先选择要赠送的激活码");
            return;
        }
        StringBuilder buffer = new StringBuilder();
        Iterator<Map.Entry<Integer, MineActivationCodeBean.RowsBean>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, MineActivationCodeBean.RowsBean> next = iterator.next();
            MineActivationCodeBean.RowsBean bean = next.getValue();
            buffer.append(bean.getActivecode()).append(",");
        }

        int length = buffer.length();
        if (length > 0) {
            buffer.deleteCharAt(length - 1);
            IntegralGivingActivity.launchForActivationCode(this, buffer.toString());
        } else {
            showLongToast("请先选择要赠送的激活码");
        }
    }

    /**
     * Must run before refreshData, since selectAll reads adapter data and selectedMap.
     */
    public final void initRecyclerView() {
        selectedMap = new ArrayMap<>();
        mRvMineActivationCode.setLayoutManager(new GridLayoutManager(activity, 3));
        mRvMineActivationCode.addItemDecoration(new NoEdgeGridSpacingItemDecoration(3, DensityUtils.dp2px(activity, 12.0F)));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRvMineActivationCode, false);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        ivEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView tvEmptyInfo = emptyView.findViewById(R.id.ac_tv_empty_info);
        tvEmptyInfo.setVisibility(View.VISIBLE);
        tvEmptyInfo.setText("您还没有激活码~");

        adapter = new MineActivationCodeAdapter();
        adapter.setEmptyView(emptyView);
        // Both the cell and its child views route to the same toggle, so either tap behaves alike.
        adapter.setOnItemClickListener((adapter1, view, position) -> toggleSelection(adapter1, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> toggleSelection(adapter1, position));

        mRvMineActivationCode.setAdapter(adapter);
    }

    public final void updateGiveButton() {
        mAcBtnGive.setEnabled(selectedMap.size() > 0);
    }

    /**
     * Clears every selection and the checkbox before reloading, because positions in selectedMap
     * would not match new rows.
     */
    public final void refreshData() {
        selectAll(false);
        updateSelectAllCheckBox();
        pageNum = 1;
        requestPage();
    }

    public final void requestPage() {
        // The page size 100 must match the one passed to setPageData in showActivationCode.
        presenter.queryActivationCodes(pageNum, 100);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAcTvTitle.setText("我的激活码");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mTbMineActivationCode.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        // Load more is off, so onLoadMore below only runs if it is enabled elsewhere.
        mSrlMineActivationCode.setEnableLoadMore(false);
        mSrlMineActivationCode.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        initRecyclerView();
        refreshData();
        // Starts the give button disabled until a code is selected.
        mAcBtnGive.setEnabled(false);
    }

    public final void loadMoreData() {
        pageNum++;
        requestPage();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_cb_sel, R.id.ac_btn_give})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_cb_sel:
                // By the time onClick runs the checkbox has already toggled, so its new state
                // decides select or clear.
                selectAll(mAcCbSel.isChecked());
                break;
            case R.id.ac_btn_give:
                giveSelectedCodes();
                break;
            default:
                break;
        }
    }

    /**
     * With select true, fills the remaining slots in list order, e.g. with 3 already picked it
     * marks the next 7 unselected rows and stops; with false it deselects only what selectedMap
     * holds.
     */
    public final void selectAll(boolean select) {
        List<MineActivationCodeBean.RowsBean> listData = adapter.getData();
        if (select) {
            int remainingSize = MAX_SELECTED_COUNT - selectedMap.size();
            for (int i = 0, size = listData.size(); i < size; i++) {
                MineActivationCodeBean.RowsBean bean = listData.get(i);
                if (bean != null && !bean.isSelect()) {
                    bean.setSelect(true);
                    selectedMap.put(i, bean);
                    // The bean is passed as a payload, so only that cell is refreshed instead of
                    // the whole list.
                    adapter.notifyItemChanged(i, bean);
                    remainingSize--;
                    if (remainingSize <= 0) {
                        break;
                    }
                }
            }

            updateGiveButton();
        } else {
            Set<Map.Entry<Integer, MineActivationCodeBean.RowsBean>> entrySet = selectedMap.entrySet();
            for (Map.Entry<Integer, MineActivationCodeBean.RowsBean> entry : entrySet) {
                Integer index = entry.getKey();
                MineActivationCodeBean.RowsBean bean = entry.getValue();
                bean.setSelect(false);
                adapter.notifyItemChanged(index, bean);
            }
            // Cleared after the loop, since clearing first would leave nothing to iterate.
            selectedMap.clear();
            updateGiveButton();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlMineActivationCode;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineActivationCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Flips one code's selection; when 10 are already picked, an unselected code is refused with a
     * toast and redrawn as unselected, while a selected one can still be removed.
     */
    public final void toggleSelection(@NonNull BaseQuickAdapter<?, ?> adapter, int position) {
        MineActivationCodeBean.RowsBean item = (MineActivationCodeBean.RowsBean) adapter.getData().get(position);
        if (selectedMap.size() >= MAX_SELECTED_COUNT && !item.isSelect()) {
            showLongToast(String.format("一次最多选择%d个激活码", MAX_SELECTED_COUNT));
            item.setSelect(false);
            this.adapter.notifyItemChanged(position, item);
            return;
        }
        item.setSelect(!item.isSelect());
        if (item.isSelect()) {
            selectedMap.put(position, item);
        } else {
            selectedMap.remove(position);
        }
        this.adapter.notifyItemChanged(position, item);
        updateSelectAllCheckBox();
        updateGiveButton();
    }

    @Override
    public void showActivationCode(MineActivationCodeBean model) {
        if (model == null) {
            // A null result on page 1 only ends the refresh; on later pages it marks the end of
            // the data.
            if (pageNum == 1) {
                finishRefresh();
            } else {
                finishLoadMoreWithNoMoreData();
            }
        } else {
            List<MineActivationCodeBean.RowsBean> list = model.getRows();
            setPageData(this.adapter, list, pageNum, 100);
        }
    }

    @Override
    public MineActivationCodePresenter createPresenter() {
        return new app.mine.presenter.MineActivationCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_activation_code;
    }
}
