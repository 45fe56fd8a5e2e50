/*
 * Lists one online shop's goods within a chosen goods class, ten per page, with pull-to-refresh,
 * load-more and a class-picker dialog. The launching intent supplies the shop id, the class list
 * and the index of the class chosen first. initData turns that index into goodsClassCode and
 * goodsClassLevel and loads page 1. loadData sends pageNum, the class and the shop id to the
 * presenter, which answers through showGoods, where pageNum decides whether the rows replace the
 * list or extend it. Picking a class or refreshing resets pageNum to 1, while load-more increments
 * it.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.StoreCommoditAdapter;
import com.quanedex.hqbossapp.enjoyshopping.dialog.StoreHomedialog;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shop.presenter.GoodsPresenter;
import shop.presenter.GoodsView;
import app.shop.presenter.GoodsListPresenter;

public class StoreCommodityActivity extends MvpActivity<GoodsPresenter> implements GoodsView {

    public String onlineShopId;
    public StoreCommoditAdapter adapter;

    /**
     * Classes offered in the dialog. It is null when the extra is missing, and then initData
     * requests nothing.
     */
    public ArrayList<OnlineStoreGoodsClassBean> goodsClassList;
    /**
     * Index into goodsClassList of the class shown first. It defaults to 0 when the extra is
     * absent and must lie within the list, since initData calls get with it.
     */
    public int clickPosition;
    /**
     * Created on first use and then reused, so it keeps the class list it was built with.
     */
    public StoreHomedialog dialog;

    @BindView(R.id.iv_bar_search_back_left)
    public ImageView mIvBarSearchBackLeft;
    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mEtBarSearchText;
    @BindView(R.id.tv_bar_class_text)
    public TextView mTvBarClassText;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    /**
     * Starts at 0 and becomes a valid page only once resetAndLoad sets it to 1.
     */
    public int pageNum;
    public String goodsClassCode;
    public String goodsClassLevel;

    /**
     * Choosing a class dismisses the dialog, stores that class's code and level, and reloads from
     * page 1. Cancelling only dismisses the dialog.
     */
    public final void showClassDialog() {
        if (dialog == null) {
            dialog = new StoreHomedialog(this, this, goodsClassList);
            dialog.setListener(new StoreHomedialog.DialogListener() {
                @Override
                public void onItemSelected(int index, List<OnlineStoreGoodsClassBean> data, OnlineStoreGoodsClassBean selected) {
                    dialog.dismiss();
                    goodsClassCode = selected.getGoodsClassCode();
                    goodsClassLevel = selected.getGoodsClassLevel();
                    resetAndLoad();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            // The window animation is set once, at creation, before the first show.
            dialog.getWindow().setWindowAnimations(R.style.mystyle);
        }

        dialog.show();
    }

    /**
     * 读取意图
     */
    public final void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            onlineShopId = intent.getStringExtra("key_online_shop_id");
            clickPosition = intent.getIntExtra("key_click_position", 0);
            // The cast is unchecked; start writes this extra as an ArrayList of
            // OnlineStoreGoodsClassBean.
            goodsClassList = (ArrayList<OnlineStoreGoodsClassBean>) intent.getSerializableExtra("key_online_store_goods_class_list");
        }
    }

    /**
     * Called by refresh, class selection and initData, so every new query starts from the first
     * page.
     */
    public final void resetAndLoad() {
        pageNum = 1;
        loadData();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        readIntent();

        mEtBarSearchText.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Blank or whitespace-only text shows a toast; otherwise the keyboard is hidden.
                // Returning true marks the search action as handled in both cases.
                if (TextUtils.isEmpty(mEtBarSearchText.getText().toString().trim())) {
                    showLongToast("请先输入搜索词");
                } else {
                    hideKeyboard(mEtBarSearchText);
                }
                return true;
            }
            return false;
        });

        // Returning false lets the touch go on to the edit text's own handling once it is
        // focusable in touch mode.
        mEtBarSearchText.setOnTouchListener((v, event) -> {

            mEtBarSearchText.setFocusableInTouchMode(true);

            mEtBarSearchText.setFocusable(true);

            return false;
        });

        // The adapter starts with an empty list, so the empty view is in place before the first
        // response.
        List<GoodsBean> list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecycler.setLayoutManager(layoutManager);
        adapter = new StoreCommoditAdapter();
        mRecycler.setAdapter(adapter);
        adapter.setList(list);
        // Inflated with a null parent, so the layout params of the view's root are not applied.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GoodsDetailActivity.start(activity, "");
        });


        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndLoad();
            }
        });
    }

    @Override
    public void showGoods(List<GoodsBean> serviceCategoryBean) {
        // When pageNum is 1 the response counts as a first page. setEnableLoadMore is called with
        // true only when at least 10 items (a full page) arrived.
        if (pageNum == 1) {
            finishRefresh();
            adapter.setList(serviceCategoryBean);
            if (serviceCategoryBean != null && serviceCategoryBean.size() >= 10) {
                mSmartRefresh.setEnableLoadMore(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
            }
        } else {
            // A null or empty later page adds nothing and ends the load-more with no more data.
            if (serviceCategoryBean != null && !serviceCategoryBean.isEmpty()) {
                // On a later page, fewer than 10 rows means the end. For example, 4 rows are
                // appended and load-more is closed, while exactly 10 rows keep it open.
                if (serviceCategoryBean.size() < 10) {
                    adapter.addData(serviceCategoryBean);
                    finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(serviceCategoryBean);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Builds the query map for one page; pageSize 10 matches the threshold showGoods uses.
     * goodsClassCode, goodsClassLevel (sent under "lever") and onlineShopId are null if initData
     * found no class or the extras were missing.
     */
    public final void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsClassCode", goodsClassCode);
        map.put("lever", goodsClassLevel);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("onlineShopId", onlineShopId);
        presenter.loadGoods(map);
    }

    public final void loadMoreData() {
        // pageNum is advanced before the request is sent, for example from 1 to 2 on the first
        // load-more.
        pageNum++;
        loadData();
    }

    /**
     * Uses the view's window token, so the view must be attached. A null InputMethodManager leaves
     * the keyboard as it is.
     */
    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.iv_bar_search_back_left, R.id.tv_bar_class_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_search_back_left:
                finish();
                break;
            case R.id.tv_bar_class_text:
                // Shows the class dialog, which is built on the first tap.
                showClassDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_commodity;
    }


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefresh;
    }

    @Override
    public void initData() {
        super.initData();

        // Loads only when a class list was passed in; otherwise the list stays empty until a
        // refresh.
        if (goodsClassList != null && !goodsClassList.isEmpty()) {
            OnlineStoreGoodsClassBean onlineStoreGoodsClassBean = goodsClassList.get(clickPosition);
            goodsClassCode = onlineStoreGoodsClassBean.getGoodsClassCode();
            goodsClassLevel = onlineStoreGoodsClassBean.getGoodsClassLevel();

            resetAndLoad();
        }
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    /**
     * Launch helper whose extra keys must match readIntent. clickPosition should be a valid index
     * into goodsClassList.
     */
    public static void start(Context context, String onlineShopId, int clickPosition, ArrayList<OnlineStoreGoodsClassBean> goodsClassList) {
        Intent starter = new Intent(context, StoreCommodityActivity.class);
        starter.putExtra("key_online_shop_id", onlineShopId);
        starter.putExtra("key_click_position", clickPosition);
        starter.putExtra("key_online_store_goods_class_list", goodsClassList);
        context.startActivity(starter);
    }
}
