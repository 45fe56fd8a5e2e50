/*
 * Fills the merchant category grid cell by cell. A cell uses the server's image and name when they
 * are present, and otherwise falls back to a local icon and label chosen by the category code. The
 * cell at layout position 9 is always drawn as the fixed 全部 entry, whatever its data holds.
 * loadCategoryIcon and getCategoryName map the same five codes ("01", "02", "GZQG", "FUJIN",
 * "SYS"), which keeps the fallback icon and label matched for each code.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;
import com.bumptech.glide.Glide;

/**
 * 说明: 商家类型
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<BusinessTypeBean, BaseViewHolder> {

    public HomeCategoryAdapter() {
        // Every cell inflates item_home_categorys, and convert reads iv_home_category_image and
        // tv_home_category_name from it.
        super(R.layout.item_home_categorys);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BusinessTypeBean item) {
        ImageView imCategoryImage = holder.getView(R.id.iv_home_category_image);

        // 第10项（全部），使用固定的全部图标
        if (holder.getLayoutPosition() == 9) {
            // Position 9 is the tenth cell, and its bound item is never shown here. A list with
            // fewer than ten items therefore has no 全部 cell at all.
            Glide.with(getContext()).load(R.mipmap.ic_home_category10).into(imCategoryImage);
            holder.setText(R.id.tv_home_category_name, "全部");
        } else {
            // 加载图标
            if (TextUtils.isEmpty(item.getOfflineShopTypeImg())) {
                // 没有服务器返回的图片时，使用本地默认图标
                loadCategoryIcon(imCategoryImage, item.getOfflineShopTypeCode());
            } else {
                // 有服务器返回的图片时优先使用
                ImageLoaders.loadWithPlaceholder(getContext(), item.getOfflineShopTypeImg(), imCategoryImage, R.drawable.shape_fff0f0_ffffff_vertical_solid_bg_r5);
            }

            // 如果服务器返回了名称则使用，否则返回默认名称
            if (TextUtils.isEmpty(item.getOfflineShopTypeName())) {
                // The name fallback is decided apart from the image fallback, so a cell can show a
                // server image with a local label, or a local icon with a server name.
                holder.setText(R.id.tv_home_category_name, getCategoryName(item.getOfflineShopTypeCode()));
            } else {
                holder.setText(R.id.tv_home_category_name, item.getOfflineShopTypeName());
            }
        }
    }

    /**
     * 根据分类代码加载对应的图标
     *
     * @param imageView 图标ImageView
     * @param categoryCode 分类代码
     */
    public final void loadCategoryIcon(ImageView imageView, String categoryCode) {
        // Any earlier or pending load is cleared first, so with a null or empty code the ImageView
        // is left empty.
        Glide.with(getContext()).clear(imageView);
        if (TextUtils.isEmpty(categoryCode)) {
            return;
        }

        // An unknown code matches no case and leaves the image cleared. For example, "03" shows an
        // empty icon, and getCategoryName("03") returns an empty string.
        switch (categoryCode) {
            case "01": // 餐饮/美食
                 Glide.with(getContext())
                         .load(R.mipmap.ic_home_category1)
                         .into(imageView);
                break;
            case "02": // 休闲/KTV
                 Glide.with(getContext())
                         .load(R.mipmap.ic_home_category2)
                         .into(imageView);
                break;
            case "GZQG": // 去过
                 Glide.with(getContext())
                         .load(R.mipmap.ic_home_category3)
                         .into(imageView);
                break;
            case "FUJIN": // 附近
                 Glide.with(getContext())
                         .load(R.mipmap.ic_home_category4)
                         .into(imageView);
                break;
            case "SYS": // 扫一扫
                 Glide.with(getContext())
                         .load(R.mipmap.ic_home_category5)
                         .into(imageView);
                break;
        }
    }

    /**
     * 根据分类代码获取默认分类名称
     *
     * @param categoryCode 分类代码
     * @return 分类名称
     */
    public final String getCategoryName(String categoryCode) {
        // Null or empty codes return an empty string rather than null, so the result can go
        // straight into setText.
        if (TextUtils.isEmpty(categoryCode)) {
            return "";
        }

        switch (categoryCode) {
            case "01":
                return "餐饮/美食";
            case "02":
                return "休闲/KTV";
            case "GZQG":
                return "去过";
            case "FUJIN":
                return "附近";
            case "SYS":
                return "扫一扫";
            default:
                return "";
        }
    }
}
