/*
 * A bottom dialog for choosing a bank (opening bank), which fills its list from a server query
 * once the user has picked a province and city. The bank code comes from newInstance's arguments
 * or from setBankCode. Tapping the address label opens an options picker, whose data is parsed
 * once from the city_two.json asset. A pick there sets province and area and sends bankCode,
 * province and area to queryBankCodes, whose response replaces allBanks. Typing or pressing search
 * filters allBanks by name without a new request. Tapping a row passes that bank to the
 * BankSelectListener, if one is set, and closes the dialog.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.mine.adapter.PaymentBankAdapter;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.mine.model.PaymentBankBean;
import com.quanedex.hqbossapp.retrofit.ApiStores;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.mvp.ApiResponse;
import app.http.RetrofitFactory;
import app.mine.token.CityListToken;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.JsonUtils;
import app.ui.helpers.ToastUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 弹窗搜索开户银行
 */
public class PaymentBankNoQueryFragment extends BaseDialogFragment implements TextWatcher {

    /**
     * Bundle key under which newInstance stores the bank code and loadArguments reads it back.
     */
    public static String BANK_CODE_KEY ="key_bankCode";
    /**
     * The three values sent by requestParamsAndQuery. Province and area are set only by
     * onAddressSelected, and each keeps its earlier value when the picker passes a null item.
     */
    public String bankCode;
    public String province;
    public String area;

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_im_cancel)
    public AppCompatImageView mAcImCancel;
    @BindView(R.id.det_search)
    public DeleteEditText mDetSearch;
    @BindView(R.id.rv_city_pick)
    public RecyclerView mRvCityPick;
    @BindView(R.id.ac_tv_overlay_hint)
    public AppCompatTextView mAcTvOverlayHint;
    @BindView(R.id.ac_tv_bank_addres)
    public AppCompatTextView mAcTvBankAddres;

    /**
     * Built on the first showAddressPicker call and reused afterwards, so the asset is read and
     * parsed only once.
     */
    public OptionsPickerView pickerView;
    /**
     * Full server result. Each response reassigns this reference rather than adding to the list,
     * and filterBanksByName always searches this list.
     */
    public List<PaymentBankBean> allBanks = new ArrayList<>();
    /**
     * Holds the banks that match the current keyword. For a non-empty keyword the adapter is
     * handed this list.
     */
    public List<PaymentBankBean> filteredBanks = new ArrayList<>();
    public PaymentBankAdapter adapter;
    /**
     * Created on the first query. Every request's subscription is added here so that onDestroyView
     * can cancel it.
     */
    public CompositeDisposable disposable;
    public BankSelectListener bankSelectListener;

    /**
     * Parallel lists: cities.get(i) holds the cities of provinces.get(i). The picker callback
     * depends on this index match.
     */
    public ArrayList<CityBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<CityBean>> cities = new ArrayList<>();

    public PaymentBankNoQueryFragment() {
        new ArrayList<>();
    }

    /**
     * Stores the bank code in the arguments so that it survives fragment recreation. initViews
     * reads it back through loadArguments.
     */
    public static PaymentBankNoQueryFragment newInstance(String bankCode) {
        Bundle args = new Bundle();
        args.putString(BANK_CODE_KEY,bankCode);
        PaymentBankNoQueryFragment fragment = new PaymentBankNoQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If there are no arguments, bankCode keeps whatever setBankCode assigned.
     */
    public final void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.bankCode = bundle.getString(BANK_CODE_KEY);
        }
    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_bank_query;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so input made only of spaces shows the full list again.
        String keyword = s.toString().trim();
        filterBanks(keyword);
    }

    /**
     * An empty keyword restores the full list. Any other keyword narrows it by bank name.
     */
    public final void filterBanks(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            filteredBanks.clear();
            filteredBanks.addAll(allBanks);
            adapter.setList(allBanks);
        } else {
            filterBanksByName(keyword);
        }
    }

    /**
     * If allBanks is empty, nothing changes and the adapter keeps its current rows. Example: the
     * keyword "ABC" becomes "abc" and matches "Abc Bank". Banks with an empty or null name never
     * match.
     */
    public final void filterBanksByName(String keyword) {
        if (!allBanks.isEmpty()) {
            keyword = keyword.toLowerCase();
            filteredBanks.clear();
            for (PaymentBankBean bank : allBanks) {
                String bankName = bank.getBankName();
                if (!TextUtils.isEmpty(bankName) && bankName.toLowerCase().contains(keyword)) {
                    filteredBanks.add(bank);
                }
            }
            adapter.setList(filteredBanks);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window field comes from the base dialog. Its height is fixed at 600dp, converted to
        // pixels for the device.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 600.0F));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void setBankCode(String bankCode){
        this.bankCode = bankCode;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Arguments are read here, before the address picker can start any query that uses
        // bankCode.
        loadArguments();
        adapter = new PaymentBankAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvCityPick.setLayoutManager(layoutManager);
        mRvCityPick.setAdapter(adapter);
        // A null item is ignored. The listener is optional, but the dialog closes on every
        // non-null tap.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            PaymentBankBean item = (PaymentBankBean) baseAdapter.getItem(position);
            if(item == null){
                return;
            }

            if(bankSelectListener != null){
                bankSelectListener.onBankSelected(item);
            }
            dismiss();
        });
        mDetSearch.addTextChangedListener(this);
        // The search key runs the same filter as typing. Returning false leaves the editor's
        // default action handling in place.
        mDetSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
            }
            return false;
        });
    }

    /**
     * 提交查询
     */
    public final void submitSearch() {
        Editable searchText = mDetSearch.getText();

        // Empty text only shows a toast and keeps the current list. Clearing the field by typing
        // resets the list through afterTextChanged instead.
        if (TextUtils.isEmpty(searchText)) {
            ToastUtils.showToast("请输入搜索条件");
        }else{
            filterBanks(searchText.toString().trim());
        }
    }

    @OnClick({R.id.ac_im_cancel, R.id.ac_tv_bank_addres})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_bank_addres:
                //这是选择地址
                showAddressPicker();
                break;
            // Cancel closes the dialog, and the address label opens the picker.
            case R.id.ac_im_cancel:
                dismiss();
            default:
        }
    }

    public final void requestParamsAndQuery() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bankCode",bankCode);
        paramsMap.put("province", province);
        paramsMap.put("area",area);
        queryBankCodes(paramsMap);
    }

    public final void queryBankCodes(Map<String, Object> paramsMap) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        // The request runs on the io thread and its result is delivered on the main thread.
        // doOnSubscribe registers the subscription so that onDestroyView can cancel it. A failed
        // request leaves the current list unchanged.
        RetrofitFactory.getRetrofit()
                .create(ApiStores.class)
                .queryBankCode(paramsMap)
                .retry(0L)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) throws Exception {
                        disposable.add(subscription);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<PaymentBankBean>>>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<PaymentBankBean>> hApiCommonData) {
                        // The response's data list becomes the new allBanks. filteredBanks is not
                        // recomputed here, so text already in the search box is not reapplied
                        // until it changes.
                        allBanks = hApiCommonData.getData();
                        adapter.setList(allBanks);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setBankSelectListener(BankSelectListener bankSelectListener){
        this.bankSelectListener = bankSelectListener;
    }

    @Override
    public void onDestroyView() {
        // Cancels any request still running before the views are released, so a late response does
        // not reach the adapter.
        if (disposable != null) {
            disposable.clear();
        }
        super.onDestroyView();
    }

    //选择银行回调
    public interface BankSelectListener{
        void onBankSelected(PaymentBankBean bankBean);
    }

    @SuppressLint("CheckResult")
    public void showAddressPicker(){
        //加载地址资源
        if(pickerView == null) {
            // Receives the selected index of each wheel and looks up the province and its city
            // through the parallel lists. Any lookup exception is printed, and the selection is
            // then dropped.
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                if (provinces != null && cities != null) {
                    try {
                        onAddressSelected(provinces.get(options1), cities.get(options1).get(options2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            optionsPickerBuilder.setContentTextSize(14);
            optionsPickerBuilder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            // Custom picker layout. The finish button calls returnData, which runs the selection
            // callback above, and then closes the picker.
            optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, v -> {
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(v1 -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });
                tvCancel.setOnClickListener(v12 -> pickerView.dismiss());
            });
            optionsPickerBuilder.setItemVisibleCount(5);
            optionsPickerBuilder.setLineSpacingMultiplier(4.0F);
            optionsPickerBuilder.setDividerType(WheelView.DividerType.WRAP);
            optionsPickerBuilder.isDialog(true);
            optionsPickerBuilder.setDividerColor(getResources().getColor(R.color.color_FF3424));
            pickerView = optionsPickerBuilder.build();
            Dialog mDialog = pickerView.getDialog();
            if (mDialog != null) {

                // Stretches the picker's container across the full width and anchors it to the
                // bottom of its dialog.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                mDialog.setOnShowListener(dialog -> {

                });
                mDialog.setOnDismissListener(dialog -> {

                });
            }


            // On the io thread, reads the asset and fills provinces and cities in step. Then, on
            // the main thread, hands both lists to the picker and shows it. Errors reach the empty
            // error consumer, so the picker does not appear.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                String asset = readAssetFile(activity, "city_two.json");
                if(asset.isEmpty()){
                    emitter.onError(new IOException());
                }
                // A null parse result is replaced by an empty list, which leaves both picker lists
                // empty.
                ArrayList<CityBean> items = (ArrayList<CityBean>) JsonUtils.fromJson(asset, new CityListToken(this).getType());
                if (items == null) {
                    items = new ArrayList<>();
                }
                for(CityBean item : items) {
                    ArrayList<CityBean> subCities = new ArrayList<>();
                    ArrayList<ArrayList<CityBean>> subCounties = new ArrayList<>();
                    // Copies each child city into subCities. subCounties gets one entry per city
                    // and is read only by the check below.
                    for (CityBean subCity : item.getChild()) {
                        subCities.add(subCity);
                        subCounties.add(new ArrayList<>(subCity.getChild()));
                    }
                    // A province with no child cities is added to neither list, so the indexes of
                    // provinces and cities stay aligned.
                    if (subCities.isEmpty()) {
                        if (subCounties.isEmpty()) {
                            // next, if there is no city at all.
                            continue;
                        }
                        CityBean cityBean = new CityBean();
                        cityBean.setDisName("无");
                        subCities.add(cityBean);
                    }
                    cities.add(subCities);
                    provinces.add(item);
                }

                emitter.onNext("");
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (Consumer<String>) result -> {
                                // Loads only two levels into the picker: provinces and their
                                // cities.
                                pickerView.setPicker(provinces, cities);
                                pickerView.show();
                            }, (Consumer<Throwable>) throwable -> {
                                /* nothing need to do, or logging the message. */
                            }
                    );
        }else{
            pickerView.show();
        }
    }

    /**
     * Joins the file's lines with no separator between them. On an IOException it returns whatever
     * was read before the failure, which may be an empty string.
     */
    public String readAssetFile(Context context, String fileName) { //读取json文件
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                stringBuilder.append(nextLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    //省市选中
    public void onAddressSelected(CityBean provinceItem, CityBean cityItem) {
        if(provinceItem != null){
            province = provinceItem.getDisName();
        }
        if(cityItem != null){
            area = cityItem.getDisName();
        }
        String address = "";
        if(!TextUtils.isEmpty(province)){
            address = address + province + "省";
        }

        if(!TextUtils.isEmpty(area)){
            address = address +" "+ area + "市" ;
        }

        mAcTvBankAddres.setText(address);
        requestParamsAndQuery();
    }



}
