/*
 * Screen for writing a review of ordered goods. start passes the goods list as a parcelable extra;
 * initView reads it, takes the first item's goods id, lists the goods and sets up a three-column
 * image grid capped at nine pictures. Adding images opens a gallery through a helper, and the
 * picked media return in onActivityResult, which replaces the grid's data. Tapping publish
 * validates the rating and text, gathers one file path per chosen image and passes everything to
 * the presenter. showSubmitResult shows a toast and closes the screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.mine.adapter.GridImageAdapter;
import com.quanedex.hqbossapp.mine.adapter.OrderGoodsEvaluationAdapter;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.mine.contract.ShareSettingsPresenter;
import app.mine.contract.ShareSettingsView;
import app.mine.presenter.CommentPublishPresenterImpl;
import app.ui.helpers.PictureSelectorHelper;

/**
 * 发表评论
 */
public class PublishEvaluationActivity extends MvpActivity<ShareSettingsPresenter> implements ShareSettingsView, GridImageAdapter.OnAddClickListener {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView acTvStoreName;
    @BindView(R.id.rv_evaluation_goods)
    public RecyclerView rvEvaluationGoods;
    @BindView(R.id.ac_rb_goods_desc_score)
    public AppCompatRatingBar acRbGoodsDescScore;
    @BindView(R.id.ac_et_user_evaluation)
    public AppCompatEditText acEtUserEvaluation;
    @BindView(R.id.rv_evaluation_img)
    public RecyclerView rvEvaluationImg;
    /**
     * Stays null when the intent carries no list or an empty one; it is then passed to the
     * presenter as null.
     */
    public String goodsId;
    public GridImageAdapter imageAdapter;
    /**
     * Read back from the intent extras in initView, so it holds unparcelled copies rather than the
     * caller's objects.
     */
    public List<ShopOrderModel.OrderGoodsBean> goodsList;

    /**
     * 跳转详情
     *
     * @param context 上下文环境
     * @param list    商品列表
     */
    public static void start(Context context, List<ShopOrderModel.OrderGoodsBean> list) {
        Intent intent = new Intent(context, PublishEvaluationActivity.class);
        // The raw cast requires the runtime list to be an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("list", (ArrayList) list);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        // Pads the toolbar below the status bar, uses dark icons on the primary colour, and with
        // keyboardEnable moves content up when the soft keyboard opens over the review text box.
        ImmersionBar.with(this)
                .titleBar(R.id.tb_publish_evaluation)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_publish_evaluation_title);
        acTvRight.setText(R.string.mine_evaluation_publish_text);
        acTvRight.setVisibility(View.VISIBLE);

        // Returns null when the "list" extra is absent, hence the guard below.
        goodsList = getIntent().getParcelableArrayListExtra("list");
        if (goodsList != null && !goodsList.isEmpty()) {
            // Only the first item's id is used, so one review submission is tied to a single goods
            // id even when several goods are shown.
            goodsId = goodsList.get(0).getGoodsId();
        }

        rvEvaluationGoods.setLayoutManager(new LinearLayoutManager(this));
        OrderGoodsEvaluationAdapter goodsEvaluationAdapter = new OrderGoodsEvaluationAdapter();
        goodsEvaluationAdapter.setList(goodsList);
        rvEvaluationGoods.setAdapter(goodsEvaluationAdapter);
        goodsEvaluationAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // 跳转商品详情
            GoodsDetailActivity.start(PublishEvaluationActivity.this, "");
        });

        acTvStoreName.setText("店铺名称");

        // The three columns here must match the span count given to the spacing decoration below.
        rvEvaluationImg.setLayoutManager(new GridLayoutManager(activity, 3));
        imageAdapter = new GridImageAdapter(this, this, true);
        // The adapter's limit of 9 matches the maximum passed to the gallery in onAddClick.
        imageAdapter.setMaxSelectNum(9);

        // Opens a preview of the current images starting at the tapped one.
        imageAdapter.setOnItemClickListener((v, position) -> PictureSelectorHelper.openExternalPreview2(PublishEvaluationActivity.this, position, imageAdapter.getData()));
        // Adds 6dp gaps between cells; false means no spacing on the outer edges of the grid.
        rvEvaluationImg.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 6F), false));
        rvEvaluationImg.setAdapter(imageAdapter);

        acRbGoodsDescScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Keeps the score at least one star. For example, dragging to 0 snaps back to 1;
                // the resulting callback carries 1, so it does not loop.
                if (rating < 1) {
                    acRbGoodsDescScore.setRating(1);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the grid keeps its previous images.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The returned selection replaces the adapter's list rather than being appended to
                // it, then the grid is fully redrawn.
                imageAdapter.setMediaList(selectList);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_evaluation;
    }

    @OnClick({R.id.ac_tv_back, R.id.ap_btn_publish})
    public void onViewClicked(View view) {
        // A rapid repeat tap returns early, so publish cannot be triggered twice in quick
        // succession.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:// 返回点击
                finish();
                break;
            case R.id.ap_btn_publish:// 发布按钮
                checkInput();
                break;
            default:
                break;
        }
    }

    public final void checkInput() {
        // Each failed check shows a short toast and stops at the first problem; submit then
        // repeats both checks before sending.
        float rating = acRbGoodsDescScore.getRating();
        if (rating <= 0) {
            showShortToast("请先评分");
            return;
        }

        String evaluateContent = acEtUserEvaluation.getText().toString().trim();
        if (TextUtils.isEmpty(evaluateContent)) {
            showShortToast("请先填写您的感受");
            return;
        }

        submit();
    }

    /**
     * 提交评论
     */
    public final void submit() {
        float star = acRbGoodsDescScore.getRating();
        if (star <= 0) {
            showLongToast("请先评分");
            return;
        }

        String evaluateContent = acEtUserEvaluation.getText().toString().trim();
        if (TextUtils.isEmpty(evaluateContent)) {
            showLongToastRes(R.string.evaluate_content_prompt);
            return;
        }
        // Gathers a path for each non-null image. At least one image is required before the
        // presenter is called.
        List<LocalMedia> images = imageAdapter.getData();

        ArrayList<String> uploadImages = new ArrayList<>();
        for (LocalMedia localMedia : images) {
            if (localMedia == null) {
                continue;
            }
            String path;
            // Picks the path by state. Cut but not compressed gives the cut path. Not compressed
            // otherwise gives the original path, since the second condition reduces to not
            // compressed. Any compressed image gives the compressed path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过,没有压缩过
                path = localMedia.getCutPath();
            } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                // 没有压缩过,也没有裁剪过
                path = localMedia.getPath();
            } else {
                // 压缩过
                path = localMedia.getCompressPath();
            }
            uploadImages.add(path);
        }

        // With no usable images, nothing is sent and a prompt is shown.
        if (uploadImages.isEmpty()) {
            showLongToastRes(R.string.evaluate_image_prompt);
            return;
        }

        // 提交
        presenter.submitShareSettings(uploadImages, 1, evaluateContent, goodsId, star);
    }

    @Override
    public ShareSettingsPresenter createPresenter() {
        return new CommentPublishPresenterImpl(this);
    }

    @Override
    public void showSubmitResult(boolean success) {
        // Shows the success toast and finishes the activity, returning to the previous screen.
        showShortToast("发表评论成功!");
        finish();
    }

    @Override
    public void onAddClick() {
        // 添加图片
        PictureSelectorHelper.openGallery5(imageAdapter.getData(), this, 9);
    }
}
