/*
 * Shows a searchable, letter-indexed list of cities and districts and reports the chosen one to
 * the rest of the app. initView wires the RecyclerView, its header and divider decorations, the
 * side index bar and the search box. initData seeds allCities with a relocation entry and a
 * hot-cities entry. loadCityData then appends districts parsed from an asset JSON file off the
 * main thread, while the presenter delivers the hot list to showDistricts. Each tap stores its
 * choice in selectedDistrict and calls presenter.searchCity, whose answer reaches showCityId,
 * which saves the city, posts a CityPickEvent and closes the screen.
 */
package com.quanedex.hqbossapp.home.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.home.adapter.citypick.CityDividerItemDecoration;
import com.quanedex.hqbossapp.home.adapter.citypick.CityListAdapter;
import com.quanedex.hqbossapp.home.adapter.citypick.SectionItemDecoration;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.widget.SideIndexBar;
import com.logic.huaqi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.home.citypick.CityInfoListToken;
import app.home.contract.CityListPresenter;
import app.home.contract.CityListView;
import app.home.presenter.CityPickPresenter;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.LocationSaver;
import app.ui.helpers.AppDebugUtils;
import app.ui.helpers.JsonUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 城市选择界面
 */
public class CityPickActivity extends LocationMvpActivity<CityListPresenter> implements CityListView,
        SideIndexBar.OnLetterChangeListener, TextWatcher {

    @BindView(R.id.ac_et_search_city)
    public AppCompatEditText mAcEtSearchCity;
    @BindView(R.id.ac_tv_city_pick_search)
    public AppCompatTextView mAcTvCityPickSearch;
    @BindView(R.id.rv_city_pick)
    public RecyclerView mRvCityPick;
    @BindView(R.id.ac_tv_overlay_hint)
    public AppCompatTextView mAcTvOverlayHint;
    @BindView(R.id.ac_tv_first_letter_text)
    public AppCompatTextView mAcTvFirstLetterText;
    @BindView(R.id.side_index_bar)
    public SideIndexBar mSideIndexBar;
    /**
     * Master list: index 0 is the relocation entry, index 1 the hot-cities entry, then the
     * districts from the asset file; filtering reads it and never adds or removes entries.
     */
    public ArrayList<CityInfoBean.DistrictsBean> allCities = new ArrayList<>();
    /**
     * Rows the adapter shows, and the list that main-list and child-view taps index into by
     * position; it is rebuilt in place rather than replaced, so the header decoration built in
     * initView keeps seeing the same object.
     */
    public ArrayList<CityInfoBean.DistrictsBean> displayCities = new ArrayList<>();
    /**
     * Text form of the last successful location fix; null until one arrives, and copied onto the
     * chosen district in showCityId.
     */
    public String latitude, longitude;
    /**
     * Built on the first showChildPicker call and reused for every later parent.
     */
    public OptionsPickerView pickerView;
    public CityListAdapter cityAdapter = null;
    /**
     * Entry whose id is passed to presenter.searchCity; showCityId reads it, so it must be set
     * before each searchCity call.
     */
    public CityInfoBean.DistrictsBean selectedDistrict;
    /**
     * Set only by the main-list tap, so hot-city and current-location picks send whatever value an
     * earlier tap left, or null.
     */
    public String cityName;
    /**
     * Hot-city list from the presenter; the adapter's second item listener indexes into it by
     * position.
     */
    public List<CityInfoBean.DistrictsBean> childCities = new ArrayList<>();

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_pick;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Colored navigation bar while no picker is open; showChildPicker turns this off and its
        // dismiss listener turns it back on.
        applyImmersionBar(true);
        cityAdapter = new CityListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvCityPick.setLayoutManager(layoutManager);
        cityAdapter.setLinearLayoutManager(layoutManager);
        //新增分类头
        mRvCityPick.addItemDecoration(new SectionItemDecoration(this, displayCities), 0);
        // The header decoration sits at index 0 and this divider at 1; the search code removes
        // index 0 only after checking it is a SectionItemDecoration, so the divider stays through
        // every search.
        mRvCityPick.addItemDecoration(new CityDividerItemDecoration(Color.parseColor("#F6F6F6"),
                DensityUtils.dp2px(this, 15.0F), DensityUtils.dp2px(this, 1.0F)), 1);
        mRvCityPick.setAdapter(cityAdapter);
        cityAdapter.setEmptyView(R.layout.recycle_city_empty_data);
        // Main-list tap: the relocation row asks for a new fix while it still shows the
        // placeholder text; once onLocationChanged renames it, it acts like any district and is
        // looked up by its adcode id.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) return;
            CityInfoBean.DistrictsBean districtsBean = displayCities.get(position);
            if (districtsBean == null) return;
            if (getResources().getString(R.string.city_pick_relocation).equals(districtsBean.getName())) {
                requestLocation();
            } else {
                List<CityInfoBean.DistrictsBean> districts = districtsBean.getChild();
                // cityName and selectedDistrict are set before branching because the picker's
                // confirm callback reads selectedDistrict.getChild().
                cityName = districtsBean.getCityName();
                selectedDistrict = districtsBean;
                // A district without children is final and looked up at once; one with children
                // opens the wheel picker instead.
                if (districts == null || districts.isEmpty()) {
                    presenter.searchCity(districtsBean.getId());
                } else {
                    showChildPicker(districts);
                }
            }
        });

        // Hot-city tap: position indexes childCities, the list last passed to setHotCities in
        // showDistricts.
        cityAdapter.setItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) return;
            CityInfoBean.DistrictsBean districtsBean = childCities.get(position);
            selectedDistrict = districtsBean;
            presenter.searchCity(districtsBean.getId());
        });
        // 添加内部控件点击监听
        cityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (BaseActivity.isFastClick()) return;
                    switch (view.getId()) {
                        case R.id.ac_tv_current_location:
                            // Tap on the current-location text inside a row: the placeholder name
                            // relocates; a located district goes straight to searchCity, without
                            // the picker and without setting cityName.
                            CityInfoBean.DistrictsBean districtsBean = displayCities.get(position);
                            if (districtsBean != null && getResources().getString(R.string.city_pick_relocation).equals(districtsBean.getName())) {
                                requestLocation();
                            } else {
                                selectedDistrict = districtsBean;
                                presenter.searchCity(districtsBean.getId());
                            }
                            break;
                        default:
                            break;
                    }
                }
        );
        // 初始化右侧字母索引条
        mSideIndexBar.setHintView(mAcTvOverlayHint);
        mSideIndexBar.setOnLetterChangeListener(this);
        //输入框监听
        mAcEtSearchCity.addTextChangedListener(this);
        // Only the keyboard search action triggers a search; returning false leaves the event
        // unconsumed, so the IME still applies its default handling.
        mAcEtSearchCity.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchCity();
            }
            return false;
        });
    }

    /**
     * Shows the parent's children in a one-column wheel dialog. The builder runs only while
     * pickerView is null, and later calls just swap in the new list. The confirm callback stays
     * correct because it reads selectedDistrict's children when it fires, and selectedDistrict was
     * set to this same parent just before the call. Example: confirming the second of three
     * children sets selectedDistrict to child index 1 and searches its id.
     */
    public final void showChildPicker(List<CityInfoBean.DistrictsBean> districts) {
        if (pickerView == null) {
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                CityInfoBean.DistrictsBean districtsBean = selectedDistrict.getChild().get(options1);
                selectedDistrict = districtsBean;
                presenter.searchCity(districtsBean.getId());
            });
            builder.setContentTextSize(14);
            builder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            builder.setLayoutRes(R.layout.pickerview_custom_city_pick,
                    v -> {
                        v.findViewById(R.id.ac_tv_confirm).setOnClickListener(v1 -> {
                            // returnData fires the options-select callback above with the current
                            // wheel position, so the choice is searched before the dialog closes.
                            pickerView.returnData();
                            pickerView.dismiss();
                        });

                        v.findViewById(R.id.ac_tv_cancel).setOnClickListener(v1 -> {
                            pickerView.dismiss();
                        });
                    });
            builder.setItemVisibleCount(5);
            builder.setLineSpacingMultiplier(4.0F);
            builder.setBgColor(getResources().getColor(R.color.transparent));
            builder.setDividerType(WheelView.DividerType.WRAP);
            builder.isDialog(true);
            pickerView = builder.build();
            Dialog dialog = pickerView.getDialog();
            if (dialog != null) {
                // The card is centered with 38 dp side margins and a rounded white background; the
                // window behind it is transparent and dimmed to 0.3.
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER);
                params.leftMargin = DensityUtils.dp2px(activity, 38.0F);
                params.rightMargin = DensityUtils.dp2px(activity, 38.0F);
                pickerView.getDialogContainerLayout().setLayoutParams(params);
                pickerView.getDialogContainerLayout().setBackgroundResource(R.drawable.shape_ffffff_bg_r5);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    //修改动画样式
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setDimAmount(0.3f);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            // Restores the colored navigation bar that the call after show() below turns off; it
            // runs on every dismiss, whether by confirm or cancel.
            pickerView.setOnDismissListener(dialog1 -> {
                applyImmersionBar(true);
            });
        }
        // Runs on every call, so a reused picker shows the new parent's children.
        pickerView.setPicker(districts);
        pickerView.show();
        applyImmersionBar(false);
    }

    /**
     * The order matters: the relocation entry must be allCities index 0 because onLocationChanged
     * writes to index 0, and the hot entry must follow it before the asset districts are appended.
     */
    @Override
    public void initData() {
        //第一个位置添加当前定位
        CityInfoBean.DistrictsBean relocation = new CityInfoBean.DistrictsBean();
        // Item type 1 marks the relocation row and py "定" lets filterCities skip it; the hot entry
        // below uses type 2 and "热" in the same way.
        relocation.setItemType(1);
        relocation.setPy("定");
        relocation.setName(getResources().getString(R.string.city_pick_relocation));
        allCities.add(relocation);
        //第二个位置添加热门城市
        CityInfoBean.DistrictsBean hot = new CityInfoBean.DistrictsBean();
        hot.setPy("热");
        hot.setItemType(2);
        allCities.add(hot);
        //添加定位城市
        displayCities.add(relocation);
        // Until loadCityData delivers, only the relocation row is shown.
        cityAdapter.setList(displayCities);
        //添加其他数据
        loadCityData();
        // Runs alongside the asset load; its result arrives through showDistricts.
        presenter.loadDistricts();
    }

    @SuppressLint("CheckResult")
    public final void loadCityData() {
        // Reads and parses on an io thread and updates the lists on the main thread. An empty
        // read, which readAssetFile also returns when opening the asset fails, is turned into an
        // error, so the user sees a parse-failure toast instead of a blank list.
        Observable.create((ObservableOnSubscribe<ArrayList<CityInfoBean.DistrictsBean>>) e -> {
                    String jsonStr = readAssetFile(activity, "location_city.json");
                    if (jsonStr.isEmpty()) {
                        e.onError(new IOException());
                        return;
                    }
                    // Parses with the type from CityInfoListToken; the nested loop flattens each
                    // group's districts into one list in file order.
                    ArrayList<CityInfoBean> cityLists = (ArrayList<CityInfoBean>) JsonUtils.fromJson(jsonStr, new CityInfoListToken(this).getType());
                    ArrayList<CityInfoBean.DistrictsBean> loaded = new ArrayList<>();
                    for (CityInfoBean itemCities : cityLists) {
                        for (CityInfoBean.DistrictsBean district : itemCities.getDistricts()) {
                            loaded.add(district);
                        }
                    }
                    e.onNext(loaded);
                    e.onComplete();
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ArrayList<CityInfoBean.DistrictsBean>>) loaded -> {
                    // Appended after the two fixed entries, so indices 0 and 1 keep their meaning.
                    allCities.addAll(loaded);
                    //拷贝列表，但是不指向一个对象；
                    displayCities.clear();
                    displayCities.addAll(allCities);
                    cityAdapter.setList(displayCities);
                }, (Consumer<Throwable>) throwable -> showLongToast("数据解析失败"));
    }

    @Override
    public CityListPresenter createPresenter() {
        return new CityPickPresenter(this);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix; a null or failed fix leaves the list and the
            // coordinates untouched and is only logged.
            if (aMapLocation.getErrorCode() == 0) {
                // The detailed fix dump is built only when AppDebugUtils reports a debug build.
                if (AppDebugUtils.isDebug()) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("定位结果来源:" + aMapLocation.getLocationType() + "\n");//定位类型
                    sb.append("获取纬度:" + aMapLocation.getLatitude() + "\n");//纬度
                    sb.append("获取经度:" + aMapLocation.getLongitude() + "\n");//经度
                    sb.append("获取精度信息:" + aMapLocation.getAccuracy() + "\n");//精度信息
                    sb.append("地址:" + aMapLocation.getAddress() + "\n");//地址
                    sb.append("省信息:" + aMapLocation.getProvince() + "\n");//省信息
                    sb.append("城市信息:" + aMapLocation.getCity() + "\n");//城市信息
                    sb.append("城区信息:" + aMapLocation.getDistrict() + "\n");//城区信息
                    sb.append("街道信息:" + aMapLocation.getStreet() + "\n");//街道信息
                    sb.append("街道门牌号信息:" + aMapLocation.getStreetNum() + "\n");//街道门牌号信息
                    sb.append("城市编码:" + aMapLocation.getCityCode() + "\n");//城市编码
                    sb.append("地区编码:" + aMapLocation.getAdCode() + "\n");//地区编码
                    sb.append("获取当前定位点的AOI信息:" + aMapLocation.getAoiName() + "\n");//获取当前定位点的AOI信息
                    sb.append("获取当前室内定位的建筑物Id:" + aMapLocation.getBuildingId() + "\n");//获取当前室内定位的建筑物Id
                    sb.append("获取当前室内定位的楼层:" + aMapLocation.getFloor() + "\n");//获取当前室内定位的楼层
                    sb.append("获取GPS的当前状态:" + aMapLocation.getGpsAccuracyStatus() + "\n");//获取GPS的当前状态
                    Logger.i("定位信息" + sb.toString());
                }
                String currentLocationCity = aMapLocation.getDistrict();
                String adCode = aMapLocation.getAdCode();
                // Position 0 of allCities is the relocation entry, the same object displayCities
                // shows first unless search results are shown. Its id becomes the adcode, so a
                // later tap looks up the located district.
                allCities.get(0).setId(adCode);
                allCities.get(0).setName(currentLocationCity);
                // Only row 0 is redrawn; while search results are shown, row 0 is the first
                // result, because filtering leaves out the relocation entry.
                cityAdapter.notifyItemChanged(0);
                latitude = String.valueOf(aMapLocation.getLatitude());
                longitude = String.valueOf(aMapLocation.getLongitude());
                LocationSaver.saveLocation(aMapLocation);
            } else {
                //定位失败
                Logger.d("aMapError location Error, ErrCode:" +
                        aMapLocation.getErrorCode() + ", errInfo:" +
                        aMapLocation.getErrorInfo(), new Object[0]);
            }
        }
    }

    @Override
    public void onLetterChanged(String letter, int position) {
        // Only the letter is used; the adapter finds the section's position itself.
        cityAdapter.scrollToSection(letter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit reruns the search with the trimmed text, so clearing the box restores the
        // full list without pressing search.
        String input = s.toString().trim();
        onSearchTextChanged(input);
    }

    @Override
    public void showDistricts(List<CityInfoBean.DistrictsBean> districts) {
        // Kept so that hot-city taps index the same list the adapter renders.
        childCities = districts;
        cityAdapter.setHotCities(districts);
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Final step of every pick: a null open flag becomes 0, the chosen district's name and id
     * become the app-wide city in HqConfig, the last fix's coordinates are attached, and a
     * CityPickEvent carries the district and cityName to subscribers before the screen closes.
     */
    @Override
    public void showCityId(Integer integer) {
        if (integer == null){
            integer = 0;
        }
        selectedDistrict.setOpen(integer);
        HqConfig.setCityName(selectedDistrict.getName());
        HqConfig.setCityId(selectedDistrict.getId());
        selectedDistrict.setLatitude(latitude);
        selectedDistrict.setLongitude(longitude);
        EventBus.getDefault().post(new CityPickEvent(selectedDistrict, cityName));
        finish();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_city_pick_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_city_pick_search:
                searchCity();
                break;
            default:
                break;
        }
    }

    /**
     * true colors both the status and navigation bars with dark icons; false turns off
     * navigation-bar handling, the state used while the picker dialog is open. Each call resets
     * ImmersionBar first, so the two setups never mix.
     */
    public final void applyImmersionBar(boolean enableNavigationBar) {
        if (enableNavigationBar) {
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(R.id.tb_city_pick)
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .titleBar(R.id.tb_city_pick)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .navigationBarDarkIcon(false)
                    .init();
        }

    }

    /**
     * 搜索城市名/首字母等内容
     *
     * @param constraint 关键词内容
     */
    public final void onSearchTextChanged(String constraint) {
        // Empty text removes any header decoration at index 0 before adding a new one over
        // allCities, so headers are never drawn twice; the adapter gets allCities itself, while
        // displayCities is refilled with a copy of it.
        if (TextUtils.isEmpty(constraint)) {
            // 显示索引条和对应的字母文本
            if (mRvCityPick.getItemDecorationCount() > 0
                    && mRvCityPick.getItemDecorationAt(0) instanceof SectionItemDecoration) {
                mRvCityPick.removeItemDecorationAt(0);
            }
            mRvCityPick.addItemDecoration(new SectionItemDecoration(this, allCities), 0);
            displayCities.clear();
            displayCities.addAll(allCities);
            cityAdapter.setList(allCities);
            if (mSideIndexBar.getVisibility() != View.VISIBLE) {
                mSideIndexBar.setVisibility(View.VISIBLE);
                mAcTvFirstLetterText.setVisibility(View.VISIBLE);
            }
        } else {
            // 隐藏索引条和对应的字母文本
            if (mSideIndexBar.getVisibility() != View.INVISIBLE) {
                mSideIndexBar.setVisibility(View.INVISIBLE);
                mAcTvFirstLetterText.setVisibility(View.INVISIBLE);
            }
            filterCities(constraint);
        }
    }

    /**
     * 模糊搜索城市，根据名称、拼音
     *
     * @param str 用户输入文本
     */
    public final void filterCities(String str) {
        if (allCities.isEmpty()) return;
        // str is lowercased once, py and jp are lowercased per entry, and names are matched
        // case-sensitively with contains.
        str = str.toLowerCase();
        displayCities.clear();
        for (CityInfoBean.DistrictsBean city : allCities) {
            String py = city.getPy();
            // 首字母匹配 | 名字包含拼音、完全 | 多音字简拼， 前缀匹配
            if ("定".equals(py) || "热".equals(py)) {
                continue;
            }
            // A city matches on a pinyin prefix, a name substring or a jp prefix. Its children are
            // then checked on their own, so a child can match even when its parent does not.
            // Example: typing "ch" adds a city whose py starts with "Ch", then each of its
            // children whose py, name or jp matches.
            if ((!TextUtils.isEmpty(py) && py.toLowerCase().startsWith(str))
                    || city.getName().contains(str) || city.getJp().toLowerCase().startsWith(str)) {
                displayCities.add(city);
            }

            List<CityInfoBean.DistrictsBean> child = city.getChild();
            if (child == null || child.isEmpty()) {
                continue;
            }
            for (CityInfoBean.DistrictsBean ding : child) {
                py = ding.getPy();
                if ((!TextUtils.isEmpty(py) && py.toLowerCase().startsWith(str))
                        || ding.getName().contains(str) || ding.getJp().toLowerCase().startsWith(str)) {
                    // Stamps the parent's name onto the child, the value a later main-list tap
                    // stores in cityName.
                    ding.setCityName(city.getName());
                    displayCities.add(ding);
                }
            }
        }
        // Headers are removed while results are shown; the instanceof check leaves the divider
        // alone once the header is already gone.
        if(mRvCityPick.getItemDecorationCount() > 0){
            if(mRvCityPick.getItemDecorationAt(0) instanceof SectionItemDecoration){
                mRvCityPick.removeItemDecorationAt(0);
            }
        }
        cityAdapter.setList(displayCities);
    }

    public final void searchCity() {
        Editable editableText = mAcEtSearchCity.getText();
        // The emptiness check runs on the untrimmed text, so a box holding only spaces passes it,
        // trims to empty and restores the full list instead of showing the prompt toast.
        if (TextUtils.isEmpty(editableText)) {
            showShortToast("请输入搜索城市");
        } else {
            String input = editableText.toString().trim();
            onSearchTextChanged(input);
        }
    }

    /**
     * 读取Asset 文件夹中的文本数据;
     */
    public String readAssetFile(Context context, String fileName) {
        // Reads the whole asset in 4096-char chunks using the platform default charset. On an
        // IOException the trace is printed and whatever was read so far is returned, which may be
        // empty.
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        BufferedReader reader = null;
        try {
            is = context.getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(is));
            int len;
            char[] buf = new char[1024 * 4];
            while ((len = reader.read(buf)) != -1) {
                sb.append(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
