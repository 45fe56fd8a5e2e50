/*
 * Shows one row per product spec group, each with a title and a single-choice TagFlowLayout of its
 * values, and reports choices to a SpecSelectListener. When a row is bound, it preselects one
 * value and reports it with isInit true. The value is chosen by selectedSkuId when that is set,
 * and by the isDefault flag otherwise. Later user taps are reported with isInit false, along with
 * the flow layout, the group, the value index and the row's adapter position.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GoodsSpecAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    public SpecSelectListener selectListener;
    /**
     * When non-null, this field replaces the isDefault flags as the way convert picks the
     * preselected value. It is read on each bind, so rows must be rebound after it changes.
     */
    public String selectedSkuId;

    public GoodsSpecAdapter() {
        super(R.layout.recycle_goods_spec_item);
    }

    public void setSelectedSkuId(String selectedSkuId) {
        this.selectedSkuId = selectedSkuId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsSpecBean item) {
        List<GoodsSpecBean.SpecValueBean> specValue = item.getSpecValue();
        helper.setText(R.id.ac_tv_spec_title, item.getSpecName());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_goods_spec);
        // A limit of 1 makes the tags within one group behave like radio buttons.
        tagFlowLayout.setMaxSelectCount(1);

        TagAdapter<GoodsSpecBean.SpecValueBean> tagAdapter = new TagAdapter<GoodsSpecBean.SpecValueBean>(specValue) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsSpecBean.SpecValueBean s) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_spec_tv, parent, false);
                AppCompatTextView tvSpec = view.findViewById(R.id.ac_tv_goods_spec);
                // 设置数据
                if (0 == s.getSpecNum()) {
                    tvSpec.setText(s.getSpecName() + " (缺货)");
                } else {
                    tvSpec.setText(s.getSpecName());
                }
                return view;
            }
        };

        // Taps are forwarded with isInit false and with the group row's adapter position read at
        // tap time. The listener is null-checked, so taps made before setSelectListener has been
        // called are ignored.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (selectListener != null) {
                // 回调点击选中的规格
                selectListener.onSpecSelected(tagFlowLayout, item, position, helper.getAdapterPosition(), false);
            }
            return true;
        });

        // The tag adapter is attached before the default selection below, so that setSelectedList
        // acts on a layout already bound to it.
        tagFlowLayout.setAdapter(tagAdapter);

        /**
         * 设置默认选中
         */
        int size = specValue.size();
        // Only the first match is selected and reported, after which convert returns. Example:
        // with selectedSkuId null and isDefault flags 0, 1, 1, index 1 is chosen. With
        // selectedSkuId equal to the skuId at index 2, index 2 is chosen whatever the flags say.
        // If nothing matches, no tag is selected and the listener is not called.
        for (int index = 0; index < size; index++) {
            int isDefault = specValue.get(index).getIsDefault();
            if (selectedSkuId == null) {
                if (isDefault == 1) {
                    tagAdapter.setSelectedList(index);
                    if (selectListener != null) {
                        // 回调默认可购买的规格
                        selectListener.onSpecSelected(tagFlowLayout, item, index, helper.getAdapterPosition(), true);
                    }
                    return;
                }
            } else {
                if (selectedSkuId.equals(specValue.get(index).getSkuId())) {
                    tagAdapter.setSelectedList(index);
                    if (selectListener != null) {
                        // 回调默认可购买的规格
                        selectListener.onSpecSelected(tagFlowLayout, item, index, helper.getAdapterPosition(), true);
                    }
                    return;
                }
            }
        }
    }

    /**
     * select item spec callback
     */
    public void setSelectListener(SpecSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * isInit is true for selections made while a row is being bound and false for user taps.
     * rootPosition is the adapter position of the spec group row.
     */
    public interface SpecSelectListener {
        void onSpecSelected(TagFlowLayout tagFlowLayout, GoodsSpecBean goodsSpecBean, int specPosition, int rootPosition, boolean isInit);
    }
}
