/*
 * Binds each operation-tool bean into one grid cell, setting the name text and loading the bean's
 * image into the tool image view with Glide.
 */
package com.quanedex.hqbossapp.shop.operate.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.operate.model.ShopOperateToolsBean;
import com.logic.huaqi.R;

import com.bumptech.glide.Glide;

/**
 * 店铺运营列表adapter
 */
public class ShopOperateToolsAdapter extends BaseQuickAdapter<ShopOperateToolsBean, BaseViewHolder> {
    public ShopOperateToolsAdapter() {
        // Each cell is inflated from recycle_shop_operation_tools_item, which must contain
        // ac_tv_tool_name and ac_iv_tool_image.
        super(R.layout.recycle_shop_operation_tools_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopOperateToolsBean item) {
        // A null item is skipped, so a recycled cell keeps whatever name and image it showed
        // before.
        if (item == null) {
            return;
        }
        helper.setText(R.id.ac_tv_tool_name, item.getName());
        // The view is looked up each time a cell is bound, so Glide replaces the image from the
        // cell's previous binding.
        AppCompatImageView acIvToolImage =  helper.getView(R.id.ac_iv_tool_image);
        //图片加载
        Glide.with(this.getContext()).load(item.getImage()).into(acIvToolImage);
    }
}
