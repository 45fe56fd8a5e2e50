/*
 * Runs a search screen with a query box above three result tabs held in a ViewPager. The query and
 * history size arrive as intent extras from launch, are read in initView, shown in the box and
 * posted as a sticky HomeAndShopSearchEvent. A later search comes from the keyboard's search key
 * or the search text view. It trims the box, posts a new sticky event and asks the presenter to
 * load results. Both back paths post RefreshSearchHistory before finishing, and onDestroy drops
 * the sticky event.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.HomeAndShopSearchEvent;
import com.quanedex.hqbossapp.event.RefreshSearchHistory;
import com.quanedex.hqbossapp.home.adapter.SearchResultFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.base.HqConfig;
import app.home.contract.SearchResultPresenter;
import app.home.contract.SearchResultView;
import app.home.presenter.SearchKeywordPresenter;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends MvpActivity<SearchResultPresenter> implements SearchResultView {

    @BindView(R.id.iv_bar_search_back_left)
    public ImageView mIvBarSearchBackLeft;
    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mEtBarSearchText;
    @BindView(R.id.tv_bar_search_text)
    public TextView mTvBarSearchText;
    @BindView(R.id.tl_search_result)
    public TabLayout mTlSearchResult;
    @BindView(R.id.vp_search_result)
    public ViewPager mVpSearchResult;

    public String searchWord;//搜索内容
    public int historySize;//历史记录大小

    /**
     * The extras use the keys "search_word" and "history_size", which readIntentExtras reads back,
     * so renaming a key on one side alone loses the value.
     */
    public static void launch(Context context, String searchWord, int historySize) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("search_word", searchWord);
        intent.putExtra("history_size", historySize);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    /**
     * 发送刷新历史搜索列表的事件
     */
    public final void postRefreshAndFinish() {
        // Both the system back press and the back icon go through here, so either way of leaving
        // asks listeners to refresh the history list first.
        EventBus.getDefault().post(new RefreshSearchHistory());
        finish();
    }

    /**
     * 读取intent中的内容
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();

        // Without an intent, or without the extras, searchWord stays null and historySize falls
        // back to 0.
        if (intent != null) {
            this.searchWord = intent.getStringExtra("search_word");
            this.historySize = intent.getIntExtra("history_size", 0);
        }
    }

    /**
     * 开始进行搜索
     */
    public final void doSearch() {
        // Reads the box, not the searchWord field, so text typed after launch wins; an input of
        // only spaces trims to empty and only shows the toast, leaving searchWord and the
        // presenter untouched.
        String searchWord = mEtBarSearchText.getText().toString().trim();

        if (TextUtils.isEmpty(searchWord)) {
            showShortToast("请输入搜索内容");

        } else {
            this.searchWord = searchWord;
            // EventBus keeps only the newest sticky event per class, so this replaces the one
            // posted in initView before the presenter is asked to load.
            EventBus.getDefault().postSticky(new HomeAndShopSearchEvent(this.searchWord, this.historySize));
            presenter.loadStoresPage(this.searchWord, this.historySize);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to come before any view field is touched, and the extras are read next so
        // the box can be filled from them.
        ButterKnife.bind(this);
        readIntentExtras();

        if (!TextUtils.isEmpty(this.searchWord)) {
            mEtBarSearchText.setText(this.searchWord);
            // Puts the cursor after the last character, so "tea" selects position 3.
            mEtBarSearchText.setSelection(this.searchWord.length());
        }

        //软键盘上的搜索键
        mEtBarSearchText.setOnEditorActionListener((view, actionId, event) -> {
            // Returning true consumes the search action; any other IME action returns false and
            // keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }

            return false;
        });

        ArrayList<String> searchTags = new ArrayList<>();

        // A search from the home page uses different labels for the first two tabs; the tab count
        // is three either way.
        if (HqConfig.isSearchFromHome()) {
            searchTags.add("服务");
            searchTags.add("商家");
            searchTags.add("享说");

        } else {
            searchTags.add("商品");
            searchTags.add("店铺");
            searchTags.add("享说");
        }

        SearchResultFragmentPagerAdapter adapter = new SearchResultFragmentPagerAdapter(getSupportFragmentManager(), searchTags);
        mVpSearchResult.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive from any position.
        mVpSearchResult.setOffscreenPageLimit(2);
        mTlSearchResult.setupWithViewPager(mVpSearchResult);
        View viewItem;
        TextView tvTabText;
        int size = searchTags.size();

        for (int index = 0; index < size; index++) {
            viewItem = LayoutInflater.from(this)
                    .inflate(R.layout.tab_layout_search_result_item, mTlSearchResult, false);

            tvTabText = viewItem.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(searchTags.get(index));
            // setupWithViewPager built the tabs from the adapter, so a tab can be missing if the
            // adapter reports fewer pages; the null check skips that index.
            TabLayout.Tab tab = mTlSearchResult.getTabAt(index);

            if (tab != null) {
                tab.setCustomView(viewItem);

                // The selection listener is only registered after this loop and so never fires for
                // the initial tab; the first tab's selected look is set by hand here.
                if (index == 0) {
                    //默认第一个
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    viewItem.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    tvTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                }
            }
        }

        // Selected and unselected styles mirror each other: bold, color_FF1B1B and a visible
        // divider versus the default typeface, color_333333 and an INVISIBLE divider that still
        // keeps its space.
        mTlSearchResult.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();

                    if (customView != null) {
                        TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                        tvTabText.setTextColor(activity.getResources().getColor(R.color.color_FF1B1B));
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();

                    if (customView != null) {
                        TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        tvTabText.setTypeface(Typeface.DEFAULT);
                        tvTabText.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Posted sticky so a subscriber that registers later still gets the launch query; unlike
        // doSearch there is no emptiness check and no presenter call, so a null word is posted as
        // is.
        EventBus.getDefault().postSticky(new HomeAndShopSearchEvent(searchWord, historySize));
    }

    @Override
    public void onBackPressed() {
        postRefreshAndFinish();
    }

    @Override
    public void showSearchResult(SearcInfoBean data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the sticky event stops a later screen from receiving this screen's stale query.
        EventBus.getDefault().removeStickyEvent(HomeAndShopSearchEvent.class);
    }

    @OnClick({
            R.id.iv_bar_search_back_left,
            R.id.tv_bar_search_text
    })
    public void onViewClicked(View view) {
        // A click that isBaseActivity.isFastClick flags is dropped before either action runs.
        if (BaseActivity.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_bar_search_back_left: {
                postRefreshAndFinish();
                break;
            }

            case R.id.tv_bar_search_text: {
                //【搜索】
                doSearch();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public SearchResultPresenter createPresenter() {
        return new SearchKeywordPresenter(this);
    }
}
