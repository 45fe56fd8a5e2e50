/*
 * Shows the online shop's freight templates in a list and lets the user edit one in a dialog.
 * initView binds the views, fills the adapter with one local "普通邮费" row and then asks the
 * presenter to load templates, which come back through showTemplates. Tapping a row opens
 * FreightDialogFragment; its confirm callback runs saveFreight, which sends the edited fields to
 * presenter.saveTemplate. When the presenter reports the save through showSaveResult, the
 * templates are loaded again, so the list is refreshed after each save.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.HqConfig;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.product.adapter.FreightDataAdapter;
import shop.product.contract.FreightPresenter;
import shop.product.contract.FreightView;
import com.quanedex.hqbossapp.shop.product.dialog.FreightDialogFragment;
import com.quanedex.hqbossapp.shop.product.dialog.SpecSetDialog;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;
import shop.product.presenter.FreightPresenterImpl;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class FreightActivity extends MvpActivity<FreightPresenter> implements FreightView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.include)
    public Toolbar mToolbar;
    @BindView(R.id.ac_tv_type_title)
    public AppCompatTextView mAcTvTypeTitle;
    @BindView(R.id.ac_tv_free_shipping)
    public AppCompatTextView mAcTvFreeShipping;
    @BindView(R.id.recycler_data)
    public RecyclerView mRecyclerData;
    /**
     * Created in initView; showTemplates writes to it, so templates must not arrive before
     * initView has run.
     */
    public FreightDataAdapter freightAdapter;
    /**
     * Created on the first tap and reused for every later tap, so its confirm callback is set only
     * once.
     */
    public FreightDialogFragment freightDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FreightActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_freight;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before any bound field is used below; until then every @BindView field is still
        // null.
        ButterKnife.bind(this);
        mAcTvTitle.setText("运费模板");
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        // Local single-row list shown until loaded templates replace it; it stays if the load
        // returns nothing.
        List<ShopFreightBean> list = new ArrayList<>();
        ShopFreightBean freightBean = new ShopFreightBean("普通邮费", 0, "02");
        list.add(freightBean);
        mRecyclerData.setLayoutManager(new LinearLayoutManager(activity));
        freightAdapter = new FreightDataAdapter();
        mRecyclerData.setAdapter(freightAdapter);
        freightAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ShopFreightBean mItem = (ShopFreightBean) baseQuickAdapter.getItem(position);
            showFreightDialog(mItem);
        });
        freightAdapter.setList(list);
        // Called only after the adapter is attached, so a fast reply from showTemplates always
        // finds an adapter to fill.
        presenter.loadTemplates();
    }

    /**
     * 修改运费
     */
    public final void showFreightDialog(ShopFreightBean mItem) {
        if (freightDialog == null) {
            freightDialog = FreightDialogFragment.newInstance();
            freightDialog.setCallback(new FreightDialogFragment.OnFreightConfirmListener() {
                @Override
                public void onConfirm(ShopFreightBean freightBean) {
                    saveFreight(freightBean);
                }
            });
        }
        // Flushes pending fragment transactions so isAdded also reports a show that was committed
        // but not yet run; without it two quick taps could show the same dialog twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!freightDialog.isAdded()) {
            freightDialog.show(getSupportFragmentManager(), SpecSetDialog.class.getSimpleName());
            // Runs only when the dialog is newly shown, so the tapped item is handed over after
            // show has been called.
            freightDialog.setFreightBean(mItem);
        }
    }

    /**
     * Copies the edited bean into a request map with the shop id from HqConfig and status fixed at
     * "1"; the presenter's answer comes back through showSaveResult.
     */
    public final void saveFreight(ShopFreightBean freightBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("onlineshopId", HqConfig.getOnlineShopId());
        params.put("id", freightBean.getId());
        params.put("freight", freightBean.getFreight());
        params.put("increaseFee", freightBean.getIncreaseFee());
        params.put("increaseStatus", freightBean.getIncreaseStatus());
        params.put("orderAcountValue", freightBean.getOrderAcountValue());
        params.put("specialProviceFreight", freightBean.getSpecialProviceFreight());
        params.put("specialProviceId", freightBean.getSpecialProviceId());
        params.put("status", "1");
        params.put("transportItemCode", freightBean.getTransportItemCode());
        presenter.saveTemplate(params);
    }

    @OnClick(R.id.ac_tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public FreightPresenterImpl createPresenter() {
        return new FreightPresenterImpl(this);
    }

    @Override
    public void showTemplates(List<ShopFreightBean> freightList) {
        // A null or empty result keeps the rows already shown, for example the local default row.
        if (freightList != null && !freightList.isEmpty()) {
            freightAdapter.setList(freightList);
        }
    }

    @Override
    public void showSaveResult(Object result) {
        // Reloads whatever the result holds, so the list matches the stored templates after each
        // save.
        presenter.loadTemplates();
    }
}
