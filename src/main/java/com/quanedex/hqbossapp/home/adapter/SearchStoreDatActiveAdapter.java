/*
 * Binds each goods entry of a search result into a row with a rounded goods image and its sale
 * price as styled text; BaseQuickAdapter inflates the constructor's layout and calls convert for
 * each visible position.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class SearchStoreDatActiveAdapter extends BaseQuickAdapter<SearcInfoBean.GoodsData, BaseViewHolder> {

    public SearchStoreDatActiveAdapter() {
        super(R.layout.recycle_search_store_data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearcInfoBean.GoodsData data) {

        //商品对象
        ImageView mAiIvCommodity = holder.getView(R.id.iv_business_active_image);
        ImageLoaders.loadRoundedCorners(getContext(), data.getGoodsImg(), mAiIvCommodity);

        // The sale price goes through trimZeroDecimal before createSizedText joins it after the
        // fixed prefix with the size argument 11.
        holder.setText(R.id.tv_business_active_name, SpanStringUtils.createSizedText("\u00a5", BigDecimalUtil.trimZeroDecimal(data.getGoodsSalePrice()), 11));

    }

}
