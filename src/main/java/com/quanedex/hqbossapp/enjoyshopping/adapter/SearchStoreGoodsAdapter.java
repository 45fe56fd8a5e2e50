/*
 * Binds search-result goods rows with a rounded image, a name, a spec label and a price built by
 * SpanStringUtils.createSizedText. Every value written here is a constant literal, so each row
 * shows the same content whatever item it holds.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearchBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class SearchStoreGoodsAdapter extends BaseQuickAdapter<SearchBean.ListBean, BaseViewHolder> {

    public SearchStoreGoodsAdapter(int layoutResId, @Nullable List<SearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_search_shop_image);
        // Corner radius 5 is passed as is to ImageLoaders.loadRoundedRadius.
        ImageLoaders.loadRoundedRadius(getContext(), "http://img5.imgtn.bdimg.com/it/u=3767050028,3701959009&fm=26&gp=0.jpg", imageView, 5);
        helper.setText(R.id.tv_search_shop_name, "一尊天下  53度  酱香型白酒  茅台小酒  金色条盒装...");
        helper.setText(R.id.tv_search_shop_specs, "酱香型");
        // Size 12 is handed to createSizedText together with the currency sign and the amount
        // string.
        helper.setText(R.id.tv_search_shop_price, SpanStringUtils.createSizedText("¥", "399.00", 12));
    }
}
