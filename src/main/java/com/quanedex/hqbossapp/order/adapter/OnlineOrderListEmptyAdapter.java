/*
 * Fills a list with three row kinds registered in the constructor. Type 4 uses an empty-order top
 * layout and binds nothing, type 5 sets a title image, and type 6 renders a recommended goods card
 * from a GoodsRecommenBean. The base adapter starts with null data, so rows arrive later through
 * its data-setting methods. Taps on cv_goods inside a card reach the adapter's child-click
 * listener.
 */
package com.quanedex.hqbossapp.order.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.SpanSizeMultiItemEntity;
import com.logic.huaqi.R;

public class OnlineOrderListEmptyAdapter extends BaseMultiItemQuickAdapter<SpanSizeMultiItemEntity, BaseViewHolder> {

    public OnlineOrderListEmptyAdapter() {
        super(null);

        // Each item's getItemType must return one of these registered numbers, because the layout
        // for a new row is looked up from this table.
        addItemType(4, R.layout.recycle_order_list_empty_top_item);
        addItemType(5, R.layout.recycle_recommend_goods_title);
        addItemType(6, R.layout.item_shopping_recomm_zone);
        addChildClickViewIds(R.id.cv_goods);
    }

    @Override
    public void convert(BaseViewHolder helper, SpanSizeMultiItemEntity item) {

        if (item == null) {
            return;
        }

        switch (helper.getItemViewType()) {

            case 4:

                break;

            case 5:

                helper.setImageResource(R.id.ac_iv_recommend_goods, R.mipmap.ic_recommend_goods_title);

                break;
            case 6:
                // A type-6 item that is not a GoodsRecommenBean throws ClassCastException here.
                GoodsRecommenBean goodsRecommenBean = (GoodsRecommenBean) item;

                ImageView iv_shop_recomm_image = helper.getView(R.id.iv_shop_recomm_image);
                ImageLoaders.loadRoundedCornersRes(getContext(), goodsRecommenBean.getGoodsImg(), iv_shop_recomm_image,
                        ImageLoaders.placeholderThree);

                helper.setText(R.id.tv_shop_recomm_name, goodsRecommenBean.getGoodsName());

                helper.setText(R.id.tv_goods_original_info,
                        getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                                BigDecimalUtil.trimZeroDecimal(goodsRecommenBean.getGoodsCostCredit())));
                helper.setText(R.id.tv_shop_recomm_money, "¥" + BigDecimalUtil.trimZeroDecimal(goodsRecommenBean.getGoodsSalePrice()));

                // Shows the difference BigDecimalUtil.subtractStrings computes from sale price and
                // cost credit.
                helper.setText(R.id.ac_tv_goods_cur_price, SpanStringUtils.createSizedText("¥",
                        BigDecimalUtil.subtractStrings(goodsRecommenBean.getGoodsSalePrice(),
                                goodsRecommenBean.getGoodsCostCredit()), 12));

                //原价
                TextView tv_shop_recomm_money_less = helper.getView(R.id.tv_shop_recomm_money_less);
                // The market price is concatenated exactly as returned, unlike the sale price
                // above, which goes through trimZeroDecimal.
                tv_shop_recomm_money_less.setText("¥" + goodsRecommenBean.getGoodsMarketPrice());
                // setFlags replaces the paint's whole flag set, so only strike-through and
                // anti-alias remain on this TextView after binding.
                tv_shop_recomm_money_less.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                break;


        }


    }
}
