/*
 * Shows the member's saved goods in a pull-to-refresh list and lets the user switch into a manage
 * mode to tick rows and remove them. The presenter fills the list through showCollectionList and
 * reports a removal through showCollectionState, which fetches page 1 again. Each bean's select
 * and visible flags drive its row, and the checkedFlag guard keeps the allSelect box in step with
 * the row ticks. Deleting needs getSelectedIds to run before deleteFavorites, because
 * deleteFavorites sends the selectedIds field that getSelectedIds rebuilds.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShopCollectionAdapter;
import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import shop.presenter.CollectionPresenter;
import shop.presenter.CollectionView;
import app.shop.presenter.CollectPresenter;
import app.ui.widget.DialogHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShopCollectionActivity extends MvpActivity<CollectionPresenter> implements CollectionView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.allSelect)
    public CheckBox allSelect;
    @BindView(R.id.btnDelete)
    public TextView btnDelete;

    /**
     * Backing list for the adapter; showCollectionList replaces it with the presenter's list, so
     * every loop over it after a load works on the server data.
     */
    public List<ShopCollectionBean> items;

    public ShopCollectionAdapter adapter;
    /**
     * 是否处于管理模式
     */
    public boolean isManage;

    @BindView(R.id.rLCollectionTool)
    public RelativeLayout rLCollectionTool;

    /**
     * 要删除关注的id集合
     */
    public ArrayList<Integer> selectedIds;
    /**
     * Set to 1 on every load; nothing in this screen advances it.
     */
    public int pageNum;
    /**
     * Built on the first delete and reused for every later confirmation.
     */
    public Dialog cancelDialog;

    /**
     * 重要标识量，标识复选框事件是否触发回调
     */
    public boolean checkedFlag = true;

    /**
     * Takes no extras; the list is fetched in onResume, not read from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShopCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CollectionPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_collection;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before the setup below, since every view field used there is filled by
        // the binding.
        ButterKnife.bind(this);

        //设置标题
        acTvBack.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black),
                null, null, null);
        acTvTitle.setText(R.string.shop_collection);
        acTvRight.setText(R.string.manage);
        acTvRight.setVisibility(View.VISIBLE);

        initRecycler();

        // Load-more stays off, so only the page that loadData requests is ever shown; a pull
        // reloads it with the loading indicator.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadData(true));
    }

    /**
     * 初始化recycler
     */
    public final void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        adapter = new ShopCollectionAdapter(R.layout.item_shop_collection, items);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, recycler, false);
        AppCompatImageView emptyImage = (AppCompatImageView) emptyView.findViewById(R.id.ac_iv_empty);
        emptyImage.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(emptyView);
        recycler.setAdapter(adapter);

        // In manage mode a row tap does nothing and selection is left to the tick control;
        // otherwise a debounced tap opens the goods detail for the row's goods id.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (!isManage) {
                if (!BaseActivity.isFastClick()) {
                    //跳转普通商品详情
                    GoodsDetailActivity.start(this, items.get(position).getGoodsId());
                }
            }
        });

        // Only user-driven changes reach selectAll. When refreshCheckedState flips the box to
        // match the rows, checkedFlag is false, so this callback consumes that change by restoring
        // the flag instead of overwriting every row's selection.
        allSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkedFlag) {
                selectAll(isChecked);
            } else {
                checkedFlag = true;
            }
        });

        // Toggles only the tapped row's flag, then syncs the box without cascading into selectAll.
        // Example: three rows all ticked and the box checked; unticking row 1 makes isAllSelected
        // false, so the box unchecks while rows 0 and 2 keep their ticks.
        adapter.setOnItemChildClickListener((quickAdapter, view, pos) -> {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (i == pos) {
                    items.get(i).setSelect(!items.get(i).isSelect());
                }
            }
            //手动刷新钩选框状态，防止触发回调
            refreshCheckedState();
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 手动刷新选中框状态
     */
    public final void refreshCheckedState() {
        // The branches differ because a CompoundButton fires its listener only when the checked
        // state really changes: a mismatch flips the box under a lowered flag, while a match sets
        // the same value and fires nothing.
        if (allSelect.isChecked() != isAllSelected()) {
            checkedFlag = false;
            //第一次回调被阻拦，第二次才能正常触发回调
            allSelect.setChecked(!allSelect.isChecked());
        } else {
            allSelect.setChecked(isAllSelected());
        }
    }

    /**
     * 是否全选
     */
    public final boolean isAllSelected() {
        // Starts true, so an empty list counts as fully selected; the loop stops at the first
        // unticked row.
        boolean selected = true;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (!items.get(i).isSelect()) {
                selected = false;
                break;
            }
        }
        return selected;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen without the loading indicator, then leaves manage
        // mode so earlier ticks are not carried over.
        loadData(false);
        resetManageMode();
    }

    /**
     * 重置管理模式
     */
    public final void resetManageMode() {
        // Acts only while the tool bar is showing, so a call outside manage mode changes nothing.
        if (rLCollectionTool.getVisibility() == View.VISIBLE) {
            isManage = false;
            rLCollectionTool.setVisibility(View.GONE);
            acTvRight.setText(R.string.manage);
            setVisible(false);
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public void showCollectionList(List<ShopCollectionBean> list) {
        items = list;
        finishRefresh();
        adapter.setList(items);
    }

    @Override
    public void showCollectionState(Boolean mode) {
        //处理取消收藏后的反馈逻辑
        allSelect.setChecked(false);
        // Fetches page 1 again so the list reflects the removal.
        loadData(false);
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right, R.id.btnDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                //点击管理按钮切换管理模式
                isManage = !isManage;
                //重置商品选中状态
                selectAll(false);
                // If the box was checked, unchecking it fires the listener and calls
                // selectAll(false) again; either way every row and the box start unticked after a
                // mode switch.
                allSelect.setChecked(false);
                if (isManage) {
                    rLCollectionTool.setVisibility(View.VISIBLE);
                    acTvRight.setText(R.string.finish);
                    setVisible(true);
                } else {
                    rLCollectionTool.setVisibility(View.GONE);
                    acTvRight.setText(R.string.manage);
                    setVisible(false);
                }
                break;
            case R.id.btnDelete:
                // This call also rebuilds the selectedIds field that deleteFavorites later sends,
                // so the dialog acts on exactly the rows ticked at this moment.
                if (getSelectedIds().isEmpty()) {
                    showShortToast("请选择需要操作的收藏");
                } else {
                    showCancelDialog();
                }
                break;
            default:
                break;
        }
    }


    public final void loadData(boolean showLoading) {
        // Always restarts at page 1 with a page size of 20; the result arrives through
        // showCollectionList.
        pageNum = 1;
        ArrayMap<String, Object> params = new ArrayMap<>(1);
        params.put("memberId", HqConfig.getMemberId());
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        presenter.loadCollections(params, showLoading);
    }

    /**
     * 商品全选或全不选
     */
    public final void selectAll(boolean isAll) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            items.get(i).setSelect(isAll);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 管理按钮状态
     */
    @Override
    public void setVisible(boolean mode) {
        // Pushes the manage-mode flag into every bean, then rebinds once so each row reflects it.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            items.get(i).setVisible(mode);
        }
        adapter.notifyDataSetChanged();
    }

    public final void showCancelDialog() {
        // The cancel button only dismisses; the confirm button sends the removal, then dismisses.
        if (cancelDialog == null) {
            cancelDialog = DialogHelper.createTwoButtonDialog(activity,
                    activity.getResources().getString(R.string.mine_is_cancel_collect),
                    "",
                    activity.getResources().getString(R.string.mine_dialog_cancel),
                    activity.getResources().getString(R.string.mine_dialog_sure),
                    view -> cancelDialog.dismiss(),
                    view -> {
                        deleteFavorites();
                        cancelDialog.dismiss();
                    });
        }
        cancelDialog.show();
    }

    public final void deleteFavorites() {
        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("memberId", HqConfig.getMemberId());
        // Sends the ids from the last getSelectedIds call, not a fresh scan of the rows.
        params.put("favoriteIds", selectedIds);
        presenter.removeCollections(params);
    }

    /**
     * 获取选中的ids
     */
    public final ArrayList<Integer> getSelectedIds() {
        // Rebuilt from scratch on each call, so unticked rows drop out; an empty result blocks the
        // dialog in onViewClicked.
        selectedIds = new ArrayList<>();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ShopCollectionBean item = items.get(i);
            if (item.isSelect()) {
                selectedIds.add(item.getFavoriteId());
            }
        }
        return selectedIds;
    }

}
