/*
 * Search entry screen for one store's goods, with a search box, a search button and a tag row of
 * fixed hot words. Submitting from the keyboard or the button runs doSearch, which rejects blank
 * input and otherwise hides the keyboard and opens SearchStoreGoodsResultActivity with the trimmed
 * text. Tapping a hot word opens the same result screen with that word. A keyword passed at launch
 * only fills the box's hint.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import shop.presenter.MemberPresenter;
import shop.presenter.MemberView;
import app.shop.presenter.ShopPresenter;
import app.ui.helpers.KeyboardUtil;

public class StoreGoodsSearchActivity extends MvpActivity<MemberPresenter> implements MemberView {

    @BindView(R.id.iv_bar_search_back_left)
    public ImageView mLeftIcon;
    @BindView(R.id.et_bar_search_text)
    public DeleteEditText mSearchTxt;
    @BindView(R.id.tv_bar_search_text)
    public TextView mSearchBtn;
    @BindView(R.id.tflHotSearch)
    public TagFlowLayout tflHotSearch;

    public TagAdapter tagAdapter;
    /**
     * Filled by initHotSearch. Tag positions index into it, so it must not change while the tags
     * are shown.
     */
    public List<String> hotWords = new ArrayList<>();
    public String keyword;

    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, StoreGoodsSearchActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * Adds four fixed words and binds them to the flow layout. A second call would append the same
     * words again.
     */
    public final void initHotSearch() {
        hotWords.add("白酒");
        hotWords.add("葡萄酒");
        hotWords.add("果酒");
        hotWords.add("啤酒");
        tagAdapter = new TagAdapter<String>(hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, so the returned view is not yet attached to
                // tflHotSearch.
                View view = getLayoutInflater().inflate(R.layout.item_seach_name, tflHotSearch, false);
                TextView name = view.findViewById(R.id.txt);
                name.setText(s);
                return view;
            }
        };
        tflHotSearch.setAdapter(tagAdapter);
        tflHotSearch.setOnTagClickListener((view, position, parent) -> {
            String hot = hotWords.get(position);
            SearchStoreGoodsResultActivity.start(activity, hot);
            // Returning true reports the tag click as consumed.
            return true;
        });
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        mSearchBtn.setText(R.string.shop_search_this_store_text);
        keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mSearchTxt.setHint(keyword);
        }
        mSearchTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
        initHotSearch();
        // presenter.onCreate runs only after the views and hot words are set up.
        presenter.onCreate();
    }

    public final void doSearch() {

        // Blank or whitespace-only text stops here with a toast, so the trimmed text used below is
        // non-empty.
        if (TextUtils.isEmpty(mSearchTxt.getText().toString().trim())) {
            showShortToast("请先输入搜索内容");
            return;
        }

        String className = "";
        if (!TextUtils.isEmpty(mSearchTxt.getText().toString().trim())) {
            className = mSearchTxt.getText().toString().trim();
        } else {
            if (mSearchTxt.getHint().toString().trim().equals(keyword)) {
                className = mSearchTxt.getHint().toString().trim();
            }
        }

        // Hides the keyboard before leaving for the result screen.
        KeyboardUtil.hideSoftInput(activity, mSearchTxt.getWindowToken());

        SearchStoreGoodsResultActivity.start(activity, className);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_bar_search_back_left, R.id.tv_bar_search_text})
    public void onViewClicked(View view) {

        // Back closes the screen; the search text view runs the same doSearch as the keyboard
        // action.
        switch (view.getId()) {
            case R.id.iv_bar_search_back_left:
                finish();
                break;
            case R.id.tv_bar_search_text:
                doSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_goods_search;
    }


    @Override
    public MemberPresenter createPresenter() {
        return new ShopPresenter(this);
    }
}
