/*
 * Shows a paged, pull-to-refresh list of reviews for one item in one of two modes, chosen by the
 * "page_type" extra. When it equals "public_praise", the screen uses ReviewsAdapter over the
 * reviews list and asks the presenter's refreshEvaluations, and results arrive in showReviews. Any
 * other value uses UserGoodEvaluationAdapter over goodsEvaluations, fetched with loadEvaluations
 * and shown through showEvaluations. pageNum is shared state: refresh resets it to 1, load-more
 * derives it from the current list size, and the display callbacks read it to choose between
 * replacing and appending. initView must read the extras before building the list, since the setup
 * and every request branch on pageType.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ReviewsAdapter;
import com.quanedex.hqbossapp.enjoyshopping.adapter.UserGoodEvaluationAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsEvaluationBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsModel;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.image.GlideImageEngine;
import shop.presenter.GoodsEvaluationPresenter;
import shop.presenter.GoodsEvaluationView;
import app.shop.presenter.EvaluationPresenter;

public class ShopReviewsActivity extends MvpActivity<GoodsEvaluationPresenter> implements GoodsEvaluationView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * 分页
     */
    public int pageNum = 1;
    /**
     * Compared with the literal on the left, so a null pageType (no extra) is never dereferenced
     * and selects the evaluation mode.
     */
    public String pageType;
    /**
     * The item whose reviews are requested, read from the "id" extra and passed unchanged with
     * every request.
     */
    public String itemId;
    public ReviewsAdapter reviewsAdapter;
    /**
     * Backing list for the public-praise mode. showReviews replaces it on the first page, and the
     * click lambdas read the field at tap time, so they see the current list.
     */
    public List<ReviewsModel> reviews;
    public UserGoodEvaluationAdapter userGoodEvaluationAdapter;
    /**
     * Backing list for the evaluation mode. showEvaluations swaps in the first-page list and
     * appends later pages, and item taps index into it by adapter position.
     */
    public List<GoodsEvaluationBean> goodsEvaluations;


    /**
     * Both branches ask for page size 10, the same number the display callbacks compare against to
     * decide whether more pages may exist. The page requested is pageNum as it stands at call
     * time.
     */
    public final void requestData() {
        if ("public_praise".equals(pageType)) {// 公众点评
            presenter.refreshEvaluations(itemId, pageNum, 10);
        } else {
            presenter.loadEvaluations(itemId, pageNum, 10);
        }
    }

    /**
     * Builds the public-praise list: a vertical layout, a drawable divider and a ReviewsAdapter
     * that also receives pageType. Objects.requireNonNull makes a missing divider drawable fail
     * here with a NullPointerException, not later inside the decoration.
     */
    public final void setupReviewsList() {
        reviews = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, OrientationHelper.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
        recycler.addItemDecoration(dividerItemDecoration);
        reviewsAdapter = new ReviewsAdapter(R.layout.item_shop_reviews, reviews, pageType);
        recycler.setAdapter(reviewsAdapter);

        /* 条目点击*/
        reviewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isFastClick drops rapid repeat taps so the detail screen is not opened twice; a
            // rejected tap does nothing.
            if (BaseActivity.isFastClick()) {
                return;
            }
            // The adapter position indexes straight into reviews, so this relies on reviews
            // matching the adapter's rows position for position.
            InterestingEvaluationDetailActivity.start(activity, reviews.get(position).getCommentId());
        });

        /* 查看图片 */
        reviewsAdapter.setImageClickListener((itemPosition, imagePosition) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // Opens the full-screen preview of the tapped review's image URLs, starting at the
            // tapped image.
            previewImages(imagePosition, reviews.get(itemPosition).getCommentUrl());
        });
    }

    /**
     * Builds the evaluation list with no divider and an empty-state view whose image is replaced
     * with the praise-and-message placeholder.
     */
    public final void setupEvaluationList() {
        goodsEvaluations = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(ShopReviewsActivity.this, OrientationHelper.VERTICAL, false));
        userGoodEvaluationAdapter = new UserGoodEvaluationAdapter();

        // Inflated against recycler with attachToRoot false, so the layout params suit the list
        // while the adapter decides where the view goes.
        View emptyView = LayoutInflater.from(ShopReviewsActivity.this).inflate(R.layout.recycle_image_text_empty, recycler, false);
        AppCompatImageView ac_iv_empty = emptyView.findViewById(R.id.ac_iv_empty);
        ac_iv_empty.setImageResource(R.mipmap.id_public_praise_and_message_empty);
        userGoodEvaluationAdapter.setEmptyView(emptyView);
        userGoodEvaluationAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Uses the evaluation's getId as the detail key, where the review mode uses
            // getCommentId.
            InterestingEvaluationDetailActivity.start(ShopReviewsActivity.this, goodsEvaluations.get(position).getId());
        });

        recycler.setAdapter(userGoodEvaluationAdapter);
    }

    /**
     * With no intent, pageType stays null, which selects the evaluation mode.
     */
    public final void readPageType() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("page_type");
        }
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        readPageType();
        itemId = getIntent().getStringExtra("id");

        // Puts the back arrow at its intrinsic size on the left of the text. Both modes share the
        // same title string.
        acTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        acTvTitle.setText(R.string.user_public_praise);
        // 根据不同的 pageType 显示不同的内容
        if ("public_praise".equals(pageType)) {
            setupReviewsList();
        } else {
            setupEvaluationList();
        }
        // Load-more does not just increment pageNum; it recomputes it from the number of rows
        // already held. Refresh resets to page 1 before requesting.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if ("public_praise".equals(pageType)) {// 公众点评
                    updatePageNumber(reviews);
                } else {
                    updatePageNumber(goodsEvaluations);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                pageNum = 1;
                requestData();
            }
        });
        // First load, with pageNum still at its field default of 1.
        requestData();
    }

    /**
     * Integer division by the page size 10 gives the next page: 20 rows held gives 20 / 10 + 1 =
     * 3, and 0 rows gives page 1. elements must be non-null because size() is called on it.
     */
    public final void updatePageNumber(List<?> elements) {
        pageNum = elements.size() / 10 + 1;
        requestData();
    }

    @OnClick({R.id.ac_tv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_reviews;
    }


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return smartRefresh;
    }

    @Override
    public GoodsEvaluationPresenter createPresenter() {
        // Supplies EvaluationPresenter, built with this activity as its GoodsEvaluationView.
        return new EvaluationPresenter(this);
    }

    /**
     * Launch helper. The extra keys written here must match those read in readPageType and
     * initView.
     */
    public static void start(Context context, String pageType, String itemId) {
        Intent starter = new Intent(context, ShopReviewsActivity.class);
        starter.putExtra("page_type", pageType);
        starter.putExtra("id", itemId);
        context.startActivity(starter);
    }

    @Override
    public void showEvaluations(List<GoodsEvaluationBean> evaluations) {
        // When pageNum is 1 the response counts as a first page. setEnableLoadMore is called with
        // true only when at least 10 items (a full page) arrived.
        if (pageNum == 1) {
            if (evaluations != null && evaluations.size() >= 10) {
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
            finishRefresh();
            // The response list becomes the held list, so later pages append to it and load-more
            // counts its rows.
            goodsEvaluations = evaluations;
            userGoodEvaluationAdapter.setList(evaluations);
        } else {
            // A null or empty later page adds nothing and ends the load-more with no more data.
            if (evaluations != null && !evaluations.isEmpty()) {
                // A short later page (1 to 9 rows) is the last one: its rows are appended and
                // load-more is closed. A page of 10 or more rows leaves load-more open.
                if (evaluations.size() < 10) {
                    goodsEvaluations.addAll(evaluations);
                    userGoodEvaluationAdapter.addData(evaluations);
                    finishLoadMoreWithNoMoreData();
                } else {
                    goodsEvaluations.addAll(evaluations);
                    userGoodEvaluationAdapter.addData(evaluations);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showReviews(ReviewsBean reviewsBean) {
        // A null response changes nothing on screen.
        if (reviewsBean == null) {
            return;
        }
        // Page 2 or later appends the records to the held list. Page 1 replaces the held list with
        // the records, so the list restarts from the first page.
        if (pageNum > 1) {
            reviews.addAll(reviewsBean.getRecords());
        } else {
            reviews = reviewsBean.getRecords();
        }
        // The adapter gets the held list in both cases, so its rows line up with reviews for the
        // click handlers.
        reviewsAdapter.setList(reviews);
    }


    /**
     * Wraps each URL in a LocalMedia with only its path set, then opens PictureSelector's external
     * preview at position with Glide loading the images and isNotPreviewDownload enabled. A null
     * list skips the preview.
     */
    public final void previewImages(int position, List<String> images) {
        if (images == null) {
            return;
        }

        List<LocalMedia> selectImages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(images.get(i));
            selectImages.add(localMedia);
        }
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, selectImages);
    }
}
