/*
 * Runs the checkout screen for five payment kinds, picked by the integer "type" extra: scan-to-pay
 * at a store (1), a reserve order (2), a package (3 and 9) and an order (4). The static start
 * methods pack the extras, and readIntentExtras and initView turn them into fields and the first
 * screen. The presenter answers through the PayMineView callbacks with a payment page, a channel
 * list, member info or a pay model. A tap on the pay button goes to submitPayment, which takes a
 * payment password when no cash is due, opens a WeChat mini program for the "WX" channel, or sends
 * a server request for any other channel. A pay model from that request is handed to
 * PaymentLauncher, and a result that arrives while the screen is stopped waits in payResult until
 * onResume. Fields such as amountToPay, payAmount, totalAmount, paymentCode and paymentId are
 * shared state: one step writes them and later steps read them.
 */
package com.quanedex.hqbossapp.home.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.CashierAdapter;
import com.quanedex.hqbossapp.home.adapter.CashierPreferentialInfoAdapter;
import com.quanedex.hqbossapp.home.model.CashierPreferentialInfoBean;
import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.PayPageModel;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.mine.activity.SetOrForgetPasswordActivity;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.quanedex.hqbossapp.widget.PasswordEditText;
import com.logic.huaqi.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.afollestad.materialdialogs.MaterialDialog;

import app.base.HqConfig;
import app.home.contract.JsonPresenter;
import app.home.contract.PayMineView;
import app.home.presenter.PayPresenter;
import app.pay.PaymentLauncher;
import app.pay.model.PaymentResult;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.KeyboardUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.JsonUtils;
import app.ui.helpers.ToastUtils;
import app.ui.widget.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算页面
 */
public class CashierActivity extends MvpActivity<JsonPresenter> implements PayMineView {

    /**
     * App id passed to WXAPIFactory.createWXAPI and to registerApp before each mini program launch
     * in launchWeChatMiniProgram.
     */
    private static final String WX_PAY_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Sent as the launch request's userName, which names the mini program to open; the path built
     * by each launch method goes in the same request.
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack; // 返回
    /**
     * Amount typed in scan-to-pay mode. A TextWatcher added in showPayPage trims it to two
     * decimals and recomputes the amounts after each edit.
     */
    @BindView(R.id.et_pay_money)
    public DeleteEditText etPayMoney;
    @BindView(R.id.text_title)
    public TextView textTitle;
    /**
     * Shows the cash part still to pay. It is written by initView, updateAmountFromInput,
     * updatePayAmountDisplay and applyBalanceCredits.
     */
    @BindView(R.id.ac_tv_pay_amount)
    public AppCompatTextView acTvPayAmount; // 金额
    /**
     * Shows the order amount in the top block, such as "¥" plus packagePrice for types 3, 4 and 9,
     * or the reduced orderAmount for type 2.
     */
    @BindView(R.id.member_info)
    public TextView memberInfo;
    // 支付方式列表
    @BindView(R.id.recycler_payment)
    public RecyclerView recyclerPayment;
    // 立即付款
    @BindView(R.id.tvPay)
    public TextView mTvPay;
    // 二维码支付
    @BindView(R.id.ll_scan_pay)
    public LinearLayout llScanPay;
    @BindView(R.id.cv_bottom_root)
    public CardView mCvBottomRoot;

    //顶部支付金额
    @BindView(R.id.cl_pay_top_root)
    public ConstraintLayout mClPayTopRoot;
    //抵扣信息
    @BindView(R.id.ac_tv_deduction_information)
    public AppCompatTextView mAcTvDeductionInformation;

    /**
     * Block that lists how the amount is split across credits and balances. showPreferentialInfo
     * and updatePreferentialFromModel hide it when they build no line.
     */
    @BindView(R.id.cl_preferential_info_root)
    public ConstraintLayout mClPreferentialInfoRoot;
    /**
     * This title, the subtotal title and both amount texts are hidden together by
     * applyBalanceCredits.
     */
    @BindView(R.id.ac_tv_have_preferential_title)
    public AppCompatTextView mAcTvHavePreferentialTitle;
    /**
     * Amount saved, shown as the order amount minus the cash part. For an order of 100 with 60
     * left to pay in cash, it holds 40.
     */
    @BindView(R.id.ac_tv_have_preferential_text)
    public AppCompatTextView mAcTvHavePreferential;
    @BindView(R.id.ac_tv_real_subtotal_title)
    public AppCompatTextView mAcTvRealSubtotalTitle;
    /**
     * Cash part still to pay, shown under the preferential lines.
     */
    @BindView(R.id.ac_tv_subtotal)
    public AppCompatTextView mAcTvSubtotal;
    @BindView(R.id.view_account_deduction_top_divider)
    public View mViewAccountDeductionTopDivider;
    @BindView(R.id.rv_preferential_info)
    public RecyclerView mRvPreferentialInfo;
    /**
     * Prompt above acTvPayAmount. Every branch that sets it writes the same text.
     */
    @BindView(R.id.ac_tv_pay_amount_prompt)
    public AppCompatTextView mAcTvPayAmountPrompt;
    /**
     * Holds the payment channels and the amount due. updatePayAmountDisplay fades it in and out
     * through showPayInfo and hidePayInfo, while initView and applyBalanceCredits set its
     * visibility directly.
     */
    @BindView(R.id.ly_pay_info)
    public LinearLayout mLyPayInfo;

    //支付方式适配器
    public CashierAdapter paymentAdapter;
    /**
     * Index of the checked row in paymentAdapter, or -1 before the first pick.
     * onPaymentItemSelected uses it to uncheck the old row.
     */
    public int selectedPaymentIndex = -1;

    /**
     * Read from the "type" extra in readIntentExtras; most switches in this class branch on it.
     */
    public int payType;//1:扫码支付,2:订货,3:会员升级,4:订单支付,9:复购
    //1:扫码支付
    public String storeKey;
    //2:订货
    public ReserveShopSubmitModel reserveModel;
    //3:会员升级
    public int addressId;
    /**
     * Sent to api/order/memberUpgrade or api/home/payRepurchase, and put in the mini program path,
     * for types 3 and 9.
     */
    public String packageCode;
    /**
     * Created in initView before any method fills it. showPreferentialInfo, applyBalanceCredits
     * and updatePreferentialFromModel all call setList on it.
     */
    public CashierPreferentialInfoAdapter preferentialAdapter;
    /**
     * For type 1 it follows the typed amount. For types 3, 4 and 9, initView sets it to
     * packagePrice, and applyBalanceCredits lowers it by the credits it uses: 100 with 30 of
     * credit leaves 70.
     */
    public BigDecimal amountToPay;//用于支付的金额
    /**
     * The three password payment methods set it to true just before their request, and
     * submitPayment sets it to false after a cash-channel request. showPay reads it to choose
     * between opening a success screen and handing the model to handlePayModel.
     */
    public boolean payInProgress;//正在支付
    /**
     * Read from "key_package_price". startForOrder fills that key with the order's pay amount, and
     * initView replaces null with zero for types 3, 4 and 9.
     */
    public BigDecimal packagePrice;

    /**
     * Code of the checked channel, set by onPaymentItemSelected. "WX" sends submitPayment to a
     * mini program; any other non-empty code sends it to a server request.
     */
    public String paymentCode;//支付方式

    /**
     * Comes from the intent for type 4 and from reserveModel for type 2. It is sent in order
     * payment requests and in the order mini program path.
     */
    public String orderCode;
    /**
     * Order total for type 2. initView takes the credit amount off it when that amount is shown at
     * the top.
     */
    public BigDecimal orderAmount;
    /**
     * Part still to pay in cash; zero sends submitPayment down the password path. initView sets it
     * from reserveModel, and updatePayAmountDisplay sets it to amountToPay minus totalAmount or to
     * zero.
     */
    public BigDecimal payAmount;
    /**
     * Both fades are built lazily on first use and reused after that.
     */
    public AlphaAnimation fadeInAnimation;
    public AlphaAnimation fadeOutAnimation;
    /**
     * showPayInfo sets it when it interrupts a running fade-out, so that the fade-out's end
     * callback leaves the view visible. hidePayInfo resets it.
     */
    public boolean hideOnFadeEnd;
    /**
     * True while the fade-out runs. Only the fade-out listener sets it, so a running fade-in
     * leaves it false.
     */
    public boolean animating;
    /**
     * From the intent for type 2. When true, initView shows the credit amount at the top and takes
     * it off orderAmount, and showPreferentialInfo leaves out the credit line.
     */
    public boolean showDiscountGold;
    /**
     * Copied from the pay model in handlePayModel. Later requests add it when it is non-empty, and
     * the success screens receive it.
     */
    public String paymentId;

    public String orderNo;
    /**
     * PaymentLauncher result waiting to be handled. handlePayResult clears it, so each result is
     * handled at most once.
     */
    public PaymentResult payResult;
    /**
     * True between onStop and onResume. While it is true, results from PaymentLauncher are kept in
     * payResult instead of being handled.
     */
    public boolean paused;
    /**
     * Built once in showPayPasswordDialog and reused; giveUpDialog and setPasswordDialog follow
     * the same pattern.
     */
    public MaterialDialog payPasswordDialog;
    /**
     * Total from the payment page model. updatePayAmountDisplay asks for cash only for the part of
     * amountToPay above it.
     */
    public BigDecimal totalAmount;
    public AlertDialog giveUpDialog;
    /**
     * Integral text from the intent for type 4. When it is non-empty, initView shows it in the
     * deduction line.
     */
    public String orderIntegral;
    public AlertDialog setPasswordDialog;


    /**
     * Starts payment for the current payType. Each branch toasts and returns when data it needs is
     * missing. When the cash part is zero, it asks for the payment password if one is set, and
     * otherwise calls presenter.setFlag(true). When cash is due, it needs a checked channel: "WX"
     * opens a mini program, and any other code requires the Alipay app and sends a request to the
     * presenter.
     */
    public final void submitPayment() {
        switch (payType) {
            case 4: {
                if (null == payAmount) {
                    ToastUtils.showToast("请稍后再重试");
                    return;
                }
                //免现支付
                if (payAmount.compareTo(BigDecimal.ZERO) == 0) {
                    // The dialog collects the password, and dispatchPayWithPassword sends the
                    // request.
                    if (HqConfig.isPayPasswordSet()) {
                        showPayPasswordDialog();
                    } else {
                        presenter.setFlag(true);
                    }
                } else {
                    if (TextUtils.isEmpty(paymentCode)) {
                        ToastUtils.showToast("请先选择支付方式");
                        return;
                    }

                    if ("WX".equals(paymentCode)) {
                        // Stored on HqConfig through its class rather than in a field of
                        // this activity.
                        HqConfig.unreadCount = payType;
                        if (null == amountToPay) {
                            ToastUtils.showToast("请稍后再重试");
                            return;
                        }
                        // Type 4 passes amountToPay, the whole order price set in initView, as the
                        // amount in the order mini program path.
                        launchOrderMiniProgram(amountToPay);
                    } else {
                        // Any channel other than "WX" requires the Alipay app. Without it, a hint
                        // toast is shown and nothing is sent.
                        if (!isAlipayInstalled(this)) {
                            showShortToastRes(R.string.cashier_pay_hepl_zdb);
                            return;
                        }
                        // A JSONException from put is only printed, and the body is still sent
                        // with the keys added so far.
                        JSONObject postData = new JSONObject();
                        try {
                            postData.put("memberId", HqConfig.getMemberId());
                            postData.put("orderCode", orderCode);
                            postData.put("paymentCode", paymentCode);
                            if (!TextUtils.isEmpty(paymentId)) {
                                postData.put("paymentId", paymentId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // payType is 4 in this branch, so the body goes to api/order/orderPay.
                        // When showPay later gets a pay model while payInProgress is false, it
                        // passes it to handlePayModel.
                        presenter.parseJsonWithKey(postData, payType == 4 ? "api/order/orderPay" : "api/reserveOrder/reserveOrderPay");
                    }
                    payInProgress = false;
                }
            }
            break;
            // Types 3 and 9 test amountToPay rather than payAmount; applyBalanceCredits may
            // already have lowered it to zero.
            case 3:
            case 9: {
                //免现支付
                if (BigDecimal.ZERO.compareTo(amountToPay) == 0) {
                    if (HqConfig.isPayPasswordSet()) {
                        showPayPasswordDialog();
                    } else {
                        presenter.setFlag(true);
                    }
                } else {
                    if (TextUtils.isEmpty(paymentCode)) {
                        ToastUtils.showToast("请先选择支付方式");
                        return;
                    }
                    if ("WX".equals(paymentCode)) {
                        HqConfig.unreadCount = payType;
                        // Type 3 sends 1 as the fourth path argument through
                        // launchRepurchaseMiniProgram, and type 9 sends 2 through
                        // launchMemberUpgradeMiniProgram.
                        if (payType == 3) {
                            launchRepurchaseMiniProgram();
                        } else {
                            launchMemberUpgradeMiniProgram();
                        }
                    } else {
                        if (!isAlipayInstalled(this)) {
                            showShortToastRes(R.string.cashier_pay_hepl_zdb);
                            return;
                        }
                        JSONObject postData = new JSONObject();
                        try {
                            postData.put("addressId", addressId);
                            postData.put("packageCode", packageCode);
                            postData.put("paymentCode", paymentCode);
                            // paymentId is added only for type 3, never for 9.
                            if (!TextUtils.isEmpty(paymentId) && payType == 3) {
                                postData.put("paymentId", paymentId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Type 3 goes to api/order/memberUpgrade and type 9 to
                        // api/home/payRepurchase. These use loadJsonWithKey, while the order
                        // branches use parseJsonWithKey.
                        presenter.loadJsonWithKey(postData, payType == 3 ? "api/order/memberUpgrade" : "api/home/payRepurchase");
                    }
                    payInProgress = false;
                }
            }
            break;
            // For reserve orders, payAmount comes from reserveModel in initView. It stays null
            // when the intent carried no model, and the toast below is shown.
            case 2: {
                if (null == payAmount) {
                    ToastUtils.showToast("请稍后再重试");
                    return;
                }
                //免现支付
                if (payAmount.compareTo(BigDecimal.ZERO) == 0) {
                    if (HqConfig.isPayPasswordSet()) {
                        showPayPasswordDialog();
                    } else {
                        presenter.setFlag(true);
                    }
                } else {
                    if (TextUtils.isEmpty(paymentCode)) {
                        ToastUtils.showToast("请先选择支付方式");
                        return;
                    }

                    if ("WX".equals(paymentCode)) {
                        HqConfig.unreadCount = payType;
                        // Type 2 passes the field payAmount, the cash part, so the last path
                        // argument becomes 1.
                        launchOrderMiniProgram(payAmount);
                    } else {
                        if (!isAlipayInstalled(this)) {
                            showShortToastRes(R.string.cashier_pay_hepl_zdb);
                            return;
                        }
                        // Unlike type 4, no paymentId is sent for reserve orders.
                        JSONObject postData = new JSONObject();
                        try {
                            postData.put("memberId", HqConfig.getMemberId());
                            postData.put("orderCode", orderCode);
                            postData.put("paymentCode", paymentCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // payType is 2 here, so the request goes to
                        // api/reserveOrder/reserveOrderPay.
                        presenter.parseJsonWithKey(postData, payType == 4 ? "api/order/orderPay" : "api/reserveOrder/reserveOrderPay");
                    }
                    payInProgress = false;
                }
            }
            break;
            // Scan-to-pay needs a typed, non-zero amount. updateAmountFromInput sets both fields,
            // and an empty field sets them to zero, which lands here.
            case 1: {
                if (null == amountToPay || null == payAmount || amountToPay.compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtils.showToast("请先输入金额");
                    return;
                }
                //免现支付
                if (payAmount.compareTo(BigDecimal.ZERO) == 0) {
                    // Focus leaves the amount field and its keyboard closes before the password
                    // dialog opens.
                    etPayMoney.clearFocus();
                    KeyboardUtil.hideSoftInput(activity, mTvPay.getWindowToken());
                    if (HqConfig.isPayPasswordSet()) {
                        showPayPasswordDialog();
                    } else {
                        presenter.setFlag(true);
                    }
                } else {
                    if (TextUtils.isEmpty(paymentCode)) {
                        ToastUtils.showToast("请先选择支付方式");
                        return;
                    }
                    if ("WX".equals(paymentCode)) {
                        HqConfig.unreadCount = payType;
                        // The scan path carries the token, the typed amount and storeKey.
                        launchScanPayMiniProgram();
                    } else {
                        if (!isAlipayInstalled(this)) {
                            showShortToastRes(R.string.cashier_pay_hepl_zdb);
                            return;
                        }
                        JSONObject postData = new JSONObject();
                        try {
                            // The full typed amount is sent, not just the cash part above
                            // totalAmount.
                            postData.put("amount", amountToPay);
                            postData.put("paymentCode", paymentCode);
                            postData.put("storeKey", storeKey);
                            if (!TextUtils.isEmpty(paymentId)) {
                                postData.put("paymentId", paymentId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // parseJson is called without an endpoint, the same call that
                        // payCashWithPassword makes.
                        presenter.parseJson(postData);
                    }
                    payInProgress = false;
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Runs after every edit through the watcher from showPayPage. A blank field zeroes both
     * amounts, clears the display and resets the button text. Otherwise
     * BigDecimalUtil.toBigDecimal2 turns the text into amountToPay, and updatePayAmountDisplay
     * derives payAmount from it.
     */
    public final void updateAmountFromInput() {
        String amountStr = etPayMoney.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            amountToPay = payAmount = BigDecimal.ZERO;
            acTvPayAmount.setText("");
            mTvPay.setText("立即支付");
            return;
        }
        amountToPay = BigDecimalUtil.toBigDecimal2(amountStr);
        updatePayAmountDisplay();
    }

    /**
     * 显示优惠信息
     */
    public final void showPreferentialInfo() {
        // Builds one line for each reserveModel amount above zero, in order: right, rule, handsel,
        // charge, credit (only when not shown at the top), pay subsidy credit, pay credit, then
        // pay cash. The last constructor argument, 0 to 7, tags the kind of each line.
        List<CashierPreferentialInfoBean> datas = new ArrayList<>();
        ReserveShopSubmitModel.RightBean right = reserveModel.getRight();
        // With ZERO on the left, the test passes only for amounts above zero, so zero and negative
        // amounts add no line.
        if (right != null && BigDecimal.ZERO.compareTo(right.getRuleAmount()) < 0) {
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(right.getRuleAmount(), right.getDetail(), 0);
            datas.add(cashierPreferentialInfoBean);
        }

        ReserveShopSubmitModel.RuleBean ruleModel = reserveModel.getRule();
        if (ruleModel != null && BigDecimal.ZERO.compareTo(ruleModel.getRuleAmount()) < 0) {
            CashierPreferentialInfoBean cashierPreferentialInfoBean1 = new CashierPreferentialInfoBean(ruleModel.getRuleAmount(), ruleModel.getDetail(), 1);
            datas.add(cashierPreferentialInfoBean1);
        }

        final ReserveShopSubmitModel.HandselBean handselModel = reserveModel.getHandsel();
        if (handselModel != null && BigDecimal.ZERO.compareTo(handselModel.getPayAmount()) < 0) {
            // The line shows the amount used from the account, with the account total in its
            // label, e.g. 20 used out of ¥100.
            CashierPreferentialInfoBean info = new CashierPreferentialInfoBean(handselModel.getPayAmount(),
                String.format("赠送账户：%s", "¥" + handselModel.getTotalAmount().toPlainString()), 2);
            datas.add(info);
        }

        final ReserveShopSubmitModel.ChargeBean chargeModel = reserveModel.getCharge();
        if (chargeModel != null && BigDecimal.ZERO.compareTo(chargeModel.getPayAmount()) < 0) {
            CashierPreferentialInfoBean info = new CashierPreferentialInfoBean(chargeModel.getPayAmount(),
                String.format("充值账户：%s", "¥" + chargeModel.getTotalAmount().toPlainString()), 3);
            datas.add(info);
        }

        // 只有在页面顶部没有展示抵扣金的情况下，才在优惠信息里显示
        if (!showDiscountGold) {
            BigDecimal creditModel = reserveModel.getCreditAmount();
            if (BigDecimal.ZERO.compareTo(creditModel) < 0) {
                CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(creditModel,
                    String.format("抵扣金：%s", "¥" + reserveModel.getOnlineCreditTotal().toPlainString()), 4);
                datas.add(cashierPreferentialInfoBean);
            }
        }

        BigDecimal paySubsidyCredit = reserveModel.getPaySubsidyCredit();
        if (BigDecimal.ZERO.compareTo(paySubsidyCredit) < 0) {
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(paySubsidyCredit,
                String.format("支付补贴金：%s", "¥" + reserveModel.getOnlineCredit3().toPlainString()), 7);
            datas.add(cashierPreferentialInfoBean);
        }


        BigDecimal credit = reserveModel.getPayCredit();
        if (BigDecimal.ZERO.compareTo(credit) < 0) {
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(credit,
                String.format("通用金：%s", "¥" + reserveModel.getCredit().toPlainString()), 6);
            datas.add(cashierPreferentialInfoBean);
        }

        BigDecimal cash = reserveModel.getPayCash();
        if (BigDecimal.ZERO.compareTo(cash) < 0) {
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(cash,
                String.format("现金：%s", "¥" + reserveModel.getCash().toPlainString()), 5);
            datas.add(cashierPreferentialInfoBean);
        }


        // With no line, the block hides. Otherwise the saved amount is orderAmount minus
        // payAmount, e.g. 100 − 60 = 40, and orderAmount here is already net of credit when
        // showDiscountGold is set.
        if (datas.isEmpty()) {
            mClPreferentialInfoRoot.setVisibility(View.GONE);
        } else {
            mClPreferentialInfoRoot.setVisibility(View.VISIBLE);
            preferentialAdapter.setList(datas);
            BigDecimal subtractAmount = orderAmount.subtract(payAmount);
            mAcTvHavePreferential.setText("¥" + BigDecimalUtil.toScale2String(subtractAmount.toPlainString()));
            mAcTvSubtotal.setText("¥" + BigDecimalUtil.toScale2String(payAmount.toPlainString()));
        }
    }

    /*================================================== 方法 ==================================================*/
    public final void readIntentExtras() {
        // Copies the extras written by the static start methods into fields. Each payType reads
        // only its own keys, and other fields keep their defaults. A null intent leaves payType at
        // 0, which initView handles in its default branch.
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }

        payType = intent.getIntExtra("type", 0);
        switch (payType) {
            case 4:
                orderCode = intent.getStringExtra("key_order_code");
                // The cast matches the BigDecimal that startForOrder and startForPackage put under
                // this key. An absent key gives null, which initView replaces with zero.
                packagePrice = (BigDecimal) intent.getSerializableExtra("key_package_price");
                orderIntegral = intent.getStringExtra("key_order_integral");

                break;
            case 1:
                storeKey = intent.getStringExtra("store_key");
                break;
            case 2:
                // Read as a Parcelable to match startForReserve.
                reserveModel = intent.getParcelableExtra("key_reserve_shop_submit_model");
                showDiscountGold = intent.getBooleanExtra("key_show_discount_gold_in_page_top", false);
                break;
            case 3:
            case 9:
                addressId = intent.getIntExtra("key_address_id", 0);
                packageCode = intent.getStringExtra("key_package_code");
                packagePrice = (BigDecimal) intent.getSerializableExtra("key_package_price");
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the channel adapter with a new one over dataList. Taps on a row and taps on its
     * child views both go to onPaymentItemSelected. It is called from showPayPage,
     * showCashPayments and the type 2 branch of initView.
     */
    public final void setupPaymentList(List<PayPageModel.CashPaymentsBean> dataList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerPayment.setLayoutManager(layoutManager);
        paymentAdapter = new CashierAdapter(R.layout.item_cashier, dataList);
        recyclerPayment.setAdapter(paymentAdapter);
        paymentAdapter.setOnItemClickListener((adapter, view, position) -> onPaymentItemSelected(adapter, position));
        paymentAdapter.setOnItemChildClickListener((adapter, view, position) -> onPaymentItemSelected(adapter, position));
    }

    @Override
    public void showPay(PayModel model) {
        // payInProgress is true only after a password payment request; in that case the matching
        // success screen opens. Otherwise a non-null model is handed to handlePayModel to be paid
        // through PaymentLauncher.
        if (payInProgress) {
            switch (payType) {
                case 1:
                    PaySuccessActivity.startWithPayModel(this, 1, model);
                    break;
                case 2:
                    ReserveOrderPaySuccessActivity.startWithPayModel(this, 10, model);
                    break;
                case 3:
                case 9:
                    PaySuccessActivity.startWithPayModel(this, payType, model);
                    break;
                case 4:
                    // Type 4 opens the success screen without the model.
                    PaySuccessActivity.start(this, 4);
                    break;
                default:
                    break;
            }
        } else {
            if (null == model) {
                return;
            }
            handlePayModel(model);
        }
    }

    @Override
    public void showCashPayments(List<PayPageModel.CashPaymentsBean> dataList) {
        setupPaymentList(dataList);
    }

    @Override
    public void showPayResult(Object data) {
        // Any result from this callback closes the screen; data is not read.
        finish();
    }

    /**
     * 根据输入金额更新需要支付的金额
     */
    public final void updatePayAmountDisplay() {
        // Cash is due only when amountToPay exceeds totalAmount. Typing 150 against a total of 100
        // gives payAmount 50 and the "付款" label. Typing 80, or a null total, gives zero and
        // "免现支付".
        if (amountToPay != null && totalAmount != null && amountToPay.compareTo(totalAmount) > 0) {
            int visibility = mLyPayInfo.getVisibility();
            // The info block fades in when it is hidden, and also when it is visible but a
            // fade-out is running, so that fade-out is undone.
            if (visibility != View.VISIBLE) {
                showPayInfo(mLyPayInfo);
            } else if (animating) {
                showPayInfo(mLyPayInfo);
            }
            payAmount = amountToPay.subtract(totalAmount);
            mTvPay.setText("付款");
            mAcTvPayAmountPrompt.setText("您需要支付");
            acTvPayAmount.setText(SpanStringUtils.createSizedText("¥", BigDecimalUtil.toPlainTwoDecimal(payAmount), 12));
        } else {
            payAmount = BigDecimal.ZERO;
            // A fade-out starts only when the block is not already gone.
            if (View.GONE != mLyPayInfo.getVisibility()) {
                hidePayInfo(mLyPayInfo);
            }
            mAcTvPayAmountPrompt.setText("您需要支付");
            acTvPayAmount.setText(SpanStringUtils.createSizedText("¥", BigDecimalUtil.toPlainTwoDecimal(BigDecimal.ZERO), 12));
            mTvPay.setText("免现支付");
        }
    }

    /**
     * Shown for both the back key and the back button, and built once. One listener asks the
     * presenter to load data for storeKey when one is set and only dismisses, so the user stays.
     * The other listener dismisses and finishes the activity.
     */
    public final void showGiveUpDialog() {
        if (null == giveUpDialog) {
            giveUpDialog = DialogHelper.createTwoButtonDialog(activity, getResources().getString(R.string.is_give_up_pay_text), "", getResources().getString(R.string.cancel),
                getResources().getString(R.string.ensure), v -> {
                    if (!TextUtils.isEmpty(storeKey)) {
                        presenter.loadJsonString(storeKey);
                    }
                    giveUpDialog.dismiss();
                }, v -> {
                    giveUpDialog.dismiss();
                    finish();
                });
        }
        if (!giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
    }

    /**
     * 展示设置支付密码的弹窗
     */
    public final void showSetPasswordDialog() {
        // Built once and reused. One button dismisses; the other opens SetOrForgetPasswordActivity
        // with 6 and then dismisses.
        if (null == setPasswordDialog) {
            setPasswordDialog = DialogHelper.createTwoButtonDialog(activity, "为保障您的账户安全,请设置支付密码", "", getResources().getString(R.string.cancel),
                "去设置", v -> setPasswordDialog.dismiss(), v -> {
                    SetOrForgetPasswordActivity.start(this, 6);
                    setPasswordDialog.dismiss();
                });
        }
        if (!setPasswordDialog.isShowing()) {
            setPasswordDialog.show();
        }
    }

    /**
     * 输入交易密码支付
     */
    public final void showPayPasswordDialog() {
        // Inflated and wired on first use only. The listeners capture payPasswordInputView, so
        // every later showing reuses the same input.
        if (null == payPasswordDialog) {
            View payView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_password, null, false);
            PasswordEditText payPasswordInputView = payView.findViewById(R.id.psd_et_input_password);
            // When the password is complete, the keyboard closes, the dialog is dismissed, and the
            // text goes to dispatchPayWithPassword.
            payPasswordInputView.setOnInputCompleteListener(inputPassword -> {
                KeyboardUtil.hideSoftInputView(payPasswordInputView);
                payPasswordDialog.dismiss();
                dispatchPayWithPassword(inputPassword.toString());
            });
            payView.findViewById(R.id.ac_iv_close).setOnClickListener(v -> {
                KeyboardUtil.hideSoftInputView(payPasswordInputView);
                payPasswordDialog.dismiss();
            });

            // Opens SetOrForgetPasswordActivity with 7 while the dialog stays open.
            payView.findViewById(R.id.ac_tv_set_password).setOnClickListener(v -> SetOrForgetPasswordActivity.start(activity, 7));

            MaterialDialog.Builder payBuilder = new MaterialDialog.Builder(this);
            payBuilder.customView(payView, false);
            payBuilder.autoDismiss(true);
            // Not cancelable, so back and outside touches leave it open. The close icon or a
            // completed password dismisses it.
            payBuilder.cancelable(false);
            // Focus and the soft keyboard request are posted to the input view's queue instead of
            // run inside the show callback.
            payBuilder.showListener((DialogInterface.OnShowListener) dialog -> payPasswordInputView.post(() -> {
                payPasswordInputView.setFocusableInTouchMode(true);
                payPasswordInputView.setFocusable(true);
                payPasswordInputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.showSoftInput(payPasswordInputView, 0);
                }
            }));
            // Every dismissal clears the typed password and closes the keyboard, so the next
            // showing starts empty.
            payBuilder.dismissListener((DialogInterface.OnDismissListener) dialog -> {
                KeyboardUtil.hideSoftInput(activity, mTvPay.getWindowToken());
                payPasswordInputView.setText("");
                KeyboardUtil.hideSoftInputView(payPasswordInputView);
            });
            payPasswordDialog = payBuilder.build();
        }
        if (!payPasswordDialog.isShowing()) {
            //允许弹窗内的输入框弹出输入法
            Objects.requireNonNull(payPasswordDialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            payPasswordDialog.show();
        }
    }

    /**
     * 打开微信小程序，复购
     */
    public final void launchMemberUpgradeMiniProgram() {
        // Path arguments are the token, packageCode, addressId, 2 and the package price.
        // ActivityStackManager.finishAll() is then called. submitPayment uses this method for type
        // 9.
        launchWeChatMiniProgram(String.format(getString(R.string.we_chat_launch_mini_program_path_member_format_text)
            , HqConfig.getToken(), packageCode, addressId, 2, packagePrice.toPlainString()));
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * 打开微信小程序，会员升级
     */
    public final void launchRepurchaseMiniProgram() {
        // Same path format with 1 in the fourth place. submitPayment uses this method for type 3.
        launchWeChatMiniProgram(String.format(getString(R.string.we_chat_launch_mini_program_path_member_format_text)
            , HqConfig.getToken(), packageCode, addressId, 1, packagePrice.toPlainString()));
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * 打开微信小程序，二维码
     */
    @SuppressLint("StringFormatMatches")
    public final void launchScanPayMiniProgram() {
        // Path arguments are the token, the typed amount and storeKey.
        launchWeChatMiniProgram(String.format(getString(R.string.we_chat_launch_mini_program_path_scan_format_text)
            , HqConfig.getToken(), amountToPay.toPlainString(), storeKey));
    }

    /**
     * Fades the view out over one second and sets it GONE at the end, unless showPayInfo
     * interrupted the fade. If a fade-out is already running, it clears the view's animation
     * instead of starting another. The listener keeps the view from the first call; only
     * mLyPayInfo is ever passed.
     */
    public final void hidePayInfo(final View view) {
        // Reset so that this fade-out, unless interrupted, ends with the view gone.
        hideOnFadeEnd = false;

        if (null == fadeOutAnimation) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(1000);
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    if (!hideOnFadeEnd) {
                        view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (animating) {
            view.clearAnimation();
        } else {
            view.startAnimation(fadeOutAnimation);
        }
    }

    /**
     * Makes the view visible and fades it in over one second. When a fade-out is running, its
     * animation is cleared and hideOnFadeEnd is set, so the fade-out's end callback leaves the
     * view visible.
     */
    public final void showPayInfo(View view) {
        if (null == fadeInAnimation) {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(1000);
        }

        if (animating) {
            view.clearAnimation();
            hideOnFadeEnd = true;
        }

        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeInAnimation);
    }

    @Override
    public void initView() {
        // Binding must run before any view field is used, and readIntentExtras must run before the
        // switch on payType below.
        ButterKnife.bind(this);
        readIntentExtras();

        ImmersionBar
            .with(this)
            .titleBar(R.id.tb_cashier)
            .navigationBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .keyboardEnable(true)
            .init();

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_white);
        acTvBack.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        acTvTitle.setText(R.string.cashier);
        acTvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        mRvPreferentialInfo.setLayoutManager(new LinearLayoutManager(this));
        // The preferential adapter must exist before the type 2 branch calls showPreferentialInfo.
        preferentialAdapter = new CashierPreferentialInfoAdapter();
        mRvPreferentialInfo.setAdapter(preferentialAdapter);
        switch (payType) {
            /*================================================== 订货 ==================================================*/
            case 2: {
                mClPayTopRoot.setVisibility(View.VISIBLE);
                // Without a model, the branch stops here and leaves orderCode and payAmount null,
                // so submitPayment toasts on tap.
                if (reserveModel == null) {
                    return;
                }
                orderCode = reserveModel.getOrderCode();
                payAmount = reserveModel.getPayAmount();//本次支付
                orderAmount = reserveModel.getOrderAmount();//订单总金额

                //顶部展示抵扣金时，订单金额扣除抵扣金
                if (showDiscountGold) {
                    BigDecimal creditAmount = reserveModel.getCreditAmount();
                    // E.g. an order of 100 with 10 of credit shows 90 as the order amount.
                    if (creditAmount.compareTo(BigDecimal.ZERO) > 0) {
                        mAcTvDeductionInformation.setVisibility(View.VISIBLE);
                        mAcTvDeductionInformation.setText(getString(R.string.text_deduction_points_after, creditAmount.toPlainString()));
                        orderAmount = orderAmount.subtract(creditAmount);
                    }
                }

                memberInfo.setText("¥" + BigDecimalUtil.scaleTo2Down(orderAmount).toPlainString());
                textTitle.setText("订单金额");
                showPreferentialInfo();
                reserveModel.getTotal();
                mAcTvPayAmountPrompt.setText("您需要支付");
                acTvPayAmount.setText(SpanStringUtils.createBoldSuffixSpan("¥", BigDecimalUtil.toScale2String(payAmount.toPlainString()), 12, 0));
                // The channel list appears only when cash is due. At zero, the button offers
                // paying without cash, and submitPayment takes the password path.
                if (payAmount.compareTo(BigDecimal.ZERO) > 0) {
                    int visibility = mLyPayInfo.getVisibility();
                    if (visibility != View.VISIBLE) {
                        mLyPayInfo.setVisibility(View.VISIBLE);
                    }
                    setupPaymentList(reserveModel.getCashPayments());
                    mTvPay.setText("立即支付");
                } else {
                    mTvPay.setText("免现支付");
                }
            }
            break;
            case 9://复购
            case 3://会员升级
                mClPayTopRoot.setVisibility(View.VISIBLE);
                textTitle.setText("订单金额");
                // A missing price becomes zero, so toPlainString and the later comparisons never
                // see null.
                if (packagePrice == null) {
                    packagePrice = BigDecimal.ZERO;
                }
                memberInfo.setText("¥" + packagePrice.toPlainString());
                int visibility = mLyPayInfo.getVisibility();
                if (visibility != View.VISIBLE) {
                    mLyPayInfo.setVisibility(View.VISIBLE);
                }
                // Unlike types 1 and 4, which call refreshJson, this branch calls cancelJson and
                // setFlag(false).
                presenter.cancelJson();
                presenter.setFlag(false);
                // The whole price is the starting amount; applyBalanceCredits can lower it.
                amountToPay = packagePrice;
                break;
            case 1://扫码支付
                llScanPay.setVisibility(View.VISIBLE);
                mClPayTopRoot.setVisibility(View.GONE);
                presenter.refreshJson();
                break;
            case 4: {
                mClPayTopRoot.setVisibility(View.VISIBLE);
                textTitle.setText("订单金额");
                if (TextUtils.isEmpty(orderIntegral)) {
                    mAcTvDeductionInformation.setVisibility(View.GONE);
                } else {
                    Intent intent = getIntent();
                    // Read straight from the intent. 1 selects the happiness text, and any other
                    // value selects the points text.
                    int goodsHappiness = intent.getIntExtra("key_goods_Happiness", 0);
                    mAcTvDeductionInformation.setVisibility(View.VISIBLE);
                    if (goodsHappiness == 1) {//幸福商品
                        mAcTvDeductionInformation.setText(getString(R.string.text_deduction_happiness_pay, orderIntegral));
                    } else {
                        mAcTvDeductionInformation.setText(getString(R.string.text_deduction_points_pay, orderIntegral));
                    }
                }

                if (packagePrice == null) {
                    packagePrice = BigDecimal.ZERO;
                }
                amountToPay = packagePrice;
                memberInfo.setText("¥" + packagePrice.toPlainString());
                presenter.refreshJson();
            }
            break;
            default:
                // Unknown or missing type: shows a zero order with no scan input.
                llScanPay.setVisibility(View.GONE);
                mClPayTopRoot.setVisibility(View.VISIBLE);
                textTitle.setText("订单金额");
                memberInfo.setText("¥0");
                amountToPay = BigDecimal.ZERO;
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    public boolean shouldHideKeyboard() {
        return false;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; it opens the give-up dialog.
        showGiveUpDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Handles a result that arrived while the screen was stopped. payResult is null when none
        // is waiting.
        handlePayResult(payResult);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here until onResume, PaymentLauncher results are stored instead of handled.
        paused = true;
    }

    @OnClick({R.id.ac_tv_back, R.id.tvPay})
    public void onViewClicked(View view) {
        // Taps that BaseActivity.isFastClick() reports as too quick are dropped before any dialog
        // or payment starts.
        if (BaseActivity.isFastClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.ac_tv_back) {
            showGiveUpDialog();
        } else if (i == R.id.tvPay) {
            submitPayment();
        }
    }

    /**
     * 输入交易密码支付
     */
    public final void payMemberUpgradeWithPassword(String password) {
        // payInProgress is set first so showPay opens a success screen for the reply. The body
        // adds paypwd to the fields that submitPayment's cash path sends for types 3 and 9.
        payInProgress = true;
        JSONObject postData = new JSONObject();
        try {
            postData.put("addressId", addressId);
            postData.put("packageCode", packageCode);
            postData.put("paymentCode", paymentCode);
            postData.put("paypwd", password);
            if (!TextUtils.isEmpty(paymentId) && payType == 3) {
                postData.put("paymentId", paymentId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadJsonWithKey(postData, payType == 3 ? "api/order/memberUpgrade" : "api/home/payRepurchase");
    }

    /**
     * 根据支付类型，传入密码支付
     *
     * @param password 密码
     */
    public final void dispatchPayWithPassword(String password) {
        // Routes the entered password by payType. Types 2 and 4 share requestPayWithPassword with
        // different endpoints.
        switch (payType) {
            case 1://扫码支付
                payCashWithPassword(password);
                break;
            case 2://订货支付
                payReserveWithPassword(password);
                break;
            case 3://会员升级
            case 9://复购
                payMemberUpgradeWithPassword(password);
                break;
            case 4://订单支付
                payOrderWithPassword(password);
            default:
                break;
        }
    }

    public final void payReserveWithPassword(String password) {
        requestPayWithPassword(password, "api/reserveOrder/reserveOrderPay");
    }

    public final void payOrderWithPassword(String password) {
        requestPayWithPassword(password, "api/order/orderPay");
    }

    /*================================================== 跳转 ==================================================*/
    public final void launchWeChatMiniProgram(String path) {
        // Creates the WeChat API client on each call. When the WeChat app is missing, a hint toast
        // is shown and nothing is sent.
        final IWXAPI miniApi = WXAPIFactory.createWXAPI(this, WX_PAY_APP_ID, false);
        if (!miniApi.isWXAppInstalled()) {
            showShortToastRes(R.string.cashier_pay_hepl_wx);
            return;
        }

        miniApi.registerApp(WX_PAY_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = 0;
        miniApi.sendReq(req);
    }

    public final void payCashWithPassword(String password) {
        // Always sends paymentCode "CASH", whatever channel is checked, together with the typed
        // amount and storeKey.
        payInProgress = true;
        JSONObject postData = new JSONObject();
        try {
            postData.put("amount", amountToPay);
            postData.put("paypwd", password);
            postData.put("storeKey", storeKey);
            postData.put("paymentCode", "CASH");
            if (!TextUtils.isEmpty(paymentId)) {
                postData.put("paymentId", paymentId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.parseJson(postData);
    }

    public final void requestPayWithPassword(String password, String url) {
        // Order and reserve payments by password send no paymentCode; the endpoint comes from url.
        payInProgress = true;

        JSONObject postData = new JSONObject();
        try {
            postData.put("memberId", HqConfig.getMemberId());
            postData.put("orderCode", orderCode);
            postData.put("paypwd", password);
            if (!TextUtils.isEmpty(paymentId)) {
                postData.put("paymentId", paymentId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.parseJsonWithKey(postData, url);
    }

    public final void launchOrderMiniProgram(BigDecimal payAmount) {
        // Path arguments are the token, the given amount, orderCode, and 2 for type 4 or 1
        // otherwise. The parameter hides the field payAmount, so each caller chooses which amount
        // goes in.
        launchWeChatMiniProgram(String.format(getString(R.string.we_chat_launch_mini_program_path_order_format_text)
            , HqConfig.getToken(), payAmount.toPlainString(), orderCode, payType == 4 ? 2 : 1));
    }

    /**
     * Puts the order amount under "key_package_price", which readIntentExtras reads back into
     * packagePrice.
     */
    public static void startForOrder(Context context, int payType, BigDecimal payAmount, String orderCode, String orderIntegral, int goodsHappiness) {
        Intent intent = new Intent(context, CashierActivity.class);
        intent.putExtra("type", payType);
        intent.putExtra("key_order_code", orderCode);
        intent.putExtra("key_package_price", payAmount);
        intent.putExtra("key_order_integral", orderIntegral);
        intent.putExtra("key_goods_Happiness", goodsHappiness);
        context.startActivity(intent);
    }

    public static void startForOrderWithIntegral(Context context, int payType, BigDecimal payAmount, String orderCode,String orderIntegral, int goodsHappiness) {
        // Sends the same extras as startForOrder.
        startForOrder(context, payType, payAmount, orderCode, orderIntegral, goodsHappiness);
    }

    /**
     * Extras for types 3 and 9, read back in readIntentExtras.
     */
    public static void startForPackage(Context context, int payType, int addressId, String packageCode, BigDecimal packagePrice) {
        Intent intent = new Intent(context, CashierActivity.class);
        intent.putExtra("type", payType);
        intent.putExtra("key_address_id", addressId);
        intent.putExtra("key_package_code", packageCode);
        intent.putExtra("key_package_price", packagePrice);
        context.startActivity(intent);
    }

    /**
     * Only the store key is passed; the amount is typed on the screen.
     */
    public static void startForStore(Context context, int payType, String storeKey) {
        Intent intent = new Intent(context, CashierActivity.class);
        intent.putExtra("type", payType);
        intent.putExtra("store_key", storeKey);
        context.startActivity(intent);
    }

    public static void startForReserve(Context context, int payType, ReserveShopSubmitModel shopSubmitModel, boolean showDiscountGold) {
        Intent intent = new Intent(context, CashierActivity.class);
        intent.putExtra("type", payType);
        intent.putExtra("key_reserve_shop_submit_model", shopSubmitModel);
        intent.putExtra("key_show_discount_gold_in_page_top", showDiscountGold);
        context.startActivity(intent);
    }

    @Override
    public JsonPresenter createPresenter() {
        // The presenter makes the server calls and answers through this class's PayMineView
        // methods.
        return new PayPresenter(this);
    }

    @Override
    public void showMineInfo(MineInfoBean data, boolean forPayPwd) {
        // With forPayPwd set, the member info only updates the stored pay password flag: "0" in
        // isPaypwd marks a password as set, and "1" opens the set-password dialog. Otherwise the
        // balances are applied to the amount.
        if (forPayPwd) {
            HqConfig.setPayPasswordSet("0".equals(data.getIsPaypwd()));
            if ("1".equals(data.getIsPaypwd())) {
                showSetPasswordDialog();
            }
        } else {
            applyBalanceCredits(data);
        }
    }

    /**
     * 应用余额与通用金到支付流程
     *
     * @param model 余额与通用金数据
     */
    public final void applyBalanceCredits(MineInfoBean model) {
        // Spends general credit first, then cash balance, against amountToPay, lowering it by what
        // each covers. E.g. 100 due, 30 credit and 100 cash: the credit line shows 30 and leaves
        // 70, then the cash line shows 70 and leaves 0, so the button switches to paying without
        // cash.
        final List<CashierPreferentialInfoBean> datas = new ArrayList<>();
        final BigDecimal credit = model.getCommonCredit();
        if (BigDecimal.ZERO.compareTo(credit) < 0) {
            BigDecimal payAmount;
            if (credit.compareTo(amountToPay) < 0) {
                payAmount = credit;
                amountToPay = amountToPay.subtract(credit);
            } else {
                payAmount = amountToPay;
                amountToPay = BigDecimal.ZERO;
            }

            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(payAmount, String.format("通用金：%s", "¥" + credit.toPlainString()), 6);
            datas.add(cashierPreferentialInfoBean);
        }

        final BigDecimal cash = model.getCashBalance();
        // Cash is used only while something is still due after the credit.
        if (BigDecimal.ZERO.compareTo(cash) < 0 & BigDecimal.ZERO.compareTo(amountToPay) < 0) {
            BigDecimal payAmount;
            if (cash.compareTo(amountToPay) < 0) {
                payAmount = cash;
                amountToPay = amountToPay.subtract(cash);
            } else {
                payAmount = amountToPay;
                amountToPay = BigDecimal.ZERO;
            }
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(payAmount, String.format("现金：%s", "¥" + cash), 5);
            datas.add(cashierPreferentialInfoBean);
        }

        // The block is shown even when no line was added.
        mClPreferentialInfoRoot.setVisibility(View.VISIBLE);
        preferentialAdapter.setList(datas);

        if (BigDecimal.ZERO.compareTo(amountToPay) < 0) {
            mAcTvPayAmountPrompt.setText("您需要支付");
            acTvPayAmount.setText(SpanStringUtils.createSizedText("¥", BigDecimalUtil.toPlainTwoDecimal(amountToPay), 12));
        } else {
            mTvPay.setText("免现支付");
            mLyPayInfo.setVisibility(View.GONE);
        }

        // The saved and subtotal amounts and their titles are hidden in this layout.
        mAcTvHavePreferentialTitle.setVisibility(View.GONE);
        mAcTvRealSubtotalTitle.setVisibility(View.GONE);
        mAcTvHavePreferential.setVisibility(View.GONE);
        mAcTvSubtotal.setVisibility(View.GONE);
    }


    /**
     * 限制输入小数后的位数
     *
     * @param charSequence 输入的字符串
     * @param etSugar      EditText
     */
    public final void limitDecimalPlaces(CharSequence charSequence, EditText etSugar) {
        // Keeps at most two digits after the first point. For "12.345", the point is at 2 and 6 −
        // 1 − 2 = 3 > 2, so the text becomes "12.34" with the cursor at the end. setText fires the
        // watcher again, and that pass finds nothing to cut.
        String content = charSequence.toString().trim();
        if (content.contains(".")) {
            int index = content.indexOf(".");
            if (content.length() - 1 - index > 2) {
                String newStr = content.substring(0, index + 2 + 1);
                etSugar.setText(newStr);
                etSugar.setSelection(newStr.length());
            }
        }
    }

    /**
     * 是否安装支付宝
     *
     * @param context 上下文
     * @return true 安装 false 未安装
     */
    public final boolean isAlipayInstalled(Context context) {
        // Asks the package manager for an activity that handles the alipays: scheme; a non-null
        // component means one is installed.
        Uri alipayUrl = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent("android.intent.action.VIEW", alipayUrl);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public final void handlePayModel(PayModel model) {
        // Keeps the model's id and order number for later requests and the success screens, then
        // hands the model as JSON to PaymentLauncher.
        paymentId = model.getId();
        orderNo = model.getOrder_no();
        // The callback always stores the result. It is handled at once only while the screen is
        // not stopped; otherwise onResume handles it.
        PaymentLauncher.startPayment(this, 60, JsonUtils.toJson(model), result -> {
            com.orhanobut.logger.Logger.d("payResult = " + result);
            // 返回支付结果
            payResult = result;
            // 页面不可见时，等待onResume再处理
            if (!paused) {
                handlePayResult(result);
            }
        });
    }

    /**
     * 处理支付结果显示提示文字
     */
    public final void handlePayResult(PaymentResult result) {
        if (null == result) {
            return;
        }

        String code = result.getCode();
        com.orhanobut.logger.Logger.d("CashierActivitypayResult = " + JsonUtils.toJson(result));

        showShortToast(result.getMessage());
        Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
        // Known codes map to a case index. Any other non-empty code stays at -1 and ends in the
        // "未知错误" toast. An empty code shows only the message toasts.
        if (!TextUtils.isEmpty(code)) {
            int type = -1;
            switch (code) {
                case "0000":
                    type = 0;
                    break;
                case "0001":
                    type = 1;
                    break;
                case "0002":
                    type = 2;
                    break;
                case "0013":
                    type = 3;
                    break;
                case "0020":
                    type = 4;
                    break;
                case "0031":
                    type = 5;
                    break;
                case "0032":
                    type = 6;
                    break;
            }
            switch (type) {
                case 0:
                    // On success, types 3 and 9 open the success screen with the package price,
                    // type 2 opens the reserve success screen with paymentId and orderNo, and all
                    // others pass paymentId and orderNo.
                    if (payType == 3 || payType == 9) {
                        PaySuccessActivity.startWithPayAmount(activity, payType, packagePrice.toPlainString());
                    } else if (payType == 2) {
                        ReserveOrderPaySuccessActivity.startWithPayment(this, 11, paymentId, orderNo);
                    } else {
                        PaySuccessActivity.startWithPaymentOrder(activity, payType, paymentId, orderNo);
                    }
                    break;
                case 1:
                    showShortToast("支付失败");
                    break;
                case 2:
                    break;
                case 3:
                    showShortToast("用户取消");
                    break;
                case 4:
                    showShortToast("参数错误");
                    break;
                case 5:
                    showShortToast("网络出错");
                    break;
                case 6:
                    break;
                default:
                    showShortToast("未知错误");
                    break;
            }
        }
        // Cleared in every case, so onResume does not handle the same result again.
        payResult = null;
    }

    /**
     * 计算用户使用各项支付额度的情况
     *
     * @param model 支付页面数据
     */
    public final void updatePreferentialFromModel(PayPageModel model) {
        // Splits amountToPay across three sources in turn, each covering at most what is left: pay
        // subsidy credit (onlineCredit3), general credit, then cash. E.g. 100 due with 20, 50 and
        // 10 available gives lines of 20, 50 and 10, and 20 remains. amountToPay itself is left
        // unchanged.
        final List<CashierPreferentialInfoBean> datas = new ArrayList<>();

        final BigDecimal onlineCredit3 = model.getOnlineCredit3();
        BigDecimal payCredit3 = BigDecimal.ZERO;
        // payCredit3 is still zero here, so the test only checks that something is due and that
        // the subsidy is positive.
        if (payCredit3.compareTo(amountToPay) < 0 && BigDecimal.ZERO.compareTo(onlineCredit3) < 0) {
            payCredit3 = onlineCredit3.compareTo(amountToPay) >= 0 ? amountToPay : onlineCredit3;
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(BigDecimalUtil.scaleTo2Down(payCredit3), String.format("支付补贴金：%s", "¥" + onlineCredit3.toPlainString()), 7);
            datas.add(cashierPreferentialInfoBean);
        }

        BigDecimal payCredit = BigDecimal.ZERO;
        final BigDecimal remainderAfterCredit3 = amountToPay.subtract(payCredit3);
        final BigDecimal credit = model.getCredit();
        if (payCredit.compareTo(remainderAfterCredit3) < 0 && BigDecimal.ZERO.compareTo(credit) < 0) {
            payCredit = credit.compareTo(remainderAfterCredit3) >= 0 ? remainderAfterCredit3 : credit;
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(BigDecimalUtil.scaleTo2Down(payCredit), String.format("通用金：%s", "¥" + credit.toPlainString()), 6);
            datas.add(cashierPreferentialInfoBean);
        }

        BigDecimal payCash = BigDecimal.ZERO;
        final BigDecimal remainderAfterCredit = remainderAfterCredit3.subtract(payCredit);
        final BigDecimal cash = model.getCash();
        if (BigDecimal.ZERO.compareTo(remainderAfterCredit) < 0 && BigDecimal.ZERO.compareTo(cash) < 0) {
            payCash = cash.compareTo(remainderAfterCredit) >= 0 ? remainderAfterCredit : cash;
            CashierPreferentialInfoBean cashierPreferentialInfoBean = new CashierPreferentialInfoBean(BigDecimalUtil.scaleTo2Down(payCash), String.format("现金：%s", "¥" + cash.toPlainString()), 5);
            datas.add(cashierPreferentialInfoBean);
        }

        if (datas.isEmpty()) {
            mClPreferentialInfoRoot.setVisibility(View.GONE);
        } else {
            mClPreferentialInfoRoot.setVisibility(View.VISIBLE);
            preferentialAdapter.setList(datas);
            // The saved amount is amountToPay minus payAmount, the cash part last set by
            // updatePayAmountDisplay or initView.
            BigDecimal subtractAmount = amountToPay.subtract(payAmount);
            mAcTvHavePreferential.setText("¥" + BigDecimalUtil.toScale2String(subtractAmount.toPlainString()));
            mAcTvSubtotal.setText("¥" + BigDecimalUtil.toScale2String(payAmount.toPlainString()));
        }
    }

    /**
     * 响应支付方式的选择
     *
     * @param adapter  适配器
     * @param position 下标
     */
    public final void onPaymentItemSelected(BaseQuickAdapter<?, ?> adapter, int position) {
        // Keeps a single checked row: the old row is unchecked first, then the tapped row is
        // checked, each with a partial notify. Tapping the checked row again unchecks and rechecks
        // it, so it stays selected.
        if (selectedPaymentIndex != -1) {
            final PayPageModel.CashPaymentsBean bean = (PayPageModel.CashPaymentsBean) adapter.getData().get(selectedPaymentIndex);
            if (bean.isCheck()) {
                bean.setCheck(false);
                paymentAdapter.notifyItemChanged(selectedPaymentIndex, bean);
            }
        }
        final PayPageModel.CashPaymentsBean bean = (PayPageModel.CashPaymentsBean) adapter.getData().get(position);
        if (!bean.isCheck()) {
            bean.setCheck(true);
            paymentAdapter.notifyItemChanged(position, bean);
        }
        // paymentCode and the index are updated on every tap, even when the row was already
        // checked.
        paymentCode = bean.getCashPaymentCode();
        selectedPaymentIndex = position;
    }

    /**
     * 根据用户当前选择的支付金额，显示可支持的支付方式
     *
     * @param model 支付页面数据
     */
    @Override
    public void showPayPage(PayPageModel model) {
        if (null == model) {
            return;
        }
        // totalAmount is set first because updatePayAmountDisplay compares amountToPay against it.
        totalAmount = model.getTotal();
        setupPaymentList(model.getCashPayments());
        // Types 2 and 4 recompute the cash part at once; type 1 waits for typed input.
        switch (payType) {
            case 2:
            case 4:
                updatePayAmountDisplay();
                break;
            case 1:
                // Each edit is first trimmed to two decimals in onTextChanged, and the amounts are
                // recomputed in afterTextChanged.
                etPayMoney.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        limitDecimalPlaces(s, etPayMoney);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateAmountFromInput();
                    }
                });
                // An amount not typed yet counts as an empty field.
                updateAmountFromInput();
                break;
            default:
                break;
        }

        // Runs for every type after the amounts above are set, so the split uses the current
        // amountToPay.
        updatePreferentialFromModel(model);
    }
}
