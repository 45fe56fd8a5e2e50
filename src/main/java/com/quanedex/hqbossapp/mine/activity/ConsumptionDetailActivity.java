/*
 * Shows the detail of one consumption order that start() passes in as a parcelable extra. initView
 * binds the views and reads the order, closing the screen if there is none. It then sets up three
 * vertical lists for goods, order info and payment info, and asks the presenter for the detail,
 * choosing the query by the order's pay type. When the presenter calls showConsumptionRecord, the
 * amount, goods list and two label/value lists are filled, mixing fields of the returned record
 * with fields of the order held since start.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.ConsumptionGoodsAdapter;
import com.quanedex.hqbossapp.mine.adapter.ConsumptionInfoAdapter;
import com.quanedex.hqbossapp.mine.model.ConsumeOrderListBean;
import com.quanedex.hqbossapp.mine.model.ConsumptionRecordBean;
import com.quanedex.hqbossapp.mine.model.LeftRightInfoBean;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.mine.contract.ConsumptionRecordPresenter;
import app.mine.contract.ConsumptionRecordView;
import app.mine.presenter.ConsumptionDetailPresenter;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * 消费详情
 */
public class ConsumptionDetailActivity extends MvpActivity<ConsumptionRecordPresenter> implements ConsumptionRecordView {

    @BindView(R.id.ac_tv_back)
    AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    View mViewTbBottomDivider;
    @BindView(R.id.ac_tv_amount_title)
    AppCompatTextView mAcTvAmountTitle;
    @BindView(R.id.ac_tv_amount)
    AppCompatTextView mAcTvAmount;
    @BindView(R.id.cl_top_root)
    ConstraintLayout mClTopRoot;
    @BindView(R.id.view_top_root_bottom_divider)
    View mViewTopRootBottomDivider;
    @BindView(R.id.ac_tv_goods_info_title)
    AppCompatTextView mAcTvGoodsInfoTitle;
    @BindView(R.id.rv_goods_info)
    RecyclerView mRvGoodsInfo;
    @BindView(R.id.view_goods_info_bottom_divider)
    View mViewGoodsInfoBottomDivider;
    @BindView(R.id.ac_tv_order_info_title)
    AppCompatTextView mAcTvOrderInfoTitle;
    @BindView(R.id.rv_order_info)
    RecyclerView mRvOrderInfo;
    @BindView(R.id.view_order_info_bottom_divider)
    View mViewOrderInfoBottomDivider;
    @BindView(R.id.ac_tv_pay_info_title)
    AppCompatTextView mAcTvPayInfoTitle;
    @BindView(R.id.rv_pay_info)
    RecyclerView mRvPayInfo;
    @BindView(R.id.nsv_consumption_detail)
    NestedScrollView mNsvConsumptionDetail;

    /**
     * The order read from the intent; it stays null if the extra is absent, and initView then
     * finishes before any presenter call.
     */
    private ConsumeOrderListBean mConsumeOrder;
    private ConsumptionGoodsAdapter mGoodsAdapter;
    private ConsumptionInfoAdapter mOrderInfoAdapter;
    private ConsumptionInfoAdapter mPayInfoAdapter;

    /**
     * The extra key must match the one read in loadBeanFromIntent, and the bean is read back with
     * getParcelableExtra.
     */
    public static void start(Context context, ConsumeOrderListBean consumeOrderInfo) {
        Intent intent = new Intent(context, ConsumptionDetailActivity.class);
        intent.putExtra("consumption_record_bean_key", consumeOrderInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before any bound field is used below, including the early finish
        // path.
        ButterKnife.bind(this);
        loadBeanFromIntent();
        // Without an order there is no order code to query, and showConsumptionRecord would read
        // fields of a null order, so the screen closes and the rest of setup is skipped.
        if (mConsumeOrder == null) {
            finish();
            return;
        }
        mAcTvTitle.setText("消费详情");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        // 商品信息
        mRvGoodsInfo.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so each list scrolls with the enclosing NestedScrollView instead
        // of on its own; the same holds for the other two lists.
        mRvGoodsInfo.setNestedScrollingEnabled(false);
        mGoodsAdapter = new ConsumptionGoodsAdapter();
        mRvGoodsInfo.setAdapter(mGoodsAdapter);
        // 订单信息
        mRvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvOrderInfo.setNestedScrollingEnabled(false);
        mOrderInfoAdapter = new ConsumptionInfoAdapter();
        mRvOrderInfo.setAdapter(mOrderInfoAdapter);
        // 支付信息
        mRvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvPayInfo.setNestedScrollingEnabled(false);
        mPayInfoAdapter = new ConsumptionInfoAdapter();
        mRvPayInfo.setAdapter(mPayInfoAdapter);
        // 按支付类型调用不同的详情查询
        if ("1".equals(mConsumeOrder.getPayType())) {
            presenter.queryConsumptionRecords(mConsumeOrder.getOrderCode());
        } else {
            presenter.queryRecordDetail(mConsumeOrder.getOrderCode());
        }
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    private void loadBeanFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mConsumeOrder = intent.getParcelableExtra("consumption_record_bean_key");
        }
    }

    /**
     * The amount is formatted by BigDecimalUtil.toScale2String and handed with the "¥" prefix to
     * the span helper, whose result becomes the amount text.
     */
    private void showAmount(String amount) {
        mAcTvAmount.setText(SpanStringUtils.createBoldSuffixSpan("¥", BigDecimalUtil.toScale2String(amount),
                17, 0));
    }

    @Override
    public ConsumptionRecordPresenter createPresenter() {
        return new ConsumptionDetailPresenter(this);
    }

    /**
     * Presenter callback with the fetched detail; a null record returns at once and leaves every
     * section empty.
     */
    @Override
    public void showConsumptionRecord(ConsumptionRecordBean record) {
        if (record == null) {
            return;
        }
        // 支付金额
        showAmount(record.getConsumeAmount().toPlainString());
        // 商品信息
        mGoodsAdapter.setList(record.getOrderProductInfos());
        // 订单信息
        List<LeftRightInfoBean> orderInfoList = new ArrayList<>();
        // Shop name, order code and create time come from the order passed through the intent, not
        // from the fetched record.
        orderInfoList.add(new LeftRightInfoBean("店铺名称", mConsumeOrder.getShopName()));
        // 消费类型：1 为线上点单，其余为到店点单
        orderInfoList.add(new LeftRightInfoBean("消费类型",
                "1".equals(record.getOrderType()) ? "线上点单"
                        : "到店点单"));
        orderInfoList.add(new LeftRightInfoBean("订单编号", mConsumeOrder.getOrderCode()));
        orderInfoList.add(new LeftRightInfoBean("下单时间", mConsumeOrder.getCreateTime()));
        mOrderInfoAdapter.setList(orderInfoList);
        // 支付信息
        List<LeftRightInfoBean> payInfo = new ArrayList<>();
        // Any cash payment code other than "WX", null included, is shown as Alipay.
        payInfo.add(new LeftRightInfoBean("支付方式",
                "WX".equals(record.getCashPaymentCode()) ? "微信支付" :
                        "支付宝支付"));
        payInfo.add(new LeftRightInfoBean("支付时间", record.getPayTime()));
        payInfo.add(new LeftRightInfoBean("会员号", record.getMobile()));
        mPayInfoAdapter.setList(payInfo);
    }
}
