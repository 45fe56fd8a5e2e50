/*
 * Binds new-member goods cards from GoodsBean. Each card shows a placeholder-loaded image, a
 * current price, the name, a struck-through market price, the sale price and a deduction line
 * built from the cost credit. All values are read from the item and formatted through
 * BigDecimalUtil and SpanStringUtils on each bind, so the adapter holds no state.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

public class NewMemberProductAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    public NewMemberProductAdapter() {
        super(R.layout.recycle_new_member_product_goods_item);
    }

    /**
     * The current price combines sale price and cost credit through subtractStrings, then is
     * styled with a ¥ prefix at size 10.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean item) {
        AppCompatImageView goodsIcon = helper.getView(R.id.ac_iv_goods);
        ImageLoaders.loadPlaceholder(getContext(), item.getGoodsImg(), goodsIcon);

        // 商品 秒杀价格
        // 商品主标题
        helper.setText(R.id.ac_tv_goods_cur_price,
                SpanStringUtils.createSizedText("¥",
                        BigDecimalUtil.subtractStrings(item.getGoodsSalePrice(), item.getGoodsCostCredit()), 10));
        // The sale price appears twice on the card: combined with the cost credit in
        // ac_tv_goods_cur_price, and in full in ac_tv_kill_price below.
        helper.setText(R.id.ac_tv_goods_cur_name, item.getGoodsName());

        // 商品原价
        AppCompatTextView oldPrice = helper.getView(R.id.ac_tv_goods_old_price);
        oldPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(item.getGoodsMarketPrice()));
        // setFlags replaces the paint's flags, so anti-aliasing is set again along with the
        // strike-through flag.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // 商品销售价
        helper.setText(R.id.ac_tv_kill_price, "¥" + BigDecimalUtil.trimZeroDecimal(item.getGoodsSalePrice()));

        // This line shows the same cost credit that is used with the sale price for the current
        // price. The credit is formatted through trimZeroDecimal and placed into the _three format
        // string.
        helper.setText(R.id.tv_goods_original_info,
                getContext().getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three,
                        BigDecimalUtil.trimZeroDecimal(item.getGoodsCostCredit())));
    }
}
