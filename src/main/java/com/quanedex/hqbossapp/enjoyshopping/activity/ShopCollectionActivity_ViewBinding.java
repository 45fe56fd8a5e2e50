/*
 * Connects ShopCollectionActivity to its inflated layout: the constructor looks up each required
 * view by id, casts it into the matching activity field, and gives the back, manage and delete
 * views a debounced click listener that forwards to onViewClicked. unbind reverses this by nulling
 * the activity's fields and detaching those three listeners, and it may run only once per binding.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCollectionActivity_ViewBinding implements Unbinder {
    public ShopCollectionActivity target;

    /**
     * These three views are kept only so unbind can detach the listeners set on them.
     */
    public View backView;
    public View rightView;
    public View deleteView;

    @UiThread
    public ShopCollectionActivity_ViewBinding(final ShopCollectionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'acTvRight' and method 'onViewClicked'");
        target.acTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.allSelect = Utils.findRequiredViewAsType(source, R.id.allSelect, "field 'allSelect'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.rLCollectionTool = Utils.findRequiredViewAsType(source, R.id.rLCollectionTool, "field 'rLCollectionTool'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCollectionActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.acTvRight = null;
        target.recycler = null;
        target.smartRefresh = null;
        target.allSelect = null;
        target.btnDelete = null;
        target.rLCollectionTool = null;
        // Listeners are removed after the fields are nulled, so none of the three views keeps a
        // callback into the activity.
        backView.setOnClickListener(null);
        backView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
