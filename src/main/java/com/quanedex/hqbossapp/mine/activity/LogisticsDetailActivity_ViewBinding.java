package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import h.c.b;
import h.c.c_2;

/**
 * Binds the four views of LogisticsDetailActivity and wires the back view to onViewClicked. unbind
 * reverses both.
 */
public class LogisticsDetailActivity_ViewBinding implements Unbinder {
    public LogisticsDetailActivity target;

    public View backView;

    @UiThread
    public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
        this.target = target;

        View view;
        // The back view is looked up once and used both for the field and for the click listener.
        // It is kept in backView so unbind can detach it.
        view = c_2.a(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = c_2.a(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new b() {
                @Override
                public void a(View v) {
                    target.onViewClicked();
                }
            });
        target.mAcTvTitle = c_2.b(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mRvLogistics = c_2.b(source, R.id.rv_logistics, "field 'mRvLogistics'", RecyclerView.class);
        target.mSrlLogisticsDetail = c_2.b(source, R.id.srl_logistics_detail, "field 'mSrlLogisticsDetail'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mRvLogistics = null;
        target.mSrlLogisticsDetail = null;

        // The listener captured target directly, so it must be removed here. Nulling this.target
        // alone would leave the activity reachable from the view.
        backView.setOnClickListener(null);
        backView = null;

    }
}
