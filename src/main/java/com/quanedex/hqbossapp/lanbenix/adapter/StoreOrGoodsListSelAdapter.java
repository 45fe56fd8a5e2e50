/*
 * Lists shops or goods for selection, each row showing a name and an image. The name's text view
 * is selected when the model's isSelect flag is set. A partial update whose payload is a model
 * only restyles that text view, so selection can flip without reloading the image; any other
 * payload falls back to a full rebind.
 */
package com.quanedex.hqbossapp.lanbenix.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationPublishGoodsOrStoreModel;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;

/**
 * <p>
 * 店铺或商品列表
 */
public class StoreOrGoodsListSelAdapter extends BaseQuickAdapter<InterestingEvaluationPublishGoodsOrStoreModel, BaseViewHolder> {
    public StoreOrGoodsListSelAdapter() {
        super(R.layout.recycle_store_or_goods_sel_item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Unlike ComplaintReasonAdapter, super is not called with the payloads here, so an empty
        // list goes straight to the two-argument bind that runs convert.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else {
            for (Object payload : payloads) {
                if (payload instanceof  InterestingEvaluationPublishGoodsOrStoreModel){
                    InterestingEvaluationPublishGoodsOrStoreModel publishGoodsOrStoreModel = (InterestingEvaluationPublishGoodsOrStoreModel) payload;
                    TextView textView = holder.getView(R.id.ac_tv_text);
                    // The payload's own flag is used rather than the list item at this position,
                    // so the caller must pass the updated model as the payload.
                    textView.setSelected(publishGoodsOrStoreModel.isSelect());
                }else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, InterestingEvaluationPublishGoodsOrStoreModel item) {
        AppCompatTextView textView = baseViewHolder.getView(R.id.ac_tv_text);
        // Selection and text are set together on a full bind, so a recycled row never keeps the
        // previous item's selected look.
        textView.setSelected(item.isSelect());
        textView.setText(item.getGoodsName());
        AppCompatImageView imageView = baseViewHolder.getView(R.id.ac_iv_image);
        ImageLoaders.loadSimple(getContext(), item.getGoodsImg(), imageView);
    }
}
