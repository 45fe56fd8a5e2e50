/*
 * Shows each product group of a package as a title plus a nested list of its products, drawn by
 * AlaPackageLookAdapter. Every bind installs a fresh layout manager and a fresh inner adapter,
 * then hands it the group's product list.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.PackageBean;
import com.logic.huaqi.R;

/**
 *  点餐套餐详情
 */
public class AlaPackageProductInfoAdapter extends BaseQuickAdapter<PackageBean.PackageProductsBean,BaseViewHolder> {

    public AlaPackageProductInfoAdapter() {
      super(R.layout.recycle_ala_package_product_info_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PackageBean.PackageProductsBean item) {
        helper.setText(R.id.ac_tv_data_title, item.getProductTypeName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_product);
        // Vertical scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        BaseQuickAdapter<PackageBean.PackageProductsBean.ProductInfoDtosBean, BaseViewHolder> inAdapter = new AlaPackageLookAdapter();
        recyclerView.setAdapter(inAdapter);
        inAdapter.setList(item.getProductInfoDtos());
    }
}
