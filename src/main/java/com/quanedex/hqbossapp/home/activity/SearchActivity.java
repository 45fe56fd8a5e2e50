/*
 * Shows the search entry screen: a text field, tags for past search keywords and tags for popular
 * keywords, where each tag opens a result screen. start() passes the keyword and an isMain flag
 * through the Intent and also stores the flag in HqConfig. initView binds the views, reads those
 * extras, builds the history adapter and then asks the presenter for data, which comes back
 * through showHistory, clearHistory and showHotSearch. Typed searches, history tags and hot tags
 * all end in openResult, which picks the result screen by isMain. A RefreshSearchHistory event
 * makes the presenter reload history.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.RefreshSearchHistory;
import com.quanedex.hqbossapp.home.model.SearchHotBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.home.contract.SearchHistoryPresenter;
import app.home.contract.SearchHistoryView;
import app.ui.helpers.KeyboardUtil;
import app.ui.widget.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：搜索页-搜索中
 */
public class SearchActivity extends MvpActivity<SearchHistoryPresenter> implements SearchHistoryView {

    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mSearchTxt;
    @BindView(R.id.tv_bar_search_text)
    public TextView mSearchBtn;
    @BindView(R.id.history)
    public TagFlowLayout mHistory;
    @BindView(R.id.guess)
    public TagFlowLayout mGuess;
    @BindView(R.id.iv_bar_search_back_left)
    public ImageView mLeftIcon;
    @BindView(R.id.clear_history)
    public ImageView mClearHistory;
    @BindView(R.id.rlHistory)
    public RelativeLayout rlHistory;

    /**
     * Keyword from the launching Intent; it becomes the hint, and search() uses it when the field
     * is left empty and the hint still equals it.
     */
    public String keyword;
    /**
     * Chooses the result screen in openResult; it is true when the Intent carries no key_is_main
     * extra.
     */
    public boolean isMain;
    /**
     * Backing list of historyAdapter; it is changed in place rather than replaced, so the adapter
     * keeps working on the same instance.
     */
    public List<String> historyList = new ArrayList<>();
    public List<SearchHotBean> hotList = new ArrayList<>();
    /**
     * Created on the first clear-history click and reused on later clicks.
     */
    public Dialog clearDialog;
    public TagAdapter historyAdapter;
    public TagAdapter guessAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchHistoryPresenter createPresenter() {
        return new app.home.presenter.SearchHistoryPresenter(this);
    }

    @Override
    public void showHistory(List<String> list) {
        // Both branches leave historyList holding exactly the contents of list; for example, [a,
        // b] followed by a call with [c] gives [c].
        rlHistory.setVisibility(View.VISIBLE);
        if (historyList.size() != 0) {
            historyList.clear();
            historyList.addAll(list);
        } else {
            historyList.addAll(list);
        }
        historyAdapter.notifyDataChanged();
    }

    @Override
    public void clearHistory() {
        // Empties the shared list, redraws the tags and hides the whole history block until
        // showHistory makes it visible again.
        historyList.clear();
        historyAdapter.notifyDataChanged();
        rlHistory.setVisibility(View.GONE);
    }

    @Override
    public void showHotSearch(List<SearchHotBean> hotList) {
        bindHotList(hotList);
    }

    /**
     * 打开搜索页
     *
     * @param keyword 查询关键词
     * @param isMain  是否是首页搜索
     */
    public static void start(Context context, String keyword, boolean isMain) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("key_is_main", isMain);
        // The flag is stored globally as well as in the Intent, before the screen starts.
        HqConfig.setSearchFromHome(isMain);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        getIntentData();
        mSearchTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索键的处理
                search();
                return true;
            }
            return false;
        });
        // initHistoryView runs before the presenter calls, so historyAdapter already exists when
        // showHistory or clearHistory call notifyDataChanged on it.
        initHistoryView();
        presenter.clearAll();
        presenter.onCreate();
        // Registered here and unregistered in onDestroy, so updateHistory only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        isMain = intent.getBooleanExtra("key_is_main", true);
        // With no keyword the field keeps the hint from its layout; otherwise the keyword becomes
        // the hint, not the text.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        mSearchTxt.setHint(keyword);
    }

    /**
     * 搜索历史等本地数据
     */
    public final void initHistoryView() {
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.item_seach_name, mHistory, false);
                ((TextView) view.findViewById(R.id.txt)).setText(s);
                return view;
            }
        };
        mHistory.setAdapter(historyAdapter);
        // A tapped history keyword is passed to presenter.saveHistory with the current list before
        // results open.
        mHistory.setOnTagClickListener((view, position, parent) -> {
            String keyword = historyList.get(position);
            presenter.saveHistory(historyList,keyword);
            searchKeyword(keyword);
            return true;
        });
    }

    /**
     * 搜索
     */
    public final void search() {

        // Stops when nothing is typed and the hint is still the literal placeholder, which means
        // no Intent keyword replaced it.
        if (TextUtils.isEmpty(mSearchTxt.getText().toString().trim()) && mSearchTxt.getHint()
                .toString().trim().equals("搜索")) {
            return;
        }

        // Typed text takes priority and is saved to history. Otherwise the hint is used only when
        // it equals the Intent keyword, and that path saves nothing. In any other case keyword
        // stays empty.
        String keyword = "";
        if (!TextUtils.isEmpty(mSearchTxt.getText().toString().trim())) {
            keyword = mSearchTxt.getText().toString().trim();
            presenter.saveHistory(historyList,keyword);
        } else if (mSearchTxt.getHint().toString().trim().equals(this.keyword)) {
            keyword = mSearchTxt.getHint().toString().trim();
        }
        KeyboardUtil.hideSoftInput(activity, mSearchTxt.getWindowToken());
        openResult(keyword);
    }

    /**
     * 绑定热门搜索数据
     *
     * @param hotList 热门搜索列表
     */
    public final void bindHotList(List<SearchHotBean> hotList) {
        // The adapter is rebuilt whenever a different list is passed in.
        if (guessAdapter == null || this.hotList != hotList) {
            this.hotList = hotList;
            guessAdapter = new TagAdapter<SearchHotBean>(hotList) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHotBean hotInfo) {
                    View view = getLayoutInflater().inflate(R.layout.item_seach_name, mGuess, false);
                    ((TextView) view.findViewById(R.id.txt)).setText(hotInfo.getDicValue());
                    return view;
                }
            };
        }
        // The adapter and click listener are set on every call; the listener reads this.hotList at
        // click time, so it follows the list bound last.
        mGuess.setAdapter(guessAdapter);
        mGuess.setOnTagClickListener((view, position, parent) -> {
            searchKeyword(this.hotList.get(position).getDicValue());
            return true;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_bar_search_back_left, R.id.clear_history, R.id.tv_bar_search_text})
    public void onViewClicked(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_bar_search_back_left:
                finish();
                break;
            case R.id.clear_history:
                if (clearDialog == null) {
                    clearDialog = DialogHelper.createTwoButtonDialog(activity, "确认删除全部历史记录？", "", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearDialog.dismiss();
                        }
                    }, v1 -> {
                        // Confirm asks the presenter to refresh history before dismissing; cancel
                        // only dismisses.
                        presenter.refreshHistory();
                        clearDialog.dismiss();
                    });
                }
                clearDialog.show();
                break;
            case R.id.tv_bar_search_text:
                search();
                break;
        }
    }

    /**
     * 关键词搜索
     *
     * @param keyword 关键词
     */
    public final void searchKeyword(String keyword) {
        // Both tag listeners go through here, so a double tap on a tag opens only one result
        // screen.
        if (isFastClick()) {
            return;
        }
        openResult(keyword);
    }

    /**
     * 收到关键词保存事件
     *
     * @param refreshSearchHistory event
     */
    @Subscribe
    public void updateHistory(RefreshSearchHistory refreshSearchHistory) {
        // SearchLanbeNixActivity posts this event when it closes, so history is reloaded on
        // return.
        presenter.loadHistory();
    }

    /**
     * 查询跳转
     *
     * @param keyword 关键词
     */
    public final void openResult(String keyword) {
        // For example, a launch with isMain true sends the keyword to NewSearchActivity; with
        // false it goes to SearchResultActivity together with the current number of history
        // entries.
        if (isMain) {
            NewSearchActivity.start(activity, keyword);
        } else {
            SearchResultActivity.launch(activity, keyword, historyList.size());
        }
    }
}
