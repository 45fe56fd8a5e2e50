/*
 * Binds service package search items into the business-detail info layout. Each row gets the
 * package name, a price span built from sharePackageOldPrice, a struck-through market price, and a
 * rounded-corner image. The adapter has no fields, so each row depends only on its item.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class SearchServiceAdapter extends BaseQuickAdapter<SearcInfoBean.ServiceData, BaseViewHolder> {

    public SearchServiceAdapter() {
        super(R.layout.item_business_detail_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearcInfoBean.ServiceData item) {

        helper.setText(R.id.tv_business_detail_name, item.getSharePackageName()); //商品名称

        // The span is built at size 10 with 0 as its color argument. The figure shown comes from
        // getSharePackageOldPrice, after trimZeroDecimal.
        helper.setText(R.id.tv_business_detail_price,//设置现价
                SpanStringUtils.createSizedDecimalSpan(
                        "¥",
                        BigDecimalUtil.trimZeroDecimal(item.getSharePackageOldPrice()),
                        10,
                        0));
        // The market price is shown as a plain string: "¥" plus the trimmed value.
        helper.setText(R.id.tv_business_detail_old_price, "¥" + BigDecimalUtil.trimZeroDecimal(item.getSharePackageMarketPrice()));
        /*设置原价中间划一条线*/
        TextView oldPrice = helper.getView(R.id.tv_business_detail_old_price);
        // setFlags replaces all paint flags, so anti-aliasing is passed along with strike-through
        // to keep it on.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        ImageView imageGoods = helper.getView(R.id.iv_business_detail_image);
        ImageLoaders.loadRoundedCorners(this.getContext(), item.getImg(), imageGoods);

    }
}
