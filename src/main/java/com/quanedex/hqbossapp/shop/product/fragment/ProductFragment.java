/*
 * Shows a paged, pull-to-refresh list of the online shop's products, filtered by a status code
 * given at creation. initViews binds the views, reads pageType from the arguments and builds the
 * list. Becoming visible, pulling to refresh and a finished status update each reset to page 1 and
 * ask the presenter for products, while loading more first increments pageNum. The presenter
 * answers through showProducts and showUpdateResult. Tapping an item or its edit button opens the
 * editor, and the shelf button stores that item's id and, after confirmation, submits a status
 * change for that item alone.
 */
package com.quanedex.hqbossapp.shop.product.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.shop.product.activity.ReleaseProductsActivity;
import com.quanedex.hqbossapp.shop.product.adapter.ProductAdapter;
import com.quanedex.hqbossapp.shop.product.model.ShopPriductResult;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.base.HqConfig;
import app.ui.widget.DialogHelper;
import shop.product.contract.ProductListPresenter;
import shop.product.contract.ProductListView;
import shop.product.presenter.ProductListPresenterImpl;

public class ProductFragment extends MvpLazyLoadFragment<ProductListPresenter> implements ProductListView {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.srl_product_manage)
    public SmartRefreshLayout mSrlProductManage;
    @BindView(R.id.btn_release)
    public Button mBtnRelease;

    //adapter
    public ProductAdapter adapter;

    //页码从一开始
    public int pageNum = 1;
    //每页条数
    private static final int pageSize = 20;
    //页面类型，对应商品状态
    public int pageType;
    //选中ID
    public String selectedId;
    /**
     * Returned by ButterKnife.bind in initViews and released in onDestroy.
     */
    public Unbinder unbinder;
    //对话框
    public AlertDialog offShelfDialog;

    /**
     * pageType travels under "key_page_type" and is read back by readArguments.
     */
    public static ProductFragment newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_page_type", pageType);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlProductManage;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Every reload starts from page 1; only loadNextPage moves pageNum forward.
        pageNum = 1;
        requestProducts();
    }

    @Override
    public ProductListPresenter createPresenter() {
        return new ProductListPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public void initViews(View view) {
        // Binding must come first because the refresh layout and recycler fields are used right
        // after it.
        unbinder = ButterKnife.bind(this, view);
        readArguments();
        mSrlProductManage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1, whereas load-more increments pageNum
                // before requesting.
                pageNum = 1;
                requestProducts();
            }
        });
        initRecycler();
    }

    @Override
    public void showProducts(ShopPriductResult result) {
        // The fragment's current pageNum is passed along, so it refers to the page last requested.
        // A null result leaves the list unchanged.
        if (null != result) {
            setPageData(adapter, result.getRows(), pageNum, pageSize);
        }
    }

    @Override
    public void showUpdateResult(Object result) {
        // The result object is not inspected; any reply simply reloads the list from page 1.
        pageNum = 1;
        requestProducts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if initViews never ran.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * desc:初始化列表
     */
    public final void initRecycler() {
        // 关闭条目变更动画
        ((SimpleItemAnimator) Objects.requireNonNull(mRecycler.getItemAnimator())).setSupportsChangeAnimations(false);

        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ProductAdapter();
        mRecycler.setAdapter(adapter);

        View emptyView = LayoutInflater.from(activity).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        ((AppCompatImageView) emptyView.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView emptyInfoView = emptyView.findViewById(R.id.ac_tv_empty_info);
        emptyInfoView.setText("暂时还没有发布产品");
        emptyInfoView.setVisibility(View.VISIBLE);
        adapter.setEmptyView(emptyView);
        //item监听
        adapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
            if (isFastClick()) {
                return;
            }
            // Opens the editor with the tapped row's product object taken straight from the
            // adapter's data.
            ReleaseProductsActivity.startForEdit(activity, adapter.getData().get(position));
        });
        // Item 里面子 View 的点击监听
        adapter.setOnItemChildClickListener((baseAdapter, itemView, position) -> {
            if (isFastClick()) {
                return;
            }
            switch (itemView.getId()) {
                case R.id.ac_tv_edit:
                    ReleaseProductsActivity.startForEdit(activity, adapter.getData().get(position));
                    break;
                case R.id.tv_packeage_Off_shelf:
                    //商品id
                    selectedId = adapter.getData().get(position).getId();
                    showConfirmDialog();
                default:
                    break;
            }
        });
    }

    /**
     * desc:对话框 --改变状态
     */
    public final void showConfirmDialog() {
        // The dialog is built once and then reused, so its text is fixed on first use. With
        // pageType 1 it asks to confirm taking products off the shelf, and with any other value it
        // asks to confirm putting them on.
        if (null == offShelfDialog) {
            // 是否上架
            String content = pageType == 1 ? "确认下架所选产品？？" : "确认上架所选产品？？";
            offShelfDialog = DialogHelper.createTwoButtonDialog(activity, content, "", "取消", "确定",
                    v -> offShelfDialog.dismiss(),
                    v -> {
                        // The request is sent before dismissing. The list reloads only when the
                        // presenter later calls showUpdateResult.
                        submitStatusChange();
                        offShelfDialog.dismiss();
                    });
        }
        offShelfDialog.show();
    }

    /**
     * desc:读数据
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments, pageType keeps its default of 0. A bundle that lacks the key also
        // yields 0.
        if (null != bundle) {
            pageType = bundle.getInt("key_page_type");
        }
    }

    /**
     * desc:请求产品列表
     */
    public final void requestProducts() {
        Map<String, Object> args = new HashMap<>();
        // 类型0同时查询状态0和4
        if (pageType == 0) {
            args.put("productStatus", "0,4");
        } else {
            // Any other type sends its own number. For example, pageType 2 with pageNum 3 sends
            // productStatus "2", pageNum "3" and pageSize "20".
            args.put("productStatus", pageType + "");
        }
        args.put("onlineshopId", HqConfig.getOnlineShopId());
        args.put("pageNum", pageNum + "");
        args.put("pageSize", pageSize + "");
        // Results come back through showProducts.
        presenter.loadProducts(args);
    }

    /**
     * desc:下一页
     */
    public final void loadNextPage() {
        // Incremented before the request so that showProducts later sees the page number that was
        // requested.
        pageNum++;
        requestProducts();
    }

    /**
     * desc:提交改变上下架
     */
    public final void submitStatusChange() {
        Map<String, Object> args = new HashMap<>();
        args.put("onlineshopId", HqConfig.getOnlineShopId());
        // A one-element list holding the id stored by the most recent shelf-button tap.
        args.put("ids", getSelectedIds());
        //类型1时设为3，其余设为1
        args.put("productStatus", pageType == 1 ? "3" : "1");
        // The presenter reports back through showUpdateResult, which reloads page 1.
        presenter.updateProducts(args);
    }

    /**
     * 只包含当前选中的一个
     */
    public final List<String> getSelectedIds() {
        List<String> idsArray = new ArrayList<>();
        idsArray.add(selectedId);
        return idsArray;
    }
}
