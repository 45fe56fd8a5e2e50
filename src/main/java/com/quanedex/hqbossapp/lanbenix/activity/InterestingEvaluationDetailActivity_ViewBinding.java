/*
 * Connects InterestingEvaluationDetailActivity to the views of its inflated layout and routes its
 * clicks. The constructor looks up each view by resource id under the given root and stores it in
 * the matching field of the activity. For the eight clickable views it also keeps its own
 * reference and installs a debouncing listener that forwards to the activity's single
 * onViewClicked(View). unbind() undoes this by clearing the activity's fields, detaching those
 * listeners and dropping the kept views. It must be called at most once per binding instance,
 * because a second call throws.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each field that the activity reads after binding is assigned here, so the activity must not
 * touch those fields before this constructor has run or after unbind().
 */
public class InterestingEvaluationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity so unbind() can clear its fields; unbind() sets it back to null, and that
     * null is what marks the binding as already cleared.
     */
    public InterestingEvaluationDetailActivity target;

    /**
     * The clickable views are kept here as well as on the activity because unbind() nulls the
     * activity's fields first and still needs these references to remove the listeners.
     */
    public View viewAcTvBack;
    public View viewAcTvRight;
    public View viewClStoreRoot;
    public View viewAcTvSendComments;
    public View viewClShareRoot;
    public View viewClCollectRoot;
    public View viewClMsgRoot;
    public View viewClLikeRoot;

    /**
     * Expects source to be the root that contains every id below; a missing id or a view of the
     * wrong class stops binding with an exception instead of leaving a null field.
     */
    @UiThread
    public InterestingEvaluationDetailActivity_ViewBinding(InterestingEvaluationDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text serves only as the error message if the id is absent, naming both the
        // field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        // castView checks that the found view is the declared class, so a layout that swaps the
        // widget type fails here at bind time.
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
        // re-enables it on a posted main-thread task, so a second tap on any of these eight views
        // before that task runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this class forwards to the same method, so the activity
                // must tell them apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // Views that only display data use findRequiredViewAsType, which does the lookup and the
        // type check in one step and installs no listener.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'mAcTvRight' and method 'onViewClicked'");
        target.mAcTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        viewAcTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcIvEvaluatorsAvatar = Utils.findRequiredViewAsType(source, R.id.ac_iv_evaluators_avatar, "field 'mAcIvEvaluatorsAvatar'", AppCompatImageView.class);
        target.mAcTvEvaluatorsName = Utils.findRequiredViewAsType(source, R.id.ac_tv_evaluators_name, "field 'mAcTvEvaluatorsName'", AppCompatTextView.class);
        target.mAcTvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.ac_tv_evaluation_time, "field 'mAcTvEvaluationTime'", AppCompatTextView.class);
        target.mAcTvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.ac_tv_evaluation_content, "field 'mAcTvEvaluationContent'", AppCompatTextView.class);
        target.mRvEvaluationImg = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_img, "field 'mRvEvaluationImg'", RecyclerView.class);
        target.mTvSearchBusinessImage = Utils.findRequiredViewAsType(source, R.id.tv_search_business_image, "field 'mTvSearchBusinessImage'", ImageView.class);
        target.mTvSearchBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_search_business_name, "field 'mTvSearchBusinessName'", TextView.class);
        target.mTvSearchBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_search_business_address, "field 'mTvSearchBusinessAddress'", TextView.class);
        target.mAcIvGoods = Utils.findRequiredViewAsType(source, R.id.ac_iv_goods, "field 'mAcIvGoods'", AppCompatImageView.class);
        target.mAcTvGoodsName = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_name, "field 'mAcTvGoodsName'", AppCompatTextView.class);
        target.mAcTvGoodsCurPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_cur_price, "field 'mAcTvGoodsCurPrice'", AppCompatTextView.class);
        // Taps on any part of this constraint layout reach onViewClicked, not only taps on its
        // child views.
        view = Utils.findRequiredView(source, R.id.cl_store_root, "field 'mClStoreRoot' and method 'onViewClicked'");
        target.mClStoreRoot = Utils.castView(view, R.id.cl_store_root, "field 'mClStoreRoot'", ConstraintLayout.class);
        viewClStoreRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcTvEvaluationLikeNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_evaluation_like_num, "field 'mAcTvEvaluationLikeNum'", AppCompatTextView.class);
        target.mRvEvaluationLikeAvatarImages = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_like_avatar_images, "field 'mRvEvaluationLikeAvatarImages'", RecyclerView.class);
        target.mAcTvReviewTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_review_title, "field 'mAcTvReviewTitle'", AppCompatTextView.class);
        target.mAcIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.ac_iv_user_avatar, "field 'mAcIvUserAvatar'", AppCompatImageView.class);
        target.mAcEtInputReview = Utils.findRequiredViewAsType(source, R.id.ac_et_input_review, "field 'mAcEtInputReview'", AppCompatEditText.class);
        target.mRvInterestingEvaluationDetail = Utils.findRequiredViewAsType(source, R.id.rv_interesting_evaluation_detail, "field 'mRvInterestingEvaluationDetail'", RecyclerView.class);
        // The refresh container is bound like any other view; refresh and load-more listeners are
        // left for the activity to attach.
        target.mSrlInterestingEvaluationDetail = Utils.findRequiredViewAsType(source, R.id.srl_interesting_evaluation_detail, "field 'mSrlInterestingEvaluationDetail'", SmartRefreshLayout.class);
        target.mAcIvLike = Utils.findRequiredViewAsType(source, R.id.ac_iv_like, "field 'mAcIvLike'", AppCompatImageView.class);
        target.mAcTvLikeNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_like_num, "field 'mAcTvLikeNum'", AppCompatTextView.class);
        // The like, message, collect and share roots below all follow the same pattern: the icon
        // and count views are bound read-only and only the surrounding root receives clicks.
        view = Utils.findRequiredView(source, R.id.cl_like_root, "field 'mClLikeRoot' and method 'onViewClicked'");
        target.mClLikeRoot = Utils.castView(view, R.id.cl_like_root, "field 'mClLikeRoot'", ConstraintLayout.class);
        viewClLikeRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcIvMsg = Utils.findRequiredViewAsType(source, R.id.ac_iv_msg, "field 'mAcIvMsg'", AppCompatImageView.class);
        target.mAcTvMsgNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_msg_num, "field 'mAcTvMsgNum'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_msg_root, "field 'mClMsgRoot' and method 'onViewClicked'");
        target.mClMsgRoot = Utils.castView(view, R.id.cl_msg_root, "field 'mClMsgRoot'", ConstraintLayout.class);
        viewClMsgRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcIvCollect = Utils.findRequiredViewAsType(source, R.id.ac_iv_collect, "field 'mAcIvCollect'", AppCompatImageView.class);
        target.mAcTvCollectNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_collect_num, "field 'mAcTvCollectNum'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_collect_root, "field 'mClCollectRoot' and method 'onViewClicked'");
        target.mClCollectRoot = Utils.castView(view, R.id.cl_collect_root, "field 'mClCollectRoot'", ConstraintLayout.class);
        viewClCollectRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcIvShare = Utils.findRequiredViewAsType(source, R.id.ac_iv_share, "field 'mAcIvShare'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_share_root, "field 'mClShareRoot' and method 'onViewClicked'");
        target.mClShareRoot = Utils.castView(view, R.id.cl_share_root, "field 'mClShareRoot'", ConstraintLayout.class);
        viewClShareRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mClInterestingEvaluationDetailBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_interesting_evaluation_detail_bottom_root, "field 'mClInterestingEvaluationDetailBottomRoot'", ConstraintLayout.class);
        target.mAcEtInputCommentsContent = Utils.findRequiredViewAsType(source, R.id.ac_et_input_comments_content, "field 'mAcEtInputCommentsContent'", AppCompatEditText.class);
        // The send button goes through the same shared click method as the navigation buttons, so
        // sending a comment is handled by the activity's id switch.
        view = Utils.findRequiredView(source, R.id.ac_tv_send_comments, "field 'mAcTvSendComments' and method 'onViewClicked'");
        target.mAcTvSendComments = Utils.castView(view, R.id.ac_tv_send_comments, "field 'mAcTvSendComments'", AppCompatTextView.class);
        viewAcTvSendComments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mClInputCommentsRoot = Utils.findRequiredViewAsType(source, R.id.cl_input_comments_root, "field 'mClInputCommentsRoot'", ConstraintLayout.class);
        target.mLyStoreInfo = Utils.findRequiredViewAsType(source, R.id.ly_store_info, "field 'mLyStoreInfo'", RelativeLayout.class);
        target.mLyGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ly_goods_info, "field 'mLyGoodsInfo'", ConstraintLayout.class);
    }

    /**
     * Must be called from the main thread, which is where the views were bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        InterestingEvaluationDetailActivity target = this.target;
        // A repeat call throws IllegalStateException, so the caller must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so a repeated call reaches the guard above
        // even if this call fails partway through.
        this.target = null;

        // After this point every bound field on the activity is null, and any late callback that
        // reads them will throw a NullPointerException.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAcIvEvaluatorsAvatar = null;
        target.mAcTvEvaluatorsName = null;
        target.mAcTvEvaluationTime = null;
        target.mAcTvEvaluationContent = null;
        target.mRvEvaluationImg = null;
        target.mTvSearchBusinessImage = null;
        target.mTvSearchBusinessName = null;
        target.mTvSearchBusinessAddress = null;
        target.mAcIvGoods = null;
        target.mAcTvGoodsName = null;
        target.mAcTvGoodsCurPrice = null;
        target.mClStoreRoot = null;
        target.mAcTvEvaluationLikeNum = null;
        target.mRvEvaluationLikeAvatarImages = null;
        target.mAcTvReviewTitle = null;
        target.mAcIvUserAvatar = null;
        target.mAcEtInputReview = null;
        target.mRvInterestingEvaluationDetail = null;
        target.mSrlInterestingEvaluationDetail = null;
        target.mAcIvLike = null;
        target.mAcTvLikeNum = null;
        target.mClLikeRoot = null;
        target.mAcIvMsg = null;
        target.mAcTvMsgNum = null;
        target.mClMsgRoot = null;
        target.mAcIvCollect = null;
        target.mAcTvCollectNum = null;
        target.mClCollectRoot = null;
        target.mAcIvShare = null;
        target.mClShareRoot = null;
        target.mClInterestingEvaluationDetailBottomRoot = null;
        target.mAcEtInputCommentsContent = null;
        target.mAcTvSendComments = null;
        target.mClInputCommentsRoot = null;
        target.mLyStoreInfo = null;
        target.mLyGoodsInfo = null;

        // Each anonymous listener captures the activity, so removing it from the view breaks the
        // reference path from the view hierarchy back to the activity.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
        viewAcTvRight.setOnClickListener(null);
        viewAcTvRight = null;
        viewClStoreRoot.setOnClickListener(null);
        viewClStoreRoot = null;
        viewClLikeRoot.setOnClickListener(null);
        viewClLikeRoot = null;
        viewClMsgRoot.setOnClickListener(null);
        viewClMsgRoot = null;
        viewClCollectRoot.setOnClickListener(null);
        viewClCollectRoot = null;
        viewClShareRoot.setOnClickListener(null);
        viewClShareRoot = null;
        viewAcTvSendComments.setOnClickListener(null);
        viewAcTvSendComments = null;
    }
}
