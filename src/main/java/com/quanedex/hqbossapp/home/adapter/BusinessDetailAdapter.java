/*
 * Binds each package entry into a row with its name, a rounded-corner image, a price with a "¥"
 * prefix, a struck-through second price and a reserve button. The info line is cleared on every
 * bind. Tapping the reserve button passes the row's position to the listener set through
 * setItemActionListener, so the screen holding the adapter decides what a reservation does.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.SharedBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * 描述：商家详情适配器    服务产品
 */
public class BusinessDetailAdapter extends BaseQuickAdapter<SharedBean, BaseViewHolder> {

    public OnItemActionListener actionListener;

    public void setItemActionListener(OnItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public BusinessDetailAdapter() {
        super(R.layout.item_business_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SharedBean item) {

        helper.setText(R.id.tv_business_detail_name, item.getSharePackageName());
        helper.setText(R.id.tv_business_detail_info, "");
        // The shown price comes from getSharePackageOldPrice; BigDecimalUtil trims its zero
        // decimals before the prefix span is built.
        helper.setText(R.id.tv_business_detail_price, SpanStringUtils.createSizedPrefixSpan("¥", BigDecimalUtil.trimZeroDecimal(item.getSharePackageOldPrice()), 10, 0));
        // The market price goes into the old-price view, which then gets strike-through paint;
        // setFlags replaces all paint flags, so anti-aliasing is set again with it.
        helper.setText(R.id.tv_business_detail_old_price, BigDecimalUtil.trimZeroDecimal(item.getSharePackageMarketPrice()));
        ((TextView) helper.getView(R.id.tv_business_detail_old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView iv = helper.getView(R.id.iv_business_detail_image);
        TextView tv = helper.getView(R.id.tv_business_detail_reserve);
        tv.setText("预定");
        ImageLoaders.loadRoundedCorners(getContext(), item.getSharePackageImg(), iv);
        // The position is read when the button is tapped, not when the row is bound, so it matches
        // where the row sits at that moment.
        tv.setOnClickListener(v -> {
            actionListener.onItemAction(helper.getPosition());
        });

    }

    public interface OnItemActionListener {
        void onItemAction(int position);
    }

}
