/*
 * Binds review rows: an optional star rating, user name, formatted date, text, circular avatar and
 * a nested grid of review images whose column count follows the image count. Each row creates a
 * fresh ReviewsPicAdapter for its images. An image tap is reported through ImageClickListener with
 * the outer row position and the tapped image index.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsModel;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.image.ImageLoaders;

public class ReviewsAdapter extends BaseQuickAdapter<ReviewsModel, BaseViewHolder> {

    /**
     * Fixed for the whole adapter, so every row takes the same branch. Only the value
     * "goods_evaluate" makes the rating bar visible, and nothing here hides it again.
     */
    public String source;

    public ReviewsAdapter(int layoutResId, @Nullable List<ReviewsModel> data, String source) {
        super(layoutResId, data);
        this.source = source;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReviewsModel item) {
        if ("goods_evaluate".equals(source)) {
            FloatRatingBar ratingBar = helper.getView(R.id.frb_grade);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRate(item.getStarNumber());
        }
        //手机号
        helper.setText(R.id.phone, item.getUserName());
        helper.setText(R.id.time, DateMoneyUtil.formatDate(item.getDate()));
        helper.setText(R.id.content, item.getCommentContent());
        TextView tv_reply = helper.getView(R.id.reply);
        ImageView imgHead = helper.getView(R.id.imgHead);
        ImageLoaders.loadCircleFallback(getContext(), item.getUserImage(), imgHead);
        // Must not be null, since size() is called on it directly.
        List<String> commentUrl = item.getCommentUrl();
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        int layout;
        // The nested RecyclerView is recycled with the row, so earlier decorations are removed
        // first; otherwise spacing would stack up on every rebind.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // One image uses a single column, any even count (including 0) a 2-column grid, and other
        // odd counts a 3-column grid. For example, 5 images fill rows of 3 and 2.
        if (commentUrl.size() == 1) {
            //一张图
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new NoEdgeGridSpacingItemDecoration(1, DensityUtils.dpToPx(getContext(), 10.0F)));
            layout = R.layout.recycle_evaluation_image_adapt_item;
        } else if (commentUrl.size() % 2 == 0) {
            //偶数张图
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2, DensityUtils.dpToPx(getContext(), 10.0F)));
            layout = R.layout.recycle_evaluation_image_two_item;
        } else {
            //其余奇数张图
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new NoEdgeGridSpacingItemDecoration(3, DensityUtils.dpToPx(getContext(), 10.0F)));
            layout = R.layout.recycle_evaluation_image_item;

        }
        ReviewsPicAdapter adapter = new ReviewsPicAdapter(layout, commentUrl);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view3, position) -> {
            if (imageClickListener != null) {
                // The row position is read when the tap happens, not captured at bind time.
                imageClickListener.onImageClick(helper.getLayoutPosition(), position);
            }
        });
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Null means image taps are ignored; it can be set directly or through setImageClickListener.
     */
    public ImageClickListener imageClickListener;

    public interface ImageClickListener {
        void onImageClick(int parentPos, int position);
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
