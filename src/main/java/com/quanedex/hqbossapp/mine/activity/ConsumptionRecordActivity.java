/*
 * Lists the user's consumption orders in pages of 10, with pull to refresh, load more and a
 * selection mode for deleting several orders. initData requests page 1, and the presenter answers
 * through showConsumption, which replaces or appends rows and records whether a further page may
 * exist. The right title button toggles editMode between browsing, where tapping a row opens
 * ConsumptionDetailActivity, and selecting, where checkboxes appear and refresh is off. Deleting
 * goes from the confirm dialog to deleteSelected, which sends the chosen codes to the presenter.
 * The rows are then removed locally in showLoadingState, and the records, selectedRecords,
 * pageIndex and hasMore fields tie these steps together.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.ConsumptionRecordAdapter;
import com.quanedex.hqbossapp.mine.model.ConsumeOrderListBean;
import com.quanedex.hqbossapp.mine.model.ConsumptionBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mine.contract.ConsumptionPresenter;
import app.mine.contract.ConsumptionView;
import app.mine.presenter.ConsumptionListPresenter;
import app.ui.widget.DialogHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 消费记录
 *
 */
public class ConsumptionRecordActivity extends MvpActivity<ConsumptionPresenter> implements ConsumptionView {

    @BindView(R.id.view_tb_bottom_divider)
    View mViewTbBottomDivider;
    @BindView(R.id.ac_tv_back)
    AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    AppCompatTextView mAcTvRight;
    @BindView(R.id.srl_consumption_record)
    SmartRefreshLayout srlConsumptionRecord;
    @BindView(R.id.rv_consumption_record)
    RecyclerView rvConsumptionRecord;
    @BindView(R.id.ac_cb_all_sel)
    AppCompatCheckBox mAcCbAllSel;
    @BindView(R.id.ac_btn_delete)
    AppCompatButton mAcBtnDelete;
    @BindView(R.id.cl_bottom_root)
    ConstraintLayout mClBottomRoot;

    private ConsumptionRecordAdapter recordAdapter;
    /**
     * One-based page of the next request; page 1 replaces the list in showConsumption, and any
     * other page appends to it.
     */
    private int pageIndex = 1;
    /**
     * True only when the last page received held 10 or more rows; used to restore load more when
     * leaving selection mode.
     */
    private boolean hasMore = false;
    /**
     * 已加载的消费记录，加载更多时据其条数计算页码
     */
    private List<ConsumeOrderListBean> records;
    /**
     * Rebuilt, not edited, by refreshSelection, setSelectMode and selectAll; deleteSelected and
     * showLoadingState read it.
     */
    private ArrayList<ConsumeOrderListBean> selectedRecords;
    /**
     * True while browsing, when row taps open the detail; false while selection checkboxes are
     * shown.
     */
    private boolean editMode = true;
    /**
     * Built once on first use and reused afterwards.
     */
    private AlertDialog deleteDialog;

    /**
     * 跳转消费记录页
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ConsumptionRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_record;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_consumption_record_title);

        mAcTvRight.setText("删除");
        mAcTvRight.setTextColor(getResources().getColor(R.color.color_666666));
        mAcTvRight.setVisibility(View.VISIBLE);

        rvConsumptionRecord.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(
                ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_5_divider_item_decoration));
        rvConsumptionRecord.addItemDecoration(itemDecoration);
        recordAdapter = new ConsumptionRecordAdapter();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, rvConsumptionRecord, false);
        AppCompatImageView emptyIv = emptyView.findViewById(R.id.ac_iv_empty);
        emptyIv.setImageResource(R.mipmap.ic_consumption_record_and_wealth_empty);
        AppCompatTextView emptyTv = emptyView.findViewById(R.id.ac_tv_empty_info);
        emptyTv.setVisibility(View.VISIBLE);
        emptyTv.setText(R.string.no_consumption_text);
        recordAdapter.setEmptyView(emptyView);
        rvConsumptionRecord.setAdapter(recordAdapter);
        // Load more starts off; showConsumption turns it on only after a page of at least 10 rows.
        srlConsumptionRecord.setEnableLoadMore(false);
        srlConsumptionRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载下一页
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page comes from the count of loaded records, not from pageIndex + 1, so
                // deletions change which page is fetched.
                handleLoadedPage(records);
            }

            // 从第一页重新加载
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showConsumption take the replace branch.
                pageIndex = 1;
                requestRecords(true);
            }
        });
        // A child view of the row toggles its selection; the row is redrawn and the selected set
        // and controls are recomputed.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ConsumeOrderListBean item = (ConsumeOrderListBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
            item.setSelect(!item.isSelect());
            recordAdapter.notifyItemChanged(position, item);
            refreshSelection();
        });
        // Row taps open the detail only while browsing and are ignored in selection mode.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (editMode) {
                ConsumeOrderListBean item = (ConsumeOrderListBean) adapter.getItem(position);
                if (item != null) {
                    ConsumptionDetailActivity.start(this, item);
                }
            }
        });
        // Delete stays off until at least one row is selected.
        mAcBtnDelete.setEnabled(false);
    }

    /**
     * 刷新选中项
     */
    private void refreshSelection() {
        // Counts selected rows over the adapter's data; the select-all box is checked only when
        // every row is selected, and with an empty list 0 == 0 also checks it.
        List<ConsumeOrderListBean> allRecords = recordAdapter.getData();
        selectedRecords = new ArrayList<>();
        for (ConsumeOrderListBean recordBean : allRecords) {
            if (recordBean.isSelect()) {
                selectedRecords.add(recordBean);
            }
        }
        int selectedSize = selectedRecords.size();
        boolean signAllSel = selectedSize == allRecords.size();
        mAcCbAllSel.setChecked(signAllSel);
        mAcBtnDelete.setEnabled(selectedSize > 0);
    }

    /**
     * 删除所选记录
     */
    private void deleteSelected() {
        // The order codes of the selected rows go to the presenter under "consumeOrderCodes", and
        // the rows are taken out locally in showLoadingState.
        HashMap<String, Object> paramsMap = new HashMap<>();
        ArrayList<String> codes = new ArrayList<>();
        for (ConsumeOrderListBean selectedRecord : selectedRecords) {
            codes.add(selectedRecord.getOrderCode());
        }
        paramsMap.put("consumeOrderCodes", codes);
        presenter.queryConsumption(paramsMap);
    }

    /**
     * 弹出删除确认框
     */
    private void showDeleteDialog() {
        // Cancel only dismisses the dialog; confirm dismisses it and then starts the delete.
        if (deleteDialog == null) {
            deleteDialog = DialogHelper.createTwoButtonDialog(activity, "确认删除所选记录？",
                    "",
                    getResources().getString(R.string.mine_dialog_cancel),
                    getResources().getString(R.string.mine_dialog_sure),
                    v -> deleteDialog.dismiss(),
                    v -> {
                        deleteDialog.dismiss();
                        deleteSelected();
                    });
        }
        // The check keeps a second tap from showing an already visible dialog again.
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    /**
     * 移除已选消费记录
     */
    @Override
    public void showLoadingState(boolean isLoading) {
        // Selected rows leave both the adapter data and records, so a later load more counts only
        // what remains; for example, 20 loaded minus 3 deleted gives 17, so page 17 / 10 + 1 = 2
        // is fetched.
        recordAdapter.getData().removeAll(selectedRecords);
        records.removeAll(selectedRecords);
        recordAdapter.notifyDataSetChanged();
        // A checked select-all box means every row was deleted, so paging restarts at 1 and the
        // selection controls are reset.
        if (mAcCbAllSel.isChecked()) {
            pageIndex = 1;
            mAcBtnDelete.setEnabled(false);
            mAcCbAllSel.setChecked(false);
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right, R.id.ac_cb_all_sel, R.id.ac_btn_delete})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                // Entering selection turns the refresh-layout calls off. Leaving restores them,
                // with setEnableLoadMore taking hasMore so the last known paging state returns.
                if (editMode) {
                    mClBottomRoot.setVisibility(View.VISIBLE);
                    mAcTvRight.setText("完成");
                    setSelectMode(true);
                    srlConsumptionRecord.setEnableLoadMore(false);
                    srlConsumptionRecord.setEnableRefresh(false);
                } else {
                    mClBottomRoot.setVisibility(View.GONE);
                    mAcTvRight.setText("删除");
                    setSelectMode(false);
                    srlConsumptionRecord.setEnableRefresh(true);
                    srlConsumptionRecord.setEnableLoadMore(hasMore);
                }
                // The flag flips after the branch, so the branch acts on the mode the user is
                // leaving.
                editMode = !editMode;
                break;
            case R.id.ac_btn_delete:
                showDeleteDialog();
                break;
            case R.id.ac_cb_all_sel:
                // By the time the click is handled, the checkbox already holds its new state,
                // which selectAll applies to every row.
                selectAll(mAcCbAllSel.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * 获取消费记录
     */
    private void requestRecords(boolean showStatus) {
        // The page size of 10 must match the < 10 checks in showConsumption and the division in
        // handleLoadedPage.
        presenter.queryConsumptionPage(showStatus, pageIndex, 10);
    }

    private void handleLoadedPage(List<?> list) {
        // Integer division gives the page after the last full one: 20 records give page 3, 25 also
        // give page 3, and 0 give page 1.
        pageIndex = list.size() / 10 + 1;
        requestRecords(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes false for showStatus, while refresh and load more pass true.
        requestRecords(false);
    }

    /**
     * 设置选择显示选择框
     */
    private void setSelectMode(boolean isSelectMode) {
        // Every row gets its checkbox shown or hidden and its selection cleared, so entering or
        // leaving selection mode always starts with nothing selected.
        List<ConsumeOrderListBean> allRecords = recordAdapter.getData();
        for (ConsumeOrderListBean record : allRecords) {
            record.setShowSelBtn(isSelectMode);
            record.setSelect(false);
        }
        recordAdapter.notifyDataSetChanged();
        mAcBtnDelete.setEnabled(false);
        selectedRecords = new ArrayList<>();
        mAcCbAllSel.setChecked(false);
    }

    /**
     * 全选/全不选
     */
    private void selectAll(boolean shouldSelect) {
        List<ConsumeOrderListBean> allRecords = recordAdapter.getData();
        for (ConsumeOrderListBean record : allRecords) {
            record.setSelect(shouldSelect);
        }
        recordAdapter.notifyDataSetChanged();
        if (shouldSelect) {
            // With no rows there is nothing to select, so the box is unchecked again and delete
            // stays off.
            if (allRecords.isEmpty()) {
                selectedRecords = new ArrayList<>();
                mAcBtnDelete.setEnabled(false);
                mAcCbAllSel.setChecked(false);
            } else {
                selectedRecords = new ArrayList<>();
                selectedRecords.addAll(allRecords);
                mAcBtnDelete.setEnabled(true);
            }
        } else {
            mAcBtnDelete.setEnabled(false);
            mAcCbAllSel.setChecked(false);
        }
    }

    @Override
    public ConsumptionPresenter createPresenter() {
        return new ConsumptionListPresenter(this);
    }

    @Override
    public void showConsumption(ConsumptionBean consumptionList) {
        if (consumptionList == null) {
            return;
        }
        List<ConsumeOrderListBean> rows = consumptionList.getRows();
        // On page 1, a null list or fewer than 10 rows means no further page; for example, 7 rows
        // turn load more off and 10 rows turn it on.
        if (pageIndex == 1) {
            if (rows == null || rows.size() < 10) {
                hasMore = false;
                srlConsumptionRecord.setEnableLoadMore(false);
            } else {
                hasMore = true;
                srlConsumptionRecord.setEnableLoadMore(true);
            }
            finishRefresh();
            records = rows;
            recordAdapter.setList(rows);
        } else {
            // On later pages, an empty reply ends paging, a partial page is appended and ends
            // paging, and a full page is appended with load more kept on.
            if (rows == null || rows.isEmpty()) {
                hasMore = false;
                finishLoadMoreWithNoMoreData();
            } else {
                // records is extended before the adapter, so the next handleLoadedPage counts the
                // new rows too.
                records.addAll(rows);
                if (rows.size() < 10) {
                    hasMore = false;
                    recordAdapter.addData(rows);
                    finishLoadMoreWithNoMoreData();
                } else {
                    hasMore = true;
                    recordAdapter.addData(rows);
                    finishLoadMore();
                    srlConsumptionRecord.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlConsumptionRecord;
    }
}
