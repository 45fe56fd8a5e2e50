/*
 * Binds product spec rows, each showing a spec value name, settle price, stock amount and image,
 * and registers the image, sign, price and stock views as child-click targets for the host. A full
 * bind goes through convert. A notify carrying a ProductSpecBean payload rewrites the three texts
 * and the image from that payload. Both paths load the picture through loadImage, which falls back
 * to an add icon when the bean has no image URL.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.NumberDisplayUtil;
import com.bumptech.glide.Glide;

public class SpecDataInfoAdapter extends BaseQuickAdapter<ProductSpecBean, BaseViewHolder> {

    public SpecDataInfoAdapter() {
        super(R.layout.recycler_shop_spec_data_info);
        //注册子控件事件
        addChildClickViewIds(R.id.ac_im_data_image, R.id.ac_im_sign, R.id.ac_tv_data_price, R.id.ac_tv_file);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the row falls back to a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object o : payloads) {
                if (o instanceof ProductSpecBean) {
                    ProductSpecBean item = (ProductSpecBean) o;

                    holder.setText(R.id.ac_tv_data_name, item.getGoodsSpecItemValue());//名称
                    holder.setText(R.id.ac_tv_data_price, item.getGoodsSettlePrice());//价格
                    holder.setText(R.id.ac_tv_file, item.getGoodsStockAmount());//库存

                    AppCompatImageView imageView = holder.getView(R.id.ac_im_data_image);
                    loadImage(imageView,item);//图片

                } else {
                    // Any other payload object triggers a full rebind, once for each such payload
                    // in the list.
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, ProductSpecBean item) {

        holder.setText(R.id.ac_tv_data_name,item.getGoodsSpecItemValue());
        // A null or empty price shows 0.00 and a null or empty stock shows 0, so neither field
        // renders blank.
        if (TextUtils.isEmpty(item.getGoodsSettlePrice())){
            holder.setText(R.id.ac_tv_data_price,"0.00");
        }else {
            holder.setText(R.id.ac_tv_data_price,item.getGoodsSettlePrice());
        }
        if (TextUtils.isEmpty(item.getGoodsStockAmount())){
            holder.setText(R.id.ac_tv_file,"0");
        }else {
            holder.setText(R.id.ac_tv_file,item.getGoodsStockAmount());
        }

        AppCompatImageView imageView = holder.getView(R.id.ac_im_data_image);
        loadImage(imageView,item);//图片

    }

    /**
     * 加载图片
     */
    public final void loadImage(AppCompatImageView view,ProductSpecBean item) {
        String checkUrl = item.getGoodsImg();
        // With no image URL, any pending load is cancelled and the layout's add icon is shown.
        if (checkUrl == null) {
            Glide.with(getContext()).clear(view);
            view.setImageResource(R.mipmap.ic_card_addcaac);
            return;
        }
        // Only a URL that is neither a changed image nor on a newly added spec goes through
        // NumberDisplayUtil.checkUrl; the other cases load the URL as stored.
        if (!item.isIschangeImage() && !item.isNewlyAdded()) {
            checkUrl = NumberDisplayUtil.checkUrl(checkUrl);
        }
        Glide.with(getContext()).load(checkUrl).into(view);
    }

}
