/*
 * Lets the user create or edit a delivery address on one screen, with pageType from the launch
 * intent choosing the title and the request type. In edit mode, initData passes the received
 * address id to the presenter, and the presenter's showAddress callback fills the form. Province,
 * city and district are set either by a location fix in onLocationChanged or by a cascading
 * picker. That picker's data is parsed from the city.json asset on an io thread the first time it
 * is opened. submitAddress checks the fields in order and hands an edit or add body to the
 * presenter. The presenter's result callbacks close the page.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.AddressRequestBody;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.mine.model.EditAddressRequestBody;
import com.logic.huaqi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.base.HqConfig;
import app.mine.contract.EditReceiverAddressPresenter;
import app.mine.contract.EditReceiverAddressView;
import app.mine.json.CityListTypeToken;
import app.mine.presenter.AddressEditPresenter;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.helpers.AppDebugUtils;
import app.ui.helpers.JsonUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 编辑地址页面。
 */
public class EditReceiverAddressActivity extends LocationMvpActivity<EditReceiverAddressPresenter> implements EditReceiverAddressView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;

    @BindView(R.id.ac_et_contact)
    public AppCompatEditText acEtContact;

    @BindView(R.id.ac_et_contact_phone)
    public AppCompatEditText acEtContactPhone;

    @BindView(R.id.ac_tv_province)
    public AppCompatTextView acTvProvince;

    @BindView(R.id.ac_tv_city)
    public AppCompatTextView acTvCity;

    @BindView(R.id.ac_tv_county_area)
    public AppCompatTextView acTvCountyArea;

    /**
     * 使用定位信息的地址编辑框。
     */
    @BindView(R.id.ac_et_street)
    public AppCompatEditText acEtStreet;

    @BindView(R.id.ac_tv_location)
    public AppCompatTextView acTvLocation;

    @BindView(R.id.ac_et_receiver_address)
    public AppCompatEditText acEtReceiverAddress;

    @BindView(R.id.rg_address_type_root)
    public RadioGroup rgAddressTypeRoot;

    @BindView(R.id.switch_change_normal_address)
    public Switch switchChangeNormalAddress;

    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;

    /**
     * Compared with "edit_receiver_address" and "create_receiver_address". Only the edit value
     * makes submitAddress send an edit; any other value, null included, sends a new address.
     */
    public String pageType;
    /**
     * Stays -1 unless initData copies it from addressBean. Edit requests send this value as the
     * address id.
     */
    public int addressId = -1;

    public AddressBean addressBean;
    /**
     * Null until showCityPicker first builds it. It is set back to null when parsing city.json
     * fails, so the next tap rebuilds it.
     */
    public OptionsPickerView pickerView;

    /**
     * 三级地址数据。
     */
    public ArrayList<String> provinces = new ArrayList<>();
    /**
     * Filled in step with provinces: cities.get(i) holds the city names of provinces.get(i), and
     * areas.get(i).get(j) holds the districts of city j in that province.
     */
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<CityBean>>> areas = new ArrayList<>();

    /**
     * The bean is read back only when type is "edit_receiver_address". With any other type it is
     * ignored and the form starts empty.
     */
    public static void launchWithAddress(Context context, String type, AddressBean address) {
        Intent intent = new Intent(context, EditReceiverAddressActivity.class);
        intent.putExtra("page_type_key", type);
        intent.putExtra("address_bean", address);
        context.startActivity(intent);
    }

    /**
     * No address is attached, so initData never queries the presenter for this launch.
     */
    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, EditReceiverAddressActivity.class);
        intent.putExtra("page_type_key", type);
        context.startActivity(intent);
    }

    public final void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // 收货地址编辑/新增，共用页面处理。
            pageType = intent.getStringExtra("page_type_key");
            // For any other page type an attached bean is left unread, so addressBean stays null
            // and no query is made.
            if ("edit_receiver_address".equals(pageType)) {
                addressBean = intent.getParcelableExtra("address_bean");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_receiver_address;
    }

    @Override
    public void initView() {
        applyStatusBar(true);
        ButterKnife.bind(this);
        // pageType has to be read here, before the switch below uses it to pick the title.
        readIntent();
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvRight.setText(getResources().getString(R.string.mine_save_text));
        acTvRight.setVisibility(View.VISIBLE);
        switch (pageType) {
            case "edit_receiver_address":
                acTvTitle.setText(R.string.mine_modify_receiver_address_title);
                break;
            case "create_receiver_address":
                acTvTitle.setText(R.string.mine_gift_bag_receiver_address_title);
                break;
            // An unrecognised page type keeps whatever title the layout already shows.
            default:
        }
    }

    @Override
    public void initData() {
        // Only an edit launch carries a bean. The form is filled later, when the presenter answers
        // with showAddress.
        if (addressBean != null) {
            addressId = addressBean.getAddressId();
            // 查询收货地址。
            presenter.queryAddress(addressId);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // The code treats error code 0 as a usable fix; any other code is only logged.
            if (aMapLocation.getErrorCode() == 0) {
                // The full breakdown of the fix is logged only when AppDebugUtils reports a debug
                // build.
                if (AppDebugUtils.isDebug()) {
                    Logger.i("定位信息" + new StringBuffer()
                            .append("定位结果来源:").append(aMapLocation.getLocationType()).append("\n")
                            .append("获取纬度:").append(aMapLocation.getLatitude()).append("\n")
                            .append("获取经度:").append(aMapLocation.getLongitude()).append("\n")
                            .append("获取精度信息:").append(aMapLocation.getAccuracy()).append("\n")
                            .append("地址:").append(aMapLocation.getAddress()).append("\n")
                            .append("省信息:").append(aMapLocation.getProvince()).append("\n")
                            .append("城市信息:").append(aMapLocation.getCity()).append("\n")
                            .append("城区信息:").append(aMapLocation.getDistrict()).append("\n")
                            .append("街道信息:").append(aMapLocation.getStreet()).append("\n")
                            .append("街道门牌号信息:").append(aMapLocation.getStreetNum()).append("\n")
                            .append("城市编码:").append(aMapLocation.getCityCode()).append("\n")
                            .append("地区编码:").append(aMapLocation.getAdCode()).append("\n")
                            .append("获取当前定位点的AOI信息:").append(aMapLocation.getAoiName()).append("\n")
                            .append("获取当前室内定位的建筑物Id:").append(aMapLocation.getBuildingId()).append("\n")
                            .append("获取当前室内定位的楼层:").append(aMapLocation.getFloor()).append("\n")
                            .append("获取GPS的当前状态:").append(aMapLocation.getGpsAccuracyStatus()).append("\n")
                            .toString());
                }

                acTvProvince.setText(aMapLocation.getProvince());
                acTvCity.setText(aMapLocation.getCity());
                // Example: a fix with city "A" and an empty district shows "A" in both the city
                // and county fields, so the county check in submitAddress still passes.
                if (TextUtils.isEmpty(aMapLocation.getDistrict())) {
                    // 三级地区为空，区、县则设置相同的市数值。
                    acTvCountyArea.setText(aMapLocation.getCity());
                } else {
                    acTvCountyArea.setText(aMapLocation.getDistrict());
                }
                // Overwrites anything the user already typed in the detail-address and street
                // fields.
                acEtReceiverAddress.setText(aMapLocation.getAddress());
                acEtStreet.setText(aMapLocation.getStreet());

            } else {
                Logger.d("aMapError location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo(), new Object[0]);
            }
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_city, R.id.ac_tv_county_area,
            R.id.ac_tv_province, R.id.fl_location_root, R.id.ac_tv_right})
    public void onViewClicked(View v) {
        // The three region fields open the same picker, which then sets all three levels at once.
        switch (v.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_county_area:
            case R.id.ac_tv_city:
            case R.id.ac_tv_province:
                // 三级地址加载。
                showCityPicker();
                break;
            case R.id.fl_location_root:
                // 获取定位信息。
                requestLocation();
                break;
            case R.id.ac_tv_right:
                // 提交编辑。
                submitAddress();
                break;
            default:
        }
    }

    public final void submitAddress() {
        // The checks run in screen order, and the first empty or invalid field shows its toast and
        // stops the submit, so at most one message appears per tap.
        String contact = acEtContact.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            showShortToast("请输入收货人姓名");
            return;
        }
        String contactPhone = acEtContactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(contactPhone)) {
            showShortToast("请输入收货人手机号");
            return;
        }
        // A non-empty phone number must also pass PhoneMaskUtil.isMobileNumber before the region
        // fields are checked.
        if (!PhoneMaskUtil.isMobileNumber(contactPhone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        String receiverProvince = acTvProvince.getText().toString().trim();
        if (TextUtils.isEmpty(receiverProvince)) {
            showShortToast("请选择省份");
            return;
        }
        String receiverCity = acTvCity.getText().toString().trim();
        if (TextUtils.isEmpty(receiverCity)) {
            showShortToast("请选择城市");
            return;
        }
        String receiverCountyArea = acTvCountyArea.getText().toString().trim();
        if (TextUtils.isEmpty(receiverCountyArea)) {
            showShortToast("请选择县/区");
            return;
        }
        String receiverDetailAddress = acEtReceiverAddress.getText().toString().trim();
        if (TextUtils.isEmpty(receiverDetailAddress)) {
            showShortToast("请输入详细地址");
            return;
        }

        // Home maps to 1, company to 2, and other or an unknown id to 3. When nothing is checked,
        // getCheckedRadioButtonId returns -1, which also falls to 3.
        int addressType;
        int typeID = rgAddressTypeRoot.getCheckedRadioButtonId();
        switch (typeID) {
            case R.id.rb_home:
                addressType = 1;
                break;
            case R.id.rb_company:
                addressType = 2;
                break;
            case R.id.rb_other:
            default:
                addressType = 3;
                break;
        }
        // The default flag is sent as the string "1" when the switch is on and "2" when it is off.
        boolean isChecked = switchChangeNormalAddress.isChecked();
        if ("edit_receiver_address".equals(pageType)) {
            // 编辑。
            EditAddressRequestBody requestBody = new EditAddressRequestBody();
            requestBody.setMemberid(HqConfig.getMemberId());
            requestBody.setContact(contact);
            requestBody.setMobile(contactPhone);
            requestBody.setProvince(receiverProvince);
            requestBody.setCity(receiverCity);
            requestBody.setDistrict(receiverCountyArea);
            requestBody.setAddress(receiverDetailAddress);
            requestBody.setAddressTypeId(addressType);
            requestBody.setIsDefault(isChecked ? "1" : "2");
            // Carries the id copied in initData. It is still -1 if the edit page was opened
            // without a bean.
            requestBody.setAddressId(addressId);

            presenter.editAddress(requestBody);
        } else {
            // 新增。
            AddressRequestBody body = new AddressRequestBody();
            body.setMemberid(HqConfig.getMemberId());
            body.setContact(contact);
            body.setMobile(contactPhone);
            body.setProvince(receiverProvince);
            body.setCity(receiverCity);
            body.setDistrict(receiverCountyArea);
            body.setAddress(receiverDetailAddress);
            body.setAddressTypeId(addressType);
            body.setIsDefault(isChecked ? "1" : "2");
            presenter.addAddress(body);
        }
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        fillAddress(addressBean);
    }

    /**
     * A null bean leaves the form untouched.
     */
    public final void fillAddress(AddressBean addressBean) {
        if (addressBean != null) {
            acEtContact.setText(addressBean.getContact());
            acEtContactPhone.setText(addressBean.getMobile());
            acTvProvince.setText(addressBean.getProvince());
            acTvCity.setText(addressBean.getCity());
            acTvCountyArea.setText(addressBean.getDistrict());
            acEtReceiverAddress.setText(addressBean.getAddress());
            // Reverses the mapping used in submitAddress, so ids 1 and 2 select home and company
            // and any other id selects other.
            switch (addressBean.getAddressTypeId()) {
                case 1:
                    rgAddressTypeRoot.check(R.id.rb_home);
                    break;
                case 2:
                    rgAddressTypeRoot.check(R.id.rb_company);
                    break;
                case 3:
                default:
                    rgAddressTypeRoot.check(R.id.rb_other);
                    break;
            }
            // The switch state comes from the bean converting its own isDefault value to a
            // boolean.
            switchChangeNormalAddress.setChecked(addressBean.getAddressIsDefault(addressBean.getIsDefault()));
        }
    }

    /**
     * The result flag is not inspected; the page closes whenever the presenter calls this.
     */
    @Override
    public void showEditAddressResult(Boolean result) {
        // 编辑信息成功即结束当前页面。
        finish();
    }

    @Override
    public void showAddAddressResult(Boolean result) {
        // Result code 60 with an empty intent tells a caller that started this page for a result
        // that an address was added. The result flag itself is not inspected.
        Intent intent = new Intent();
        setResult(60, intent);
        finish();
    }

    @Override
    public EditReceiverAddressPresenter createPresenter() {
        // AddressEditPresenter receives this activity as its view, so its callbacks arrive at
        // showAddress and the two result methods.
        return new AddressEditPresenter(this);
    }

    @SuppressLint("CheckResult")
    public final void showCityPicker() {
        // The picker is built and city.json is parsed until one load succeeds. Later taps reuse both
        // the picker and the filled lists.
        if (pickerView == null) {
            // 首次使用时初始化地址选择器。
            OptionsPickerBuilder pvTime = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // The callback receives indices into the parallel lists. Example: options 0, 1, 2
                // set provinces[0], cities[0][1] and the name of areas[0][1][2].
                acTvProvince.setText(provinces.get(options1));
                acTvCity.setText(cities.get(options1).get(options2));
                acTvCountyArea.setText(areas.get(options1).get(options2).get(options3).getDisName());
            });
            pvTime.setContentTextSize(14);
            pvTime.setTextColorCenter(getResources().getColor(R.color.color_333333));
            pvTime.setLayoutRes(R.layout.pickerview_custom_options, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                // returnData pushes the current wheel positions into the selection callback above
                // before the dialog closes. The status bar is then restyled with navigation-bar
                // handling again, because showing the picker turned it off.
                tvFinish.setOnClickListener(v1 -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                    applyStatusBar(true);
                });
                // Cancelling closes the dialog without calling the selection callback, so the
                // three fields keep their old text.
                ivCancel.setOnClickListener(v12 -> {
                    pickerView.dismiss();
                    applyStatusBar(true);
                });
            });
            // Five rows stay visible on each wheel, and WRAP draws the divider only around the
            // selected item's text.
            pvTime.setItemVisibleCount(5);
            pvTime.setLineSpacingMultiplier(4.0F);
            pvTime.setDividerType(WheelView.DividerType.WRAP);
            pvTime.isDialog(true);
            pickerView = pvTime.build();
            // 修改布局展示。
            Dialog pickerViewDialog = pickerView.getDialog();
            if (pickerViewDialog != null) {
                // Stretches the dialog content to full width with no side margins, pinned to the
                // bottom of the screen.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = pickerViewDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    // The area behind the picker is dimmed to 30% black.
                    dialogWindow.setDimAmount(0.3f);
                }
            }
            // 解析城市数据后设置数据源。
            showLoadingDialog();
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                // 解析数据。
                String json = readAssetText(activity, "city.json");
                if (json.isEmpty()) {
                    emitter.onError(new IOException());
                    return;
                }
                ArrayList<CityBean> cityBeans = JsonUtils.fromJson(json, new CityListTypeToken().getType());

                // Flattens the parsed tree: each top-level entry is a province, its children give
                // the city names, and each city's own children are copied into a new district
                // list.
                for (CityBean city : cityBeans) {
                    ArrayList<CityBean> arrayList = city.getChild();
                    ArrayList<String> types = new ArrayList<>();
                    ArrayList<ArrayList<CityBean>> children = new ArrayList<>();
                    for (CityBean drop : arrayList) {
                        types.add(drop.getDisName());
                        ArrayList<CityBean> ssss = drop.getChild();
                        children.add(new ArrayList<>(ssss));
                    }
                    // 添加二级数据。
                    if (types.isEmpty()) {
                        if (children.isEmpty()) {
                            continue;
                        } else {
                            types.add("无");
                        }
                    }

                    // All three lists receive one entry per kept province, always together, which
                    // is what keeps index i pointing at the same province in each.
                    areas.add(children);
                    cities.add(types);
                    provinces.add(city.getDisName());
                }
                // The empty string only signals completion; the subscriber reads the filled fields
                // rather than the emitted value.
                emitter.onNext("");
                emitter.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        hideLoading();
                        // 绑定数据。
                        pickerView.setPicker(provinces, cities, areas);
                        pickerView.show();
                        // Navigation-bar handling is switched off while the picker dialog is open.
                        applyStatusBar(false);
                    }, throwable -> {
                        hideLoading();
                        // Lists left half-filled by a failure are emptied and the picker is
                        // dropped. The next tap then rebuilds and re-parses from scratch instead
                        // of appending duplicates.
                        provinces.clear();
                        cities.clear();
                        areas.clear();
                        pickerView = null;
                        showLongToast("数据解析失败");
                    });
        } else {
            // Later taps reuse the built picker and lists, so city.json is parsed only once per
            // activity after a successful load.
            pickerView.show();
            applyStatusBar(false);
        }
    }

    /**
     * Reads the whole asset in 4096-character chunks, using the platform default charset. On an
     * IOException the error is printed and whatever was read so far is returned, possibly an empty
     * string.
     */
    public String readAssetText(Context context, String fileName) {
        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        try {
            json = context.getAssets().open(fileName);
            BufferedReader in = new BufferedReader(new InputStreamReader(json));
            char[] chars = new char[1024 * 4];
            int num;
            while ((num = in.read(chars)) != -1) {
                buf.append(chars, 0, num);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only the underlying asset stream is closed; the reader wraps it and holds nothing
            // else.
            if (json != null) {
                try {
                    json.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }

    /**
     * 设置状态栏，以及是否设置导航栏。
     *
     * @param visibleNavigationBar true-设置导航栏颜色, false-不处理导航栏
     */
    public final void applyStatusBar(boolean visibleNavigationBar) {
        // reset clears settings left from an earlier call, so switching between the two styles
        // does not carry options over. titleBar pads the toolbar below the status bar, and
        // keyboardEnable lets the layout adjust for the soft keyboard.
        if (visibleNavigationBar) {
            ImmersionBar
                    .with(this)
                    .reset()
                    .titleBar(R.id.tb_edit_receiver_address)
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .keyboardEnable(true)
                    .init();
        } else {
            // This style is applied while the picker dialog is shown. It leaves the navigation bar
            // unstyled, and the true branch restores it when the picker is closed.
            ImmersionBar
                    .with(this)
                    .reset()
                    .titleBar(R.id.tb_edit_receiver_address)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)

                    .navigationBarEnable(false)
                    .navigationBarDarkIcon(false)
                    .keyboardEnable(true)
                    .init();
        }
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false; this screen's bar styling comes from applyStatusBar instead.
        return false;
    }

    @Override
    public boolean shouldHideKeyboard() {
        return false;
    }

}
