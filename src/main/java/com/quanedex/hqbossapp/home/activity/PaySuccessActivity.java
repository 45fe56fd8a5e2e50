/*
 * Shows one result screen for several flows (payments, reservation payments, membership purchases,
 * order payments, withdrawal requests, applications and published posts), chosen by an integer
 * page type. The static start helpers put that type and optional extras into an Intent. initView
 * binds the views, copies the extras into fields, then switches on the page type to set texts,
 * icon and the secondary button. For types 1 and 2 it may also build credit lines and report the
 * payment to the server through the presenter. Clicks and the back key either end every activity
 * held by ActivityStackManager or, for some types, post a PaySuccessEvent or open the member info
 * screen.
 */
package com.quanedex.hqbossapp.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.GiftPackEvent;
import com.quanedex.hqbossapp.event.MemberEvent;
import com.quanedex.hqbossapp.event.PaySuccessEvent;
import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.PaySuccessBaen;
import com.quanedex.hqbossapp.home.model.WXMiniProgramPaySuccessResult;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;
import com.logic.huaqi.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import app.home.contract.PaySuccessPresenter;
import app.home.contract.PaySuccessView;
import app.ui.helpers.ActivityStackManager;

public class PaySuccessActivity extends MvpActivity<PaySuccessPresenter> implements PaySuccessView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.tvSubmitSuccess)
    public TextView tvSubmitSuccess;
    @BindView(R.id.tvWaitStore)
    public TextView tvWaitStore;
    @BindView(R.id.tvSeeReserveOrder)
    public TextView tvSeeReserveOrder;
    @BindView(R.id.tvBackHomePage)
    public TextView tvBackHomePage;

    /**
     * Filled only by readIntentExtras; stays null when its extra was not supplied.
     */
    public String payAmount;
    /**
     * Defaults to 0 when the Intent has no page_type, which sends initView to its default branch.
     */
    public int pageType;
    public PayModel payModel;
    public String paymentId;
    public String orderNumber;
    /**
     * Read only if the Intent carries its extra; used as the fallback credit source when payModel
     * is null.
     */
    public WXMiniProgramPaySuccessResult wxMiniProgramPaySuccessResult;

    /**
     * Carries only the page type, so no credit lines are built and reportPaySuccess posts nothing.
     */
    public static void start(Context context,int pageType) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("page_type", pageType);
        context.startActivity(intent);
    }

    /**
     * payAmount is shown as the detail text only on page types 3 and 9.
     */
    public static void startWithPayAmount(Context context,int pageType,String payAmount){
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("key_pay_amount", payAmount);
        context.startActivity(intent);
    }

    /**
     * The model is read back with getParcelableExtra, so what is stored must round-trip through
     * Parcelable.
     */
    public static void startWithPayModel(Context context,int pageType,PayModel payModel){
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("key_pay_model", payModel);
        context.startActivity(intent);
    }

    /**
     * reportPaySuccess posts only when both paymentId and orderNumber are non-empty, so pass both.
     */
    public static void startWithPaymentOrder(Context context,int pageType, String paymentId, String orderNumber){
        Intent intent = new Intent(context,PaySuccessActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("key_payment_id",paymentId);
        intent.putExtra("key_order_number",orderNumber);
        context.startActivity(intent);
    }

    /**
     * Finishes every activity tracked by ActivityStackManager, not only this screen.
     */
    public final void exitPage() {
        ActivityStackManager.getInstance().finishAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * Each hasExtra check leaves the field untouched when its key is missing, so absent values
     * stay null and pageType falls back to 0.
     */
    public final void readIntentExtras(){
        Intent intent = getIntent();

        if (intent != null){

            pageType = intent.getIntExtra("page_type",0);

            if (intent.hasExtra("key_pay_amount")){
                payAmount = intent.getStringExtra("key_pay_amount");
            }

            if (intent.hasExtra("key_pay_model")){
                payModel = intent.getParcelableExtra("key_pay_model");
            }

            if (intent.hasExtra("key_payment_id")){
                paymentId = intent.getStringExtra("key_payment_id");
            }

            if (intent.hasExtra("key_order_number")){
                orderNumber = intent.getStringExtra("key_order_number");
            }

            if (intent.hasExtra("key_wx_mini_program_pay_success_result")) {
                wxMiniProgramPaySuccessResult = intent.getParcelableExtra("key_wx_mini_program_pay_success_result");
            }

        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        super.initView();
        // Must run before any bound field is used; acTvBack on the next line would still be null
        // otherwise.
        ButterKnife.bind(this);

        acTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);

        // Has to come before the switch, which depends on pageType and the model fields.
        readIntentExtras();

        switch (pageType){
            case 1://Pay Success
                tvSubmitSuccess.setText(R.string.pay_success);
                tvSeeReserveOrder.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.ic_scan_pay_success);
                acTvTitle.setText(R.string.paySuccess);

                // payModel takes precedence over the mini-program result; if both are null the
                // detail text keeps its layout value.
                if (payModel != null) {
                    showCreditDetails(payModel.getOnlineCredit().toPlainString(), payModel.getCommonCredit().toPlainString(), payModel.getOrderCash().toPlainString(),payModel.getGetOnlineCredit().toPlainString());
                }else if(wxMiniProgramPaySuccessResult != null){
                    showCreditDetails(wxMiniProgramPaySuccessResult.getOnlineCredit().toPlainString(), wxMiniProgramPaySuccessResult.getCommonCredit().toPlainString(), wxMiniProgramPaySuccessResult.getOrderCash().toPlainString(),wxMiniProgramPaySuccessResult.getGetOnlineCredit().toPlainString());
                }

                // Does nothing unless the Intent supplied both a payment id and an order number.
                reportPaySuccess("api/pay/paySuccess");
                break;
            case 2://Reserve pay success
                tvSubmitSuccess.setText(R.string.tvSubmitSuccess);
                tvSeeReserveOrder.setText(R.string.see_reserve_order);
                tvSeeReserveOrder.setVisibility(View.VISIBLE);
                acTvTitle.setText(R.string.paySuccess);

                if (payModel != null) {
                    showCreditDetails(payModel.getOnlineCredit().toPlainString(), payModel.getCommonCredit().toPlainString(), payModel.getOrderCash().toPlainString(),payModel.getGetOnlineCredit().toPlainString());
                }else if(wxMiniProgramPaySuccessResult != null){
                    showCreditDetails(wxMiniProgramPaySuccessResult.getOnlineCredit().toPlainString(), wxMiniProgramPaySuccessResult.getCommonCredit().toPlainString(), wxMiniProgramPaySuccessResult.getOrderCash().toPlainString(),wxMiniProgramPaySuccessResult.getGetOnlineCredit().toPlainString());
                }

                // Same flow as type 1 but reports to the reservation endpoint, and the secondary
                // button stays visible.
                reportPaySuccess("api/reserveOrder/paySuccess");
                break;
            // Types 9 and 3 share this branch: GiftPackEvent("0") is posted before the UI is set
            // and MemberEvent(true) after. tvWaitStore shows payAmount, which is null when started
            // without it.
            case 9:
            case 3://开通会员成功
                EventBus.getDefault().post(new GiftPackEvent("0"));
                tvSubmitSuccess.setText(R.string.pay_success);
                tvWaitStore.setText(payAmount);
                tvSeeReserveOrder.setVisibility(View.VISIBLE);
                tvSeeReserveOrder.setText(R.string.mine_look_member);
                image.setImageResource(R.mipmap.ic_scan_pay_success);
                acTvTitle.setText(R.string.paySuccess);
                EventBus.getDefault().post(new MemberEvent(true));
                break;
            // This branch keeps the layout's image and sets hard-coded texts instead of resources.
            case 4://订单支付成功
                tvSubmitSuccess.setText("订单支付成功");
                tvWaitStore.setText("请耐心等待卖家发货");
                tvSeeReserveOrder.setText("查看订单");
                tvSeeReserveOrder.setVisibility(View.VISIBLE);
                acTvTitle.setText(R.string.paySuccess);
                break;
            case 8://Withdrawal apply success
                tvSubmitSuccess.setText(R.string.mine_congratulation_withdrawal_apply_success_text);
                tvWaitStore.setText(R.string.mine_please_wait_withdrawal_to_account_text);
                tvSeeReserveOrder.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.ic_scan_pay_success);
                acTvTitle.setText(R.string.mine_withdrawal_apply_text);
                break;
            case 7://Apply Success
                tvSubmitSuccess.setText(R.string.mine_congratulation_apply_success_text);
                tvWaitStore.setText(R.string.mine_please_wait_seller_handle);
                tvSeeReserveOrder.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.ic_scan_pay_success);
                acTvTitle.setText(R.string.mine_apply_success_text);
                break;
            // Types 5 and 6 share the publish-success texts.
            case 6:
            case 5:
                tvSubmitSuccess.setText(R.string.publish_interesting_evaluation_suc_text);
                tvWaitStore.setText("恭喜您发表成功，内容正在等待审核");
                tvSeeReserveOrder.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.ic_scan_pay_success);
                acTvTitle.setText(R.string.publish_success);
                break;
            // Reached for 0 (no page_type) and any unlisted type; the detail text is cleared.
            default:
                tvSubmitSuccess.setText(R.string.pay_success);
                tvWaitStore.setText("");
                tvSeeReserveOrder.setVisibility(View.GONE);
                image.setImageResource(R.mipmap.ic_scan_pay_success);
                acTvTitle.setText(R.string.paySuccess);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @OnClick({R.id.ac_tv_back, R.id.tvSeeReserveOrder, R.id.tvBackHomePage})
    public void onViewClicked(View view) {

        // Drops rapid repeat taps before any navigation runs.
        if (BaseActivity.isFastClick()) {return;}

        switch (view.getId()) {
            case R.id.ac_tv_back:
            case R.id.tvBackHomePage:
                exitPage();
                break;
            case R.id.tvSeeReserveOrder:
                //查看预定单
                switch (pageType){
                    case 2://预约支付成功
                        // Clears the stack first, then posts a PaySuccessEvent carrying type 2.
                        ActivityStackManager.getInstance().finishAll();
                        EventBus.getDefault().post(new PaySuccessEvent(2,true));
                        break;
                    case 9:
                    case 3://开通会员
                        // The member info screen is started before finishAll is called on the
                        // stack.
                        OpenMemberInfoActivity.start(this);
                        ActivityStackManager.getInstance().finishAll();
                        break;
                    case 4://订单支付成功
                        ActivityStackManager.getInstance().finishAll();
                        // Same order as type 2, with a PaySuccessEvent carrying type 4.
                        EventBus.getDefault().post(new PaySuccessEvent(4,true));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传支付信息给服务端
     */
    public final void reportPaySuccess(String uploadUrl){
        // TextUtils.isEmpty treats null and "" alike, so either missing value skips the request.
        if (!TextUtils.isEmpty(paymentId) && !TextUtils.isEmpty(orderNumber)){
            // Capacity 2 matches the two entries put in.
            HashMap<String,Object> paramMap = new HashMap<>(2);
            paramMap.put("orderCode",orderNumber);
            paramMap.put("paymentId",paymentId);
            // The endpoint path comes from the caller: pay or reserveOrder.
            presenter.loadWithKey(uploadUrl,paramMap);
        }
    }

    @Override
    public PaySuccessPresenter createPresenter() {
        // Builds the implementation class in app.home.presenter, which is not the imported
        // contract type of the same simple name.
        return new app.home.presenter.PaySuccessPresenter(this);
    }

    @Override
    public void showPaySuccess(PaySuccessBaen paySuccessBaen) {
        // A null result leaves the text set earlier in initView.
        if (paySuccessBaen != null){
            showCreditDetails(paySuccessBaen.getOnlineCredit(),paySuccessBaen.getCommonCredit(),paySuccessBaen.getOrderCash(),paySuccessBaen.getGetOnlineCredit());
        }
    }

    /**
     * Each non-empty argument adds one segment in a fixed order, and the first and fourth use the
     * same label. For example, ("10", "", "5", "") gives "*" + label + "10" + "，" + balance label
     * + "5". All four empty gives an empty string, which clears tvWaitStore.
     */
    public final void showCreditDetails(String interalCredit, String currencyCredit, String blanceSum,String gritCredit){

        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(interalCredit)) {
            stringBuilder.append("*").append(getString(R.string.text_deduction_points_this_time_get)).append(interalCredit);
        }

        if (!TextUtils.isEmpty(currencyCredit)) {
            stringBuilder.append("\n*").append(getString(R.string.text_deduction_currency_name)).append(currencyCredit);
        }

        if (!TextUtils.isEmpty(blanceSum)){
            stringBuilder.append("，").append(getString(R.string.mine_account_balances_text)).append(blanceSum);
        }

        if (!TextUtils.isEmpty(gritCredit)) {
            stringBuilder.append("\n*").append(getString(R.string.text_deduction_points_this_time_get)).append(gritCredit);
        }

        // Replaces whatever detail text the page-type switch set.
        tvWaitStore.setText(stringBuilder);
    }
}
