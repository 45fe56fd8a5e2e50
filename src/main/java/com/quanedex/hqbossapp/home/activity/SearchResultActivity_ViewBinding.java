/*
 * Connects SearchResultActivity's five view fields to views found in the source view. It routes
 * clicks on the back icon and on the search text to the activity's onViewClicked through
 * debouncing listeners. unbind undoes this by clearing the fields and detaching both listeners.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

public class SearchResultActivity_ViewBinding implements Unbinder {

    public SearchResultActivity target;
    public View backLeftView;
    public View searchTextView;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        // A missing id makes findRequiredView throw, using the description string in its message;
        // castView then checks that the view has the expected type.
        View iv_bar_search_back_left = Utils.findRequiredView(source, R.id.iv_bar_search_back_left, "field 'mIvBarSearchBackLeft' and method 'onViewClicked'");
        target.mIvBarSearchBackLeft = Utils.castView(iv_bar_search_back_left, R.id.iv_bar_search_back_left, "field 'mIvBarSearchBackLeft'", ImageView.class);
        backLeftView = iv_bar_search_back_left;
        // The listener is kept in a field so unbind can detach it; it forwards to onViewClicked,
        // which applies its own fast-click check on top.
        backLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This box is bound without a listener; its search key is wired in the activity's
        // initView.
        target.mEtBarSearchText = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mEtBarSearchText'", DeleteEditText.class);

        View tv_bar_search_text = Utils.findRequiredView(source, R.id.tv_bar_search_text, "field 'mTvBarSearchText' and method 'onViewClicked'");
        target.mTvBarSearchText = Utils.castView(tv_bar_search_text, R.id.tv_bar_search_text, "field 'mTvBarSearchText'", TextView.class);
        searchTextView = tv_bar_search_text;
        searchTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTlSearchResult = Utils.findRequiredViewAsType(source, R.id.tl_search_result, "field 'mTlSearchResult'", TabLayout.class);
        target.mVpSearchResult = Utils.findRequiredViewAsType(source, R.id.vp_search_result, "field 'mVpSearchResult'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity binding = target;

        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if (binding == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so even a partly failed unbind is reported as
        // already cleared on the next call.
        target = null;

        binding.mIvBarSearchBackLeft = null;
        binding.mEtBarSearchText = null;
        binding.mTvBarSearchText = null;
        binding.mTlSearchResult = null;
        binding.mVpSearchResult = null;

        // Detaching the listeners means the views no longer hold a reference to the activity after
        // unbinding.
        backLeftView.setOnClickListener(null);
        backLeftView = null;
        searchTextView.setOnClickListener(null);
        searchTextView = null;
    }
}
