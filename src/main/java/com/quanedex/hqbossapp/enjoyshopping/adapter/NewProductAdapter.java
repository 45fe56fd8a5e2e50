/*
 * Shows a list of goods cards in a RecyclerView. Each card gets a rounded product image, a sale
 * price with trailing zeros trimmed, the name, a struck-through market price and a
 * credit-deduction line. The caller fills the public context, goods and itemClickListener fields
 * directly. Context must be set before binding, because both image loading and string formatting
 * use it. A tap on a card reports its bound position to the listener.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.widget.recyclebanner.BannerLayout;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class NewProductAdapter extends RecyclerView.Adapter<NewProductAdapter.GoodsViewHolder> {

    public Context context;
    public List<GoodsBean> goods;
    public BannerLayout.OnItemClickListener2 itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so during normal binding the position always
        // falls inside goods.
        if (goods != null && !goods.isEmpty()) {
            ImageLoaders.loadRoundedCornersRes(context, goods.get(position).getGoodsImg(), holder.goodsImage,
                    ImageLoaders.placeholderThree);
            holder.priceView.setText(SpanStringUtils.createSizedText("¥",
                    BigDecimalUtil.trimZeroDecimal(goods.get(position).getGoodsSalePrice()), 8));
            holder.nameView.setText(goods.get(position).getGoodsName());
            // setFlags replaces every paint flag with strike-through plus anti-aliasing, so any
            // other flag on this paint is dropped.
            holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Unlike the sale price, the market price is shown as returned, without
            // trimZeroDecimal.
            holder.originalPriceView.setText("¥" + goods.get(position).getGoodsMarketPrice());
            holder.deductionView.setText(context.getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_three, BigDecimalUtil.trimZeroDecimal(goods.get(position).getGoodsCostCredit())));
            // The lambda captures the position from this bind, and every rebind installs a new
            // one. The null check runs at tap time, so a listener assigned after binding still
            // works.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return goods != null ? goods.size() : 0;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_new_product_goods_item, parent, false));
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView goodsImage;
        public AppCompatTextView priceView;
        public AppCompatTextView nameView;
        public AppCompatTextView originalPriceView;
        public AppCompatTextView deductionView;

        public GoodsViewHolder(View view) {
            super(view);
            goodsImage = view.findViewById(R.id.ac_iv_goods);
            priceView = view.findViewById(R.id.ac_tv_goods_price);
            nameView = view.findViewById(R.id.ac_tv_goods_name);
            originalPriceView = view.findViewById(R.id.tv_goods_original_price);
            deductionView = view.findViewById(R.id.tv_goods_original_info);
        }
    }
}
