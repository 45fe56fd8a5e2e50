/*
 * Lets a user rate and review a shop with a star score, text and up to nine images, and submits it
 * in two presenter round trips. Tapping the right title view checks the text and the image picks,
 * turns each picked image into a local file path and asks the presenter to upload them. The
 * presenter answers through showEvaluationResult with the uploaded addresses as one
 * comma-separated string. That string is parsed into evaluationRequest, the other fields are
 * filled from the views, the intent and HqConfig, and the request is sent; showEvaluationSubmitted
 * then shows a toast and closes the screen. evaluationRequest is created in initView, so initView
 * must run before either callback.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Activity;
import com.luck.picture.lib.config.PictureConfig;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.model.EvaluationShopRequestBody;
import com.quanedex.hqbossapp.mine.adapter.GridImageAdapter;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.home.contract.EvaluationPresenter;
import app.home.contract.EvaluationView;
import app.home.presenter.ShopEvaluatePresenter;
import app.ui.helpers.PictureSelectorHelper;
import app.ui.helpers.CacheUtils;

public class EvaluateBusinessActivity extends MvpActivity<EvaluationPresenter> implements EvaluationView, GridImageAdapter.OnAddClickListener {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_goods_desc)
    public AppCompatTextView acTvGoodsDesc;
    @BindView(R.id.ac_rb_goods_desc_score)
    public AppCompatRatingBar acRbGoodsDescScore;
    @BindView(R.id.ac_tv_user_evaluation)
    public AppCompatTextView acTvUserEvaluation;
    @BindView(R.id.ac_et_user_evaluation)
    public AppCompatEditText acEtUserEvaluation;
    @BindView(R.id.rv_evaluation_img)
    public RecyclerView rvEvaluationImg;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;
    public GridImageAdapter imageAdapter;
    /**
     * Shared by the two submit steps: showEvaluationResult sets the comment image list first, then
     * submitEvaluation fills every other field and hands this same object to the presenter.
     */
    public EvaluationShopRequestBody evaluationRequest;

    /**
     * The third argument goes to startActivityForResult as the request code; only the shop id is
     * put in the intent.
     */
    public static void start(Activity fromActivity, String shopid, int resultCode) {
        Intent intent = new Intent(fromActivity, EvaluateBusinessActivity.class);
        intent.putExtra("shopid", shopid);
        fromActivity.startActivityForResult(intent, resultCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_business;
    }

    @Override
    public EvaluationPresenter createPresenter() {
        return new ShopEvaluatePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
//获取当前控件的实例
        ButterKnife.bind(this);
        //设置图片左侧的图标
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        //星级评价，默认四星
        acRbGoodsDescScore.setRating(4);
        //初始化请求Bean
        evaluationRequest = new EvaluationShopRequestBody();
        //标题
        acTvTitle.setText("评价");
        // 设置提交文本
        acTvRight.setText("提交");
        acTvRight.setVisibility(View.VISIBLE);
        //初始化图片选择器
        rvEvaluationImg.setLayoutManager(new GridLayoutManager(activity, 3));
        // Passing this as the add listener sends taps on the adapter's add cell to onAddClick.
        imageAdapter = new GridImageAdapter(activity, this,true);
        // Kept equal to the limit passed to the gallery in onAddClick.
        imageAdapter.setMaxSelectNum(9);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Previews the tapped image at its position within the adapter's current list.
                PictureSelectorHelper.openExternalPreview2(EvaluateBusinessActivity.this, position, imageAdapter.getData());
            }
        });
        // The span count of 3 matches the GridLayoutManager above, and the 6dp spacing is
        // converted to pixels for this screen.
        rvEvaluationImg.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 6), false));
        rvEvaluationImg.setAdapter(imageAdapter);

        acRbGoodsDescScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // 最小只能1颗星
                if (rating < 1.0f) {
                    // Setting 1.0 calls this listener again with a rating that passes the check,
                    // so the reset happens once; dragging to 0, for example, shows one star.
                    acRbGoodsDescScore.setRating(1.0f);
                }
            }
        });
    }

    @Override
    public void showEvaluationSubmitted(String response) {
        showLongToast("评论成功");
        finish();
    }

    /**
     * Second step of submission, reached once the upload started in onViewClicked reports back;
     * the parsed list is stored before submitEvaluation sends the request.
     */
    @Override
    public void showEvaluationResult(String imgData) {
        // 返回生成的希望存放店铺图片的关联字符串
        evaluationRequest.setCommentUrl(parseImageUrls(imgData));
        submitEvaluation();
    }

    /**
     * Splits on commas in order, so "a.jpg,b.jpg" gives [a.jpg, b.jpg]. Null or empty input gives
     * null rather than an empty list, and String.split drops trailing empty pieces, so "a.jpg,"
     * gives [a.jpg].
     */
    public final List<String> parseImageUrls(String imgData) {
        if (TextUtils.isEmpty(imgData)) {
            return null;
        }
        List<String> list = new ArrayList<>();

        String[] imgDataArr = imgData.split(",");
        for (int i = 0; i < imgDataArr.length; i++) {
            list.add( imgDataArr[i]);
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is used, and it replaces the adapter's whole list, so
        // the picker's selection becomes the full set of images.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMediaList(selectData);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * No ids are listed here; the generated binding attaches the listeners to the back and right
     * views and forwards their clicks.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                //返回键
                finish();
                break;
            // Text is checked before images, so empty text shows its own prompt even when no image
            // is picked.
            case R.id.ac_tv_right:
                // 提交店铺评论
                if (TextUtils.isEmpty(acEtUserEvaluation.getText().toString().trim())) {
                    showLongToastRes(R.string.evaluate_content_prompt);
                    return;
                }
                List<LocalMedia> data = imageAdapter.getData();
                ArrayList<String> imgs = new ArrayList<>();
                for (LocalMedia localMedia : data) {
                    if (localMedia != null) {
                        // Picks one path per image: cropped but not compressed gives the crop
                        // path, compressed (cropped or not) gives the compressed path, and
                        // anything else gives the original path. Null entries are skipped.
                        imgs.add(localMedia.isCut() && !localMedia.isCompressed() ? localMedia.getCutPath() :
                                localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed() ?
                                        localMedia.getCompressPath() : localMedia.getPath());
                    }
                }
                // At least one image is required before anything is sent.
                if (imgs.isEmpty()){
                    showLongToastRes(R.string.evaluate_image_prompt);
                    return;
                }
                // Only the upload starts here; the evaluation itself is sent from
                // showEvaluationResult once the presenter reports the uploaded images.
                presenter.uploadImages(imgs);
                break;
            default:
                break;
        }
    }

    /**
     * 提交整个评价
     */
    public final void submitEvaluation() {
        // The float rating becomes text, for example "4.0" for four stars.
        String score = String.valueOf(acRbGoodsDescScore.getRating());
        evaluationRequest.setStarNumber(score);
        String content = acEtUserEvaluation.getText().toString().trim();
        // 店铺类型和id
        evaluationRequest.setOffLineShopId(getIntent().getStringExtra("shopid"));
        // start puts only shopid in the intent, so this reads whatever shopType the launching
        // intent carried.
        evaluationRequest.setObjectType(getIntent().getStringExtra("shopType"));
        // 用户名和头像
        String userName = HqConfig.getUserName();
        // A missing user name falls back to the phone number cached in CacheUtils.
        if (TextUtils.isEmpty(userName)) {
            userName = CacheUtils.getInstance(HQApplication.getInstance()).getString("phone");
        }
        evaluationRequest.setUserName(userName);

        String userImage = HqConfig.getUserAvatar();
        // A null avatar is sent as an empty string.
        if (TextUtils.isEmpty(userImage)) {
            userImage = "";
        }
        evaluationRequest.setUserImage(userImage);
        evaluationRequest.setCommentContent(content);
        // 评价用户的id
        evaluationRequest.setMemberId(String.valueOf(HqConfig.getMemberId()));
        presenter.submitEvaluation(evaluationRequest);
    }

    @Override
    public void onAddClick() {
        // The adapter's current images are passed in as the existing selection with the same limit
        // of 9; the chosen set comes back through onActivityResult.
        PictureSelectorHelper.openGallery5(imageAdapter.getData(),this, 9);
    }
}
