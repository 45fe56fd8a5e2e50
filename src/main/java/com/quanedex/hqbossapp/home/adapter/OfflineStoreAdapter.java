/*
 * Binds recommended-shop beans into offline store rows, with the level badge and rating visibility
 * handled by bindStoreLevel. convert fills the logo, name, type, distance, visitor count and a
 * discount or cash-back label. It shows a reserve tag only when isReserve is "0". bindStoreLevel
 * first maps the level code to an index from 0 to 3, then maps that index to a badge loaded with
 * Glide, and it hides the rating and separator only for code "04". The store logo is registered as
 * a child click view, so taps on it go to the adapter's child click listener.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;
import app.image.ImageLoaders;

public class OfflineStoreAdapter extends BaseQuickAdapter<RecommenShopBean, BaseViewHolder> {

    public OfflineStoreAdapter() {
        super(R.layout.recycle_offline_store_item);
        addChildClickViewIds(new int[]{R.id.ac_iv_store_logo});

    }

    @Override
    public void convert(BaseViewHolder helper, RecommenShopBean item) {
        AppCompatImageView imageView = helper.getView(R.id.ac_iv_store_logo);
        ImageLoaders.loadRoundedCornersRes(getContext(), item.getOfflineImg(), imageView, ImageLoaders.placeholderThree);
        helper.setText(R.id.ac_tv_store_name, item.getOfflineShopName());
        // Level and rating are bound together because code "04" hides the rating bar and the
        // separator view passed in here.
        bindStoreLevel(helper.getView(R.id.ac_iv_store_level), helper.getView(R.id.frb_store_grade),
                item.getShopLevel(), item.getAvgStarNumber(), helper.getView(R.id.ac_view_interval));

        helper.setText(R.id.ac_tv_store_label, item.getShopType());

        helper.setText(R.id.ac_tv_store_distance, item.getDistanceText());

        helper.setText(R.id.ac_tv_arrive_people_num, item.getBeenNumText());
        if (item.getDiscountBoolen()) {
            // When the discount flag is set, getDiscount() must be non-null, since toString is
            // called on it. Its trimZeroDecimal text is placed between the label's two fixed
            // characters.
            helper.setText(R.id.ac_tv_sotre_discount, "享" + BigDecimalUtil.trimZeroDecimal(item.getDiscount().toString()) + "折");
        } else {
            // Without the discount flag, the label shows fixed cash-back text and the discount
            // value is never read.
            helper.setText(R.id.ac_tv_sotre_discount, "返现金");
        }

        if ("0".equals(item.getIsReserve())) {
            helper.setVisible(R.id.ac_tv_store_anticipate, true);
        } else {
            // setGone takes the reserve tag out of the layout completely, so it leaves no blank
            // space.
            helper.setGone(R.id.ac_tv_store_anticipate, true);
        }
    }

    public void setChecked(boolean checked) {

    }

    /**
     * Rating and separator are made visible first, so a recycled row that was hidden for a "04"
     * store shows them again. A null shopLevel is treated as unknown. An unknown code leaves
     * shopLevelInt at -1, so no image is loaded and the badge keeps whatever it showed before.
     */
    public final void bindStoreLevel(AppCompatImageView viewById, FloatRatingBar mFrbStoreGrade, String shopLevel,
                                String starNumber, View acViewInterval) {
        // -1 marks an unrecognised level code and matches no case of the second switch.
        int shopLevelInt = -1;
        mFrbStoreGrade.setVisibility(View.VISIBLE);
        acViewInterval.setVisibility(View.VISIBLE);

        // The rate is set even for a "04" store, whose rating bar is hidden further down.
        mFrbStoreGrade.setRate(starNumber);
        /**
         * 级别、级别名称
         * 01、认证商家
         * 02、循循汇享商家
         * 03、循循汇享VIP商家
         * 04、待认证商家
         */
        switch (shopLevel == null ? "" : shopLevel) {
            case "01":
                //认证商家
                shopLevelInt = 0;
                break;
            case "02":
                //循循汇享商家
                shopLevelInt = 1;
                break;
            case "03":
                //循循汇享VIP商家
                shopLevelInt = 2;
                break;
            case "04":
                //待认证商家
                shopLevelInt = 3;
                break;
            default:
                break;
        }

        // Each index picks one badge drawable, and index 3 also hides the rating and separator.
        // Example: code "02" gives index 1, which loads ic_store_enjoy_level_small.
        switch (shopLevelInt) {
            case 0:
                //认证商家
                Glide.with(getContext()).load(R.mipmap.ic_store_has_auth_small).into(viewById);
                break;
            case 1:
                //循循汇享商家
                Glide.with(getContext()).load(R.mipmap.ic_store_enjoy_level_small).into(viewById);
                break;
            case 2:
                //循循汇享VIP商家
                Glide.with(getContext()).load(R.mipmap.ic_store_vip_level_small).into(viewById);
                break;
            case 3:
                //待认证商家
                mFrbStoreGrade.setVisibility(View.GONE);
                acViewInterval.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.mipmap.ic_store_wait_auth).into(viewById);
                break;
            default:
                break;
        }
    }
}
