/*
 * Shows a store-goods search screen whose search box is pre-filled with the keyword passed through
 * start(). The keyboard search action and the search button both go through search(). search()
 * stores the trimmed text in keyword and asks the presenter to search goods. The list is filled
 * once from SearchBean.getLists() through SearchStoreGoodsAdapter. Pull-to-refresh and load-more
 * are closed at once without loading anything. ButterKnife.bind at the start of initView must come
 * before any use of the bound fields.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.SearchStoreGoodsAdapter;
import com.quanedex.hqbossapp.home.model.SearchBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shop.presenter.CategoryPresenter;
import shop.presenter.CategoryView;
import app.shop.presenter.CartBasePresenter;
import app.ui.helpers.KeyboardUtil;

public class SearchStoreGoodsResultActivity extends MvpActivity<CategoryPresenter> implements CategoryView {
    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mSearchTxt;

    @BindView(R.id.tv_bar_search_text)
    public TextView mSearchBtn;

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_bar_search_back_left)
    public ImageView mLeftIcon;


    /**
     * Read from the "keyword" extra in initView, so it is null when the extra is absent; each
     * non-empty search replaces it.
     */
    public String keyword;

    /**
     * Stores the keyword under the "keyword" extra, the same key initView reads back.
     */
    public static void start(Context context,String keyword) {
        Intent intent = new Intent(context, SearchStoreGoodsResultActivity.class);
        intent.putExtra("keyword",keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_store_goods_result;
    }

    @Override
    public CategoryPresenter createPresenter() {
        // A CartBasePresenter serves as the CategoryPresenter this MvpActivity is typed with.
        return new CartBasePresenter(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mSearchBtn.setText(R.string.shop_search_this_store_text);
        keyword = getIntent().getStringExtra("keyword");
        mSearchTxt.setText(keyword);
        // The empty check keeps setSelection from running on a null keyword; for "tea" the cursor
        // goes to 3, after the last character.
        if (!TextUtils.isEmpty(keyword)) {
            mSearchTxt.setSelection(keyword.length());
        }
        // Only IME_ACTION_SEARCH is consumed with true; other editor actions return false, so
        // their default handling still runs.
        mSearchTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                //隐藏键盘
                KeyboardUtil.hideSoftInput(activity, mSearchTxt.getWindowToken());

                return true;
            }
            return false;
        });
        //重新获取焦点
        mSearchTxt.setOnTouchListener((v, event) -> {
            // Focus is re-enabled on every touch, and returning false lets the touch continue to
            // the normal cursor and keyboard handling.
            mSearchTxt.setFocusableInTouchMode(true);
            mSearchTxt.setFocusable(true);
            return false;
        });

        // Both gestures are finished straight away, so the indicators stop without any data being
        // fetched.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecycler.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration));
        mRecycler.addItemDecoration(dividerItemDecoration);
        // The adapter gets SearchBean.getLists() when it is created.
        SearchStoreGoodsAdapter matchOrderAdapter = new SearchStoreGoodsAdapter(R.layout.item_search_shop, SearchBean.getLists());
        mRecycler.setAdapter(matchOrderAdapter);
        // Inflated with no parent; the adapter shows it whenever its list has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        matchOrderAdapter.setEmptyView(emptyView);
        // Every item click opens GoodsDetailActivity with an empty string, whatever position was
        // tapped.
        matchOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
                    GoodsDetailActivity.start(activity,"");
                }
        );

    }

    public final void search() {
        // Text is trimmed first; "  " becomes "" and returns early, leaving keyword and the
        // presenter untouched, while " milk " stores "milk".
        String searchTxt = mSearchTxt.getText().toString().trim();
        if (TextUtils.isEmpty(searchTxt)) {
            return;
        }

        keyword = searchTxt;
        presenter.searchGoods();
    }

    @OnClick({R.id.iv_bar_search_back_left, R.id.tv_bar_search_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_search_back_left:
                finish();
                break;

            case R.id.tv_bar_search_text:
                search();
                break;

            default:
                break;
        }
    }
}
