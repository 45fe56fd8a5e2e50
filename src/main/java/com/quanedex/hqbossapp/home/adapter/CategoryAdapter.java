/*
 * Binds shop categories into icon-and-name cells. When the item's image or name is empty, it falls
 * back to built-in icons and titles keyed by the category code. A non-empty image URL is loaded
 * with a placeholder drawable; otherwise loadCategoryIcon picks a bundled resource. A non-empty
 * name is shown as is; otherwise categoryTitleOf supplies the label. The two fallbacks are
 * independent, so a cell can show a remote image with a built-in title.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.BusinessTypeBean;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;

public class CategoryAdapter extends BaseQuickAdapter<BusinessTypeBean, BaseViewHolder> {

    public CategoryAdapter(int layoutResId, @Nullable List<BusinessTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BusinessTypeBean item) {
        ImageView imageView = helper.getView(R.id.iv_home_category_image);

        // Example: an item with an empty image and code "FUJIN" gets ic_home_category4, while the
        // same code with a URL gets the remote image.
        if (TextUtils.isEmpty(item.getOfflineShopTypeImg())) {
            loadCategoryIcon(imageView, item.getOfflineShopTypeCode());
        } else {
            ImageLoaders.loadWithPlaceholder(getContext(), item.getOfflineShopTypeImg(), imageView,R.drawable.shape_fff0f0_ffffff_vertical_solid_bg_r5);
        }

        if (TextUtils.isEmpty(item.getOfflineShopTypeName())) {
            helper.setText(R.id.tv_home_category_name, categoryTitleOf(item.getOfflineShopTypeCode()));
        } else {
            helper.setText(R.id.tv_home_category_name, item.getOfflineShopTypeName());
        }
    }

    /**
     * This method and categoryTitleOf recognise the same five codes. An unknown code gets the same
     * drawable that serves as the placeholder for remote loads.
     */
    public final void loadCategoryIcon(ImageView imageView, String offlineShopTypeCode) {
        // Any earlier or pending load is cleared first. isEmpty also covers null, which a switch
        // on a String would throw on. In that case the image view is left empty.
        Glide.with(getContext()).clear(imageView);
        if (TextUtils.isEmpty(offlineShopTypeCode)) {
            return;
        }
        switch (offlineShopTypeCode) {
//            餐饮美食
            case "01":
                imageView.setImageResource(R.mipmap.ic_home_category1);
                break;
//            休闲/KTV
            case "02":
                imageView.setImageResource(R.mipmap.ic_home_category2);
                break;
//            去过
            case "GZQG":
                imageView.setImageResource(R.mipmap.ic_home_category3);
                break;
//            附近
            case "FUJIN":
                imageView.setImageResource(R.mipmap.ic_home_category4);
                break;
//            扫一扫
            case "SYS":
                imageView.setImageResource(R.mipmap.ic_home_category5);
                break;
            default:
                imageView.setImageResource(R.drawable.shape_fff0f0_ffffff_vertical_solid_bg_r5);
        }
    }

    public final String categoryTitleOf(String offlineShopTypeCode) {
        // Null, empty and unknown codes all return an empty string, so the name view is blanked
        // rather than keeping a recycled row's text.
        if (TextUtils.isEmpty(offlineShopTypeCode)) {
            return "";
        }
        switch (offlineShopTypeCode) {
//            餐饮美食
            case "01":
                return "餐饮/美食";
//            休闲/KTV
            case "02":
                return "休闲/KTV";
//            去过
            case "GZQG":
                return "去过";
//            附近
            case "FUJIN":
                return "附近";
//            扫一扫
            case "SYS":
                return "扫一扫";
            default:
                return "";
        }
    }
}
