/*
 * Shows a two-column grid of products passed in through the launching Intent. Tapping a cell opens
 * a full-screen preview of that product's image. launch writes a title and the product list as
 * extras. initView binds the views, shows the title and calls initRecycler, which reads the list
 * back and hands it to the adapter. The grid data comes only from the Intent extra.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.AlaCarteAdapter;
import com.quanedex.hqbossapp.home.itemdecoration.SortCarteDecoration;
import com.quanedex.hqbossapp.home.model.ShopProductBean.DtoBean;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.home.contract.HomeBasePresenter;
import app.home.contract.HomeBaseView;
import app.home.presenter.SubPresenter;
import app.ui.helpers.DensityUtils;
import app.image.GlideImageEngine;

/**
 * <pre>
 * desc       : 单品推荐信息
 * </pre>
 */
public class AlaCarteActivity extends MvpActivity<HomeBasePresenter> implements HomeBaseView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    public List<DtoBean> productList;
    public AlaCarteAdapter adapter;

    /**
     * productList must be an ArrayList at runtime, or the cast throws ClassCastException. Its
     * elements are written as Parcelables. The keys "title" and "list" must match the reads in
     * initView and initRecycler.
     */
    public static void launch(Context context, String title, List<DtoBean> productList) {
        Intent intent = new Intent(context, AlaCarteActivity.class);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) productList);
        context.startActivity(intent);
    }

    public final void initRecycler() {
        // The span count of 2 is passed again to the decoration, along with three spacings
        // converted from dp to pixels.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.addItemDecoration(new SortCarteDecoration(2, DensityUtils.dp2px(10.0F),
                DensityUtils.dp2px(16.0F), DensityUtils.dp2px(5.0F)));
        adapter = new AlaCarteAdapter();
        mRecycler.setAdapter(adapter);
        // Reads back the "list" extra written by launch; the result is null when the extra is
        // absent.
        productList = getIntent().getParcelableArrayListExtra("list");
        adapter.setList(productList);
        // The lambda's adapter parameter shadows the field. getItem can return null for a stale
        // position, hence the check before previewing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DtoBean item = (DtoBean) adapter.getItem(position);
            if (item != null) {
                previewImage(item.getProductImg());
            }
        });
    }

    @Override
    public HomeBasePresenter createPresenter() {
        return new SubPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_carte_info;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black),
                null, null, null);
        mAcTvTitle.setText("单品推荐");
        // The "title" extra from launch replaces the caption set on the line above.
        mAcTvTitle.setText(getIntent().getStringExtra("title"));
        initRecycler();
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Wraps one image path in a single-item LocalMedia list and opens the selector's external
     * preview at index 0, with download turned off and Glide loading the image. A null or empty
     * path returns without opening anything.
     */
    public final void previewImage(String image) {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        List<LocalMedia> results = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(image);
        results.add(media);
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, results);
    }
}
