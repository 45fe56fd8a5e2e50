/*
 * Connects the fragment's view fields to views found by id in the inflated layout, and sends
 * debounced clicks on the date row to onViewClicked. Each lookup throws if its view is missing or
 * has the wrong type. unbind reverses the work: it nulls the fields, removes the click listener,
 * and throws if it is called a second time.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * <pre>
 *     desc   : 我的-积分列表Fragment-ViewBinding
 * </pre>
 */
public class IntegralListFragment_ViewBinding implements Unbinder {
    public IntegralListFragment target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View clSelDateView;

    @UiThread
    public IntegralListFragment_ViewBinding(IntegralListFragment target, View source) {
        this.target = target;

        target.acTvIntegralSelDate = Utils.findRequiredViewAsType(source, R.id.ac_tv_integral_sel_date, "field 'acTvIntegralSelDate'", AppCompatTextView.class);
        target.acTvDateTotalIntegralIn = Utils.findRequiredViewAsType(source, R.id.ac_tv_date_total_integral_in, "field 'acTvDateTotalIntegralIn'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler; the description names both for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.cl_sel_date_root, "field 'clSelDateRoot' and method 'onViewClicked'");
        target.clSelDateRoot = Utils.castView(view, R.id.cl_sel_date_root, "field 'clSelDateRoot'", ConstraintLayout.class);
        clSelDateView = view;
        // Debouncing drops repeated clicks in quick succession, so one burst of taps does not open
        // the picker again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.rvGeneralIntegral = Utils.findRequiredViewAsType(source, R.id.rv_general_integral, "field 'rvGeneralIntegral'", RecyclerView.class);
        target.acTvDateTotalIntegralOut = Utils.findRequiredViewAsType(source, R.id.ac_tv_date_total_integral_out, "field 'acTvDateTotalIntegralOut'", AppCompatTextView.class);
        target.srlIntegralList = Utils.findRequiredViewAsType(source, R.id.srl_integral_list, "field 'srlIntegralList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralListFragment target = this.target;
        // target is cleared on the first unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.acTvIntegralSelDate = null;
        target.acTvDateTotalIntegralIn = null;
        target.clSelDateRoot = null;
        target.rvGeneralIntegral = null;
        target.acTvDateTotalIntegralOut = null;
        target.srlIntegralList = null;

        // Removing the listener drops its reference to the fragment.
        clSelDateView.setOnClickListener(null);
        clSelDateView = null;
    }
}
