/*
 * Shows one evaluation in full: its author, text, images, like, comment and collect counts, the
 * linked goods or store card, the avatars of users who liked it, and a paged list of replies. The
 * comment id comes from the launch intent, and the presenter loads the detail, which arrives in
 * showDetail; later reply pages are fetched with loadComments and arrive in showComments. Like,
 * collect and reply actions go through the presenter, and its callbacks flip the bottom-bar icons
 * and counts. When the screen was opened with a list position, leaving it compares the like and
 * collect state with what was loaded and posts a RefreshLikeState event so the caller can update
 * that row.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.lanbenix.adapter.EvaluationImageAdapter;
import com.quanedex.hqbossapp.lanbenix.adapter.InterestingEvaluationListAdapter;
import com.quanedex.hqbossapp.lanbenix.adapter.LikeAvatarImageAdapter;
import com.quanedex.hqbossapp.lanbenix.fragment.ShareDialogFragment;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.HqConfig;
import lanbenix.presenter.impl.InterestingDetailPresenterImpl;
import lanbenix.presenter.InterestingDetailPresenter;
import lanbenix.presenter.InterestingDetailView;
import app.image.GlideImageEngine;
import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.KeyboardUtil;
import app.ui.helpers.SelectCountHelper;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.CacheUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 有趣的评价列表详情页
 */
public class InterestingEvaluationDetailActivity extends MvpActivity<InterestingDetailPresenter>
        implements InterestingDetailView {

    /**
     * All bound views are null until ButterKnife.bind runs in initView, so nothing may touch them
     * before that.
     */
    @BindView(R.id.ac_tv_back)
    AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    AppCompatTextView mAcTvRight;
    @BindView(R.id.srl_interesting_evaluation_detail)
    SmartRefreshLayout mSrlInterestingEvaluationDetail;
    @BindView(R.id.ac_iv_user_avatar)
    AppCompatImageView mAcIvUserAvatar;
    @BindView(R.id.ac_et_input_comments_content)
    AppCompatEditText mAcEtInputCommentsContent;
    @BindView(R.id.ac_tv_send_comments)
    AppCompatTextView mAcTvSendComments;
    @BindView(R.id.cl_input_comments_root)
    ConstraintLayout mClInputCommentsRoot;
    @BindView(R.id.ac_iv_evaluators_avatar)
    AppCompatImageView mAcIvEvaluatorsAvatar;
    @BindView(R.id.ac_tv_evaluators_name)
    AppCompatTextView mAcTvEvaluatorsName;
    @BindView(R.id.ac_tv_evaluation_time)
    AppCompatTextView mAcTvEvaluationTime;
    @BindView(R.id.ac_tv_evaluation_content)
    AppCompatTextView mAcTvEvaluationContent;
    @BindView(R.id.rv_evaluation_img)
    RecyclerView mRvEvaluationImg;
    @BindView(R.id.ac_tv_evaluation_like_num)
    AppCompatTextView mAcTvEvaluationLikeNum;
    @BindView(R.id.rv_evaluation_like_avatar_images)
    RecyclerView mRvEvaluationLikeAvatarImages;
    @BindView(R.id.ac_tv_review_title)
    AppCompatTextView mAcTvReviewTitle;
    @BindView(R.id.rv_interesting_evaluation_detail)
    RecyclerView mRvInterestingEvaluationDetail;
    @BindView(R.id.ly_goods_info)
    ConstraintLayout mLyGoodsInfo;
    @BindView(R.id.ly_store_info)
    RelativeLayout mLyStoreInfo;
    @BindView(R.id.cl_interesting_evaluation_detail_bottom_root)
    ConstraintLayout mClInterestingEvaluationDetailBottomRoot;

    @BindView(R.id.cl_store_root)
    ConstraintLayout mClStoreRoot;
    @BindView(R.id.ac_iv_goods)
    AppCompatImageView mAcIvGoods;
    @BindView(R.id.ac_tv_goods_name)
    AppCompatTextView mAcTvGoodsName;
    @BindView(R.id.ac_tv_goods_cur_price)
    AppCompatTextView mAcTvGoodsCurPrice;

    @BindView(R.id.tv_search_business_image)
    ImageView mTvSearchBusinessImage;
    @BindView(R.id.tv_search_business_name)
    TextView mTvSearchBusinessName;
    @BindView(R.id.tv_search_business_address)
    TextView mTvSearchBusinessAddress;

    /**
     * Bottom action bar: like, reply, collect and share groups. It is swapped with the reply input
     * bar when the keyboard shows or hides.
     */
    @BindView(R.id.cl_like_root)
    ConstraintLayout mClLikeRoot;
    @BindView(R.id.ac_iv_like)
    AppCompatImageView mAcIvLike;
    @BindView(R.id.ac_tv_like_num)
    AppCompatTextView mAcTvLikeNum;
    @BindView(R.id.cl_msg_root)
    ConstraintLayout mClMsgRoot;
    @BindView(R.id.ac_iv_msg)
    AppCompatImageView mAcIvMsg;
    @BindView(R.id.ac_tv_msg_num)
    AppCompatTextView mAcTvMsgNum;
    @BindView(R.id.ac_et_input_review)
    AppCompatEditText mAcEtInputReview;
    @BindView(R.id.cl_collect_root)
    ConstraintLayout mClCollectRoot;
    @BindView(R.id.ac_iv_collect)
    AppCompatImageView mAcIvCollect;
    @BindView(R.id.ac_tv_collect_num)
    AppCompatTextView mAcTvCollectNum;
    @BindView(R.id.cl_share_root)
    ConstraintLayout mClShareRoot;
    @BindView(R.id.ac_iv_share)
    AppCompatImageView mAcIvShare;

    private static final String KEY_JUMP_FROM = "key_jump_from";
    private static final String KEY_POSITION = "key_position";
    private static final String KEY_COMMENT_ID = "key_comment_id";

    // 是否请求详情接口
    private boolean mDetailLoading = true;

    /**
     * Reply list adapter. showDetail fills it with the first page and showComments appends later
     * pages.
     */
    private InterestingEvaluationListAdapter mListAdapter;
    private LikeAvatarImageAdapter mLikeAvatarAdapter;

    /**
     * Created lazily on the first non-empty image list, so its layout is fixed by that first
     * list's size.
     */
    private EvaluationImageAdapter mImageAdapter;

    /**
     * Kept so the image click listener previews the latest list handed to showCommentImages.
     */
    private List<InterestingEvaluationDetailBean.CommentImgBean> commentImgs;

    /**
     * Reply page number. It is reset to 1 by requestComments and incremented before each load-more
     * request.
     */
    private int page;
    private String commentId;
    /**
     * Number of 37dp avatar slots that fit across the avatar row. It is computed once in initView.
     */
    private int likeAvatarLimit;

    /**
     * 评论列表项 位置，默认 -1 <br/>
     */
    private int resultPosition = -1;

    /**
     * 跳转来源页面，默认null<br/>
     */
    private String jumpFrom;
    /**
     * Set from the detail. A value of 1 shows the goods card and opens goods detail; any other
     * value uses the store card and opens SortInfoActivity.
     */
    private int commentType;
    /**
     * The id taken from getShopId of the goods-or-shop object, used both for collecting and for
     * opening goods or store pages.
     */
    private String targetId;
    /**
     * Like state as first loaded. exitWithResult compares it with the icon's current selection to
     * see whether it changed.
     */
    private boolean liked;
    private int likeCount;
    /**
     * Non-null while the item is collected. It is sent back as "id" when un-collecting and
     * replaced by onFavorited.
     */
    private String collectId;
    /**
     * Collect state as first loaded, used only by exitWithResult.
     */
    private boolean collected;
    /**
     * Collect count shown beside the collect icon, kept in step by
     * SelectCountHelper.toggleSelection.
     */
    private int contentCount;
    private PopupWindow menuPopup;
    private ShareDialogFragment shareDialog;

    /**
     * Returning false keeps the soft keyboard from being closed automatically, since the reply
     * input depends on it staying open.
     */
    @Override
    public boolean shouldHideKeyboard() {
        return false;
    }

    /**
     * This screen only posts events through the default EventBus and never subscribes, so it does
     * not register.
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Order matters: views are bound first, then intent extras are read so commentId is set before
     * any listener can use it.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        // 设置沉浸式
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.tb_interesting_evaluation_detail)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();

        readIntentExtras();

        // 标题栏
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.say_interesting_evaluation_detail_title);
        // The right title button becomes the "more" icon, which opens the complaint popup.
        mAcTvRight.setVisibility(View.VISIBLE);
        // 显示更多图标
        mAcTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_lanbenix_more_black, 0, 0, 0);

        // Pull-to-refresh reloads the whole detail with a loading dialog. Load-more requests only
        // the next reply page of 10, and the result arrives in showComments.
        mSrlInterestingEvaluationDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestComments(true);
            }

            // 加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.loadComments(commentId, page, 10);
            }
        });

        // 设置键盘切换监听，监听键盘的显示与隐藏
        ImmersionBar.with(this).setOnKeyboardListener((isPopup, keyboardHeight) -> {
            // 键盘弹出
            if (isPopup) {
                // The keyboard showing brings up the input bar; the keyboard hiding restores the
                // bottom action bar. This keeps exactly one of the two visible.
                showCommentInput();
            } else {
                // 键盘收起
                mClInputCommentsRoot.setVisibility(View.GONE);
                mClInterestingEvaluationDetailBottomRoot.setVisibility(View.VISIBLE);
            }
        });

        // 点赞头像
        mRvEvaluationLikeAvatarImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mLikeAvatarAdapter = new LikeAvatarImageAdapter();
        mRvEvaluationLikeAvatarImages.setAdapter(mLikeAvatarAdapter);
        // Worked example: on a 1080px-wide screen at density 3 with no padding, 37dp is 111px, so
        // 1080 / 111 gives 9 avatar slots.
        int likeAvatarWidth = DensityUtils.dp2px(this, 37);
        int contentWidth = DensityUtils.getScreenWidth(this) - mRvEvaluationLikeAvatarImages.getPaddingStart()
                - mRvEvaluationLikeAvatarImages.getPaddingEnd();
        likeAvatarLimit = contentWidth / likeAvatarWidth;
        mLikeAvatarAdapter.setTotalCount(likeAvatarLimit);
        mLikeAvatarAdapter.setEmptyView(R.layout.recycle_like_avatar_empty_data);
        mLikeAvatarAdapter.setUseEmpty(true);
        // Tapping any avatar, including the empty view, opens the full like list for this comment.
        mLikeAvatarAdapter.setOnItemClickListener((adapter, view, position) -> {
            LikeListActivity.start(activity, commentId);
        });

        // 评论列表
        mRvInterestingEvaluationDetail.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new InterestingEvaluationListAdapter();
        mRvInterestingEvaluationDetail.setAdapter(mListAdapter);
        mListAdapter.setEmptyView(R.layout.recycle_interesting_evaluation_list_empty);

    }

    /**
     * Only acts when the input bar is hidden, so a repeated keyboard event does not steal focus
     * again. Focusable flags are set before requestFocus so the edit text can take focus.
     */
    private void showCommentInput() {
        if (mClInputCommentsRoot.getVisibility() != View.VISIBLE) {
            mClInputCommentsRoot.setVisibility(View.VISIBLE);
            mClInterestingEvaluationDetailBottomRoot.setVisibility(View.GONE);
            // 获取焦点
            mAcEtInputCommentsContent.setFocusable(true);
            mAcEtInputCommentsContent.setFocusableInTouchMode(true);
            mAcEtInputCommentsContent.requestFocus();
        }
    }

    /**
     * Leaves resultPosition at -1 and jumpFrom at null when the extras are absent, which is the
     * case when the screen is opened through start. commentId may be null if the extra is missing.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            this.commentId = intent.getStringExtra(KEY_COMMENT_ID);
            if (intent.hasExtra(KEY_POSITION)) {
                this.resultPosition = intent.getIntExtra(KEY_POSITION, -1);
            }
            if (intent.hasExtra(KEY_JUMP_FROM)) {
                this.jumpFrom = intent.getStringExtra(KEY_JUMP_FROM);
            }
        }
    }

    /**
     * The first load runs without a loading dialog; the refresh layout's state covers it.
     */
    @Override
    public void initData() {
        super.initData();

        requestComments(false);
    }

    @Override
    public InterestingDetailPresenter createPresenter() {
        return new InterestingDetailPresenterImpl(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlInterestingEvaluationDetail;
    }

    /**
     * Reloads the detail, which carries the first page of replies, so page returns to 1 and the
     * next load-more asks for page 2.
     */
    private void requestComments(boolean showLoadingDialog) {
        this.page = 1;
        presenter.loadDetail(commentId, showLoadingDialog);
    }

    /**
     * A null or empty list returns early and leaves any images already shown in place.
     */
    private void showCommentImages(List<InterestingEvaluationDetailBean.CommentImgBean> comentImages) {
        if (comentImages == null || comentImages.isEmpty()) {
            return;
        }
        this.commentImgs = comentImages;
        // The layout is picked once. For example, 1 image uses a single column with the adapt
        // layout, 4 images use a 2-column grid, and 3 or 5 use a 3-column grid. A later refresh
        // with a different count keeps the first layout.
        if (mImageAdapter == null) {
            int layoutRes;
            if (comentImages.size() == 1) {
                mRvEvaluationImg.setLayoutManager(new LinearLayoutManager(this));
                layoutRes = R.layout.recycle_evaluation_image_adapt_item;
            } else if (comentImages.size() % 2 == 0) {
                mRvEvaluationImg.setLayoutManager(new GridLayoutManager(this, 2));
                mRvEvaluationImg.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2, DensityUtils.dp2px(this, 10f)));
                layoutRes = R.layout.recycle_evaluation_image_two_item;
            } else {
                mRvEvaluationImg.setLayoutManager(new GridLayoutManager(this, 3));
                mRvEvaluationImg.addItemDecoration(new NoEdgeGridSpacingItemDecoration(3, DensityUtils.dp2px(this, 10f)));
                layoutRes = R.layout.recycle_evaluation_image_item;
            }
            this.mImageAdapter = new EvaluationImageAdapter(layoutRes);
            mRvEvaluationImg.setAdapter(mImageAdapter);
            // Reads the commentImgs field when clicked, so a refreshed image list is previewed
            // rather than the one seen when the adapter was created.
            mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                this.previewCommentImage(position, this.commentImgs);
            });
        }
        mImageAdapter.setList(commentImgs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interesting_evaluation_detail;
    }

    /**
     * The system back button goes through the same result logic as the title back button.
     */
    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    /**
     * 退出页面并提供 点赞和评论列表项 位置信息
     *
     * @see com.quanedex.hqbossapp.event.LanbeNixEvent.RefreshLikeState
     */
    private void exitWithResult() {
        // With resultPosition at -1 no event is posted and the screen just finishes.
        com.orhanobut.logger.Logger.d("InterestingEvaluation" + "position = " + resultPosition);
        if (resultPosition != -1) {
            // From the home feed only a like change is reported. Elsewhere, un-collecting
            // something that was collected on load takes priority and posts the event with the
            // extra true flag; otherwise a like change posts the plain event.
            if ("jump_from_enjoy_say_home".equals(jumpFrom)) {
                if (mAcIvLike.isSelected() != liked) {
                    com.orhanobut.logger.Logger.d("InterestingEvaluation" + "position = " + resultPosition + ",post_event");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LanbeNixEvent.RefreshLikeState(resultPosition));
                }
            } else {
                // 处理收藏状态
                if (!mAcIvCollect.isSelected() && collected) {
                    com.orhanobut.logger.Logger.d("InterestingEvaluation" + "position = " + resultPosition + ",post_event");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LanbeNixEvent.RefreshLikeState(resultPosition, true));
                } else {
                    if (mAcIvLike.isSelected() != liked) {
                        com.orhanobut.logger.Logger.d("InterestingEvaluation" + "position = " + resultPosition + ",post_event");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LanbeNixEvent.RefreshLikeState(resultPosition));
                    }
                }
            }
        }
        // Runs on every path, so back always closes the screen whether or not an event was posted.
        finish();
    }

    /**
     * Called when the like icon is already selected, and it asks the presenter to cancelLike. Both
     * paths show a login toast instead when the user is not logged in.
     */
    private void likeComment() {
        if (HqConfig.isLoggedIn()) {
            presenter.cancelLike(commentId);
        } else {
            showLongToastRes(R.string.show_toast_login);
        }
    }

    /**
     * Called when the like icon is not selected, and it asks the presenter to like. onLiked and
     * onLikeCancelled then flip the icon and count.
     */
    private void cancelLikeComment() {
        if (HqConfig.isLoggedIn()) {
            presenter.like(commentId);
        } else {
            showLongToastRes(R.string.show_toast_login);
        }
    }

    /**
     * 预览图片
     *
     * @param position 位置
     */
    private void previewCommentImage(int position, List<InterestingEvaluationDetailBean.CommentImgBean> commentImgList) {
        // Each image URL is wrapped in a LocalMedia path so the picture library can preview remote
        // images with Glide without downloading them.
        if (commentImgList == null) {
            return;
        }
        List<LocalMedia> mediaList = new ArrayList<>();
        for (int i = 0; i < commentImgList.size(); i++) {
            LocalMedia media = new LocalMedia();
            //前台直接填充url
            media.setPath(commentImgList.get(i).getImgUrl());
            mediaList.add(media);
        }
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)// xml设置主题
                //设置图片预览不下载
                .isNotPreviewDownload(true)
                // 图片加载引擎
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, mediaList);
    }

    /**
     * Login is checked before reading the text, so a logged-out user gets only the login toast.
     * Blank or whitespace-only input is rejected after trimming.
     */
    private void sendComment() {
        if (!HqConfig.isLoggedIn()) {
            showLongToastRes(R.string.show_toast_login);
            return;
        }
        String content = mAcEtInputCommentsContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showLongToast("请先输入您的评论内容");
        } else {
            // 隐藏键盘
            KeyboardUtil.hideSoftInput(this, mAcEtInputCommentsContent.getWindowToken());
            // The keyboard is hidden first, which through the keyboard listener swaps back to the
            // bottom bar. onCommentPublished then clears the text and reloads.
            presenter.publishComment(commentId, content);
        }
    }

    /**
     * The popup and its click handler are built only on the first call and reused afterwards.
     * Tapping the popup view dismisses it and opens the complaint page for this comment.
     */
    private void showMoreMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_enjoy_say_more, null);
        if (menuPopup == null) {
            menuPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            menuPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            menuPopup.setOutsideTouchable(true);
            view.setOnClickListener((v) -> {
                menuPopup.dismiss();
                ComplaintActivity.start(this, commentId);
            });
        }
        // Anchored under the "more" button and shifted 110dp left and 5dp up, with bottom-end
        // gravity.
        menuPopup.showAsDropDown(mAcTvRight, -DensityUtils.dpToPx(110), -DensityUtils.dpToPx(5), Gravity.BOTTOM | Gravity.END);
    }

    /**
     * One dialog instance is reused. Pending fragment transactions are run first so isAdded
     * reflects a show call that has not executed yet, which prevents adding the same fragment
     * twice on quick taps.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = ShareDialogFragment.newInstance();
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!shareDialog.isAdded()) {
            shareDialog.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName());
        }
    }

    /**
     * 切换收藏状态
     */
    private void toggleCollect() {
        // Does nothing until a detail with a goods or shop id has loaded.
        if (!HqConfig.isLoggedIn()) {
            showLongToastRes(R.string.show_toast_login);
            return;
        }
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("memberId", HqConfig.getMemberId());
        params.put("concemObjectId", targetId);
        params.put("concemTypeId", "2");
        // The request shape depends on current state: with no collectId it sends status "0" to
        // add; otherwise it sends status "1" plus the collectId to remove.
        if (collectId == null) {
            // 未收藏时，添加`status`：0
            params.put("status", "0");
        } else {
            // 已收藏时，添加`status`：1 和 `id`： 取消收藏需要的参数
            params.put("status", "1");
            params.put("id", collectId);
        }
        presenter.submitFavorite(params);
    }

    /**
     * One handler for title, bottom bar, send and store clicks.
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right, R.id.ac_tv_send_comments,
            R.id.cl_like_root, R.id.cl_msg_root, R.id.cl_collect_root, R.id.cl_share_root
            , R.id.cl_store_root})
    public void onViewClicked(View view) {
        // Every click is ignored until showDetail has received non-null data, so actions never run
        // with an empty commentId-derived state or targetId.
        if (mDetailLoading) {
            return;
        }
        // Fast repeated taps are dropped to avoid duplicate like, collect or send requests.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // 标题栏返回
            case R.id.ac_tv_back:
                exitWithResult();
                break;
            // 标题栏更多菜单
            case R.id.ac_tv_right:
                showMoreMenu();
                break;
            // 点赞
            case R.id.cl_like_root:
                if (mAcIvLike.isSelected()) {
                    likeComment();
                } else {
                    cancelLikeComment();
                }
                break;
            // 评论
            case R.id.cl_msg_root:
                // Shows the input bar in either case and only asks for the soft keyboard when the
                // input service is available.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    showCommentInput();
                    imm.showSoftInput(mAcEtInputCommentsContent, 0);
                } else {
                    showCommentInput();
                }
                break;
            // 收藏
            case R.id.cl_collect_root:
                toggleCollect();
                break;
            // 分享
            case R.id.cl_share_root:
                showShareDialog();
                break;
            // 评论区发表评论
            case R.id.ac_tv_send_comments:
                sendComment();
                break;
            // Opens goods detail when commentType is 1; otherwise opens SortInfoActivity with the
            // same targetId.
            case R.id.cl_store_root:
                if (commentType == 1) {
                    GoodsDetailActivity.start(this, targetId);
                } else {
                    SortInfoActivity.start((Context) activity, targetId);
                }
                break;
            default:
                break;
        }
    }

    // 发表评论结果
    @Override
    public void onCommentPublished(Boolean data) {
        // Whatever the result, the input is cleared and the detail reloads without a dialog so the
        // new reply and count appear.
        com.orhanobut.logger.Logger.d("InterestingEvaluation" + "发表评论结果：" + data);
        if (mAcEtInputCommentsContent != null) {
            // 清除编辑框文本
            mAcEtInputCommentsContent.setText("");
        }
        requestComments(false);
    }

    // 点赞
    @Override
    public void onLiked(Boolean data) {
        // 改变点赞状态-+1
        likeCount = SelectCountHelper.toggleSelection(mAcIvLike, mAcTvLikeNum, 100, likeCount);
    }

    // 取消点赞
    @Override
    public void onLikeCancelled(Boolean data) {
        // 改变取消点赞状态-1
        likeCount = SelectCountHelper.toggleSelection(mAcIvLike, mAcTvLikeNum, 100, likeCount);
    }

    // 收藏
    @Override
    public void onFavorited(String data) {
        // 添加收藏返回的Id用于数据传递
        if (collectId == null) {
            // The first callback after adding stores the returned id for a later un-collect; the
            // next one clears it. This keeps collectId in step with the icon.
            collectId = data;
        } else {
            // 取消收藏时重置id
            collectId = null;
        }
        // Flips the collect icon and adjusts the count by one in the matching direction.
        contentCount = SelectCountHelper.toggleSelection(mAcIvCollect, mAcTvCollectNum, 100, contentCount);
    }

    /**
     * Ten items is the page size: a full first page enables load-more, a short later page appends
     * and ends paging, and an empty or null later page ends paging without appending.
     */
    @Override
    public void showComments(List<InterestingEvaluationDetailBean.CommentListBean> beans) {
        // 第一页
        if (page == 1) {
            // The first page replaces the list; later pages append to it.
            finishRefresh();
            if (beans != null && beans.size() >= 10) {
                mSrlInterestingEvaluationDetail.setEnableLoadMore(true);
            } else {
                mSrlInterestingEvaluationDetail.setEnableLoadMore(false);
            }
            mListAdapter.setList(beans);
        } else if (beans != null && !beans.isEmpty()) {
            // For example, a second page of 7 replies is appended and then load-more is closed
            // with no more data.
            if (beans.size() < 10) {
                // 不满一页结束加载
                mListAdapter.addData(beans);
                finishLoadMoreWithNoMoreData();
            } else {
                mListAdapter.addData(beans);
                finishLoadMore();
            }
        } else {
            finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The refresh is finished even when data is null, so the spinner stops; a null result leaves
     * clicks blocked.
     */
    @Override
    public void showDetail(InterestingEvaluationDetailBean data) {
        finishRefresh();
        if (data == null) {
            return;
        }
        // From here on clicks are accepted.
        mDetailLoading = false;
        int likes = data.getLikes();
        mAcTvEvaluationLikeNum.setText(getString(R.string.enjoy_say_like_number_format_text, likes));
        // An isLike value of "0" is treated as liked. The result sets both the icon and count
        // selection and is saved for the exit comparison.
        liked = "0".equals(data.getIsLike());
        mAcIvLike.setSelected(liked);
        mAcTvLikeNum.setSelected(liked);
        mAcTvLikeNum.setText(SelectCountHelper.formatCount(100, likes));
        // likeCount starts from the server count and later changes only through SelectCountHelper
        // toggles.
        likeCount = likes;

        int comments = data.getComments();
        mAcTvReviewTitle.setText(getString(R.string.enjoy_say_evaluation_number_format_text, comments));
        mAcTvMsgNum.setText(SelectCountHelper.formatCount(100, comments));

        // A non-null conId means the item is already collected, which sets both the stored id and
        // the initial collected flag.
        collectId = data.getConId();
        contentCount = data.getConcems();
        collected = (collectId != null);
        mAcIvCollect.setSelected(collected);
        mAcTvCollectNum.setSelected(collected);
        mAcTvCollectNum.setText(SelectCountHelper.formatCount(100, contentCount));

        ImageLoaders.loadCircleFallback(this, data.getMemberImg(), mAcIvEvaluatorsAvatar);
        mAcTvEvaluatorsName.setText(data.getMemberName());
        mAcTvEvaluationTime.setText(data.getTime());
        mAcTvEvaluationContent.setText(data.getTitle());

        // Images are shown only when present; see showCommentImages for how the grid is chosen.
        showCommentImages(data.getCommentImg());

        InterestingEvaluationDetailBean.CommentGoodsOrShopBean goodsOrShop = data.getCommentGoodsOrShop();
        // targetId is set only when a goods-or-shop object exists, so without it the collect click
        // and the store click have no id.
        commentType = data.getCommentType();
        if (goodsOrShop != null) {
            targetId = goodsOrShop.getShopId();
            if (commentType == 1) {
                mLyGoodsInfo.setVisibility(View.VISIBLE);
                ImageLoaders.loadRoundedCorners(this, goodsOrShop.getShopImg(), mAcIvGoods);
                mAcTvGoodsName.setText(goodsOrShop.getShopName());
                // The price is shown with a smaller "¥" prefix and trailing zero decimals trimmed.
                mAcTvGoodsCurPrice.setText(SpanStringUtils.createSizedText(
                        "¥",
                        BigDecimalUtil.trimZeroDecimal(goodsOrShop.getAddressOrPrice()),
                        12));
            } else {
                // 不显示店铺页，则界面隐藏
                if (CacheUtils.getInstance(HQApplication.getAppContext()).getBoolean("home_open")) {
                    // When the cached "home_open" flag is true the whole store card is hidden;
                    // otherwise the store image, name and address are shown.
                    mClStoreRoot.setVisibility(View.GONE);
                } else {
                    mLyStoreInfo.setVisibility(View.VISIBLE);
                    ImageLoaders.loadRoundedCorners(this, goodsOrShop.getShopImg(), mTvSearchBusinessImage);
                    mTvSearchBusinessName.setText(goodsOrShop.getShopName());
                    mTvSearchBusinessAddress.setText(goodsOrShop.getAddressOrPrice());
                }
            }
        }
        // The reply bar shows the current user's avatar, falling back to the default image when
        // none is stored.
        String userAvatar = HqConfig.getUserAvatar();
        if (TextUtils.isEmpty(userAvatar)) {
            ImageLoaders.loadCircleWithRes(this, R.mipmap.bg_me_photo, mAcIvUserAvatar, R.mipmap.bg_me_photo);
        } else {
            ImageLoaders.loadCircleWithRes(this, userAvatar, mAcIvUserAvatar, R.mipmap.bg_me_photo);
        }

        // The avatar row is capped at likeAvatarLimit entries. For example, with a limit of 9 and
        // 12 likes, the first 8 are kept and a blank LikeListBean is appended, giving 9.
        List<InterestingEvaluationDetailBean.LikeListBean> likeImages = data.getLikeList();
        if (likeImages != null) {
            int count = likeImages.size();
            if (count > likeAvatarLimit) {
                likeImages = likeImages.subList(0, likeAvatarLimit - 1);
                likeImages.add(new InterestingEvaluationDetailBean.LikeListBean());
            } else if (count == likeAvatarLimit) {
                // With exactly 9 likes and a limit of 9, the ninth entry is replaced by a blank
                // LikeListBean, so the row keeps the same size.
                likeImages = likeImages.subList(0, likeAvatarLimit);
                likeImages.set(likeAvatarLimit - 1, new InterestingEvaluationDetailBean.LikeListBean());
            }
        }
        mLikeAvatarAdapter.setList(likeImages);

        // The first reply page comes with the detail. Load-more is enabled only when that page is
        // full at 10 or more.
        List<InterestingEvaluationDetailBean.CommentListBean> commentList = data.getCommentList();
        mListAdapter.setList(commentList);

        if (commentList != null && commentList.size() >= 10) {
            mSrlInterestingEvaluationDetail.setEnableLoadMore(true);
        } else {
            mSrlInterestingEvaluationDetail.setEnableLoadMore(false);
        }
    }

    /**
     * Opens the screen without a list position, so closing it never posts a refresh event.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, InterestingEvaluationDetailActivity.class);
        intent.putExtra(KEY_COMMENT_ID, id);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with a list position and source tag, which exitWithResult uses to report
     * like or collect changes back to that row.
     */
    public static void startWithPosition(Context context, String from, int position, String commentId) {
        Intent intent = new Intent(context, InterestingEvaluationDetailActivity.class);
        intent.putExtra(KEY_JUMP_FROM, from);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_COMMENT_ID, commentId);
        context.startActivity(intent);
    }
}
