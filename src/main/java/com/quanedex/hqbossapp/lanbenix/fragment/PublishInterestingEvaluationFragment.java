/*
 * Lets the user pick one goods item or store from a list loaded by the presenter, rate it, write
 * text and attach up to nine images, then publish an evaluation. The page type taken from the
 * arguments decides whether goods or offline shops are loaded, which score label is shown, and
 * which id and target type are sent. Publishing starts from an EventBus event. If the fragment is
 * visible, validateAndPublish checks the entries and stores them in fields. The rules dialog's
 * confirm button then calls submitEvaluation, which passes those fields to the presenter.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.app.Activity;
import com.luck.picture.lib.config.PictureConfig;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.lanbenix.adapter.StoreOrGoodsListSelAdapter;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationPublishGoodsOrStoreModel;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.mine.adapter.GridImageAdapter;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import lanbenix.presenter.PublishEvaluationPresenter;
import lanbenix.presenter.PublishEvaluationView;
import lanbenix.presenter.impl.PublishEvaluationPresenterImpl;
import app.ui.helpers.PictureSelectorHelper;
import app.ui.widget.DialogHelper;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 发布趣评论
 */
public class PublishInterestingEvaluationFragment extends MvpLazyLoadFragment<PublishEvaluationPresenter> implements PublishEvaluationView, GridImageAdapter.OnAddClickListener {

    @BindView(R.id.rv_store_list)
    public RecyclerView rvStoreList;
    @BindView(R.id.ac_et_input_evaluation_content)
    public AppCompatEditText acEtInputEvaluationContent;
    @BindView(R.id.rv_evaluation_img)
    public RecyclerView rvEvaluationImg;
    @BindView(R.id.ac_rb_goods_score)
    public AppCompatRatingBar mAcRbGoodsScore;
    @BindView(R.id.ac_tv_goods_score)
    public AppCompatTextView mAcTvGoodsScore;

    public Unbinder unbinder;
    public StoreOrGoodsListSelAdapter storeListAdapter;
    /**
     * Position of the last tapped list item. It starts at 0, so the first tap treats item 0 as the
     * previous selection.
     */
    public int selectedIndex;
    public GridImageAdapter imageAdapter;
    /**
     * Read from the arguments in loadPageType. It falls back to type_online_shop when the key is
     * absent and stays null when there are no arguments.
     */
    public String pageType;
    public AlertDialog ruleDialog;
    /**
     * This field and the four below hold the values of the last validation that passed each check
     * up to where it stopped. submitEvaluation reads them.
     */
    public ArrayList<String> imagePaths;
    public int targetType;
    public String targetId;
    public float score;
    public String content;

    /**
     * The page type is stored under "page_type", the key that loadPageType reads back.
     */
    public static Fragment newInstance(String pageType) {
        Fragment fragment = new PublishInterestingEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        if ("type_online_shop".equals(pageType)) {
            presenter.loadGoodsOrStoreList("onelinegoods");
        } else {
            presenter.loadGoodsOrStoreList("offlineshops");
        }
    }

    @Override
    public void initViews(View view) {
        // Binding must happen before any bound field below is used. The EventBus registration is
        // paired with the unregister in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // pageType must be known before the score label is chosen at the end of this method.
        loadPageType();
        mAcRbGoodsScore.setRating(4);
        rvStoreList.setLayoutManager(new LinearLayoutManager(activity));
        storeListAdapter = new StoreOrGoodsListSelAdapter();
        rvStoreList.setAdapter(storeListAdapter);
        rvEvaluationImg.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter shows this view while the store list is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty_min, rvStoreList, false);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        AppCompatImageView appCompatImageView = emptyView.findViewById(R.id.ac_iv_empty);
        appCompatImageView.setImageResource(R.mipmap.ic_order_empty);
        AppCompatTextView appCompatTextView = emptyView.findViewById(R.id.ac_tv_empty_info);
        appCompatTextView.setVisibility(View.VISIBLE);
        appCompatTextView.setText(R.string.order_null_prompt);
        storeListAdapter.setEmptyView(emptyView);
        imageAdapter = new GridImageAdapter(activity, this, true);
        // Nine matches the limit passed to the gallery in onAddClick.
        imageAdapter.setMaxSelectNum(9);
        imageAdapter.setOnItemClickListener((v, position) -> PictureSelectorHelper.openExternalPreviewFromFragment(PublishInterestingEvaluationFragment.this, position, imageAdapter.getData()));
        rvEvaluationImg.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 6), false));
        rvEvaluationImg.setAdapter(imageAdapter);
        // Keeps a single selection by clearing the item at selectedIndex before selecting the
        // tapped one. Example: with item 2 selected, tapping 5 clears 2, sets 5 and stores 5.
        // Tapping the selected item again clears it and then sets it again, so it stays selected.
        storeListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            InterestingEvaluationPublishGoodsOrStoreModel lastItem = (InterestingEvaluationPublishGoodsOrStoreModel) adapter.getData().get(selectedIndex);
            if (lastItem.isSelect()) {
                lastItem.setSelect(false);
                storeListAdapter.notifyItemChanged(selectedIndex, lastItem);
            }
            InterestingEvaluationPublishGoodsOrStoreModel goodsOrStoreModel = (InterestingEvaluationPublishGoodsOrStoreModel) adapter.getData().get(position);
            if (!goodsOrStoreModel.isSelect()) {
                goodsOrStoreModel.setSelect(true);
            }
            storeListAdapter.notifyItemChanged(position, goodsOrStoreModel);
            selectedIndex = position;
        });
        // Sets the rating floor at one star. Dragging to zero snaps the bar back to 1.
        mAcRbGoodsScore.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating < 1) {
                mAcRbGoodsScore.setRating(1);
            }
        });
        if ("type_online_shop".equals(pageType)) {
            mAcTvGoodsScore.setText(R.string.interesting_evluation_publish_goods_desc_text);
        } else {
            mAcTvGoodsScore.setText(R.string.interesting_evluation_publish_store_score_text);
        }
    }

    @Override
    public PublishEvaluationPresenter createPresenter() {
        return new PublishEvaluationPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_interesting_evaluation;
    }

    @Override
    public void showGoodsOrStoreList(List<InterestingEvaluationPublishGoodsOrStoreModel> goodsOrStoreModelList) {
        storeListAdapter.setList(goodsOrStoreModelList);
    }

    @Override
    public void onPublished(boolean isPublished) {
        // The success screen opens with the argument 5 whatever value isPublished has.
        PaySuccessActivity.start(context, 5);
    }

    @Override
    public void onAddClick() {
        // The current images are passed so the gallery opens with them already chosen, with a cap
        // of nine.
        PictureSelectorHelper.openGalleryFromFragment(imageAdapter.getData(), this, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择请求码
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker result replaces the whole grid list, because the picker was given the
            // existing selection and returns the full set.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMediaList(images);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields, and unregistering stops further publish events from
        // reaching this fragment.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishInterestingEvaluation(LanbeNixEvent.PublishInterestingEvaluation publishInterestingEvaluation) {
        // Only a fragment that is currently visible to the user responds, so a hidden page does
        // not start its own publish flow.
        if (publishInterestingEvaluation != null && getUserVisibleHint()) {
            showSelectTip();
        }
    }

    /**
     * Sends the values stored by the last full pass of validateAndPublish. It is reached from the
     * confirm button of the rules dialog.
     */
    public final void submitEvaluation() {
        presenter.publishEvaluation(imagePaths, targetType, content, targetId, score);
    }

    public final void loadPageType() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getString("page_type", "type_online_shop");
        }
    }

    /**
     * 校验并发布，未选择商家时提示
     */
    public final void showSelectStoreTip() {
        validateAndPublish("请先选择评论商家");
    }

    /**
     * 校验并发布，未选择商品时提示
     */
    public final void showSelectGoodsTip() {
        validateAndPublish("请先选择评论商品");
    }

    /**
     * 按页面类型校验并发布
     */
    public final void showSelectTip() {
        // Only these two page types start validation. Any other type makes the publish event do
        // nothing.
        switch (pageType) {
            case "type_online_shop":
                showSelectGoodsTip();
                break;
            case "type_2_store_consumption":
                showSelectStoreTip();
                break;
            default:
                break;
        }
    }

    /**
     * 显示发布规则
     */
    public final void showPublishRules() {
        // A new dialog is built on each call. Cancel only dismisses it, while confirm dismisses it
        // and then submits.
        ruleDialog = DialogHelper.createTwoButtonDialog(activity, "发表规则",
                "为维护示例商城享说的秩序\n不得发表含有法律、行政法规\n和国家规定禁止的内容",
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.ensure),
                view -> ruleDialog.dismiss(),
                view -> {
                    ruleDialog.dismiss();
                    submitEvaluation();
                });

        if (!ruleDialog.isShowing()) {
            ruleDialog.show();
        }
    }

    /**
     * Checks, in this order, selection, score, text and images. The first check that fails shows a
     * toast and stops, so the rules dialog appears only when all four pass.
     */
    public final void validateAndPublish(String tipText) {
        InterestingEvaluationPublishGoodsOrStoreModel selStoreModel = null;
        // The first selected item in the list becomes the evaluation target.
        for (InterestingEvaluationPublishGoodsOrStoreModel model : storeListAdapter.getData()) {
            if (model.isSelect()) {
                selStoreModel = model;
                break;
            }
        }
        if (selStoreModel == null) {
            showLongToast(tipText);
            return;
        }
        // Online pages send the goods id with type 1. Every other page sends the offline shop id
        // with type 0.
        if ("type_online_shop".equals(pageType)) {
            targetType = 1;
            targetId = selStoreModel.getGoodsId();
        } else {
            targetId = selStoreModel.getOfflineshopId();
            targetType = 0;
        }
        score = mAcRbGoodsScore.getRating();
        if (score <= 0) {
            showLongToast("请先评分");
            return;
        }
        // Surrounding whitespace is trimmed, so text made only of spaces counts as empty.
        content = acEtInputEvaluationContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showLongToastRes(R.string.evaluate_content_prompt);
            return;
        }
        List<LocalMedia> selectList = imageAdapter.getData();
        // A new list is built on each run, so paths from an earlier attempt are not carried over.
        imagePaths = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // Null entries in the grid data are skipped rather than added as paths.
            if (media == null) {
                continue;
            }
            String path;
            // Picks the most processed file. Cut and compressed gives the compress path, cut only
            // gives the cut path, and neither gives the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            imagePaths.add(path);
        }
        // An empty list here means no image was added, or every entry was null.
        if (imagePaths.isEmpty()) {
            showLongToastRes(R.string.evaluate_image_prompt);
            return;
        }
        showPublishRules();
    }
}
