/*
 * Binds the search screen's five views into the activity's fields. Clicks on the search text and
 * on the back icon both go to one onViewClicked(View), which tells them apart by id. The
 * constructor binds, and unbind clears the fields and both listeners. unbind works only once.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索店内商品 - Activity - 绑定
 *
 */
public class SearchStoreGoodsResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null afterwards marks the bindings as cleared.
     */
    public SearchStoreGoodsResultActivity target;

    /**
     * Both click views are kept here so unbind can detach their listeners after the activity
     * fields are nulled.
     */
    public View viewLeftIcon;
    public View viewSearchBtn;

    @UiThread
    public SearchStoreGoodsResultActivity_ViewBinding(SearchStoreGoodsResultActivity target, View source) {
        this.target = target;

        target.mSearchTxt = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mSearchTxt'", DeleteEditText.class);
        // Looked up once and then cast, so the field and the click source are the same view.
        View view = Utils.findRequiredView(source, R.id.tv_bar_search_text, "field 'mSearchBtn' and method 'onViewClicked'");
        target.mSearchBtn = Utils.castView(view, R.id.tv_bar_search_text, "field 'mSearchBtn'", TextView.class);
        viewSearchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the activity switch on its id to decide between searching and
                // finishing.
                target.onViewClicked(v);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // The local view is reused for the second clickable view, after the first has been saved
        // in viewSearchBtn.
        view = Utils.findRequiredView(source, R.id.iv_bar_search_back_left, "field 'mLeftIcon' and method 'onViewClicked'");
        target.mLeftIcon = Utils.castView(view, R.id.iv_bar_search_back_left, "field 'mLeftIcon'", ImageView.class);
        viewLeftIcon = view;
        // Debounced like the search text, so a burst of taps on the back icon does not call
        // onViewClicked again and again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStoreGoodsResultActivity target = this.target;
        // A repeated unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTxt = null;
        target.mSearchBtn = null;
        target.mRecycler = null;
        target.smartRefresh = null;
        target.mLeftIcon = null;

        // Detaching both listeners drops the anonymous listeners' references to the activity.
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewLeftIcon.setOnClickListener(null);
        viewLeftIcon = null;
    }
}
