/*
 * Shows the member's recommendation screen: a row of six tier labels, a list of recommended
 * members for the selected tier, summary counters, and a search box that filters the loaded list
 * locally. initView wires the views and listeners, then initData asks the presenter for the
 * members of selectedCode and calls refresh. Results come back through the RecommendView
 * callbacks, which fill the counters, the referrer line and the list. Members arriving in
 * showRecommendMembers become allMembers, the source every later search filters. Picking a tier or
 * pulling to refresh fetches again for the current code.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.RecoBersAdapter;
import com.quanedex.hqbossapp.mine.adapter.RecommendMembersAdapter;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.mine.model.RecommendBersBean;
import com.quanedex.hqbossapp.mine.model.RecommendMemberBean;
import com.quanedex.hqbossapp.mine.model.RecommendNumberBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mine.contract.RecommendPresenter;
import app.mine.contract.RecommendView;
import app.ui.helpers.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as its own TextWatcher, so every edit of the search box runs afterTextChanged and filters
 * the list again.
 */
public class RecommendMembersActivity extends MvpActivity<RecommendPresenter> implements RecommendView, TextWatcher {
    @BindView(R.id.rv_recommend_members)
    public RecyclerView rvRecommendMembers;
    @BindView(R.id.srl_recommend_members)
    public SmartRefreshLayout srlRecommendMembers;
    @BindView(R.id.tb_recommend_members)
    public Toolbar mToolbar;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_recommend_title)
    public AppCompatTextView mAcTvRecommendTitle;

    @BindView(R.id.ac_tv_order_amount_title)
    public AppCompatTextView mAcTvOrderAmountTitle;
    @BindView(R.id.ac_tv_order_amount_text)
    public AppCompatTextView mAcTvOrderAmountText;
    @BindView(R.id.ac_tv_order_amount_title_total)
    public AppCompatTextView mAcTvOrderAmountTitleTotal;
    @BindView(R.id.ac_tv_order_amount_text_total)
    public AppCompatTextView mAcTvOrderAmountTextTotal;

    @BindView(R.id.ac_tv_achievement_total_title)
    public AppCompatTextView mAcTvAchievementTotalTitle;
    @BindView(R.id.ac_tv_achievement_total_text)
    public AppCompatTextView mAcTvAchievementTotalText;
    @BindView(R.id.ac_tv_tv_achievement_month_title)
    public AppCompatTextView mAcTvTvAchievementMonthTitle;
    @BindView(R.id.ac_tv_tv_achievement_month_text)
    public AppCompatTextView mAcTvTvAchievementMonthText;
    @BindView(R.id.ac_coort_info)
    public ConstraintLayout mAcCoortInfo;
    @BindView(R.id.det_search)
    public DeleteEditText mDetSearch;
    @BindView(R.id.recycler_label)
    public RecyclerView mRecyclerLabel;


    /**
     * Horizontal tier labels; clicking one changes selectedCode and fetches that tier.
     */
    public RecoBersAdapter labelAdapter;
    public RecommendMembersAdapter memberAdapter;

    /**
     * Tier code for the next fetch. "01" is the code of the first label added in initView, so the
     * first load and the refresh listener use it until a label is clicked.
     */
    public String selectedCode = "01";
    /**
     * Last list delivered by showRecommendMembers; searches filter this list and never change it.
     */
    public List<RecommendMemberBean> allMembers = new ArrayList<>();
    /**
     * Result of the last keyword filter, rebuilt from allMembers each time; when the keyword is
     * empty it holds a copy of allMembers.
     */
    public List<RecommendMemberBean> filteredMembers = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, RecommendMembersActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_members;
    }

    @Override
    public boolean usesStatusView() {
        return true;
    }

    /**
     * The base class's status view is tied to the refresh layout's id.
     */
    @Override
    public int getStatusViewId() {
        return R.id.srl_recommend_members;
    }

    @Override
    public void initView() {
        super.initView();
        // Fills the @BindView fields through the generated binding class; every field use below
        // depends on this running first.
        ButterKnife.bind(this);

        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_recommend_members_title);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));


        // Each label carries a code and a display text. The codes are not in numeric order, so a
        // label's position differs from its code: position 1 has code "00".
        List<RecommendBersBean> recommendBersBeans = new ArrayList<>();
        recommendBersBeans.add(new RecommendBersBean("01", "银享"));
        recommendBersBeans.add(new RecommendBersBean("00", "金享"));
        recommendBersBeans.add(new RecommendBersBean("02", "尊享"));
        recommendBersBeans.add(new RecommendBersBean("03", "酒客"));
        recommendBersBeans.add(new RecommendBersBean("04", "酒师"));
        recommendBersBeans.add(new RecommendBersBean("05", "酒尊"));

        mRecyclerLabel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        labelAdapter = new RecoBersAdapter();
        mRecyclerLabel.setAdapter(labelAdapter);
        // A click stores the tapped label's code, requests that tier's data at once, then marks
        // the tapped position as selected in the adapter.
        labelAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            RecommendBersBean item = (RecommendBersBean) baseQuickAdapter.getItem(i);
            selectedCode = item.getCode();
            requestMembers(selectedCode);
            labelAdapter.setSelectedPosition(i);
        });
        labelAdapter.setList(recommendBersBeans);

        rvRecommendMembers.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration));
        rvRecommendMembers.addItemDecoration(decoration);
        memberAdapter = new RecommendMembersAdapter();
        // Placeholder the adapter shows whenever its list is empty, including after a search that
        // matches nobody.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, rvRecommendMembers, false);
        ((AppCompatImageView) emptyView.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        memberAdapter.setEmptyView(emptyView);
        rvRecommendMembers.setAdapter(memberAdapter);

        // Load more stays off for the whole screen, so the member list arrives as one unpaged
        // list.
        srlRecommendMembers.setEnableLoadMore(false);
        // Only onRefresh reloads data, using the current selectedCode. onLoadMore does nothing.
        srlRecommendMembers.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestMembers(selectedCode);
            }
        });
        mDetSearch.addTextChangedListener(this);
        // The soft keyboard's search key runs performSearch. Returning false leaves the action
        // unconsumed, so the default editor handling still runs.
        mDetSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            return false;
        });
    }



    /**
     * Explicit search from the keyboard. Unlike typing, an empty box shows a prompt toast instead
     * of restoring the full list.
     */
    public final void performSearch() {
        Editable text = mDetSearch.getText();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入搜索条件");
            return;
        }
        // Text of only spaces passes the emptiness check above but trims to "", which makes
        // applyFilter restore the full list.
        String keyword = text.toString().trim();
        applyFilter(keyword);
    }

    /**
     * An empty keyword resets filteredMembers to all members and shows allMembers; any other
     * keyword goes through filterByKeyword.
     */
    public final void applyFilter(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            filteredMembers.clear();
            filteredMembers.addAll(allMembers);
            memberAdapter.setList(allMembers);
        } else {
            filterByKeyword(keyword);
        }
    }

    public final void filterByKeyword(String keyword) {
        // With nothing loaded there is nothing to filter, so the adapter keeps whatever it already
        // shows.
        if (allMembers.isEmpty()) {

            return;
        }
        // Lowercasing both sides makes the name test case-insensitive, and only a prefix counts:
        // keyword "Li" becomes "li" and matches the name "Lily" but not "Emily".
        String searchKey = keyword.toLowerCase();
        filteredMembers.clear();
        for (RecommendMemberBean memberBean : allMembers) {
            String memberName = memberBean.getMemberName();
            boolean nameMatch = !TextUtils.isEmpty(memberName) && memberName.toLowerCase().startsWith(searchKey);
            // The mobile test matches a substring anywhere: keyword "380" matches mobile
            // "13800138000".
            boolean mobileMatch = memberBean.getMobile().contains(searchKey);
            if (nameMatch || mobileMatch) {
                filteredMembers.add(memberBean);
            }
        }
        memberAdapter.setList(filteredMembers);
    }

    /**
     * Runs after initView; it fetches the members of the default tier and also calls the
     * presenter's refresh.
     */
    @Override
    public void initData() {
        super.initData();
        requestMembers(selectedCode);
        presenter.refresh();
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
    }

    /**
     * Used by the first load, label clicks and pull to refresh; it calls the presenter's loadData
     * and then queryRecommend with the given tier code.
     */
    public final void requestMembers(String code) {
        presenter.loadData();
        presenter.queryRecommend(code);
    }


    @Override
    public RecommendPresenter createPresenter() {
        return new app.mine.presenter.RecommendPresenter(this);
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlRecommendMembers;
    }

    @Override
    public void showRecommendNumber(RecommendNumberBean recommendNumberBean) {
        // Each counter shows a paid count over a total count: 3 paid out of 10 invited shows
        // "3/10".
        mAcTvOrderAmountText.setText(recommendNumberBean.getInviteMemberPaymentTotalCount()+"/"+recommendNumberBean.getInviteMemberTotalCount());
        mAcTvOrderAmountTextTotal.setText(recommendNumberBean.getTeamMemberCountPaymentTotalCount()+"/"+recommendNumberBean.getTeamTotalMemberCount());
        mAcTvAchievementTotalText.setText(recommendNumberBean.getTeamTotalPerformance());
        mAcTvTvAchievementMonthText.setText(recommendNumberBean.getTeamTotalPerformanceInThisMonth());
    }

    @Override
    public void showMineInfo(MineInfoBean mineInfoBean) {
        mAcTvRecommendTitle.setText("我的推荐人："+mineInfoBean.getInvitePeople());
    }

    @Override
    public void showRecommendMembers(List<RecommendMemberBean> recommendMemberBeans) {
        // Ends the pull-to-refresh animation whether the list came from a refresh, a label click
        // or the first load.
        srlRecommendMembers.finishRefresh();
        // Keeps the delivered list itself, not a copy, as the search source.
        allMembers = recommendMemberBeans;
        // Shows the full new list. Text still in the search box is applied again only on the next
        // edit or search action.
        memberAdapter.setList(recommendMemberBeans);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every edit, so clearing the box restores the full list without a toast.
        String keyword = editable.toString().trim();
        applyFilter(keyword);
    }
}
