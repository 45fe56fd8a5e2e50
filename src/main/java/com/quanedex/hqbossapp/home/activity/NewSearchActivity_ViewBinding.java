/*
 * Connects NewSearchActivity to its layout for ButterKnife. The constructor finds each required
 * view in source, casts it and stores it in the activity's field. It also sends clicks on the back
 * and search views to onViewClicked through DebouncingOnClickListener. unbind reverses this by
 * nulling those fields and detaching both listeners, and it may run once only: a second call finds
 * target null and throws IllegalStateException. The description strings name the field and method
 * in the error raised when a view is missing or has the wrong type.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
    public NewSearchActivity target;
    /**
     * backView and searchView keep the clickable views so unbind can still remove their listeners
     * after the activity's fields are cleared.
     */
    public View backView;
    public View searchView;

    @UiThread
    public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
        this.target = target;
        View view;
        // Back and search use findRequiredView plus castView because the raw view is also kept and
        // given a listener; the other views use findRequiredViewAsType directly.
        view = Utils.findRequiredView(source, R.id.ac_iv_back, "field 'mAcIvBack' and method 'onViewClicked'");
        target.mAcIvBack = Utils.castView(view, R.id.ac_iv_back, "field 'mAcIvBack'", AppCompatImageView.class);
        backView = view;
        // Both listeners call the same onViewClicked, which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtBarSearchText = Utils.findRequiredViewAsType(source, R.id.et_bar_search_text, "field 'mEtBarSearchText'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_search, "field 'mAcTvSearch' and method 'onViewClicked'");
        target.mAcTvSearch = Utils.castView(view, R.id.ac_tv_search, "field 'mAcTvSearch'", AppCompatTextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mClTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'mClTitleRoot'", ConstraintLayout.class);
        target.mAcRbButton = Utils.findRequiredViewAsType(source, R.id.ac_rb_button, "field 'mAcRbButton'", AppCompatRadioButton.class);
        target.mAcRbButton2 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button2, "field 'mAcRbButton2'", AppCompatRadioButton.class);
        target.mRgStrategyTypeRoot = Utils.findRequiredViewAsType(source, R.id.rg_strategy_type_root, "field 'mRgStrategyTypeRoot'", RadioGroup.class);
        target.mTlConditionRoot = Utils.findRequiredViewAsType(source, R.id.tl_condition_root, "field 'mTlConditionRoot'", TabLayout.class);
        target.mRecyclerLaber = Utils.findRequiredViewAsType(source, R.id.recycler_laber, "field 'mRecyclerLaber'", RecyclerView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated call hits the exception above.
        this.target = null;

        target.mAcIvBack = null;
        target.mEtBarSearchText = null;
        target.mAcTvSearch = null;
        target.mClTitleRoot = null;
        target.mAcRbButton = null;
        target.mAcRbButton2 = null;
        target.mRgStrategyTypeRoot = null;
        target.mTlConditionRoot = null;
        target.mRecyclerLaber = null;
        target.mRelativeLayout = null;
        target.mRvList = null;
        target.mSrlList = null;

        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
