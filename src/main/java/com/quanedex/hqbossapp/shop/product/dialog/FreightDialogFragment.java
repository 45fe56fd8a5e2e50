/*
 * Edits a ShopFreightBean's freight settings: a base fee, an optional free-shipping order amount,
 * a fee for special regions along with the chosen regions, and an increment switch with its
 * coefficient. The host passes the bean through setFreightBean and a listener through setCallback
 * before showing the dialog. initViews and every onStart fill the fields from that bean. Tapping
 * the region row opens a city picker whose data is parsed once from the city_two.json asset on an
 * IO thread, and each pick appends a region to a three-column grid. Next-step validates the input,
 * writes the values back into the same bean, hands it to the callback and dismisses.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.shop.product.adapter.FreightAddressDataAdapter;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;
import com.quanedex.hqbossapp.widget.TextInputView;
import com.logic.huaqi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.KeyboardUtil;
import app.ui.helpers.JsonUtils;
import app.ui.helpers.ToastUtils;
import app.mine.json.CityListTypeToken;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class FreightDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_previous_step)
    public AppCompatTextView mAcTvPreviousStep;
    @BindView(R.id.ac_tv_next_step)
    public AppCompatTextView mAcTvNextStep;
    @BindView(R.id.ac_tiv_price)
    public TextInputView mAcTivPrice;
    @BindView(R.id.ac_tv_select_name)
    public AppCompatTextView mAcTvSelectName;
    @BindView(R.id.ac_im_select_image)
    public AppCompatImageView mAcImSelectImage;
    @BindView(R.id.tsv_sel_address)
    public ConstraintLayout mTsvSelAddress;
    @BindView(R.id.rv_select_text)
    public RecyclerView mRvSelectText;
    @BindView(R.id.ac_tiv_special_price)
    public TextInputView mAcTivSpecialPrice;
    @BindView(R.id.ac_tiv_free_shipping)
    public TextInputView mAcTivFreeShipping;
    @BindView(R.id.al_coot_swith)
    public ConstraintLayout mAlCootSwitch;
    @BindView(R.id.sw_switch)
    public Switch mSwSwitch;
    @BindView(R.id.ac_tiv_coefficient)
    public TextInputView mAcTivCoefficient;

    /**
     * Holds the chosen special regions. Its data is what getSpecialProvinceIds joins into the
     * stored id string, so adding or removing items here changes what next-step saves.
     */
    public FreightAddressDataAdapter addressAdapter;//收费地址适配器


    /**
     * Built on the first showCityPicker call and reused afterwards, keeping the loaded cities.
     */
    public OptionsPickerView pickerView;//地址选择器

    /**
     * Replaced by the list parsed from the asset. The picker shows it as a single wheel, and a
     * pick adds cityList.get(options1).
     */
    public ArrayList<CityBean> cityList = new ArrayList<>();//市列表
    public ArrayList<ArrayList<CityBean>> cityGroupList = new ArrayList<>();//区县列表
    private ArrayList<CityBean> list=new ArrayList<>();
    /**
     * Next-step writes the edited values into this instance itself, so the caller's object changes
     * too.
     */
    public ShopFreightBean freightBean;//运费

    /**
     * The arguments bundle is empty; the bean and callback are supplied through setters, not
     * arguments.
     */
    public static FreightDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        FreightDialogFragment fragment = new FreightDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_shop_freight;
    }

    /**
     * 回调
     */
    public interface OnFreightConfirmListener {
        void onConfirm(ShopFreightBean freightBean);
    }

    @Override
    public void initViews() {
        super.initViews();

        mRvSelectText.setLayoutManager(new GridLayoutManager(getContext(), 3));
        addressAdapter = new FreightAddressDataAdapter();
        mRvSelectText.setAdapter(addressAdapter);
        // A child click on a region item removes that region from the selection.
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                addressAdapter.removeAt(position);

            }
        });

        // Fills the fields now if a bean was set before the views were created.
        showFreightData();

    }

    /**
     * 展示运费
     */
    public final void showFreightData() {
        // Without a bean, the fields keep whatever they hold.
        if (freightBean==null)return;
        mAcTivPrice.setText(freightBean.getFreight());//运费金额
        mAcTivFreeShipping.setText(freightBean.getOrderAcountValue());//包邮
        mAcTivSpecialPrice.setText(freightBean.getSpecialProviceFreight());//特殊区域
        // setList replaces the grid's regions with those rebuilt from the bean, dropping any picks
        // made since the last fill.
        addressAdapter.setList(buildCityList(freightBean));

        // Only the exact string 1 turns the switch on; null or any other value leaves it off,
        // matching the 1 or 0 that next-step writes.
        mSwSwitch.setChecked("1".equals(freightBean.getIncreaseStatus()));//递增
        mAcTivCoefficient.setText(freightBean.getIncreaseFee());//递增系数
    }

    /**
     * 根据特殊区域 id 与名称生成城市列表
     */
    public final List<CityBean> buildCityList(ShopFreightBean freightBean) {
        // Ids and names travel as two parallel comma-separated strings. Example: ids '11','12' and
        // names A,B give two beans built from 11 and 12, named A and B.
        String specialProviceId = freightBean.getSpecialProviceId();
        List<CityBean> list = new ArrayList<>();

        // No ids means an empty list, and the names are then ignored.
        if (TextUtils.isEmpty(specialProviceId)) return list;

        String[] ids = specialProviceId.split(",");
        for (String s : ids) {
            // A bean confirmed once holds the quoted ids that getSpecialProvinceIds built
            list.add(new CityBean(s.replace("'", "")));
        }
        String disName = freightBean.getDisName();
        // Without names, the beans carry ids only.
        if (TextUtils.isEmpty(disName)) return list;
        String[] names = disName.split(",");
        // Names are matched to ids by index, so the name string must not have more entries than
        // the id string, or list.get throws.
        for (int i = 0; i < names.length; i++) {
            list.get(i).setDisName(names[i]);
        }
      return list;
    }

    /**
     * Receives the updated bean on confirm. When null, next-step still saves into the bean and
     * closes.
     */
    public OnFreightConfirmListener callback;

    public void setCallback(OnFreightConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public void setupImmersionBar() {

    }

    /**
     * 读取 assets 下文件内容
     *
     * @param context 用于读取 Asset 的上下文
     * @param file    文件名
     */
    public String readAssetFile(Context context, String file) {
        // Lines are joined without separators, which suits the JSON read here. On an IOException,
        // the text read so far is returned, possibly empty.
        AssetManager assets = context.getAssets();
        BufferedReader reader;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(assets.open(file)));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
    @SuppressLint("CheckResult")
    public void showCityPicker() {
        // The first call builds the picker and shows it only after the asset is parsed; later
        // calls just show the existing picker.
        if (pickerView == null) {
            // Runs when a selection is returned. Only the first wheel index is used, and an index
            // error is printed rather than thrown.
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                if (cityList == null || cityGroupList == null) {
                    return;
                }
                try {
                    addCity(cityList.get(options1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            builder.setContentTextSize(14);
            builder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            builder.setLayoutRes(R.layout.pickerview_custom_options, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                // returnData delivers the current wheel selection to the select callback before
                // the picker closes.
                tvFinish.setOnClickListener(v1 -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });

                //取消按钮
                ivCancel.setOnClickListener(v1 -> pickerView.dismiss());
            });
            builder.setItemVisibleCount(5);
            builder.setLineSpacingMultiplier(4.0F);
            builder.setDividerType(WheelView.DividerType.WRAP);
            builder.isDialog(true);
            builder.setDividerColor(getResources().getColor(R.color.color_FF3424));

            pickerView = builder.build();

            // In dialog mode, the content container is pinned full width to the bottom, and the
            // dialog window is dimmed to 0.3.
            Dialog dialog = pickerView.getDialog();
            if (dialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                }
                dialog.setOnShowListener(dialog1 -> {

                });
                dialog.setOnDismissListener(dialog2 -> {
                });
            }

            //解析城市数据
            Observable
                .create(
                    (ObservableOnSubscribe<String>) emitter -> {
                        // Runs on an IO thread. An empty asset signals an error, which the empty
                        // error handler swallows, so the picker is not shown.
                        String citiesJson = readAssetFile(activity, "city_two.json");
                        if (citiesJson.isEmpty()) {
                            emitter.onError(new IOException());
                        }
                        cityList = (ArrayList<CityBean>) JsonUtils.fromJson(citiesJson, new CityListTypeToken().getType());
                        emitter.onNext("");
                        emitter.onComplete();
                    })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    (Consumer<String>) s -> {
                        // Back on the main thread, the parsed cities fill a single-level picker,
                        // which is then shown.
                        pickerView.setPicker(cityList);
                        pickerView.show();
                    },
                    (Consumer<Throwable>) throwable -> {

                    });
        } else {
            pickerView.show();
        }
    }

    /**
     * Wraps each region id in single quotes and joins them with commas, so ids 11 and 12 become
     * '11','12'. An empty grid yields null, which next-step treats as no region chosen.
     */
    public final String getSpecialProvinceIds() {
        String idStr = null;
        for (CityBean bean : addressAdapter.getData()) {
            if (TextUtils.isEmpty(idStr)) {
                idStr = "'" + bean.getDisId() + "'";
                continue;
            }
            idStr = idStr + ",'" + bean.getDisId() + "'";
        }
        return idStr;
    }

    public void addCity(CityBean city) {
        // There is no duplicate check, so picking the same city twice adds it twice.
        addressAdapter.addData(city);
    }

    public void setFreightBean(ShopFreightBean freightBean) {
        this.freightBean = freightBean;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard using the price field's window token before the dialog goes away.
        if (mAcTivPrice.getEditText()!=null){
            KeyboardUtil.hideSoftInput(activity, mAcTivPrice.getEditText().getWindowToken());
        }
        super.dismiss();
    }

    @OnClick({R.id.ac_tv_previous_step, R.id.ac_tv_next_step, R.id.tsv_sel_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_previous_step://上一步
                dismiss();
                break;
            case R.id.ac_tv_next_step://下一步
            {
                String price = mAcTivPrice.getText();//运费金额
                String shipping = mAcTivFreeShipping.getText();//包邮
                String specialPrice = mAcTivSpecialPrice.getText();//特殊区域金额
                // Checks run in order: base fee, special-region fee, then at least one region. The
                // first failure shows a toast and saves nothing.
                if (TextUtils.isEmpty(price)){
                    ToastUtils.show("请输入运费金额");
                    return;
                }
                if (TextUtils.isEmpty(specialPrice)){
                    ToastUtils.show("请输入特殊区域运费金额");
                    return;
                }
                if (TextUtils.isEmpty(getSpecialProvinceIds())){
                    ToastUtils.show("请选择特殊区域");
                    return;
                }
                // Transport code 02 is stored when no free-shipping amount is entered, and 03 when
                // one is.
                if (TextUtils.isEmpty(shipping)){
                    freightBean.setTransportItemCode("02");
                }else {
                    freightBean.setTransportItemCode("03");
                }

                freightBean.setFreight(price);
                freightBean.setOrderAcountValue(shipping);
                freightBean.setSpecialProviceFreight(specialPrice);
                freightBean.setSpecialProviceId(getSpecialProvinceIds());

                freightBean.setIncreaseStatus(mSwSwitch.isChecked() ? "1" : "0");//递增
                String xishu = mAcTivCoefficient.getText();
                // This check comes after the fee, region and status fields were already written,
                // so returning here leaves those values in the bean without calling back.
                if (mSwSwitch.isChecked() && TextUtils.isEmpty(xishu)) {
                    ToastUtils.show("请输入递增系数");
                    return;
                }
                // The coefficient is stored even when the switch is off.
                freightBean.setIncreaseFee(xishu);

                if (callback != null) {
                    callback.onConfirm(freightBean);
                }
                dismiss();
            }
                break;
            case R.id.tsv_sel_address://选择地址
                showCityPicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refills the fields from the bean on each start. The bean changes only in next-step, so
        // edits not yet confirmed are reset when the dialog starts again.
        showFreightData();
        window.setGravity(Gravity.BOTTOM);//设置dialog显示在底部
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(0));//dialog 背景设为透明
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
