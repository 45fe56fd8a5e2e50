/*
 * Shows the goods lines of an order, one ShopCarModel.ListBean per row, with cover image, name,
 * spec value, price and quantity. The constructor registers ac_tv_action_left as a clickable child
 * view. Taps on it are delivered through the base adapter's child-click listener.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopCarModel;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;

public class GoodsPlaceOrderAdapter extends BaseQuickAdapter<ShopCarModel.ListBean, BaseViewHolder> {

    public GoodsPlaceOrderAdapter() {
        //商品项
        super(R.layout.include_shop_order_goods_item);
        // 子View点击监听
        addChildClickViewIds(R.id.ac_tv_action_left);
    }

    /**
     * Every field is set on each bind from the item alone. The price string is built as ¥ plus
     * toPlainString before trimZeroDecimal is applied; for example, 12.50 is passed as "¥12.50".
     * The quantity is shown as X followed by the number, for example X2.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopCarModel.ListBean item) {
        // 商品图
        AppCompatImageView ivGoodsCover = helper.getView(R.id.ac_iv_online_order_goods);
        ImageLoaders.loadSimple(getContext(),item.getGoodsImg(),ivGoodsCover);
        // 商品名称
        helper.setText(R.id.ac_tv_online_order_goods_name, item.getGoodsName());
        // 商品规格
        helper.setText(R.id.ac_tv_online_order_goods_specification, item.getSpecValue());
        // 商品价格
        helper.setText(R.id.ac_tv_online_order_goods_cur_price,
                BigDecimalUtil.trimZeroDecimal("¥" + item.getGoodsPrice().toPlainString()));
        // 商品数量
        helper.setText(R.id.ac_tv_online_order_goods_num, "X" + item.getNumber());
    }
}
