/*
 * Shows the shipment summary for one online shop order. start puts the order code and express
 * order code into the Intent. initView binds the views, reads those extras, fills the fixed labels
 * and asks the presenter to load logistics for the express code. The loaded model comes back
 * through showLogisticsDetail, which writes the carrier name with the tracking number and the
 * first status entry. Taps on the back text, the copy text and the package block all go through
 * onClick, and the package block opens LogisticsDetailActivity with the same express code.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.activity.LogisticsDetailActivity;
import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;
import com.logic.huaqi.R;

import java.util.HashMap;

import app.shop.order.contract.LogisticsDetailPresenter;
import app.mine.contract.LogisticsDetailView;
import app.shop.order.presenter.LogisticsDetailPresenterImpl;
import app.ui.helpers.ClipboardUtils;

public class ShopViewLogisticsActivity extends MvpActivity<LogisticsDetailPresenter> implements LogisticsDetailView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_iv_view_logistics_detail)
    public AppCompatImageView mAcIvViewLogisticsDetail;
    @BindView(R.id.ac_tv_order_number)
    public AppCompatTextView mAcTvOrderNumber;
    @BindView(R.id.ac_tv_name_and_tracking_number)
    public AppCompatTextView mAcTvNameAndTrackingNumber;
    @BindView(R.id.ac_tv_copy_tracking_number)
    public AppCompatTextView mAcTvCopyTrackingNumber;
    @BindView(R.id.ac_tv_package_name)
    public AppCompatTextView mAcTvPackageName;
    @BindView(R.id.ac_tv_package_state)
    public AppCompatTextView mAcTvPackageState;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.cl_logistics_info_root)
    public ConstraintLayout mClLogisticsInfoRoot;
    @BindView(R.id.view_tb_divider)
    public View mViewTbDivider;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.cl_package_info_root)
    public ConstraintLayout mClPackageInfoRoot;
    @BindView(R.id.nsv_content)
    public NestedScrollView mNsvContent;

    /**
     * 线上店铺订单Code编号
     */
    public String orderCode;
    /**
     * Express order code, sent to the presenter as expressCode, copied to the clipboard and
     * forwarded to LogisticsDetailActivity. It stays null when the extra is absent.
     */
    public String expressOrderCode;

    /**
     * Puts both codes under the same keys that readIntentExtras reads. Changing a key in only one
     * place leaves the matching field null.
     */
    public static void start(Context context, String orderCode, String expressOrderCode) {
        Intent starter = new Intent(context, ShopViewLogisticsActivity.class);
        starter.putExtra("key_online_shop_order_code", orderCode);
        starter.putExtra("key_order_expressOrderCode", expressOrderCode);
        context.startActivity(starter);
    }

    /**
     * 获取启动该 Activity 时时传递过来的意图对象
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Without an Intent, both codes keep their null defaults.
        if (intent != null) {
            orderCode = intent.getStringExtra("key_online_shop_order_code");
            expressOrderCode = intent.getStringExtra("key_order_expressOrderCode");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come first, because the lines below write to the bound views.
        ButterKnife.bind(this);
        // The extras are read before orderCode is shown and the request is built. A missing order
        // code is rendered by string concatenation as the text null.
        readIntentExtras();
        mAcTvTitle.setText("查看物流");
        mAcTvPackageName.setText("包裹1");
        mAcTvOrderNumber.setText("订单号：" + orderCode);

        // The capacity is 1 because the request carries only the single key expressCode.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("expressCode", expressOrderCode);
        presenter.loadLogisticsDetail(params);
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_copy_tracking_number,R.id.cl_package_info_root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_copy_tracking_number:
                // Copies the express code and picks the toast from the success flag that the copy
                // returns.
                if (ClipboardUtils.copyToClipboard(expressOrderCode)) {
                    showCenterToast("复制成功");
                } else {
                    showCenterToast("复制失败");
                }
                break;
            case R.id.cl_package_info_root:
                LogisticsDetailActivity.start(this, expressOrderCode);
                break;
                default:
                    break;
        }
    }

    @Override
    public LogisticsDetailPresenter createPresenter() {
        // Passes this activity as the view that the presenter reports to.
        return new LogisticsDetailPresenterImpl(this);
    }


    @Override
    public void showLogisticsDetail(LogisticsDetailModel model) {
        // A null model or a null result leaves both text views as they were.
        if (model != null) {
            LogisticsDetailModel.ResultBean result = model.getResult();
            if (result != null) {
                // With an empty carrier name only the number is shown. Otherwise the two are
                // joined with no separator, so a name X and a number 123 show as X123.
                if (TextUtils.isEmpty(result.getExpName())) {
                    mAcTvNameAndTrackingNumber.setText(result.getNumber());
                } else {
                    mAcTvNameAndTrackingNumber.setText(result.getExpName() + result.getNumber());
                }
                // Only the status of the first list entry is shown. A null or empty list shows the
                // no-logistics message instead.
                if (result.getList() != null && !result.getList().isEmpty()) {
                    mAcTvPackageState.setText(result.getList().get(0).getStatus());
                } else {
                    mAcTvPackageState.setText("抱歉，暂无物流信息");
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_view_logistics;
    }
}
