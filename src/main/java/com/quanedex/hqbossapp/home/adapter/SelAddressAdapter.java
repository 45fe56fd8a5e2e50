/*
 * Shows address entries with a title, a subtitle and a distance, plus one operation control chosen
 * by the entry's display type: a delete icon for collected addresses, a checkbox for search
 * results, and neither otherwise. Full binds go through convert. A partial refresh that carries a
 * DisplayAddressBean as its payload reruns only bindOperationView, so the texts are not rebound.
 * Taps on the checkbox and the icon reach the host through the child-click listener.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.DisplayAddressBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.NumberDisplayUtil;

public class SelAddressAdapter  extends BaseQuickAdapter<DisplayAddressBean, BaseViewHolder> {

    public SelAddressAdapter() {
        super(R.layout.recycle_sel_address);
        // Registers both operation controls for child-click callbacks; the host's child-click
        // listener tells them apart by view id.
        addChildClickViewIds(new int[]{R.id.ac_cb_collect, R.id.ac_iv_operation});
    }

    public final void bindOperationView(BaseViewHolder holder, DisplayAddressBean item) {
        AppCompatImageView mIvOperation = holder.getView(R.id.ac_iv_operation);
        AppCompatCheckBox mCbCollect = holder.getView(R.id.ac_cb_collect);
        // getDisplayType must not return null, since a switch on a null String throws
        // NullPointerException.
        switch (item.getDisplayType()) {
            case "type_collection":
                mIvOperation.setVisibility(View.VISIBLE);
                mCbCollect.setVisibility(View.GONE);
                mIvOperation.setImageResource(R.mipmap.ic_address_delete);
                break;
            case "type_search":
                mIvOperation.setVisibility(View.GONE);
                mCbCollect.setVisibility(View.VISIBLE);
                // The checked state is read from the bean on each bind, so a recycled row never
                // carries over another entry's check.
                mCbCollect.setChecked(item.isSelect());
                break;
            default:
                mIvOperation.setVisibility(View.GONE);
                mCbCollect.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, DisplayAddressBean item) {
        if (item == null) {
            return;
        }

        // 第一次完整绑定
        bindOperationView(holder, item);

        holder.setText(R.id.ac_tv_item_name, item.getDisplayTitle());
        holder.setText(R.id.ac_tv_item_sub_name, item.getDisplaySubTitle());
        // The distance string is parsed to an int by parseIntSafe and then formatted by
        // formatCount.
        holder.setText(R.id.ac_tv_distance, NumberDisplayUtil.formatCount(BigDecimalUtil.parseIntSafe(item.getDisplayDistance())));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object item : payloads) {
                if (item instanceof DisplayAddressBean) {
                    // 仅更新操作控件
                    bindOperationView(holder, (DisplayAddressBean) item);
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }
}
