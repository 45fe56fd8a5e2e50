/*
 * Shows a business's shared offers inside a tab page as a horizontal row of consume-type labels
 * above a vertical list of entries filtered to the selected type. newInstance packs both lists
 * into the fragment arguments. Once the layout is bound, initViews reads the lists back, builds
 * the label row, which picks the first type, and then builds the detail list, which runs the first
 * filter. Tapping a label changes selectedTypeId, refilters into filteredBeans and marks that
 * label as selected. Tapping an entry opens the reservation screen for a logged-in user or sends
 * the user to login.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.adapter.BusinessDetailAdapter;
import com.quanedex.hqbossapp.home.adapter.BusinessDetailFgLabelAdapter;
import com.quanedex.hqbossapp.home.model.ConsumeType;
import com.quanedex.hqbossapp.home.model.SharedBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.views.AutoHeightViewPager;
import com.quanedex.hqbossapp.widget.FullyLinearLayoutManager;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.HqConfig;
import app.home.contract.EmptyPresenter;
import app.home.contract.EmptyView;

public class BusinessDetailFragement extends MvpLazyLoadFragment<EmptyPresenter> implements EmptyView{

    @BindView(R.id.rv_online_label)
    public RecyclerView mRvOnlineLabel;
    @BindView(R.id.rv_online_detail)
    public RecyclerView mRvOnlineDetail;
    @BindView(R.id.srl_online_detail)
    public LinearLayout mSrlOnlineDetail;

    public BusinessDetailAdapter detailAdapter;
    public BusinessDetailFgLabelAdapter labelAdapter;
    public List<SharedBean> sharedBeans;
    public List<ConsumeType> consumeTypes;
    public List<SharedBean> filteredBeans;
    public String selectedTypeId;
    public AutoHeightViewPager viewPager;

    public BusinessDetailFragement(){

    }

    public BusinessDetailFragement(AutoHeightViewPager viewPager){
        this.viewPager = viewPager;
    }

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances of Parcelable
     * items or the cast throws ClassCastException. The view pager is kept in a field rather than
     * in the Bundle, so a fragment recreated through the no-argument constructor has none.
     */
    public static BusinessDetailFragement newInstance(List<SharedBean> list, List<ConsumeType> list1, String time, AutoHeightViewPager viewPager) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        args.putParcelableArrayList("typeList", (ArrayList<? extends Parcelable>) list1);
        args.putString("time", time);
        BusinessDetailFragement fragment = new BusinessDetailFragement(viewPager);

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_business_detail;
    }

    @Override
    public void initViews(View rootView) {
        ButterKnife.bind(this, rootView);
        if (viewPager != null) {
            viewPager.putPageView(rootView, 0);
        }
        // Order matters here. readArguments must run first so both lists are set. The label row is
        // built before the detail list so that selectedTypeId already holds the first type when
        // initDetailList runs the first filter.
        readArguments();
        initLabelList();
        initDetailList();
    }

    /**
     * 获取传入参数
     */
    public final void readArguments() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            sharedBeans = bundle.getParcelableArrayList("list");
            consumeTypes = bundle.getParcelableArrayList("typeList");
            String time = bundle.getString("time");
        }
    }

    public final void initLabelList() {
        LinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvOnlineLabel.setLayoutManager(linearLayoutManager);
        labelAdapter = new BusinessDetailFgLabelAdapter(getActivity());
        mRvOnlineLabel.setAdapter(labelAdapter);
        labelAdapter.setList(consumeTypes);
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes consumeTypes, the same list given to labelAdapter.setList.
            selectedTypeId = consumeTypes.get(position).getConsumeTypeId();
            //分类数据切换
            filterByConsumeType();
            String consumeTypeName = consumeTypes.get(position).getConsumeTypeName();
            labelAdapter.setSelectedPosition(position);
        });
        // With a non-empty type list, the first type becomes the default filter. With a null or
        // empty list, selectedTypeId stays unset and the detail list shows every entry. For
        // example, types [A, B] and entries of types A, B, A start out showing the two A entries.
        if (consumeTypes != null && consumeTypes.size() != 0) {
            selectedTypeId = consumeTypes.get(0).getConsumeTypeId();
            String consumeTypeName = consumeTypes.get(0).getConsumeTypeName();
        }
    }

    public final void initDetailList() {
        // filteredBeans is created here, before the first filterByConsumeType call, because the
        // filter clears and refills this list whenever a type is selected.
        filteredBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off, so the detail list does not scroll by itself
                // inside the page.
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvOnlineDetail.setLayoutManager(linearLayoutManager);
        //设置item分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail at once with a
        // NullPointerException.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRvOnlineDetail.addItemDecoration(itemDecoration);
        detailAdapter = new BusinessDetailAdapter();
        mRvOnlineDetail.setAdapter(detailAdapter);
        filterByConsumeType();
        // position indexes filteredBeans, the list last passed to detailAdapter.setList, so it
        // follows the current filter rather than sharedBeans.
        detailAdapter.setItemActionListener(position -> {
            // Taps that isFastClick reports as too quick are dropped, so one burst of taps does
            // not launch the reservation screen or login more than once.
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            if (HqConfig.isLoggedIn()) { //这里判断用户是否已经登录
                ReserveShopActivity.launch(activity,filteredBeans.get(position).getSharePackageId(),filteredBeans.get(position).getOfflineshopId());
            } else {
                showLongToastRes(R.string.show_toast_login);
                LoginAccountActivity.start(activity);
            }
        });
    }

    @Override
    public EmptyPresenter createPresenter() {
        return null;
    }

    /**
     * Rebuilds the visible entries from sharedBeans. A null or empty selectedTypeId shows every
     * entry; otherwise only entries whose consume type id equals it are kept, in their original
     * order. For example, selecting B over entries of types A, B, B keeps the last two.
     */
    public final void filterByConsumeType() {
        if (TextUtils.isEmpty(selectedTypeId)) {
            filteredBeans = sharedBeans;
        } else {
            filteredBeans.clear();
            for (SharedBean sharedBean : sharedBeans) {
                if (selectedTypeId.equals(sharedBean.getConsumeTypeId())) {
                    filteredBeans.add(sharedBean);
                }
            }
        }
        detailAdapter.setList(filteredBeans);
        if (viewPager != null) {
            viewPager.putPageView(statusView, 0);
        }
    }

}
