/*
 * Binds "say" search results into the interesting-evaluation item layout. Each row gets a
 * staggered image sized from the first comment image, the comment text, the member name, a
 * circular avatar, and a like button whose selected state and count come from the item. A like
 * change can be pushed as an InterestingEvaluationItemModel payload. onBindViewHolder applies that
 * payload to the like button alone and does not rebind the row.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationItemModel;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.widget.StaggeredScaleImageView;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.SelectCountHelper;

/**
 * 功能：搜索说说结果adapter
 */

public class SearchSayAdapter extends BaseQuickAdapter<SearcInfoBean.SayData, BaseViewHolder> {

    public SearchSayAdapter() {
        super(R.layout.recycle_interesting_evaluation_item);
        // Makes the like button report taps through the child-click listener.
        addChildClickViewIds(R.id.ac_tv_like);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the row is fully rebound through convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // The like state and count are read from the payload model, not from the bound
                // list item.
                if (payload instanceof InterestingEvaluationItemModel) {
                    InterestingEvaluationItemModel model = (InterestingEvaluationItemModel) payload;
                    TextView acTvLike = (TextView) holder.getView(R.id.ac_tv_like);
                    acTvLike.setSelected("1".equals(model.getIsLike()));
                    //点赞数
                    acTvLike.setText(SelectCountHelper.formatCountString(100, model.getLikes()));
                } else {
                    // Any other payload type triggers a full rebind.
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.SayData item) {

        //图片
        StaggeredScaleImageView ssiv = (StaggeredScaleImageView) helper.getView(R.id.ssiv_image);
        // Only the first comment image is shown (see loadCommentImage).
        loadCommentImage(item.getCommentImgs(), ssiv);
        helper.setText(R.id.ac_tv_title, item.getCommentContent())//标题
                .setText(R.id.ac_tv_reviewers_name, item.getMemberName());//点评人名称
        //头像
        AppCompatImageView acTvAvatar = (AppCompatImageView) helper.getView(R.id.ac_tv_reviewers_avatar);
        ImageLoaders.loadCircleWithRes(getContext(), item.getMemberImg(), acTvAvatar,R.mipmap.bg_me_photo);
        //设置点赞按钮
        TextView acTvLike = (AppCompatTextView) helper.getView(R.id.ac_tv_like);
        // The full bind reads isNice and commentLikes from the item, while the payload path reads
        // isLike and likes from the model. Both select the button only when the value equals "1".
        acTvLike.setSelected("1".equals(item.getIsNice()));
        int count = 100;
        // The full bind formats the count with formatCount and 100, whereas the payload path uses
        // formatCountString with the same 100.
        acTvLike.setText(SelectCountHelper.formatCount(count, item.getCommentLikes()));

    }


    /**
     * Sets the staggered view's aspect ratio from the first image's width and height strings, then
     * loads that image's URL with a placeholder. A null or empty list returns early, so neither
     * the ratio nor the image is touched. For example, width "300" and height "600" give
     * setAspectRatio(300.0, 600.0).
     */
    public final void loadCommentImage(List<InterestingEvaluationDetailBean.CommentImgBean> images, StaggeredScaleImageView ssri) {
        if (images == null || images.size() == 0) {
            return;
        }
        // Only index 0 is read; any further images in the list are not used here.
        InterestingEvaluationDetailBean.CommentImgBean img = images.get(0);
        String originalWidth = img.getWidth();//图片宽度
        String originalHeight = img.getHeight();//图片高度

        try {
            // When either size is missing, the ratio is set to 0:0. A width or height that is not
            // a number is logged and the ratio is left unchanged, but the image still loads.
            if (originalWidth == null || originalHeight == null) {
                ssri.setAspectRatio(0.0, 0.0);
            } else {
                ssri.setAspectRatio(Double.parseDouble(originalWidth), Double.parseDouble(originalHeight));
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
        // This runs after the try block, so the image loads even when parsing fails.
        String url = img.getImgUrl();
        ImageLoaders.loadPlaceholder(getContext(), url, ssri);

    }
}
