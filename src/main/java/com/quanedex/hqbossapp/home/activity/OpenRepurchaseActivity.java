/*
 * Shows repurchase packages in a two-column grid, tracks the selected package's code and price,
 * and displays that price as the pay amount. initView sets up the bars and title, disables the buy
 * button, builds the grid and asks the presenter for packages. showRepurchase stores the list,
 * selects its first entry and enables the button. Tapping a grid item changes the selection
 * through selectPackage, and the buy button passes the current code and price to
 * GiftBagReceiverAddressActivity. packageList is shared by showRepurchase and the item click
 * handler and must match the adapter's data so positions line up.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.OpenRepurchaseAdapter;
import com.quanedex.hqbossapp.home.model.OpenRepurchaseModel;
import com.quanedex.hqbossapp.mine.activity.GiftBagReceiverAddressActivity;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.helpers.SpanStringUtils;
import app.home.contract.RepurchasePresenter;
import app.home.contract.RepurchaseView;

/**
 * @ Describe 首礼复购界面
 */
public class OpenRepurchaseActivity extends MvpActivity<RepurchasePresenter> implements RepurchaseView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.ac_tv_pay_amount)
    public AppCompatTextView mAcTvPayAmount;
    @BindView(R.id.btn)
    public AppCompatTextView mBtn;

    /**
     * packagePrice and packageCode stay null until selectPackage runs; they are the values the buy
     * button sends.
     */
    public OpenRepurchaseAdapter packageAdapter;    //复购套餐信息
    public BigDecimal packagePrice;        //复购点击购买使用的的价格
    public String packageCode;             //复购点击购买使用的的价格Code
    /**
     * Starts as an empty list in initRecycler and is replaced by the list from showRepurchase; the
     * click listener indexes it by adapter position.
     */
    public List<OpenRepurchaseModel> packageList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenRepurchaseActivity.class));
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initView() {
        // Binding comes first so the bound fields used below are set.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(R.id.tv_open_repurchase)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_back_left_white), null, null, null);
        mAcTvTitle.setText(R.string.home_gift_bag_repurchase_title);
        mAcTvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        // Enabled only once showRepurchase receives a non-empty list and selects its first
        // package.
        mBtn.setEnabled(false);
        initRecycler();
        presenter.refreshRepurchase();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ac_tv_back, R.id.btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.btn:
                // When BaseActivity.isFastClick reports true, the tap is ignored and nothing is
                // started.
                if (BaseActivity.isFastClick()) {
                    return;
                }
                // The button is enabled only after a package was selected, so code and price come
                // from that package.
                GiftBagReceiverAddressActivity.start(activity, 9, packageCode, packagePrice);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_repurchase;
    }

    @Override
    public RepurchasePresenter createPresenter() {
        return new app.home.presenter.RepurchasePresenter(this);
    }

    /**
     * 初始化首礼复购列表
     */
    public final void initRecycler() {
        // Two columns, with vertical scrolling turned off in the layout manager.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        packageList = new ArrayList<>();
        packageAdapter = new OpenRepurchaseAdapter();
        mRecycler.setAdapter(packageAdapter);
        //解决视图切刷新时候闪烁问题
        ((SimpleItemAnimator) Objects.requireNonNull(mRecycler.getItemAnimator())).setSupportsChangeAnimations(false);
        // Inflated against mRecycler for its layout params but not attached, so the adapter can
        // show it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        AppCompatImageView emptyIcon = emptyView.findViewById(R.id.ac_iv_empty);
        emptyIcon.setImageResource(R.mipmap.ic_order_empty);
        packageAdapter.setEmptyView(emptyView);
        packageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position maps into packageList because showRepurchase hands the same
            // list to both.
            OpenRepurchaseModel model = packageList.get(position);
            packageAdapter.setSelectedPosition(position, model);
            selectPackage(model);
        });
    }

    /**
     * 选中套餐
     *
     * @param model Model
     */
    public final void selectPackage(OpenRepurchaseModel model) {
        // A null model is ignored. toPlainString avoids exponent form: a price of 1E+2 shows as
        // "100元".
        if (model != null) {
            packageCode = model.getPackageCode();
            packagePrice = model.getPackageRebuyPrice();
            showPayAmount(model.getPackageRebuyPrice().toPlainString() + "元");
        }
    }

    /**
     * 显示首礼复购信息
     */
    @Override
    public void showRepurchase(List<OpenRepurchaseModel> list) {
        packageList = list;
        packageAdapter.setList(list);
        // A null or empty list leaves the button state and selection unchanged; otherwise the
        // first package becomes the default selection.
        if (packageList != null && !packageList.isEmpty()) {
            selectPackage(packageList.get(0));
            mBtn.setEnabled(true);
        }
    }

    /**
     * 显示支付金额
     *
     * @param str 支付金额
     */
    public final void showPayAmount(final String str) {
        String tagStr = "¥";
        // The "¥" tag and the amount string are passed to createSizedText with 15.
        mAcTvPayAmount.setText(SpanStringUtils.createSizedText(tagStr, str, 15));
    }
}
