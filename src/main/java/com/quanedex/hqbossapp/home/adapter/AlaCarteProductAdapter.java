/*
 * Lists table products with image, name, price and either a count stepper or a spec button, and
 * works out where a new product type starts for section headers. Products with specs show only the
 * spec button, so their count is not edited in this row; others show the stepper. convert and the
 * payload path apply the same view rules and must stay in step. The spec button, reduce and add
 * are registered for child clicks.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.SpanStringUtils;

/**
 * 餐桌单品列表
 */
public class AlaCarteProductAdapter extends BaseQuickAdapter<PriductBean, BaseViewHolder> {

    public AlaCarteProductAdapter() {
        super(R.layout.item_table_ala_carte);
        addChildClickViewIds(new int[]{R.id.ac_im_table_spe, R.id.iv_carte_popup_reduce, R.id.iv_carte_popup_add});
    }

    /**
     * Out-of-range or empty-list positions return a single space rather than an empty string.
     */
    public String getTypeNameAt(int position) {
        return (getData().isEmpty() || position >= getData().size() || position < 0) ? " " : getData().get(position).getProductTypeName();
    }

    /**
     * Position 0 is always a header; otherwise the type name at position-1 is compared with the
     * one at position, and an empty name on either side gives false. For names A, A, B this
     * returns false at 1 and true at 2.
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
                // A PriductBean payload changes only the selection views, read from the payload
                // object; any other payload rebinds the full row.
                if (o instanceof PriductBean) {
                    PriductBean bean = (PriductBean) o;
                    // A null or empty spec list means the product is ordered by count here;
                    // otherwise the stepper block is hidden and the spec button shown.
                    if (bean.getSpecs() == null || bean.getSpecs().isEmpty()) {
                        holder.setVisible(R.id.ly_select, true);
                        holder.setGone(R.id.ac_im_table_spe, true);
                        if (bean.getNumber() == 0) {
                            holder.setGone(R.id.iv_carte_popup_reduce, true);
                            holder.setText(R.id.tv_carte_popup_number, "");
                        } else {
                            holder.setVisible(R.id.iv_carte_popup_reduce, true);
                            holder.setText(R.id.tv_carte_popup_number, "" + bean.getNumber());
                        }
                    } else {
                        holder.setGone(R.id.ly_select, true);
                        holder.setVisible(R.id.ac_im_table_spe, true);
                        holder.setGone(R.id.iv_carte_popup_reduce, true);
                    }
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PriductBean item) {
        // A null item returns before any view is touched.
        if (null == item) return;
        AppCompatImageView imageView = helper.getView(R.id.iv_business_detail_image);
        ImageLoaders.loadRoundedCornersRes(getContext(), item.getProductImg(), imageView, ImageLoaders.placeholderMin);
        helper.setText(R.id.tv_business_detail_name, item.getProductName());
        helper.setText(R.id.tv_business_detail_price, SpanStringUtils.createSizedDecimalSpan("¥", item.getProductPrice().toPlainString(), 10, 0));
        if (item.getSpecs() == null || item.getSpecs().isEmpty()) {
            helper.setVisible(R.id.ly_select, true);
            helper.setGone(R.id.ac_im_table_spe, true);
            if (item.getNumber() == 0) {
                helper.setGone(R.id.iv_carte_popup_reduce, true);
                helper.setText(R.id.tv_carte_popup_number, "");
            } else {
                helper.setVisible(R.id.iv_carte_popup_reduce, true);
                helper.setText(R.id.tv_carte_popup_number, "" + item.getNumber());
            }
        } else {
            helper.setGone(R.id.ly_select, true);
            helper.setVisible(R.id.ac_im_table_spe, true);
            helper.setGone(R.id.iv_carte_popup_reduce, true);
        }
    }
}
