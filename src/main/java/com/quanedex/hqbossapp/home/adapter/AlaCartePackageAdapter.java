/*
 * Lists table packages with image, name, price and an order count, and works out where a new
 * package type starts so a section header can be drawn. convert and the payload path in
 * onBindViewHolder apply the same rule to the reduce button and count, so a change to one must be
 * copied to the other. Reduce, add and image views are registered for child clicks.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PackageBean;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.SpanStringUtils;

/**
 * 餐桌套餐列表
 */
public class AlaCartePackageAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public AlaCartePackageAdapter() {
        super(R.layout.item_table_ala_carte_package);
        addChildClickViewIds(new int[]{R.id.iv_carte_popup_reduce, R.id.iv_carte_popup_add, R.id.iv_business_detail_image});
    }

    /**
     * Out-of-range or empty-list positions give a single space, not an empty string, so
     * isTypeHeader still compares them.
     */
    public String getTypeNameAt(int position) {
        return (getData().isEmpty() || position >= getData().size() || position < 0) ? " " : getData().get(position).getSharePackageTypeName();
    }

    /**
     * Position 0 always starts a section; otherwise the name at position-1 is compared with the
     * one at position, and an empty name on either side means no header. With type names A, A, B,
     * position 1 gives false and position 2 gives true.
     */
    public boolean isTypeHeader(int position) {
        if (position == 0) return true;
        String nextName = getTypeNameAt(position - 1);
        String current = getTypeNameAt(position);
        return !(TextUtils.isEmpty(nextName) || TextUtils.isEmpty(current)) && !nextName.equals(current);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object o : payloads) {
                if (o instanceof PackageBean) {
                    PackageBean bean = (PackageBean) o;
                    // A zero count hides the reduce button and blanks the count, so the row shows
                    // only the add button.
                    if (bean.getNumber() == 0) {
                        holder.setGone(R.id.iv_carte_popup_reduce, true);
                        holder.setText(R.id.tv_carte_popup_number, "");
                    } else {
                        holder.setVisible(R.id.iv_carte_popup_reduce, true);
                        holder.setText(R.id.tv_carte_popup_number, "" + bean.getNumber());
                    }
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PackageBean item) {
        AppCompatImageView imageView = helper.getView(R.id.iv_business_detail_image);
        ImageLoaders.loadRoundedCornersRes(getContext(), item.getImg(), imageView, ImageLoaders.placeholderMin);

        helper.setText(R.id.tv_business_detail_name, item.getSharePackageName());
        helper.setText(R.id.tv_business_detail_price, SpanStringUtils.createSizedDecimalSpan("¥", item.getSharePackageOldPrice(), 10, 0));

        if (item.getNumber() == 0) {
            helper.setGone(R.id.iv_carte_popup_reduce, true);
            helper.setText(R.id.tv_carte_popup_number, "");
        } else {
            helper.setVisible(R.id.iv_carte_popup_reduce, true);
            helper.setText(R.id.tv_carte_popup_number, "" + item.getNumber());
        }
    }
}
