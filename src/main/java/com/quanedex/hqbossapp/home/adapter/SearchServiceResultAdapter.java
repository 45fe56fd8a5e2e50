/*
 * Binds service package search results into the search-result item layout. Each row gets a rounded
 * image, the package name, the current price from sharePackageOldPrice wrapped by createSizedText
 * at size 12, and the market price as a "¥" string with a strike-through. It reads the same
 * ServiceData fields as SearchServiceAdapter.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * 功能：搜索服务套餐结果adapter
 */

public class SearchServiceResultAdapter extends BaseQuickAdapter<SearcInfoBean.ServiceData, BaseViewHolder> {

    public SearchServiceResultAdapter() {
        super(R.layout.recycle_search_service_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.ServiceData item) {
        AppCompatImageView acIvGoods = (AppCompatImageView) helper.getView(R.id.ac_iv_goods);//商品图片
        ImageLoaders.loadRoundedCorners(getContext(), item.getImg(), acIvGoods);

        helper.setText(R.id.ac_tv_goods_name, item.getSharePackageName())//套餐名称
                .setText(R.id.ac_tv_goods_cur_price,//套餐现价
                        SpanStringUtils.createSizedText(
                                "¥",
                                BigDecimalUtil.trimZeroDecimal(item.getSharePackageOldPrice()),
                                12));

        // The old-price view is fetched directly because its paint has to be changed, which the
        // holder's setText cannot do.
        AppCompatTextView acTvGoodsPrice = helper.getView(R.id.ac_tv_goods_old_price);//商品原价
        acTvGoodsPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(item.getSharePackageMarketPrice()));
        // setFlags overwrites every paint flag, which is why anti-aliasing is passed together with
        // strike-through.
        acTvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
