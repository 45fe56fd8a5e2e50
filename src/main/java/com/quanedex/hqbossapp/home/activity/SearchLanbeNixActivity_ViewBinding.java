/*
 * Assigns SearchLanbeNixActivity's view fields from the given source view. The constructor keeps
 * the two clickable views in its own fields so unbind can remove their listeners. unbind nulls the
 * target's five view fields and can run only once.
 */
package com.quanedex.hqbossapp.home.activity;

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
 * Binds SearchLanbeNixActivity's views, wiring the search text and back icon to onViewClicked.
 */
public class SearchLanbeNixActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; null means the bindings were already released.
     */
    public SearchLanbeNixActivity target;

    public View viewSearchBtn;
    public View viewBack;

    @UiThread
    public SearchLanbeNixActivity_ViewBinding(final SearchLanbeNixActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with the field name in its message, when the id is absent
        // or the view has another type.
        target.mSearchTxt = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mSearchTxt'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bar_search_text, "field 'mSearchBtn' and method 'onViewClicked'");
        target.mSearchBtn = Utils.castView(view, R.id.tv_bar_search_text, "field 'mSearchBtn'", TextView.class);
        viewSearchBtn = view;
        // Debounced, so a click arriving right after another one is dropped before onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and refresh layout get no listeners here; the activity wires them itself in
        // initView.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_search_back_left, "field 'mLeftIcon' and method 'onViewClicked'");
        target.mLeftIcon = Utils.castView(view, R.id.iv_bar_search_back_left, "field 'mLeftIcon'", ImageView.class);
        viewBack = view;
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
        SearchLanbeNixActivity target = this.target;
        // A second unbind call throws rather than touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTxt = null;
        target.mSearchBtn = null;
        target.mRecycler = null;
        target.smartRefresh = null;
        target.mLeftIcon = null;

        // Listeners come off the kept views, not the target's fields, which are already null.
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
