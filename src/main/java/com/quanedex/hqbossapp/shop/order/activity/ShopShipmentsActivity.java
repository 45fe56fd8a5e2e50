/*
 * Lets a shop user ship one order. start() packs the order id, order code and the receiver's name,
 * phone and address into the launching intent, and initView() reads them back to fill the header.
 * onClick() routes each tap: the delivery-way dialog sets deliveryWayCode and hides or shows the
 * logistics fields, the company dialog sets expressId, and the date picker writes the delivery
 * date into its text view. Tapping ship reads these shared fields, builds a parameter map and
 * hands it to the presenter, whose success callback closes the screen. The status-bar style is
 * swapped while the date picker dialog is open.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.app.Dialog;
import com.luck.picture.lib.config.PictureConfig;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.order.fragment.ShopSelLogisticsCompanyDialogFragment;
import com.quanedex.hqbossapp.shop.order.fragment.ShopShipmentsWayDialogFragment;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.shop.order.contract.ShipmentPresenter;
import app.shop.order.contract.ShipmentView;
import app.shop.order.presenter.ShipmentPresenterImpl;
import app.ui.helpers.ClipboardUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Description : 发货
 */
public class ShopShipmentsActivity extends MvpActivity<ShipmentPresenter> implements ShipmentView,
        OnTimeSelectListener {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_divider)
    public View mViewTbDivider;
    @BindView(R.id.ac_tv_current_order_state)
    public AppCompatTextView mAcTvCurrentOrderState;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.ac_tv_receiving_information_text)
    public AppCompatTextView mAcTvReceivingInformationText;
    @BindView(R.id.ac_tv_name_and_phone)
    public AppCompatTextView mAcTvNameAndPhone;
    @BindView(R.id.ac_tv_receiving_address)
    public AppCompatTextView mAcTvReceivingAddress;
    @BindView(R.id.ac_tv_copy_receiving_information)
    public AppCompatTextView mAcTvCopyReceivingInformation;
    @BindView(R.id.ac_tv_modify_address)
    public AppCompatTextView mAcTvModifyAddress;
    @BindView(R.id.ac_tv_delivery_way_text)
    public AppCompatTextView mAcTvDeliveryWayText;
    @BindView(R.id.ac_tv_delivery_way)
    public AppCompatTextView mAcTvDeliveryWay;
    @BindView(R.id.ac_tv_tracking_number_text)
    public AppCompatTextView mAcTvTrackingNumberText;
    @BindView(R.id.ac_tv_tracking_number)
    public AppCompatEditText mAcTvTrackingNumber;
    @BindView(R.id.ac_iv_scan_get_tracking_number)
    public AppCompatImageView mAcIvScanGetTrackingNumber;
    @BindView(R.id.ac_tv_logistics_company_text)
    public AppCompatTextView mAcTvLogisticsCompanyText;
    @BindView(R.id.ac_tv_logistics_company)
    public AppCompatTextView mAcTvLogisticsCompany;
    @BindView(R.id.ac_tv_delivery_time_text)
    public AppCompatTextView mAcTvDeliveryTimeText;
    @BindView(R.id.ac_tv_delivery_time)
    public AppCompatTextView mAcTvDeliveryTime;
    @BindView(R.id.ac_btn_shipments)
    public AppCompatButton mAcBtnShipments;

    /**
     * The five fields below are filled only by loadIntentExtras(). If the intent lacks a key the
     * field stays null, and the string joins that use it then show the word null.
     */
    public String orderId;
    public String orderCode;
    public String consignee;
    public String telephone;
    public String address;
    /**
     * 发货方式
     */
    public String deliveryWayCode;
    /**
     * 选择物流公司后返回的id
     */
    public String expressId;
    /**
     * 时间选择器
     */
    public TimePickerView timePickerView;

    /**
     * Both dialog fragments are created on first use and then reused, so each selection listener
     * is attached only once.
     */
    public ShopSelLogisticsCompanyDialogFragment logisticsCompanyDialogFragment;
    public ShopShipmentsWayDialogFragment shipmentsWayDialogFragment;

    /**
     * The extra keys written here must match the ones loadIntentExtras() reads. Each value is
     * passed as a plain string.
     */
    public static void start(Context context, String orderId, String orderCode,
                             String consignee, String telephone, String address) {
        Intent starter = new Intent(context, ShopShipmentsActivity.class);
        starter.putExtra("key_online_shop_order_id", orderId);
        starter.putExtra("key_online_shop_order_code", orderCode);
        starter.putExtra("key_consignee", consignee);
        starter.putExtra("key_telephone", telephone);
        starter.putExtra("key_address", address);
        context.startActivity(starter);
    }

    /**
     * Copies the extras into fields. With no intent, every field keeps its previous value, which
     * is null on a fresh activity.
     */
    public final void loadIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            orderId = intent.getStringExtra("key_online_shop_order_id");
            orderCode = intent.getStringExtra("key_online_shop_order_code");
            consignee = intent.getStringExtra("key_consignee");
            telephone = intent.getStringExtra("key_telephone");
            address = intent.getStringExtra("key_address");
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_copy_receiving_information, R.id.ac_tv_modify_address,
            R.id.ac_tv_delivery_way,
            R.id.ac_iv_scan_get_tracking_number, R.id.ac_tv_logistics_company,
            R.id.ac_tv_delivery_time, R.id.ac_btn_shipments})
    public void onClick(View view) {
        // Bound ids with no case here fall through to default and nothing happens.
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_copy_receiving_information:
                // The three values are joined with a space between each of them.
                if (ClipboardUtils.copyText(consignee + " " + telephone + " " + address)) {
                    showCenterToast("复制成功");
                } else {
                    showCenterToast("复制失败");
                }
                break;
            case R.id.ac_tv_delivery_way:
                showShipmentsWayDialog();
                break;
            case R.id.ac_tv_logistics_company:
                showLogisticsCompanyDialog();
                break;
            case R.id.ac_tv_delivery_time:
                showTimePicker();
                break;
            case R.id.ac_btn_shipments:
                String trackingNumber;
                String deliveryTime;
                // Both inputs are read before the branch, but only the logistics branch checks
                // them.
                trackingNumber = mAcTvTrackingNumber.getText().toString();
                deliveryTime = mAcTvDeliveryTime.getText().toString();
                // The no-logistics way skips validation and sends only the order id with today's
                // date from formatDate(). Any other code, including null before a way has been
                // picked, needs a tracking number and a delivery date.
                if ("code_don_need_logistics".equals(deliveryWayCode)) {
                    String currentTime = formatDate(new Date());
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", orderId);
                    params.put("goodsDeliveryTime", currentTime);
                    presenter.shipOrder(params);
                } else {
                    // The first empty field stops the submit with a toast, so a missing tracking
                    // number is reported before a missing date.
                    if (TextUtils.isEmpty(trackingNumber)) {
                        showShortToast("请输入运单号");
                        return;
                    }
                    if (TextUtils.isEmpty(deliveryTime)) {
                        showShortToast("选择发货时间");
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", orderId);
                    params.put("goodsDeliveryTime", deliveryTime);
                    params.put("expressOrderCode", trackingNumber);
                    // expressId is whatever the company dialog last stored, or null if no company
                    // was chosen.
                    params.put("expressId", expressId);
                    presenter.shipOrder(params);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_shipments;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initView() {
        // Views are bound before the intent is read and the texts are set, because the setters
        // below use the bound fields.
        super.initView();
        ButterKnife.bind(this);
        loadIntentExtras();
        // true selects the main style, which gives the navigation bar a colour and dark icons.
        updateStatusBar(true);
        mAcTvTitle.setText("发货");
        mAcTvCurrentOrderState.setTextSize(14);
        mAcTvCurrentOrderState.setTextColor(getResources().getColor(R.color.color_333333));
        // The header shows the order code. The name and phone are joined by one space, so a
        // missing extra appears as null.
        mAcTvCurrentOrderState.setText("订单号：" + orderCode);
        mAcTvNameAndPhone.setText(consignee + " " + telephone);
        mAcTvReceivingAddress.setText(address);
    }

    /**
     * 显示时间选择器
     */
    public final void showTimePicker() {
        // The picker is built once; later calls only show the existing one, so its range stays
        // fixed to the year of first use.
        if (null == timePickerView) {
            Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            calendar.setTime(new Date());
            int curr_year = calendar.get(Calendar.YEAR);
            int curr_month = calendar.get(Calendar.MONTH);
            int curr_day = calendar.get(Calendar.DATE);
            // Range example: if the current year is Y, dates run from January 1 of Y minus 5 to
            // the same month and day of Y plus 5. Calendar months are zero-based, which matches
            // curr_month taken from the same kind of calendar.
            startDate.set(curr_year - 5, Calendar.JANUARY, 1);
            endDate.set(curr_year + 5, curr_month, curr_day);
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, this);
            // Only the year, month and day wheels are shown; the last three flags hide hour,
            // minute and second.
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false,
                    false});
            timePickerBuilder.setContentTextSize(14);
            timePickerBuilder.setItemVisibleCount(5);
            // The buttons in the custom layout refer to timePickerView, which is only assigned by
            // build() below. They can only be clicked after the picker is shown, so the field is
            // set by then. Confirm calls returnData(), which delivers the selected date to
            // onTimeSelect().
            timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setText("确认");
                tvFinish.setTextColor(getResources().getColor(R.color.color_FF3A2C));
                tvFinish.setOnClickListener(v1 -> {
                    timePickerView.returnData();
                    timePickerView.dismiss();
                });
                ivCancel.setOnClickListener(v1 -> timePickerView.dismiss());
            });
            timePickerBuilder.setLineSpacingMultiplier(4.0f);
            timePickerBuilder.setDividerType(WheelView.DividerType.FILL);
            timePickerBuilder.isCyclic(false);
            // With outside taps disabled, the dialog closes only through the confirm or cancel
            // button.
            timePickerBuilder.setOutSideCancelable(false);
            timePickerBuilder.setDate(selectedDate);
            timePickerBuilder.setRangDate(startDate, endDate);
            timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
            timePickerBuilder.isCenterLabel(true);
            timePickerBuilder.setDividerColor(getResources().getColor(R.color.color_FF3A2C));
            timePickerView = timePickerBuilder.build();
            // When the picker runs as a dialog, its content is stretched to full width at the
            // bottom, and the window slides in with a light dim.
            Dialog dialog = timePickerView.getDialog();
            if (null != dialog) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                timePickerView.getDialogContainerLayout().setLayoutParams(params);
                Window window = dialog.getWindow();
                if (null != window) {
                    window.setWindowAnimations(R.style.picker_view_slide_anim);
                    window.setGravity(Gravity.BOTTOM);
                    window.setDimAmount(0.3F);
                }
                // While the picker is visible the status bar drops the navigation-bar styling, and
                // the main style is restored on dismiss.
                dialog.setOnShowListener(dialogInterface -> updateStatusBar(false));
                dialog.setOnDismissListener(dialogInterface -> updateStatusBar(true));
            }
        }
        timePickerView.show();
    }

    /**
     * 显示选择物流公司弹窗
     */
    public final void showLogisticsCompanyDialog() {
        if (null == logisticsCompanyDialogFragment) {
            logisticsCompanyDialogFragment = ShopSelLogisticsCompanyDialogFragment.newInstance();
            logisticsCompanyDialogFragment.setCompanySelectedListener(
                    item -> {
                        expressId = item.getId();
                        mAcTvLogisticsCompany.setText(item.getExpressName());
                    });
        }
        // Pending fragment transactions are run first so that isAdded() sees a show() still queued
        // from an earlier quick tap. This keeps the dialog from being added twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!logisticsCompanyDialogFragment.isAdded()) {
            logisticsCompanyDialogFragment.show(getSupportFragmentManager(),
                    "ShopSelLogisticsCompanyDialogFragment");
        }
    }

    public final void showShipmentsWayDialog() {
        if (null == shipmentsWayDialogFragment) {
            shipmentsWayDialogFragment = ShopShipmentsWayDialogFragment.newInstance();
            // The chosen way's label is shown, and its code decides which fields are visible.
            shipmentsWayDialogFragment.setListener(item -> {
                mAcTvDeliveryWay.setText(item.getWay());
                updateViewsForDeliveryWay(item.getCode());
            });
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!shipmentsWayDialogFragment.isAdded()) {
            shipmentsWayDialogFragment.show(getSupportFragmentManager(),
                    "ShopShipmentsWayDialogFragment");
        }
    }

    /**
     * Stores the code for onClick() and toggles seven views together: the tracking number label,
     * field and scan icon, the logistics company label and value, and the delivery time label and
     * value.
     */
    public final void updateViewsForDeliveryWay(String code) {
        this.deliveryWayCode = code;
        if ("code_don_need_logistics".equals(code)) {
            // The tracking number field's visibility stands for the whole group, so the group is
            // changed only when it is not already in the wanted state.
            if (mAcTvTrackingNumber.getVisibility() != View.GONE) {
                mAcTvTrackingNumber.setVisibility(View.GONE);
                mAcTvTrackingNumberText.setVisibility(View.GONE);
                mAcIvScanGetTrackingNumber.setVisibility(View.GONE);
                mAcTvLogisticsCompanyText.setVisibility(View.GONE);
                mAcTvLogisticsCompany.setVisibility(View.GONE);
                mAcTvDeliveryTimeText.setVisibility(View.GONE);
                mAcTvDeliveryTime.setVisibility(View.GONE);
            }
        } else {
            if (mAcTvTrackingNumber.getVisibility() != View.VISIBLE) {
                mAcTvTrackingNumber.setVisibility(View.VISIBLE);
                mAcTvTrackingNumberText.setVisibility(View.VISIBLE);
                mAcIvScanGetTrackingNumber.setVisibility(View.VISIBLE);
                mAcTvLogisticsCompanyText.setVisibility(View.VISIBLE);
                mAcTvLogisticsCompany.setVisibility(View.VISIBLE);
                mAcTvDeliveryTimeText.setVisibility(View.VISIBLE);
                mAcTvDeliveryTime.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateStatusBar(boolean isMain) {
        // activity comes from the base class; when it is null, no styling is applied.
        if (null == activity) {
            return;
        }
        if (isMain) {
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(R.id.tb_shop_shipments)
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .keyboardEnable(true)
                    .init();
        } else {
            // Picker-open style: the navigation bar is excluded from immersion control and its
            // icons are not dark.
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(R.id.tb_shop_shipments)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .navigationBarDarkIcon(false)
                    .keyboardEnable(true)
                    .init();
        }
    }

    @Override
    public ShipmentPresenter createPresenter() {
        return new ShipmentPresenterImpl(this);
    }

    @Override
    public void onShipmentSuccess(Object object) {
        // The result object is ignored; success just closes the screen.
        finish();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Called by the picker on confirm. This text is what onClick() later sends as
        // goodsDeliveryTime.
        mAcTvDeliveryTime.setText(formatDate(date));
    }

    public final String formatDate(Date date) {
        // A new formatter is made on each call and uses the device's default time zone. It gives a
        // four-digit year, a two-digit month and a two-digit day joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 909 with RESULT_OK is looked at. A cancelled pick and every other
        // request go to super alone.
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // Only an empty or null path is acted on, by asking the user to choose again.
            String path = getSelectedImagePath(data);
            if (TextUtils.isEmpty(path)) {
                showShortToast("无效图片地址请重新选择");
            }
        }
    }

    /**
     * 获取选择的图片path
     */
    public final String getSelectedImagePath(@Nullable Intent data) {
        // Only the first selected item is considered. A null or empty list, or a null first item,
        // gives null.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (null != selectList && !selectList.isEmpty()) {
            LocalMedia localMedia = selectList.get(0);
            if (null != localMedia) {
                // Priority: a cropped but uncompressed image gives the crop path, any compressed
                // image gives the compressed path, and otherwise the original path is returned.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    return localMedia.getCutPath();
                }
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    return localMedia.getCompressPath();
                }
                //原图地址
                return localMedia.getPath();
            }
        }
        return null;
    }
}
