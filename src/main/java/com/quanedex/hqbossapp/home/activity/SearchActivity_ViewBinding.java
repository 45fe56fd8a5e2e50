/*
 * Connects SearchActivity's fields to views found in the given source view and sends clicks on the
 * search text, the back icon and the clear-history icon to onViewClicked. The constructor assigns
 * each field and also keeps the three clickable views in fields of its own, so unbind can detach
 * their listeners later. unbind clears the target's view fields and can run only once.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    public SearchActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the target's fields
     * are nulled.
     */
    public View viewSearchBtn;
    public View viewBack;
    public View viewClearHistory;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with the field name in its message, when the id is absent
        // or the view has another type.
        target.mSearchTxt = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mSearchTxt'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bar_search_text, "field 'mSearchBtn' and method 'onViewClicked'");
        target.mSearchBtn = Utils.castView(view, R.id.tv_bar_search_text, "field 'mSearchBtn'", TextView.class);
        viewSearchBtn = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, before
        // onViewClicked sees it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHistory = Utils.findRequiredViewAsType(source, R.id.history, "field 'mHistory'", TagFlowLayout.class);
        target.mGuess = Utils.findRequiredViewAsType(source, R.id.guess, "field 'mGuess'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_search_back_left, "field 'mLeftIcon' and method 'onViewClicked'");
        target.mLeftIcon = Utils.castView(view, R.id.iv_bar_search_back_left, "field 'mLeftIcon'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_history, "field 'mClearHistory' and method 'onViewClicked'");
        target.mClearHistory = Utils.castView(view, R.id.clear_history, "field 'mClearHistory'", ImageView.class);
        viewClearHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTxt = null;
        target.mSearchBtn = null;
        target.mHistory = null;
        target.mGuess = null;
        target.mLeftIcon = null;
        target.mClearHistory = null;
        target.rlHistory = null;

        // Listeners are removed through the kept views, because the target's own fields were
        // nulled just above.
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
    }
}
