/*
 * Shows a grid of business categories and opens a business list for the tapped category. initView
 * binds the views, builds the adapter from a starting category list and asks the presenter to load
 * data for the city and district passed in the intent. showHome then replaces the list with the
 * starting entries plus the shop types from the loaded data. The item click handler reads the
 * categories field at click time, so it always indexes the list the adapter currently shows.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.CategoryAdapter;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.widget.FullyGridLayoutManager;
import com.logic.huaqi.R;

import java.util.List;

import app.home.contract.HomeDataPresenter;
import app.home.contract.HomeDataView;
import app.home.presenter.ShopCategoryPresenter;

public class CategoryActivity extends MvpActivity<HomeDataPresenter> implements HomeDataView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;
    @BindView(R.id.recycler_category)
    public RecyclerView recyclerCategory;
    /**
     * The adapter and the categories list are replaced together in showHome so that click
     * positions match what is displayed.
     */
    public CategoryAdapter adapter;
    public List<BusinessTypeBean> categories;

    @Override
    public void initView() {
        // Binding must happen before any of the @BindView fields are used below.
        ButterKnife.bind(this);
        acTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.mipmap.ic_back_left_black) , null, null, null);
        acTvTitle.setText("分类");
        categories = BusinessTypeBean.getCategorys();

        // Vertical scrolling is turned off so the category grid does not scroll inside its own
        // container.
        LinearLayoutManager linearLayoutManager = new FullyGridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerCategory.setLayoutManager(linearLayoutManager);
        adapter = new CategoryAdapter(R.layout.item_home_categorys, categories);
        // The empty view is inflated with the RecyclerView as parent but not attached, so its
        // layout parameters resolve and the adapter can show it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, recyclerCategory, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView acTvEmptyInfo = emptyView.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        acTvEmptyInfo.setText("期待商家的加入~");
        adapter.setEmptyView(emptyView);
        recyclerCategory.setAdapter(adapter);
        // Positions are looked up in the categories field, not a captured list, so they stay
        // correct after showHome swaps the data.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            navigateToBusinessList(categories.get(position).getOfflineShopTypeCode(),categories.get(position).getOfflineShopTypeName());
        });

        // Either extra may be missing, in which case getStringExtra yields null and that null is
        // passed to the presenter unchanged.
        String mCityId = getIntent().getStringExtra("cityId");
        String mDistrictId = getIntent().getStringExtra("districtId");
        presenter.updateField(mCityId, mDistrictId);
    }

    /**
     * Only the back control is wired to this method by the generated binding. Any other id falls
     * through to the default branch and does nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public HomeDataPresenter createPresenter() {
        return new ShopCategoryPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    /**
     * Repeated taps within the fast-click window are ignored so only one list screen is opened.
     * The category code and display name are passed to the next screen.
     */
    public final void navigateToBusinessList(String index,String categoryName) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        BusinessListOneActivity.start(activity, index,categoryName);
    }

    @Override
    public void showHome(HomeBean homeBean) {
        // A null result leaves the current list and adapter untouched.
        if (homeBean != null) {
            // The list is rebuilt from the starting entries each time, with the shop types
            // appended after them.
            categories = BusinessTypeBean.getCategorys();
            categories.addAll(homeBean.getShopType());
            adapter.setList(categories);
        }

    }
}
