/*
 * Shows the result of a paid order. One starter passes a ready PayModel; the other passes a
 * payment id and order number for the presenter to fetch. readIntent picks up whichever extras are
 * present, and initView branches on the page type: 10 renders the PayModel at once, and 11
 * requests the order and renders it when showReserveOrderPaid is called. Both paths end in
 * showPayDetail. Back, home and view-order all finish the tracked activity stack, and view-order
 * then posts an event.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.PaySuccessEvent;
import com.quanedex.hqbossapp.home.adapter.PayInfoAdapter;
import com.quanedex.hqbossapp.home.model.PayInfoBean;
import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.ReserveOrderPaySuccessBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.contract.ReserveOrderPresenter;
import app.home.contract.ReserveOrderView;
import app.home.presenter.ReserveOrderPayPresenter;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功信息显示页 公用页面
 *
 */
public class ReserveOrderPaySuccessActivity extends MvpActivity<ReserveOrderPresenter> implements ReserveOrderView {
    // toolbar
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tb_reserve_order_pay_success)
    public Toolbar mTbReserveOrderPaySuccess;
    // 支付成功标题
    @BindView(R.id.ac_tv_success_title)
    public AppCompatTextView mAcTvSuccessTitle;
    // 副标题
    @BindView(R.id.ac_tv_sub_title)
    public AppCompatTextView mAcTvSubTitle;

    // 返回首页
    @BindView(R.id.ac_tv_back_home)
    public AppCompatTextView mAcTvBackHome;

    // 查看订单
    @BindView(R.id.ac_tv_view_order)
    public AppCompatTextView mAcTvViewOrder;

    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;

    // 付款金额
    @BindView(R.id.ac_tv_amount)
    public AppCompatTextView mAcTvAmount;
    // 付款信息
    @BindView(R.id.cl_pay_info_root)
    public ConstraintLayout mClPayInfoRoot;
    @BindView(R.id.rv_pay_info)
    public RecyclerView mRvPayInfo;
    @BindView(R.id.gl_tv_line)
    public Guideline mGlTvLine;
    // 获得积分
    @BindView(R.id.ac_tv_obtain_integral)
    public AppCompatTextView mAcTvObtainIntegral;
    @BindView(R.id.ac_tv_obtain_integral_text)
    public AppCompatTextView mAcTvObtainIntegralText;

    // 抵扣
    @BindView(R.id.ac_tv_deduction_one)
    public AppCompatTextView mAcTvDeductionOne;
    // 抵扣
    @BindView(R.id.ac_tv_deduction_two)
    public AppCompatTextView mAcTvDeductionTwo;
    // 分割线
    @BindView(R.id.view_auxiliary_line)
    public View mViewAuxiliaryLine;

    /**
     * Read from page_type with a default of 0, which matches no branch in initView, so only the
     * title and toolbar are set up.
     */
    public int pageType;

    /**
     * Stays null unless key_pay_model was put; only page type 10 reads it.
     */
    public PayModel payModel;

    /**
     * @param context    context
     * @param pageType   页面类型
     * @param payModel   页面信息传送
     */
    public static void startWithPayModel(Context context, int pageType, PayModel payModel) {
        // initView renders this PayModel only when pageType is 10.
        Intent intent = new Intent(context, ReserveOrderPaySuccessActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("key_pay_model", payModel);
        context.startActivity(intent);
    }


    /**
     * Stays null unless the extra is present; type 11 needs both this and orderNumber to be
     * non-empty.
     */
    public String paymentId;

    /**
     * @param context    context
     * @param pageType   页面类型
     * @param paymentId  支付id
     * @param orderNumber  订单编号
     */
    public static void startWithPayment(Context context, int pageType, String paymentId,
                                        String orderNumber) {
        // initView requests the order only when pageType is 11 and both strings are non-empty.
        Intent intent = new Intent(context, ReserveOrderPaySuccessActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("key_payment_id", paymentId);
        intent.putExtra("key_order_number", orderNumber);
        context.startActivity(intent);
    }

    public String orderNumber;

    @Override
    public ReserveOrderPresenter createPresenter() {
        return new ReserveOrderPayPresenter(this);
    }

    public final void exitToHome() {
        // Finishes the activities ActivityStackManager tracks, not only this screen.
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * 获取intent
     */
    public final void readIntent() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            pageType = mIntent.getIntExtra("page_type", 0);
            if (mIntent.hasExtra("key_pay_model")) {
                payModel = mIntent.getParcelableExtra("key_pay_model");
            }

            if (mIntent.hasExtra("key_payment_id")) {
                paymentId = mIntent.getStringExtra("key_payment_id");
            }

            if (mIntent.hasExtra("key_order_number")) {
                orderNumber = mIntent.getStringExtra("key_order_number");
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_order_pay_success;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must come before the switch, which reads pageType and the extras it sets.
        readIntent();

        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);

        mTbReserveOrderPaySuccess.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        mAcTvTitle.setText("支付成功");

        switch (pageType) {
            // 支付成功页面类型进行支付信息展示
            case 10:
                // A missing PayModel on type 10 leaves the detail views as laid out.
                if (payModel != null) {
                    showPayDetail(payModel.getOrderAmount(),
                        payModel.getGetOnlineCredit(),
                        payModel.getOnlineCredit(),
                        payModel.getCommonCredit(),
                        payModel.getOrderCash(),
                        payModel.getOrderCode(),
                        payModel.getPaymentType(),
                        payModel.getPaymentTime()
                    );
                }
                break;
            case 11:
                // With either value empty no request is made, and the detail views stay as laid
                // out.
                if(!TextUtils.isEmpty(paymentId) && !TextUtils.isEmpty(orderNumber)) {
                    HashMap<String, Object> params = new HashMap<>(2);
                    params.put("orderCode", orderNumber);
                    params.put("paymentId", paymentId);
                    presenter.loadReserveOrder(params);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back acts like the back and home buttons, finishing the tracked stack instead of only this
     * activity.
     */
    @Override
    public void onBackPressed() {
        exitToHome();
    }

    @OnClick(
        {R.id.ac_tv_back, R.id.ac_tv_back_home, R.id.ac_tv_view_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
            case R.id.ac_tv_back_home:
                exitToHome();
            break;
            case R.id.ac_tv_view_order:
                // The stack is cleared first, and then a PaySuccessEvent(2, true) is passed to
                // EventBus.getDefault().b.
                ActivityStackManager.getInstance().finishAll();
                EventBus.getDefault().post(new PaySuccessEvent(2, true));
            break;
            default:
            break;
        }
    }

    /**
     * 显示支付成功详情
     *
     * @param orderAmount    订单金额
     * @param getOnlineCredit   获得积分
     * @param onlineCredit   本次抵扣积分
     * @param commonCredit   通用积分
     * @param orderCash   现金
     * @param orderCode 订单编号
     * @param paymentType 支付方式
     * @param paymentTime 支付时间
     */
    public final void showPayDetail(BigDecimal orderAmount, BigDecimal getOnlineCredit,
                                BigDecimal onlineCredit, BigDecimal commonCredit,
                                BigDecimal orderCash, String orderCode,
                                String paymentType, String paymentTime ) {
        // The amount goes through its plain string, so there is no exponent notation, and is
        // formatted by BigDecimalUtil.toScale2String before being shown after the ¥ sign.
        mAcTvAmount.setText(SpanStringUtils.createBoldSuffixSpan("¥",
            BigDecimalUtil.toScale2String(orderAmount.toPlainString()), 17,0));

        // The list does not take part in nested scrolling with its parents.
        mRvPayInfo.setNestedScrollingEnabled(false);
        mRvPayInfo.setLayoutManager(new LinearLayoutManager(this));
        PayInfoAdapter payInfoAdapter = new PayInfoAdapter();
        mRvPayInfo.setAdapter(payInfoAdapter);
        // Rows are fixed in this order: order code, payment type, payment time; each value is
        // passed to the adapter as given.
        List<PayInfoBean> list = new ArrayList<>();
        list.add(new PayInfoBean("订单编号", orderCode));
        list.add(new PayInfoBean("支付方式", paymentType));
        list.add(new PayInfoBean("支付时间", paymentTime));
        payInfoAdapter.setList(list);

        // Every BigDecimal argument must be non-null, because each is read with toPlainString.
        // onlineCredit fills the one-argument deduction string; commonCredit and orderCash fill
        // the two-argument one.
        mAcTvObtainIntegral.setText(getOnlineCredit.toPlainString());

        mAcTvDeductionOne.setText(getString(R.string.text_deduction_points_this_time_parameter, onlineCredit.toPlainString()));

        mAcTvDeductionTwo.setText(getString(R.string.text_deduction_currency_casht, commonCredit.toPlainString(), orderCash.toPlainString()));

    }

    @Override
    public void showReserveOrderPaid(ReserveOrderPaySuccessBean data) {

        // A null result leaves the page with only the title and toolbar set.
        if (data != null) {
            showPayDetail(data.getOrderAmount(), data.getGetOnlineCredit(), data.getOnlineCredit(),
                data.getCommonCredit(), data.getOrderCash(), data.getOrderCode(),
                data.getPaymentType(), data.getPaymentTime());
        }
    }
}
