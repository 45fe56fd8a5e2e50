/*
 * Connects RecommendMembersActivity to its inflated layout. The constructor looks up each view by
 * id in source, checks its type, stores it in the activity's public fields, and attaches the back
 * button's click handler. unbind undoes this, clearing every field and the click listener so the
 * views can no longer be reached through the activity. The two calls work as a pair: construct
 * once after the layout exists, then unbind at most once. ButterKnife.bind in the activity locates
 * this class by its name.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity and the back view only between construction and unbind; both become null in
 * unbind.
 */
public class RecommendMembersActivity_ViewBinding implements Unbinder {
    public RecommendMembersActivity target;

    /**
     * Kept so unbind can remove the listener it set, because the activity's field is cleared
     * first.
     */
    public View backView;

    @UiThread
    public RecommendMembersActivity_ViewBinding(RecommendMembersActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type; the quoted text names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_recommend_members, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a burst of taps calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.rvRecommendMembers = Utils.findRequiredViewAsType(source, R.id.rv_recommend_members, "field 'rvRecommendMembers'", RecyclerView.class);
        target.srlRecommendMembers = Utils.findRequiredViewAsType(source, R.id.srl_recommend_members, "field 'srlRecommendMembers'", SmartRefreshLayout.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAcTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_recommend_title, "field 'mAcTvRecommendTitle'", AppCompatTextView.class);
        target.mAcTvOrderAmountTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_amount_title, "field 'mAcTvOrderAmountTitle'", AppCompatTextView.class);
        target.mAcTvOrderAmountText = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_amount_text, "field 'mAcTvOrderAmountText'", AppCompatTextView.class);
        target.mAcTvOrderAmountTitleTotal = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_amount_title_total, "field 'mAcTvOrderAmountTitleTotal'", AppCompatTextView.class);
        target.mAcTvOrderAmountTextTotal = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_amount_text_total, "field 'mAcTvOrderAmountTextTotal'", AppCompatTextView.class);
        target.mAcTvAchievementTotalTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_achievement_total_title, "field 'mAcTvAchievementTotalTitle'", AppCompatTextView.class);
        target.mAcTvAchievementTotalText = Utils.findRequiredViewAsType(source, R.id.ac_tv_achievement_total_text, "field 'mAcTvAchievementTotalText'", AppCompatTextView.class);
        target.mAcTvTvAchievementMonthTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_tv_achievement_month_title, "field 'mAcTvTvAchievementMonthTitle'", AppCompatTextView.class);
        target.mAcTvTvAchievementMonthText = Utils.findRequiredViewAsType(source, R.id.ac_tv_tv_achievement_month_text, "field 'mAcTvTvAchievementMonthText'", AppCompatTextView.class);
        target.mAcCoortInfo = Utils.findRequiredViewAsType(source, R.id.ac_coort_info, "field 'mAcCoortInfo'", ConstraintLayout.class);
        target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);
        target.mRecyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'mRecyclerLabel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendMembersActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference before clearing fields, so any later call sees the
        // cleared state.
        this.target = null;

        target.mToolbar = null;
        target.acTvBack = null;
        target.acTvTitle = null;
        target.rvRecommendMembers = null;
        target.srlRecommendMembers = null;
        target.mAcTvRight = null;
        target.mAcTvRecommendTitle = null;
        target.mAcTvOrderAmountTitle = null;
        target.mAcTvOrderAmountText = null;
        target.mAcTvOrderAmountTitleTotal = null;
        target.mAcTvOrderAmountTextTotal = null;
        target.mAcTvAchievementTotalTitle = null;
        target.mAcTvAchievementTotalText = null;
        target.mAcTvTvAchievementMonthTitle = null;
        target.mAcTvTvAchievementMonthText = null;
        target.mAcCoortInfo = null;
        target.mDetSearch = null;
        target.mRecyclerLabel = null;

        // Removes the listener, which still points at the activity, then forgets the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
