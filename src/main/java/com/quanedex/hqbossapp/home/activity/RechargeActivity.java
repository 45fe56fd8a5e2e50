/*
 * Lets the user enter a recharge amount, pick a payment method and pay, while showing the account
 * balance and any rights and offers passed in through launchRecharge. initView reads the Intent
 * extras, sets up both lists and the amount watcher, and asks the presenter for payment methods,
 * which arrive through showCashPayments. The amount field drives refreshPayAmount, which sets the
 * shared amount value and enables the pay button only above zero; onPaymentSelected sets
 * payTypeCode. submitRecharge either launches a WeChat mini program or sends a presenter request
 * whose result reaches showPay and the payment launcher. A payment result is handled at once
 * unless the screen is stopped; in that case it waits for onResume.
 */
package com.quanedex.hqbossapp.home.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.CashierAdapter;
import com.quanedex.hqbossapp.home.adapter.RechargeRightsAdapter;
import com.quanedex.hqbossapp.home.model.ActivityBean;
import com.quanedex.hqbossapp.home.model.FansLevelInfoBean;
import com.quanedex.hqbossapp.home.model.PayModel;
import com.quanedex.hqbossapp.home.model.PayPageModel;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.HqConfig;
import app.home.contract.MapDataPresenter;
import app.home.contract.PayView;
import app.home.presenter.RechargePresenter;
import app.pay.PaymentLauncher;
import app.pay.model.PaymentResult;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.JsonUtils;
import app.ui.helpers.ToastUtils;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * <p>充值</p>
 */
public class RechargeActivity extends MvpActivity<MapDataPresenter> implements PayView {
    //region ==================================== variable

    /** 支付结果通知 */
    public PaymentResult payResult;
    /** 顶部标题栏下方的分隔线控件 */
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    /** 充值金额文本标签控件 */
    @BindView(R.id.ac_tv_recharge_amount_text)
    public AppCompatTextView mAcTvRechargeAmountText;
    /** 充值金额输入框 */
    @BindView(R.id.etPayMoney)
    public DeleteEditText mEtPayMoney;
    /** 充值输入框容器线性布局 */
    @BindView(R.id.ll_input_root)
    public LinearLayoutCompat mLlInputRoot;
    /** 账户余额文本标签控件 */
    @BindView(R.id.ac_tv_recharge_account_balance_text)
    public AppCompatTextView mAcTvRechargeAccountBalanceText;
    /** 账户余额文本控件 */
    @BindView(R.id.ac_tv_recharge_account_balance)
    public AppCompatTextView mAcTvRechargeAccountBalance;
    /** 账户权益列表控件 */
    @BindView(R.id.rv_rights)
    public RecyclerView mRvRights;
    /** 账户权益列表标签文本控件 */
    @BindView(R.id.ac_tv_rights_text)
    public AppCompatTextView mAcTvRightsText;
    /** 优惠方案信息标签流式布局 */
    @BindView(R.id.tfl_preferential)
    public TagFlowLayout mTflPreferential;
    /** 账户优惠信息标签文本控件 */
    @BindView(R.id.ac_tv_preferential_text)
    public AppCompatTextView mAcTvPreferentialText;
    /** 账户权益及优惠信息视图根布局 */
    @BindView(R.id.cl_rights_and_preferential_root)
    public ConstraintLayout mClRightsAndPreferentialRoot;
    /** 账户权益及优惠信息视图根布局底部的分隔线控件 */
    @BindView(R.id.view_rights_and_preferential_root_bottom_divider)
    public View mViewRightsAndPreferentialRootBottomDivider;
    /** 支付方式列表标签控件 */
    @BindView(R.id.ac_tv_payment_method)
    public AppCompatTextView mAcTvPaymentMethod;
    /** 支付方式列表控件 */
    @BindView(R.id.rv_payment)
    public RecyclerView mRvPayment;
    /** 等待支付文本控件 */
    @BindView(R.id.ac_tv_wait_pay_text)
    public AppCompatTextView mAcTvWaitPayText;
    /** 待支付金额控件 */
    @BindView(R.id.ac_tv_pay_amount)
    public AppCompatTextView mAcTvPayAmount;
    /** 支付确认按钮文本控件 */
    @BindView(R.id.ac_tv_pay)
    public AppCompatTextView mAcTvPay;
    /** 底部视图根布局 */
    @BindView(R.id.cl_bottom_root)
    public ConstraintLayout mClBottomRoot;
    /** 顶部标题栏左侧控件 */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    /** 顶部标题栏标题控件 */
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    /** 顶部标题栏右测提示控件 */
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    /** 账户权益列表数据源 */
    public List<FansLevelInfoBean> fansLevelInfoBeans;
    /** 活动优惠列表数据源 */
    public List<ActivityBean> activityBeans;
    /** 账户余额文本 */
    public String accountBalance;
    /** 线下门店ID */
    public String offlineShopId;
    /** 充值金额 */
    public BigDecimal amount;
    /** 账户权益列表适配器 */
    public RechargeRightsAdapter rightsAdapter;
    /** 支付方式列表适配器 */
    public CashierAdapter cashierAdapter;
    /** 当前选中的支付方式索引 */
    public int selectedPaymentIndex = -1;
    /** 支付方式编码 */
    public String payTypeCode;
    /** 当前界面是否已经被终止 */
    public boolean isStopped;

    //endregion

    //region ==================================== 公开方法

    /**
     * <p>启动充值界面</p>
     *
     * @param context            上下文
     * @param fansLevelInfoBeans 账户权益列表数据源
     * @param activityBeans      活动优惠列表数据源
     * @param accountBalance     账户余额
     * @param offlineShopId      线下门店ID
     */
    public static void launchRecharge(Context context, List<FansLevelInfoBean> fansLevelInfoBeans, List<ActivityBean> activityBeans, String accountBalance, String offlineShopId) {
        Intent intent = new Intent(context, RechargeActivity.class);
        // The casts succeed only for ArrayList instances or null; any other List type throws
        // ClassCastException before the activity starts. The extra keys must match the ones read
        // in readIntentExtras.
        intent.putParcelableArrayListExtra("fans_level_info_bean_key", (ArrayList<? extends Parcelable>) fansLevelInfoBeans);
        intent.putParcelableArrayListExtra("activity_bean_key", (ArrayList<? extends Parcelable>) activityBeans);
        intent.putExtra("account_balance_key", accountBalance);
        intent.putExtra("offline_shop_id_key", offlineShopId);
        context.startActivity(intent);
    }

    //endregion

    //region ==================================== 生命周期

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before a stored result is replayed, so later callbacks from
        // startPayment are handled at once instead of being parked.
        isStopped = false;
        // Shows a result that arrived while the activity was stopped; handlePayResult ignores null
        // and clears the field, so each result is shown only once.
        handlePayResult(payResult);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While this flag is set, the payment callback only stores the result in payResult for
        // onResume to handle.
        isStopped = true;
    }

    //endregion

    //region ==================================== 初始化

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before any m* view field is used. readIntentExtras runs next because
        // the visibility checks below depend on the extras.
        ButterKnife.bind(this);
        readIntentExtras();
        //设置标题和图标
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText("充值");
        //设置账户权益列表适配器
        mRvRights.setLayoutManager(new LinearLayoutManager(this));
        rightsAdapter = new RechargeRightsAdapter();
        mRvRights.setAdapter(rightsAdapter);
        //设置支付方式列表适配器
        mRvPayment.setLayoutManager(new LinearLayoutManager(this));
        cashierAdapter = new CashierAdapter(R.layout.item_cashier);
        mRvPayment.setAdapter(cashierAdapter);
        //添加点击监听器
        cashierAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onPaymentSelected(baseQuickAdapter, position));
        cashierAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onPaymentSelected(baseQuickAdapter, position));
        //设置金额输入框监听器
        mEtPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. If trimming calls setText, the watcher fires again with the
                // shortened text, which by then has at most two decimals and is left alone.
                trimAmountDecimals(s, mEtPayMoney);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes amount and the pay button state after every change, including text
                // that was just trimmed.
                refreshPayAmount();
            }
        });
        //设置账户权益列表或者是优惠列表是否显示
        if (fansLevelInfoBeans == null || fansLevelInfoBeans.isEmpty()) {
            mRvRights.setVisibility(View.GONE);
            mAcTvRightsText.setVisibility(View.GONE);
        } else {
            mRvRights.setVisibility(View.VISIBLE);
            mAcTvRightsText.setVisibility(View.VISIBLE);
            List<String> srcs = new ArrayList<>();
            for (FansLevelInfoBean fansLevelInfoBean : fansLevelInfoBeans) {
                // Each right becomes one concatenated line with no separators: the level name,
                // "权益：", the condition name, "¥" and its value, then the right name and its value.
                srcs.add(fansLevelInfoBean.getFansLevelName() + "权益：" + fansLevelInfoBean.getConditionName() + "¥" + fansLevelInfoBean.getFansConditionValue() + fansLevelInfoBean.getRightName() + fansLevelInfoBean.getFansRightValue());
            }
            rightsAdapter.setList(srcs);
        }
        if (activityBeans == null || activityBeans.isEmpty()) {
            mTflPreferential.setVisibility(View.GONE);
            mAcTvPreferentialText.setVisibility(View.GONE);
        } else {
            mTflPreferential.setVisibility(View.VISIBLE);
            mAcTvPreferentialText.setVisibility(View.VISIBLE);
            TagAdapter<ActivityBean> tagAdapter = new TagAdapter<ActivityBean>(activityBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ActivityBean activityBean) {
                    View view = LayoutInflater.from(RechargeActivity.this).inflate(R.layout.layout_preferential_item_tv, parent, false);
                    ((AppCompatTextView) view.findViewById(R.id.ac_tv_preferential)).setText(activityBean.getActivityName());
                    return view;
                }
            };
            // Lets the tag layout keep at most one offer selected at a time.
            mTflPreferential.setMaxSelectCount(1);
            mTflPreferential.setAdapter(tagAdapter);
        }
        //加载支付方式
        presenter.refreshBody();
        //设置支付金额控件
        mAcTvPay.setEnabled(false);
        mAcTvRechargeAccountBalance.setText(accountBalance);
        refreshPayAmount();
    }

    /**
     * <p>读取启动的Intent中携带的附加数据</p>
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Without an Intent all four fields stay null: both lists are hidden and the balance view
        // is given null text.
        if (intent != null) {
            fansLevelInfoBeans = intent.getParcelableArrayListExtra("fans_level_info_bean_key");
            activityBeans = intent.getParcelableArrayListExtra("activity_bean_key");
            accountBalance = intent.getStringExtra("account_balance_key");
            offlineShopId = intent.getStringExtra("offline_shop_id_key");
        }
    }

    @Override
    public MapDataPresenter createPresenter() {
        // This activity is handed to the presenter as the PayView that receives showCashPayments
        // and showPay.
        return new RechargePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    //endregion

    //region ==================================== 自定义方法

    /**
     * <p>截取金额控件输入文本的小数点两位后内容</p>
     *
     * @param s        当前金额输入框中的文本
     * @param editText 金额输入框控件
     */
    public final void trimAmountDecimals(CharSequence s, EditText editText) {
        String origin = s.toString().trim();
        // Example: "12.345" gives len 5 and a dot index of 2, so decimal is 3 and the text is cut
        // to substring(0, 5), which is "12.34". A lone "." gives decimal 0 and is kept.
        if (origin.contains(".")) {
            //当前总长度(不包含".")
            int len = origin.length() - 1;
            //计算"." 所在的下标
            int selectPosition = origin.indexOf(".");
            //计算小数点后面位数
            int decimal = len - selectPosition;
            //如果大于2位，截取小数点后2位
            if (decimal > 2) {
                //只需要之前内容和"."位置加两位
                String s1 = origin.substring(0, selectPosition + 2 + 1);
                // Replacing the text re-enters the TextWatcher, then the cursor is moved to the
                // end of the shortened text.
                editText.setText(s1);
                editText.setSelection(s1.length());
            }
        }
    }

    /**
     * <p>刷新待支付的金额文本信息</p>
     */
    public final void refreshPayAmount() {
        String payAmountString = mEtPayMoney.getText().toString().trim();
        // Empty input counts as zero, so amount is never left null after this method runs.
        if (TextUtils.isEmpty(payAmountString)) {
            amount = BigDecimal.ZERO;
        } else {
            amount = BigDecimalUtil.toBigDecimal2(payAmountString);
        }
        // Only a strictly positive amount enables the pay button; submitRecharge repeats the same
        // check.
        mAcTvPay.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
        // toPlainString keeps the displayed amount out of exponent notation.
        mAcTvPayAmount.setText(SpanStringUtils.createSizedText("¥", amount.toPlainString(), 12));
    }

    /**
     * <p>处理支付状态码数据</p>
     *
     * @param payResult 支付结果
     */
    public final void handlePayResult(PaymentResult payResult) {
        // A null result, for example onResume with nothing pending, leaves the field untouched.
        if (payResult == null) {
            return;
        }
        String code = payResult.getCode();
        com.orhanobut.logger.Logger.d("RechargeActivitypayResult = " + JsonUtils.toJson(payResult));
        if (!TextUtils.isEmpty(code)) {
            // "0002" and "0032" end without a message, and any code not listed here shows the
            // unknown-error toast. A null or empty code skips the switch entirely.
            switch (code) {
                case "0000":
                    showShortToast("充值成功");
                    // On success ActivityStackManager.finishAll is called instead of finishing
                    // only this screen.
                    ActivityStackManager.getInstance().finishAll();
                    break;
                case "0001":
                    showShortToast("支付失败");
                    break;
                case "0013":
                    showShortToast("用户取消");
                    break;
                case "0002":
                case "0032":
                    break;
                case "0031":
                    showShortToast("网络出错");
                    break;
                case "0020":
                    showShortToast("参数错误");
                    break;
                default:
                    showShortToast("未知错误");
                    break;

            }
        }
        // Cleared even when the code is empty, so the next onResume does not handle the same
        // result again.
        this.payResult = null;
    }

    /**
     * <p>充值</p>
     */
    public final void submitRecharge() {
        // amount is null only if refreshPayAmount has never run. Because initView calls it, this
        // is normally the zero check.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.showToast("请先输入金额");
            return;
        }
        if (TextUtils.isEmpty(payTypeCode)) {
            ToastUtils.showToast("请先选择支付方式");
            return;
        }
        // Only the exact code "WX" takes the WeChat route; every other non-empty code is first
        // checked for an app that handles the alipays scheme.
        if ("WX".equals(payTypeCode)) {
            requestWeChatPay();
        } else {
            if (!isAlipayInstalled(this)) {
                showShortToastRes(R.string.cashier_pay_hepl_zdb);
                return;
            }
            //支付宝支付
            HashMap<String, Object> body = new HashMap<>();
            // The request carries the BigDecimal amount, the chosen code and the shop id under the
            // key spelled offlineshopId.
            body.put("amount", amount);
            body.put("payTypeCode", payTypeCode);
            body.put("offlineshopId", offlineShopId);
            presenter.loadBody(body);
        }
    }

    /**
     * <p>支付条目选择事件</p>
     *
     * @param baseQuickAdapter 支付方式列表适配器
     * @param position         被点击条目的位置
     */
    public final void onPaymentSelected(BaseQuickAdapter<?, ?> baseQuickAdapter, int position) {
        //上一项原先是选中项，将其选中状态改为false
        if (selectedPaymentIndex != -1) {
            // The item itself is passed as the payload to notifyItemChanged.
            PayPageModel.CashPaymentsBean previous = (PayPageModel.CashPaymentsBean) baseQuickAdapter.getData().get(selectedPaymentIndex);
            if (previous.isCheck()) {
                previous.setCheck(false);
                cashierAdapter.notifyItemChanged(selectedPaymentIndex, previous);
            }
        }
        //设置当前项的选中状态
        PayPageModel.CashPaymentsBean current = (PayPageModel.CashPaymentsBean) baseQuickAdapter.getData().get(position);
        // Clicking the row that is already selected unchecks it above and re-checks it here, so
        // exactly one row ends up checked.
        if (!current.isCheck()) {
            current.setCheck(true);
            cashierAdapter.notifyItemChanged(position, current);
        }
        // The code and the index are stored even when the row was already checked.
        payTypeCode = current.getCashPaymentCode();
        selectedPaymentIndex = position;
    }

    /**
     * <p>判断是否支持支付宝支付</p>
     *
     * @param context 上下文
     * @return 当前设备是否支持支付宝支付
     */
    public final boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A null component means no installed activity handles a VIEW intent for the alipays: URI.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * <p>微信支付</p>
     */
    public final void requestWeChatPay() {
        //组装小程序启动路径
        String path = String.format(getString(R.string.we_chat_launch_mini_program_path_recharge_format_text), HqConfig.getToken(), amount.toPlainString(), offlineShopId);
        // The format resource takes three arguments in order: the current token, the plain-string
        // amount and the shop id.
        launchMiniProgram(path);
    }

    /**
     * <p>打开指定的微信小程序</p>
     *
     * @param path 小程序启动路径
     */
    public final void launchMiniProgram(String path) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // If WeChat is not installed, a help message is shown and no request is sent.
        if (!iwxapi.isWXAppInstalled()) {
            showShortToastRes(R.string.cashier_pay_hepl_wx);
            return;
        }
        // The app id is registered before the launch request is sent.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        // In the WeChat SDK, type 0 selects the release build of the mini program.
        req.miniprogramType = 0;
        iwxapi.sendReq(req);
    }

    /**
     * <p>点击事件</p>
     *
     * @param view 被点击的控件
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_tv_pay})
    public void onViewClicked(View view) {
        // ButterKnife dispatches here for the two @OnClick ids. Back finishes only this screen,
        // while pay runs the same checks as submitRecharge.
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_pay:
                submitRecharge();
                break;
        }
    }

    //endregion

    //region ==================================== PayView

    @Override
    public void showCashPayments(List<PayPageModel.CashPaymentsBean> cashPaymentsBeans) {
        // Fills the payment method list that was set up in initView.
        cashierAdapter.setList(cashPaymentsBeans);
    }

    @Override
    public void showPay(PayModel payModel) {
        startPayment(payModel);
    }

    /**
     * <p>去支付</p>
     *
     * @param payModel 支付请求实体
     */
    public final void startPayment(PayModel payModel) {
        // The order is handed over as JSON. The callback always stores the result first and
        // handles it immediately only while the activity is not stopped; otherwise onResume picks
        // it up.
        PaymentLauncher.startPayment(this, 60, JsonUtils.toJson(payModel), result -> {
            com.orhanobut.logger.Logger.d("payResult = " + result);
            this.payResult = result;
            if (!isStopped) {
                handlePayResult(payResult);
            }
        });
    }

    //endregion
}
