/*
 * Collects and submits a merchant's shop-opening data: either business-license details with a
 * license photo, or business content, address, city, an interior photo and a hand-held ID photo,
 * plus the head person's name, ID number and both ID card photos. initView reads the launch status
 * and picks one of three panels: the editable form, a saved-draft summary, or an audit-failure
 * reason. Gallery picks come back through onActivityResult by request code and are kept as local
 * paths in fields. submit validates and hands the photos to the presenter, and showSubmitResult
 * merges the returned URLs into submitParams, saves a draft and submits.
 */
package com.quanedex.hqbossapp.shop.settled.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.shop.settled.model.BusinessInfoBean;
import com.quanedex.hqbossapp.shop.settled.model.IcationCardBean;
import com.quanedex.hqbossapp.shop.settled.model.OpenShopDataBean;
import com.quanedex.hqbossapp.views.InputItemLayout;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.base.HqConfig;
import shop.settled.contract.OpenShopPresenter;
import shop.settled.contract.OpenShopView;
import app.shop.settled.presenter.ShopSettledPresenter;
import shop.settled.types.OpenShopCityTypeToken;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.PictureSelectorHelper;
import app.ui.helpers.DateUtils;
import app.ui.helpers.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 * desc   : 开店提交资料（含审核失败重新填写资料）Activity页面
 * </pre>
 */
public class SubmitOpenShopDataActivity extends MvpActivity<OpenShopPresenter> implements OpenShopView,
        OnTimeSelectListener {

    /**
     * 审核失败后重新填写资料进来时为 false，其他情况为 true
     * true 时提交的 status 为 "0"，false 时为 "1"
     */
    public boolean isFirstSubmit;

    /**
     * Its view id is the titleBar target that updateStatusBar passes to ImmersionBar on every
     * call.
     */
    @BindView(R.id.tb_submit_open_shop_data)
    public Toolbar mTbSubmitOpenShopData;

    @BindView(R.id.view_divider_toolbar)
    public View mViewDividerToolbar;

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;

    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;

    /**
     * Written only by showOpenShopData when a saved draft is shown, and then with a fixed text.
     */
    @BindView(R.id.ac_tv_complete_progress)
    public AppCompatTextView mAcTvCompleteProgress;

    @BindView(R.id.ac_tv)
    public AppCompatTextView mAcTv;

    @BindView(R.id.ac_tv_business_license_title)
    public AppCompatTextView mAcTvBusinessLicenseTitle;

    @BindView(R.id.ac_tv_business_license)
    public AppCompatTextView mAcTvBusinessLicense;

    @BindView(R.id.ac_tv_business_license_photo)
    public AppCompatTextView mAcTvBusinessLicensePhoto;

    /**
     * One image slot shared by two photos: the license photo when haveBusinessLicense is true and
     * the interior photo otherwise; switchLicenseType swaps the labels and reloads whichever path
     * belongs to the current mode.
     */
    @BindView(R.id.ac_iv_business_license)
    public AppCompatImageView mAcIvBusinessLicense;

    @BindView(R.id.ac_iv_delete_business_license)
    public AppCompatImageView mAcIvDeleteBusinessLicense;

    @BindView(R.id.cl_business_license_info_root)
    public ConstraintLayout mClBusinessLicenseInfoRoot;

    @BindView(R.id.iil_business_license_name)
    public InputItemLayout mIilBusinessLicenseName;

    @BindView(R.id.iil_letter_of_credit_code)
    public InputItemLayout mIilLetterOfCreditCode;

    /**
     * Its edit text is made non-focusable in initView, so it is filled only through the date
     * picker, which writes yyyy-MM-dd text into it.
     */
    @BindView(R.id.iil_letter_of_credit_code_validity_period)
    public InputItemLayout mIilLetterOfCreditCodeValidityPeriod;

    @BindView(R.id.cl_no_business_license_info_root)
    public ConstraintLayout mClNoBusinessLicenseInfoRoot;

    @BindView(R.id.iil_business_content)
    public InputItemLayout mIilBusinessContent;

    @BindView(R.id.iil_business_address)
    public InputItemLayout mIilBusinessAddress;

    /**
     * Read-only like the validity field; tapping it opens the province, city and district picker,
     * whose callback writes the city and district names here and records their ids.
     */
    @BindView(R.id.iil_business_city)
    public InputItemLayout mIilBusinessCity;

    /**
     * Placeholder for the hand-held ID photo; it and its related views are set to GONE in license
     * mode, because submit asks for this photo only without a license.
     */
    @BindView(R.id.ac_tv_hand_id_card)
    public AppCompatTextView mAcTvHandIdCard;

    @BindView(R.id.ac_tv_hand_id_card_text)
    public AppCompatTextView mAcTvHandIdCardText;

    @BindView(R.id.ac_iv_delete_hand_id_card)
    public AppCompatImageView mAcIvDeleteHandIdCard;

    @BindView(R.id.ac_iv_hand_id_card)
    public AppCompatImageView mAcIvHandIdCard;

    @BindView(R.id.ac_tv_merchants_info_title)
    public AppCompatTextView mAcTvMerchantsInfoTitle;

    @BindView(R.id.cl_merchants_info_root)
    public ConstraintLayout mClMerchantsInfoRoot;

    @BindView(R.id.ac_tv_head_info_title)
    public AppCompatTextView mAcTvHeadInfoTitle;

    @BindView(R.id.cl_head_info_root)
    public ConstraintLayout mClHeadInfoRoot;

    @BindView(R.id.iil_head_name)
    public InputItemLayout mIilHeadName;

    @BindView(R.id.iil_id_card_number)
    public InputItemLayout mIilIdCardNumber;

    @BindView(R.id.ac_tv_id_card_photo_title)
    public AppCompatTextView mAcTvIdCardPhotoTitle;

    @BindView(R.id.ac_iv_delete_front)
    public AppCompatImageView mAcIvDeleteFront;

    @BindView(R.id.ac_iv_head_id_card_front)
    public AppCompatImageView mAcIvHeadIdCardFront;

    @BindView(R.id.ac_tv_head_id_card_front)
    public AppCompatTextView mAcTvHeadIdCardFront;

    @BindView(R.id.ac_tv_head_id_card_front_text)
    public AppCompatTextView mAcTvHeadIdCardFrontText;

    @BindView(R.id.ac_iv_delete_reverse)
    public AppCompatImageView mAcIvDeleteReverse;

    @BindView(R.id.ac_iv_head_id_card_reverse)
    public AppCompatImageView mAcIvHeadIdCardReverse;

    @BindView(R.id.ac_tv_head_id_card_reverse)
    public AppCompatTextView mAcTvHeadIdCardReverse;

    @BindView(R.id.ac_tv_head_id_card_reverse_text)
    public AppCompatTextView mAcTvHeadIdCardReverseText;

    /**
     * Its checked-change listener, set in initView, is what calls switchLicenseType when the user
     * toggles between the two modes.
     */
    @BindView(R.id.rg_business_license_root)
    public RadioGroup mRgBusinessLicenseRoot;

    @BindView(R.id.ac_rb_have_business_license)
    public AppCompatRadioButton mAcRbHaveBusinessLicense;

    @BindView(R.id.ac_rb_not_have_business_license)
    public AppCompatRadioButton mAcRbNotHaveBusinessLicense;

    /**
     * Scrollable form body; after any of the three show*Layout methods runs, exactly one of this,
     * the wait-submit panel and the audit-failure panel is visible.
     */
    @BindView(R.id.nsv_content)
    public NestedScrollView mNsvContent;
    /**
     * 审核失败布局，展示 审核失败标题和失败原因
     */
    @BindView(R.id.ac_tv_audit_failure_title)
    public AppCompatTextView mAcTvAuditFailureTitle;

    @BindView(R.id.cl_audit_failure_root)
    public ConstraintLayout mClAuditFailureRoot;

    /**
     * 审核失败原因，有滚动条
     */
    @BindView(R.id.nsv_audit_failure_reason_root)
    public NestedScrollView mNsvAuditFailureReasonRoot;

    @BindView(R.id.ac_tv_audit_failure_reason)
    public AppCompatTextView mAcTvAuditFailureReason;
    /**
     * 待提交资料布局，展示 待提交提示标题、草稿保存时间和提交时间
     */
    @BindView(R.id.cl_wait_submit_root)
    public ConstraintLayout mClWaitSubmitRoot;

    @BindView(R.id.ac_tv_wait_submit_title)
    public AppCompatTextView mAcTvWaitSubmitTitle;

    @BindView(R.id.ac_tv_save_time)
    public AppCompatTextView mAcTvSaveTime;

    @BindView(R.id.ac_tv_submit_time)
    public AppCompatTextView mAcTvSubmitTime;

    /**
     * Opens the form filled from the shopData this activity currently holds, through fillForm.
     */
    @BindView(R.id.ac_btn_continue_fill_out)
    public AppCompatButton mAcBtnContinueFillOut;

    /**
     * Shares its onClick branch with the settled-data delete button: both call
     * presenter.loadBusinessInfo.
     */
    @BindView(R.id.ac_btn_failure_data_delete)
    public AppCompatButton mAcBtnFailureDataDelete;
    /**
     * 底部按钮布局 保存退出 提交按钮
     */
    @BindView(R.id.cl_bottom_root)
    public ConstraintLayout mClBottomRoot;

    /**
     * Saves the current form as a draft through the presenter with its loading dialog shown; no
     * field is validated first.
     */
    @BindView(R.id.ac_btn_save_and_exit)
    public AppCompatButton mAcBtnSaveAndExit;

    /**
     * Runs submit, which checks every required field of the current mode before any upload starts.
     */
    @BindView(R.id.ac_btn_submit)
    public AppCompatButton mAcBtnSubmit;

    /** 已入驻资料删除按钮以及信息修改按钮 */
    @BindView(R.id.ac_btn_modify_data)
    public AppCompatButton mAcBtnModifyData;

    /**
     * Handled in the same onClick branch as the failure-data delete button.
     */
    @BindView(R.id.ac_btn_settled_data_delete)
    public AppCompatButton mAcBtnSettledDataDelete;

    /** 营业执照图片 */
    public String businessLicensePhoto;

    /**
     * Local gallery path of the front ID photo, set for request code 1 and cleared by its delete
     * icon; an empty value blocks submit in both modes.
     */
    public String idCardFrontPhoto;

    /**
     * Local path of the reverse ID photo, set for request code 2; like the front photo it is
     * required in both modes.
     */
    public String idCardReversePhoto;

    /**
     * Local path of the hand-held ID photo, set for request code 3; submit requires it only when
     * there is no business license.
     */
    public String idCardHandHeldPhoto;

    /** 经营内景 */
    public String managingInteriorPhoto;

    /**
     * Current form mode, written only by switchLicenseType; it decides which fields submit
     * validates and saveShopData stores, and which photo field request code 5 and the shared
     * delete icon act on.
     */
    public boolean haveBusinessLicense;

    /** 日期 */
    public TimePickerView timePicker;

    /**
     * 提交页面状态：
     * -1 默认，
     * 122 加载已保存的草稿，
     * 606 审核被驳回
     */
    public int shopStatus = -1;

    /**
     * 失败原因
     */
    public String statusMessage;

    /**
     * City id sent as cityId in no-license submissions; restored from a draft by fillForm or set
     * by the city picker callback.
     */
    public String cityId;
    /**
     * District id sent as district in no-license submissions, set in the same two places as
     * cityId.
     */
    public String districtId;

    /**
     * Json解析成的json对象集合
     */
    public ArrayList<CityBean> provinceList = new ArrayList<>();
    /**
     * Second level, aligned by index with provinceList: cityList.get(i) holds the cities of
     * provinceList.get(i).
     */
    public ArrayList<ArrayList<CityBean>> cityList = new ArrayList<>();
    /**
     * Third level, aligned the same way: districtList.get(i).get(j) holds the districts of city j
     * in province i, so the picker's three positions index all three lists directly.
     */
    public ArrayList<ArrayList<ArrayList<CityBean>>> districtList = new ArrayList<>();

    /**
     * Built lazily on the first city-field tap and reused afterwards; set back to null when the
     * asset parse fails so the next tap rebuilds it.
     */
    public OptionsPickerView cityPicker;

    /**
     * Set together with selectedDistrict in the picker callback, so whenever this is non-null
     * selectedDistrict is too; saveShopData relies on that pairing.
     */
    public CityBean selectedCity;

    public CityBean selectedDistrict;

    /** 需要网络提交的参数 */
    public ArrayMap<String, Object> submitParams;

    /** 还原商铺信息 */
    public OpenShopDataBean shopData;


    /**
     * 用已保存的开店资料填充表单
     */
    public final void fillForm() {
        // The form body and bottom buttons are shown first, even when shopData is null and no
        // field gets filled.
        showContentLayout();
        if (shopData != null) {
            // Checking the radio button may already run switchLicenseType through the group
            // listener; the explicit call at the end of each branch still applies the layout when
            // the button was checked before.
            if (shopData.haveBusinessLicense) {
                mAcRbHaveBusinessLicense.setChecked(true);
                mIilBusinessLicenseName.getEditText().setText(shopData.businessLicenseName);
                mIilLetterOfCreditCode.getEditText().setText(shopData.letterOfCreditCode);
                mIilLetterOfCreditCodeValidityPeriod.getEditText().setText(shopData.letterOfCreditCodeValidityPeriod);

                // The field is set before showPhoto so that a later tap on the slot previews this
                // path instead of opening the gallery.
                businessLicensePhoto = shopData.businessLicensePhoto;
                showPhoto(mAcIvBusinessLicense, businessLicensePhoto, mAcIvDeleteBusinessLicense, mAcTvBusinessLicense);

                switchLicenseType(true);
            } else {
                mAcRbNotHaveBusinessLicense.setChecked(true);
                mIilBusinessContent.getEditText().setText(shopData.businessContent);
                mIilBusinessAddress.getEditText().setText(shopData.businessAddress);
                mIilBusinessCity.getEditText().setText(shopData.businessCity);
                // saveShopData takes ids from selectedCity, not from these fields, so while
                // selectedCity is null a draft saved again stores empty ids even though these
                // restored ids are submitted.
                cityId = shopData.cityId;
                districtId = shopData.district;

                managingInteriorPhoto = shopData.managingInteriorPhoto;
                // The interior photo is shown in the same image slot the license photo uses.
                showPhoto(mAcIvBusinessLicense, managingInteriorPhoto, mAcIvDeleteBusinessLicense,
                        mAcTvBusinessLicense);
                idCardHandHeldPhoto = shopData.idCardHandHeldPhoto;
                showPhoto(mAcIvHandIdCard, idCardHandHeldPhoto, mAcIvDeleteHandIdCard,
                        mAcTvHandIdCard);

                switchLicenseType(false);
            }

            // Head-person fields and both ID photos are common to the two modes, so they are
            // restored after the mode branch.
            mIilHeadName.getEditText().setText(shopData.headName);
            mIilIdCardNumber.getEditText().setText(shopData.idCardNumber);


            idCardFrontPhoto = shopData.idCardFrontPhoto;
            idCardReversePhoto = shopData.idCardReversePhoto;
            showPhoto(mAcIvHeadIdCardFront, idCardFrontPhoto, mAcIvDeleteFront,
                    mAcTvHeadIdCardFront);

            showPhoto(mAcIvHeadIdCardReverse, idCardReversePhoto, mAcIvDeleteReverse,
                    mAcTvHeadIdCardReverse);
        }
    }

    /**
     * Launches this screen with the status code and message that readIntentExtras reads back under
     * the same keys; for example a status of 606 with a reason opens the audit-failure panel
     * showing that reason.
     */
    public static void start(Context context, int shopStatus, String statusMessage) {

        Intent intent = new Intent(context, SubmitOpenShopDataActivity.class);
        intent.putExtra("key_shop_status", shopStatus);
        intent.putExtra("key_shop_status_message", statusMessage);
        context.startActivity(intent);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing status extra leaves shopStatus at -1, which initView treats as a fresh,
            // empty form.
            shopStatus = intent.getIntExtra("key_shop_status", -1);
            statusMessage = intent.getStringExtra("key_shop_status_message");
        }
    }

    /**
     * 保存草稿
     */
    public final void saveDraft() {
        // A fresh bean is filled from the current form; the true flag asks the presenter to show
        // its loading dialog, unlike the silent save made in showSubmitResult.
        saveShopData(new OpenShopDataBean(), true);
    }

    /**
     * 显示审核失败布局
     */
    public final void showAuditFailureLayout() {

        setViewVisible(mNsvContent, View.GONE);
        setViewVisible(mClWaitSubmitRoot, View.GONE);
        setViewVisible(mClAuditFailureRoot, View.VISIBLE);
        // The save and submit buttons are hidden, so nothing can be saved or submitted while this
        // panel is showing.
        setViewVisible(mClBottomRoot, View.GONE);
    }

    /**
     * 显示等待填写资料布局
     */
    public final void showWaitSubmitLayout() {

        setViewVisible(mNsvContent, View.GONE);
        setViewVisible(mClWaitSubmitRoot, View.VISIBLE);
        setViewVisible(mClAuditFailureRoot, View.GONE);
        // The bottom buttons are hidden here too; the continue button leads back to the form
        // through fillForm.
        setViewVisible(mClBottomRoot, View.GONE);
    }

    /**
     * 显示内容布局
     */
    public final void showContentLayout() {

        setViewVisible(mNsvContent, View.VISIBLE);
        setViewVisible(mClWaitSubmitRoot, View.GONE);
        setViewVisible(mClAuditFailureRoot, View.GONE);
        // Only this panel shows the bottom save and submit buttons.
        setViewVisible(mClBottomRoot, View.VISIBLE);
    }

    /**
     * 展示所属城市
     */
    @SuppressLint("CheckResult")
    public void showCityPicker() {
        // The picker and the parsed lists are built once per activity and reused on later taps, so
        // the asset is parsed at most once and the lists are not filled twice. A failed parse
        // resets them, so the next tap tries again.
        if (cityPicker == null) {
            // options1, option2 and options3 are the three wheel positions; because the lists are
            // index-aligned they select the province, its city and that city's district. Only city
            // and district names are joined, so a city A with district B shows as AB.
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String province = provinceList.get(options1).getDisName();
                selectedCity = cityList.get(options1).get(option2);
                selectedDistrict = districtList.get(options1).get(option2).get(options3);
                String protocolTag = "%s%s";
                String tx = String.format(protocolTag, selectedCity.getDisName(), selectedDistrict.getDisName());
                mIilBusinessCity.getEditText().setText(tx);
                // These ids are what submit later sends as cityId and district.
                cityId = selectedCity.getDisId();
                districtId = selectedDistrict.getDisId();

            });
            pickerBuilder.setContentTextSize(14);
            pickerBuilder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            // The custom layout brings its own finish and cancel buttons, so each must dismiss the
            // picker and restore the navigation bar itself; finish calls returnData first so the
            // selection callback runs.
            pickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, view -> {
                TextView finish = view.findViewById(R.id.tv_finish);
                TextView cancel = view.findViewById(R.id.iv_cancel);
                finish.setOnClickListener(view1 -> {
                    cityPicker.returnData();
                    cityPicker.dismiss();
                    updateStatusBar(true);
                });
                cancel.setOnClickListener(view12 -> {
                    cityPicker.dismiss();
                    updateStatusBar(true);
                });
            });
            pickerBuilder.setItemVisibleCount(5);
            pickerBuilder.setLineSpacingMultiplier(4f);
            pickerBuilder.setDividerType(WheelView.DividerType.WRAP);
            pickerBuilder.setDividerColor(getResources().getColor(R.color.color_FF3A2C));
            pickerBuilder.isDialog(true);
            cityPicker = pickerBuilder.build();

            // The dialog container is stretched to full width at the bottom of the window, with a
            // slide animation and a 0.3 dim behind it.
            Dialog pickerDialog = cityPicker.getDialog();
            if (null != pickerDialog) {
                FrameLayout.LayoutParams pickerViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                pickerViewParams.leftMargin = 0;
                pickerViewParams.rightMargin = 0;
                cityPicker.getDialogContainerLayout().setLayoutParams(pickerViewParams);

                Window pickerWindow = pickerDialog.getWindow();
                if (null != pickerWindow) {
                    pickerWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    pickerWindow.setGravity(Gravity.BOTTOM);
                    pickerWindow.setDimAmount(0.3F);
                }
            }

            // The loading dialog stays up until the background parse reports success or failure.
            showLoadingDialog();

            /** 加载Json后处理的Rx */
            Consumer<String> success = s -> {
                // Runs on the main thread after the lists are filled; the picker receives its data
                // only here, then shows and turns off the navigation bar.
                hideLoading();
                cityPicker.setPicker(provinceList, cityList, districtList);
                //初始化成功之后展示
                cityPicker.show();

                updateStatusBar(false);
            };

            // On failure every list is cleared and cityPicker reset, so the next tap starts over
            // instead of adding to partly built lists or showing a picker without data.
            Consumer<Throwable> error = throwable -> {
                hideLoading();
                provinceList.clear();
                cityList.clear();
                districtList.clear();
                cityPicker = null;
                showLongToast("数据解析失败");
            };
            // Parsing runs on an io thread and results are delivered on the main thread, so the
            // activity's UI is touched only in the two consumers.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {

                // readAssetFile returns an empty string when the asset cannot be opened or read;
                // that case is turned into an error here so the error consumer runs.
                String json = readAssetFile(this, "city.json");
                if (json.isEmpty()) {
                    emitter.onError(new IOException());
                    return;
                }
                //解析 Json
                ArrayList<CityBean> provinceDislist = (ArrayList<CityBean>) JsonUtils.fromJson(json, new OpenShopCityTypeToken(this).getType());
                //数据处理
                for (CityBean province : provinceDislist) {
                    // Each province's cities and their district lists are built side by side, so
                    // index j in cities matches index j in districts.
                    ArrayList<CityBean> cities = new ArrayList<>();
                    ArrayList<ArrayList<CityBean>> districts = new ArrayList<>();
                    for (CityBean c : province.getChild()) {
                        cities.add(c);
                        districts.add(new ArrayList<>(c.getChild()));
                    }

                    // A province with no cities is skipped before anything is added, which keeps
                    // all three lists the same length.
                    if (cities.isEmpty()) {
                        if (districts.isEmpty()) {
                            continue;
                        }
                        CityBean city = new CityBean();
                        city.setDisName("无");
                        cities.add(city);
                    }
                    // All three lists receive their entry for this province in the same pass,
                    // which keeps them index-aligned for the picker.
                    districtList.add(districts);
                    cityList.add(cities);

                    //添加省数据
                    provinceList.add(province);
                }
                // The emitted empty string is ignored; onNext only signals the success consumer.
                emitter.onNext("");
                emitter.onComplete();

            }).subscribeOn(Schedulers.io()) // 在后台线程进行json数据解析
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);

        } else {
            // Later taps reuse the already filled picker without parsing the asset again.
            cityPicker.show();
            updateStatusBar(false);
        }
    }

    /**
     * 日期选择
     */
    public final void showDatePicker() {

        // Built once per activity; later taps only show it again with its previous selection.
        if (timePicker == null) {
            // All calendars use the GMT+8 zone and the Chinese locale.
            Calendar nowCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar startCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar endCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);

            Calendar currentDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            currentDate.setTime(new Date());
            int year = currentDate.get(Calendar.YEAR);
            int month = currentDate.get(Calendar.MONTH);
            int date = currentDate.get(Calendar.DATE);

            // Calendar months are zero-based, so with current year Y the range runs from January 1
            // of Y-100 to today's month and day in Y+100.
            startCalendar.set(year - 100, 0, 1);
            endCalendar.set(year + 100, month, date);


            TimePickerBuilder timeBuilder = new TimePickerBuilder(this, this);
            // Only the year, month and day wheels are shown; hour, minute and second are turned
            // off.
            boolean[] type = {true, true, true, false, false, false};
            timeBuilder.setType(type);
            timeBuilder.setContentTextSize(14);
            timeBuilder.setItemVisibleCount(5);
            //PickerView底部布局自定义布局
            timeBuilder.setLayoutRes(R.layout.pickerview_custom_time, view -> {
                TextView finish = view.findViewById(R.id.tv_finish);
                TextView cancel = view.findViewById(R.id.iv_cancel);
                // returnData delivers the selection to onTimeSelect, since this activity was
                // passed to the builder as the listener.
                finish.setOnClickListener(view1 -> {
                    timePicker.returnData();
                    timePicker.dismiss();
                });
                cancel.setOnClickListener(view12 -> timePicker.dismiss());
            });
            timeBuilder.setLineSpacingMultiplier(4f);
            timeBuilder.setDividerType(WheelView.DividerType.FILL);
            timeBuilder.isCyclic(false);
            // Touching outside does not cancel; only the layout's finish and cancel buttons close
            // the picker.
            timeBuilder.setOutSideCancelable(false);

            timeBuilder.setDate(nowCalendar);
            timeBuilder.setRangDate(startCalendar, endCalendar);
            timeBuilder.setLabel("年", "月", "日", "时", "分", "秒");
            timeBuilder.isCenterLabel(true);

            timeBuilder.setDividerColor(getResources().getColor(R.color.color_FF3A2C));

            timePicker = timeBuilder.build();

            Dialog pickerDialog = timePicker.getDialog();
            if (null != pickerDialog) {
                FrameLayout.LayoutParams pickerViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                pickerViewParams.leftMargin = 0;
                pickerViewParams.rightMargin = 0;
                timePicker.getDialogContainerLayout().setLayoutParams(pickerViewParams);

                Window pickerWindow = pickerDialog.getWindow();
                if (null != pickerWindow) {
                    pickerWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    pickerWindow.setGravity(Gravity.BOTTOM);
                    pickerWindow.setDimAmount(0.3f);

                    pickerWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Any way of closing the dialog restores the navigation bar through this listener.
                pickerDialog.setOnDismissListener(dialog -> updateStatusBar(true));
            }
        }
        // The navigation bar is turned off while the picker is on screen and restored when it is
        // dismissed.
        timePicker.show();
        updateStatusBar(false);
    }

    /**
     * 提交
     */
    public final void submit() {

        // A new map for each attempt; every failed check below shows a toast and returns, so no
        // upload starts until all required fields are present.
        submitParams = new ArrayMap<>();
        // Each entry maps an upload key to a two-item list of the local path followed by a
        // one-character marker string; the map goes to presenter.uploadImages at the end.
        HashMap<String, List<String>> photoMap = new HashMap<>();


        if (haveBusinessLicense) {
            /** 经营执照信息 */
            String businessLicenseName = mIilBusinessLicenseName.getEditTextContent();
            if (TextUtils.isEmpty(businessLicenseName)) {
                showShortToastRes(R.string.hint_please_input_business_license_name);
                return;
            }
            String letterOfCreditCode = mIilLetterOfCreditCode.getEditTextContent();
            if (TextUtils.isEmpty(letterOfCreditCode)) {
                showShortToastRes(R.string.hint_please_input_letter_of_credit_code);
                return;
            }
            String letterOfCreditCodeValidityPeriod = mIilLetterOfCreditCodeValidityPeriod.getEditTextContent();
            if (TextUtils.isEmpty(letterOfCreditCodeValidityPeriod)) {
                showShortToastRes(R.string.hint_please_input_letter_of_credit_code_validity_period);
                return;
            }
            // In license mode the photo is checked after the text fields; without a license the
            // interior photo is checked first, so the toast for an empty form differs by mode.
            if (TextUtils.isEmpty(businessLicensePhoto)) {
                showShortToast("请上传营业执照图片");
                return;
            }
            List<String> businessLicenseList = new ArrayList<>();
            businessLicenseList.add(businessLicensePhoto);
            businessLicenseList.add("1");
            photoMap.put("key_business_license", businessLicenseList);
            // businessLicenseStatus is "1" with a license and "2" without one.
            submitParams.put("businessLicenseStatus", "1");
            submitParams.put("businessLicenseName", businessLicenseName);
            submitParams.put("businessLicenseCode", letterOfCreditCode);
            submitParams.put("businessLicenseValid", letterOfCreditCodeValidityPeriod);

        } else {
            if (TextUtils.isEmpty(managingInteriorPhoto)) {
                showShortToast("请上传经营内景图片");
                return;
            }
            /** 其他 信息 */
            String businessContent = mIilBusinessContent.getEditTextContent();
            if (TextUtils.isEmpty(businessContent)) {
                showShortToastRes(R.string.hint_please_input_business_content);
                return;
            }
            String businessAddress = mIilBusinessAddress.getEditTextContent();
            if (TextUtils.isEmpty(businessAddress)) {
                showShortToastRes(R.string.hint_please_input_business_address);
                return;
            }
            String businessCity = mIilBusinessCity.getEditTextContent();
            if (TextUtils.isEmpty(businessCity)) {
                showShortToastRes(R.string.hint_please_sel_city);
                return;
            }
            if (TextUtils.isEmpty(idCardHandHeldPhoto)) {
                showShortToast("请上传手持身份证正面图片");
                return;
            }

            // Without a license the interior photo is placed under the same key_business_license
            // entry that license mode uses.
            List<String> photo = new ArrayList<>();
            photo.add(managingInteriorPhoto);
            photo.add("1");
            photoMap.put("key_business_license", photo);

            photo = new ArrayList<>();
            photo.add(idCardHandHeldPhoto);
            photo.add("2");
            photoMap.put("key_id_card_hand_held", photo);

            //上传节点信息
            submitParams.put("businessLicenseStatus", "2");
            submitParams.put("businessContent", businessContent);
            submitParams.put("businessAddress", businessAddress);
            // Sends the ids held in the fields, which come from the picker or from a restored
            // draft.
            submitParams.put("cityId", cityId);
            submitParams.put("district", districtId);
        }

        /** 负责人信息 */
        String headName = mIilHeadName.getEditTextContent();
        if (TextUtils.isEmpty(headName)) {
            showShortToastRes(R.string.hint_please_input_head_name);
            return;
        }
        submitParams.put("personName", headName);

        String headIdCardNumber = mIilIdCardNumber.getEditTextContent();
        if (TextUtils.isEmpty(headIdCardNumber)) {
            showShortToastRes(R.string.hint_please_input_id_card_number);
            return;
        }
        submitParams.put("personCertCode", headIdCardNumber);

        // Both ID card sides are required in either mode.
        if (TextUtils.isEmpty(idCardFrontPhoto)) {
            showShortToast("请上传身份证正面图片");
            return;
        }
        if (TextUtils.isEmpty(idCardReversePhoto)) {
            showShortToast("请上传身份证反面图片");
            return;
        }

        List<String> photo = new ArrayList<>();
        photo.add(idCardFrontPhoto);
        photo.add("2");
        photoMap.put("key_id_card_front", photo);

        photo = new ArrayList<>();
        photo.add(idCardReversePhoto);
        photo.add("2");
        photoMap.put("key_id_card_reverse", photo);

        //上传节点信息
        submitParams.put("businessType", "1");
        submitParams.put("onlineshopId", HqConfig.getOnlineShopId());
        // The common fields are added only after every check passes; the photos then go to
        // presenter.uploadImages, and the actual submission waits for showSubmitResult.
        submitParams.put("status", isFirstSubmit ? "0" : "1");
        //上传照片到服务器
        presenter.uploadImages(photoMap);
    }

    @Override
    public void initView() {
        // Views must be bound before any field below is touched, or every view reference would
        // still be null.
        super.initView();
        ButterKnife.bind(this);

        // Extras are read before the status switch at the end of this method uses shopStatus.
        readIntentExtras();

        updateStatusBar(true);
        mAcTvTitle.setText("提交资料");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mTbSubmitOpenShopData.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        // Registered before the default check below so that check goes through switchLicenseType
        // when it changes the selection.
        mRgBusinessLicenseRoot.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ac_rb_have_business_license:
                    switchLicenseType(true);
                    break;
                case R.id.ac_rb_not_have_business_license:
                    switchLicenseType(false);
                    break;
                default:
                    break;
            }
        });
        mAcRbHaveBusinessLicense.setChecked(true);

        //日期
        AppCompatEditText editText = mIilLetterOfCreditCodeValidityPeriod.getEditText();
        // Non-focusable so no keyboard opens; the click listener is the only way to fill the
        // field.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(view -> {
            showDatePicker();
            // The target field is recorded on every tap; onTimeSelect runs only after a later
            // finish tap, so assigning it after showDatePicker is still in time.
            dateEditText = editText;
        });

        //可选择的地址
        EditText addressEditText = mIilBusinessCity.getEditText();
        addressEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_back_under_black, 0);
        addressEditText.setCompoundDrawablePadding(DensityUtils.dp2px(5.0F));
        addressEditText.setFocusable(false);
        addressEditText.setFocusableInTouchMode(false);
        addressEditText.setHint(R.string.hint_please_sel_city);
        addressEditText.setHintTextColor(getResources().getColor(R.color.color_333333));
        addressEditText.setOnClickListener(view -> showCityPicker());

        // For 122 the presenter is asked to load data and no panel is chosen here; 606 shows the
        // rejection reason; any other value, including -1, opens an empty form. initView sets
        // isFirstSubmit to false only for 606.
        switch (shopStatus) {
            case 122:
                presenter.loadIdCard();
                isFirstSubmit = true;
                break;
            case 606:
                isFirstSubmit = false;
                showAuditFailureLayout();
                mAcTvAuditFailureReason.setText(statusMessage);
                break;
            default:
                isFirstSubmit = true;
                showContentLayout();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only the first selected item is used.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            if (resultList.isEmpty()) {
                return;
            }
            LocalMedia media = resultList.get(0);
            String imagePath = PictureSelectorHelper.getFinalPath(media);

            if (!TextUtils.isEmpty(imagePath)) {
                Object url;

                AppCompatImageView photoView = null;
                AppCompatTextView noticeTextView = null;
                AppCompatImageView deleteAppCompatImageView = null;
                // Request codes match the last argument passed to openGalleryForResult in onClick:
                // 1 front, 2 reverse, 3 hand-held, and 5 the license or interior photo depending
                // on the current mode.
                switch (requestCode) {
                    case 1:
                        photoView = mAcIvHeadIdCardFront;
                        noticeTextView = mAcTvHeadIdCardFront;
                        deleteAppCompatImageView = mAcIvDeleteFront;
                        idCardFrontPhoto = imagePath;
                        // The front photo path is also passed to presenter.loadShopInfo.
                        presenter.loadShopInfo(imagePath);
                        break;
                    case 2:
                        photoView = mAcIvHeadIdCardReverse;
                        noticeTextView = mAcTvHeadIdCardReverse;
                        deleteAppCompatImageView = mAcIvDeleteReverse;
                        idCardReversePhoto = imagePath;
                        break;
                    case 3:
                        photoView = mAcIvHandIdCard;
                        noticeTextView = mAcTvHandIdCard;
                        deleteAppCompatImageView = mAcIvDeleteHandIdCard;
                        idCardHandHeldPhoto = imagePath;
                        break;
                    case 5:
                        photoView = mAcIvBusinessLicense;
                        noticeTextView = mAcTvBusinessLicense;
                        deleteAppCompatImageView = mAcIvDeleteBusinessLicense;
                        if (haveBusinessLicense) {
                            businessLicensePhoto = imagePath;
                            // Only the license photo is passed to presenter.sendVerifyCode; the
                            // interior photo is just stored.
                            presenter.sendVerifyCode(imagePath);
                        } else {
                            managingInteriorPhoto = imagePath;
                        }
                        break;
                    default:
                        break;
                }
                // An unknown request code leaves photoView null, so nothing changes on screen.
                if (photoView != null) {
                    // A content URI that was neither cropped nor compressed is loaded as a Uri;
                    // other results are loaded as a path string.
                    if (PictureMimeType.isContent(imagePath) && !media.isCut() && !media.isCompressed()) {
                        url = Uri.parse(imagePath);
                    } else {
                        url = imagePath;
                    }
                    Glide.with(this).load(url).into(photoView);
                    photoView.setVisibility(View.VISIBLE);
                    deleteAppCompatImageView.setVisibility(View.VISIBLE);
                    noticeTextView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_iv_business_license, R.id.ac_tv_business_license,
            R.id.ac_iv_delete_business_license, R.id.ac_iv_head_id_card_front, R.id.ac_tv_head_id_card_front,
            R.id.ac_iv_delete_front, R.id.ac_iv_head_id_card_reverse, R.id.ac_tv_head_id_card_reverse,
            R.id.ac_iv_delete_reverse, R.id.ac_iv_hand_id_card, R.id.ac_tv_hand_id_card, R.id.ac_iv_delete_hand_id_card,
            R.id.ac_btn_save_and_exit, R.id.ac_btn_submit, R.id.ac_btn_settled_data_delete,
            R.id.ac_btn_continue_fill_out, R.id.ac_btn_failure_data_delete, R.id.ac_btn_modify_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_modify_data:
                // fillForm fills from the shopData held at this moment, not from anything this
                // load returns later.
                presenter.loadIdCard();
                fillForm();
                break;
            case R.id.ac_btn_continue_fill_out:
                fillForm();
                break;
            case R.id.ac_btn_save_and_exit:
                saveDraft();
                break;
            case R.id.ac_btn_submit:
                submit();
                break;
            case R.id.ac_btn_failure_data_delete:
            case R.id.ac_btn_settled_data_delete:
                presenter.loadBusinessInfo();
                break;
            /** 个人 */
            case R.id.ac_tv_hand_id_card:
            case R.id.ac_iv_hand_id_card:
                // A tap opens the gallery when no photo is set and previews the current one
                // otherwise; the delete icon is the way to replace it.
                if (TextUtils.isEmpty(idCardHandHeldPhoto)) {
                    PictureSelectorHelper.openGalleryForResult(null, this, 1, 3);
                } else {
                    previewImage(idCardHandHeldPhoto);
                }
                break;
            case R.id.ac_iv_delete_hand_id_card:
                // Clearing the field makes submit reject the form again and lets the next tap open
                // the gallery.
                idCardHandHeldPhoto = null;
                mAcIvDeleteHandIdCard.setVisibility(View.INVISIBLE);
                mAcIvHandIdCard.setVisibility(View.INVISIBLE);
                mAcTvHandIdCard.setVisibility(View.VISIBLE);
                break;

            /** 身份证 */
            case R.id.ac_tv_head_id_card_front:
            case R.id.ac_iv_head_id_card_front:
                if (TextUtils.isEmpty(idCardFrontPhoto)) {
                    PictureSelectorHelper.openGalleryForResult(null, this, 1, 1);
                } else {
                    previewImage(idCardFrontPhoto);
                }
                break;
            case R.id.ac_iv_delete_front:
                idCardFrontPhoto = null;
                mAcIvDeleteFront.setVisibility(View.INVISIBLE);
                mAcIvHeadIdCardFront.setVisibility(View.INVISIBLE);
                mAcTvHeadIdCardFront.setVisibility(View.VISIBLE);
                break;
            case R.id.ac_tv_head_id_card_reverse:
            case R.id.ac_iv_head_id_card_reverse:
                if (TextUtils.isEmpty(idCardReversePhoto)) {
                    PictureSelectorHelper.openGalleryForResult(null, this, 1, 2);
                } else {
                    previewImage(idCardReversePhoto);
                }
                break;
            case R.id.ac_iv_delete_reverse:
                idCardReversePhoto = null;
                mAcIvDeleteReverse.setVisibility(View.INVISIBLE);
                mAcIvHeadIdCardReverse.setVisibility(View.INVISIBLE);
                mAcTvHeadIdCardReverse.setVisibility(View.VISIBLE);
                break;

            case R.id.ac_tv_business_license:
            case R.id.ac_iv_business_license:
                // The shared slot acts on whichever photo belongs to the current mode, with
                // request code 5.
                String path = haveBusinessLicense ? businessLicensePhoto : managingInteriorPhoto;
                if (TextUtils.isEmpty(path)) {
                    PictureSelectorHelper.openGalleryForResult(null, this, 1, 5);
                } else {
                    previewImage(path);
                }
                break;
            case R.id.ac_iv_delete_business_license:
                // Only the photo of the current mode is cleared; the other mode's photo is kept.
                if (haveBusinessLicense) {
                    businessLicensePhoto = null;
                } else {
                    managingInteriorPhoto = null;
                }
                mAcIvBusinessLicense.setVisibility(View.INVISIBLE);
                mAcIvDeleteBusinessLicense.setVisibility(View.INVISIBLE);
                mAcTvBusinessLicense.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Only delegates; photo paths, the mode flag and other form fields are not read from the
        // bundle here.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // Only delegates; none of the form fields are written into either bundle here.
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public boolean usesImmersionBar() {
        // ImmersionBar is configured here through updateStatusBar instead, called from initView
        // and around the pickers.
        return false;
    }

    public final void updateStatusBar(boolean showNavigationBar) {

        // true gives a colored navigation bar with dark icons for the normal form; false turns
        // navigation bar handling off while a picker dialog is shown. reset() clears the previous
        // setup so the two never mix.
        if (showNavigationBar) {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_submit_open_shop_data)
                    .statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true).navigationBarDarkIcon(true)
                    .keyboardEnable(true).init();

        } else {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_submit_open_shop_data)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false).navigationBarDarkIcon(false)
                    .keyboardEnable(true).init();
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        // Ignores isShow: any call opens WaitAuditActivity and closes this screen.
        WaitAuditActivity.start(this);
        finish();
    }

    public final void setViewVisible(View view, int visible) {
        // Null-safe, and skips setVisibility when the view already has the requested visibility.
        if (null == view) {
            return;
        }
        if (view.getVisibility() == visible) {
            return;
        }
        view.setVisibility(visible);
    }

    public final void previewImage(String path) {
        // Wraps the single path in a one-item LocalMedia list and opens the preview at position 0.
        List<LocalMedia> localMedias = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        localMedias.add(localMedia);
        PictureSelectorHelper.openExternalPreview2(this, 0, localMedias);
    }

    /** 显示填充 */
    public final void showPhoto(AppCompatImageView photoView, String imagePath, AppCompatImageView deleteAppCompatImageView,
            AppCompatTextView noticeTextView) {
        // An empty path restores the upload placeholder; otherwise the image loads and the delete
        // icon appears.
        if (TextUtils.isEmpty(imagePath)) {
            photoView.setVisibility(View.INVISIBLE);
            deleteAppCompatImageView.setVisibility(View.INVISIBLE);
            noticeTextView.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(imagePath).into(photoView);
            photoView.setVisibility(View.VISIBLE);
            deleteAppCompatImageView.setVisibility(View.VISIBLE);
            noticeTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 切换 经营执照 还是 无经营执照 信息
     */
    public final void switchLicenseType(boolean haveBusinessLicense) {
        // The field is set first because submit, saveShopData and the photo handlers read it to
        // choose their branch.
        this.haveBusinessLicense = haveBusinessLicense;

        setViewVisible(mClBusinessLicenseInfoRoot, haveBusinessLicense ?
                View.VISIBLE :
                View.GONE);

        setViewVisible(mClNoBusinessLicenseInfoRoot, haveBusinessLicense ?
                View.GONE :
                View.VISIBLE);

        // With a license the hand-held ID views are removed from layout; without one they come
        // back, showing either the placeholder or the photo according to idCardHandHeldPhoto.
        if (haveBusinessLicense) {
            setViewVisible(mAcIvHandIdCard, View.GONE);
            setViewVisible(mAcTvHandIdCard, View.GONE);
            setViewVisible(mAcTvHandIdCardText, View.GONE);
            setViewVisible(mAcIvDeleteHandIdCard, View.GONE);
        } else {
            if (TextUtils.isEmpty(idCardHandHeldPhoto)) {
                setViewVisible(mAcIvHandIdCard, View.INVISIBLE);
                setViewVisible(mAcTvHandIdCard, View.VISIBLE);
                setViewVisible(mAcIvDeleteHandIdCard, View.INVISIBLE);
            } else {
                setViewVisible(mAcIvHandIdCard, View.VISIBLE);
                setViewVisible(mAcTvHandIdCard, View.INVISIBLE);
                setViewVisible(mAcIvDeleteHandIdCard, View.VISIBLE);
            }
            setViewVisible(mAcTvHandIdCardText, View.VISIBLE);
        }

        //经营执照照片或者经营内景
        if (haveBusinessLicense) {
            // The shared slot's title and placeholder text follow the mode, and the image shown is
            // that mode's path, so switching back and forth keeps both photos.
            mAcTvBusinessLicensePhoto.setText(R.string.shop_title_business_license_photo);
            mAcTvBusinessLicense.setText(R.string.shop_upload_business_license_photo);
            if (TextUtils.isEmpty(businessLicensePhoto)) {
                mAcIvBusinessLicense.setVisibility(View.INVISIBLE);
                mAcIvDeleteBusinessLicense.setVisibility(View.INVISIBLE);
                mAcTvBusinessLicense.setVisibility(View.VISIBLE);
            } else {
                showPhoto(mAcIvBusinessLicense, businessLicensePhoto, mAcIvDeleteBusinessLicense,
                        mAcTvBusinessLicense);
            }
        } else {
            mAcTvBusinessLicensePhoto.setText(R.string.shop_title_managing_interior_photo);
            mAcTvBusinessLicense.setText(R.string.shop_upload_managing_interior_photo);

            if (TextUtils.isEmpty(managingInteriorPhoto)) {
                mAcIvBusinessLicense.setVisibility(View.INVISIBLE);
                mAcIvDeleteBusinessLicense.setVisibility(View.INVISIBLE);
                mAcTvBusinessLicense.setVisibility(View.VISIBLE);
            } else {
                showPhoto(mAcIvBusinessLicense, managingInteriorPhoto, mAcIvDeleteBusinessLicense,
                        mAcTvBusinessLicense);
            }
        }
    }

    @Override
    public OpenShopPresenter createPresenter() {
        return new ShopSettledPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_open_shop_data;
    }

    /**
     * 保存草稿实体到本地
     */
    public final void saveShopData(OpenShopDataBean openShopDataBean, boolean showLoadingDialog) {

        // Only the text fields of the current mode are read, so the other mode's text stays null
        // in the bean, while all five photo paths are stored whatever the mode.
        String businessLicenseName = null;
        String letterOfCreditCode = null;
        String letterOfCreditCodeValidityPeriod = null;
        String businessContent = null;
        String businessAddress = null;
        String businessCity = null;
        if (haveBusinessLicense) {
            /** 经营执照信息 */
            businessLicenseName = mIilBusinessLicenseName.getEditTextContent();
            letterOfCreditCode = mIilLetterOfCreditCode.getEditTextContent();
            letterOfCreditCodeValidityPeriod = mIilLetterOfCreditCodeValidityPeriod.getEditTextContent();
            openShopDataBean.businessLicenseName = businessLicenseName;
            openShopDataBean.letterOfCreditCode = letterOfCreditCode;
            openShopDataBean.letterOfCreditCodeValidityPeriod = letterOfCreditCodeValidityPeriod;
        } else {
            /** 其他 信息 */
            businessContent = mIilBusinessContent.getEditTextContent();
            businessAddress = mIilBusinessAddress.getEditTextContent();
            businessCity = mIilBusinessCity.getEditTextContent();
            openShopDataBean.businessContent = businessContent;
            openShopDataBean.businessAddress = businessAddress;
            openShopDataBean.businessCity = businessCity;
            // City and district ids come from the picker selection, not from cityId and
            // districtId; with no pick in this activity they are stored as empty strings.
            if (selectedCity != null) {
                openShopDataBean.cityId = selectedCity.getDisId();
                openShopDataBean.district = selectedDistrict.getDisId();
            } else {
                openShopDataBean.cityId = "";
                openShopDataBean.district = "";
            }
        }

        /** 负责人信息 */
        String headName = mIilHeadName.getEditTextContent();
        String headIdCardNumber = mIilIdCardNumber.getEditTextContent();
        openShopDataBean.headName = headName;
        openShopDataBean.idCardNumber = headIdCardNumber;

        openShopDataBean.idCardFrontPhoto = idCardFrontPhoto;
        openShopDataBean.idCardReversePhoto = idCardReversePhoto;
        openShopDataBean.idCardHandHeldPhoto = idCardHandHeldPhoto;
        openShopDataBean.businessLicensePhoto = businessLicensePhoto;
        openShopDataBean.managingInteriorPhoto = managingInteriorPhoto;

        openShopDataBean.haveBusinessLicense = haveBusinessLicense;
        // saveDate is formatted as yyyy-MM-dd HH:mm and later shown on the wait-submit panel.
        openShopDataBean.saveDate = DateUtils.formatCurrentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINESE));

        // The flag tells the presenter whether to show its loading dialog: true from the save
        // button, false from showSubmitResult.
        presenter.saveOpenShopData(openShopDataBean, showLoadingDialog);
    }


    /** 点击日期的控件，用于日期选择后赋值 */
    public AppCompatEditText dateEditText;

    /**
     * 日期选择回调
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        // Writes to the field recorded when the picker was opened, formatted as yyyy-MM-dd.
        String dateFormat = "yyyy-MM-dd";
        dateEditText.setText(DateUtils.format(date, dateFormat));
    }

    /**
     * 读取Asset文件中的文件到字符串
     */
    public String readAssetFile(Context context, String assetFileName) {
        // Decodes with InputStreamReader's default charset in 4096-char chunks; on an IOException
        // the text read so far, possibly empty, is returned instead of throwing.
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = null;
        try {
            // 通过AssetManager获得对应Asset文件的输入流
            inputStream = context.getAssets().open(assetFileName);
            // 使用BufferedReader读取字符
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            // 开辟一个4096的数组用于每次读取的字符数量
            char[] buf = new char[4096];
            // 定义一个int用于循环中每次获得读取到的字符数量
            int len;
            // 循环读取文件内容
            while ((len = reader.read(buf)) != -1) {
                // 将buf转换为String并添加进builder
                builder.append(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    @Override
    public void showSaveState(boolean isSave) {
        // Shows the form whatever isSave is.
        showContentLayout();
    }

    @Override
    public void showSteps(boolean canSubmit, boolean haveWatchAllSteps) {
        // The screen closes only when haveWatchAllSteps is true; canSubmit is not used here.
        if (haveWatchAllSteps) {
            finish();
        }
    }

    @Override
    public void showOpenShopData(@Nullable OpenShopDataBean shopData) {
        // A non-null draft is stored for fillForm; only for status 122 is the draft panel shown,
        // with its save time and a fixed 80% progress text. A null result opens an empty form.
        if (shopData != null) {
            if (122 == shopStatus) {
                showWaitSubmitLayout();
                mAcTvSaveTime.setText("草稿保存时间：" + shopData.saveDate);
                mAcTvCompleteProgress.setText("资料完成度：80%");
            }
            this.shopData = shopData;
        } else {
            showContentLayout();
        }
    }


    @Override
    public void showSubmitResult(Map<String, Object> map) {
        // Skipped when submit has not run in this activity. Uploaded URLs are read back by key and
        // added to submitParams, so a key that was not uploaded can add a null value;
        // managingInteriorPhoto itself is replaced by the returned value.
        if (submitParams != null) {
            managingInteriorPhoto = (String) map.get("key_managing_interior");
            submitParams.put("businessInterior", managingInteriorPhoto);
            String businessLicenseImg = (String) map.get("key_business_license");
            submitParams.put("businessLicenseImg", businessLicenseImg);
            String handHeldImg = (String) map.get("key_id_card_hand_held");
            submitParams.put("personCert2in1", handHeldImg);
            String reverseImg = (String) map.get("key_id_card_reverse");
            submitParams.put("personCertBackImg", reverseImg);
            String frontImg = (String) map.get("key_id_card_front");
            submitParams.put("personCertFrontImg", frontImg);

            //保存进本地草稿
            saveShopData(new OpenShopDataBean(), false);

            // The silent draft save above runs before the final submission, so the stored draft
            // holds the returned interior value instead of the local path.
            presenter.submitOpenShop(submitParams);
        }
    }

    @Override
    public void showBusinessInfo(BusinessInfoBean businessInfoBean) {
        // Only the license name and credit code are prefilled; a null bean leaves the form
        // untouched.
        if (businessInfoBean != null) {
            mIilBusinessLicenseName.setEditTextContent(businessInfoBean.getCompanyName());
            mIilLetterOfCreditCode.setEditTextContent(businessInfoBean.getSocialCreditCode());
        }
    }

    @Override
    public void showIdCard(IcationCardBean cardBean) {
        // Fills the head name and ID number; a null bean leaves both fields as they are.
        if (cardBean != null) {
            mIilHeadName.setEditTextContent(cardBean.getName());
            mIilIdCardNumber.setEditTextContent(cardBean.getIdCard());
        }
    }
}
