/*
 * Runs a city picker screen: a list of all cities and districts with a location row, a hot-cities
 * row and history, a side letter index, and a live search box. initView creates the adapter and
 * decorations, and initData then seeds the header rows and starts the work that fills them, so
 * initData must run after initView. City data is read from an asset JSON on an IO thread and
 * copied into the shared lists on the main thread. Every pick posts a NewCityPickEvent on
 * EventBus, saves the city through the presenter as history, and finishes the screen. Typing
 * filters allCities into displayCities, and clearing the search restores the full list.
 */
package com.quanedex.hqbossapp.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.event.NewCityPickEvent;
import com.quanedex.hqbossapp.home.adapter.citypick.CityDividerItemDecoration;
import com.quanedex.hqbossapp.home.adapter.citypick.NewCityListAdapter;
import com.quanedex.hqbossapp.home.adapter.citypick.NewSectionItemDecoration;
import com.quanedex.hqbossapp.home.model.HistoryCityBean;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.quanedex.hqbossapp.widget.SideIndexBar;
import com.logic.huaqi.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.home.citypick.NewCityInfoListToken;
import app.home.contract.HistoryCityPresenter;
import app.home.contract.HistoryCityView;
import app.home.presenter.CityPresenter;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.LocationSaver;
import app.ui.helpers.AppDebugUtils;
import app.ui.helpers.JsonUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择城市 包含历史记录，当前城市，热门城市，和城市列表，点击城市首字母定位到对应城市列表
 */
public class NewCityPickActivity extends LocationMvpActivity<HistoryCityPresenter> implements HistoryCityView, SideIndexBar.OnLetterChangeListener, TextWatcher {

    @BindView(R.id.tb_new_city_pick)
    public Toolbar mTbNewCityPick;
    @BindView(R.id.rv_city_pick)
    public RecyclerView mRvCityPick;
    @BindView(R.id.ac_tv_overlay_hint)
    public AppCompatTextView mAcTvOverlayHint;
    @BindView(R.id.ac_tv_first_letter_text)
    public AppCompatTextView mAcTvFirstLetterText;
    @BindView(R.id.side_index_bar)
    public SideIndexBar mSideIndexBar;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.det_search)
    public DeleteEditText mDetSearch;
    @BindView(R.id.ac_tv_cancel)
    public AppCompatTextView mAcTvCancel;

    /**
     * Set by showHistoryCities. The history click listener indexes it by adapter position, so it
     * must match the list handed to the adapter.
     */
    public List<HistoryCityBean> historyCities;//历史选点

    /**
     * Index 0 is the location header and index 1 the hot-cities header, both added in initData.
     * The parsed asset districts follow them, and onLocationChanged writes into index 0.
     */
    public ArrayList<NewCityInfoBean.DistrictsBean> allCities = new ArrayList<>();//所有城市 包含区
    /**
     * NewSectionItemDecoration gets this same list object in initView, so it is only ever cleared
     * and refilled, never reassigned. The item click listener also reads rows from it by position.
     */
    public ArrayList<NewCityInfoBean.DistrictsBean> displayCities = new ArrayList<>();//用于显示的城市列表
    /**
     * Holds whatever list showNewDistricts last received, which the adapter shows as hot cities.
     * The hot-city click listener indexes into it by position.
     */
    public List<NewCityInfoBean.DistrictsBean> searchResults = new ArrayList<>();//搜索结果用于显示的列表
    public NewCityListAdapter cityListAdapter = null;
    public NewCityInfoBean.DistrictsBean selectedCity;


    /**
     * Starts the screen with no extras; the result comes back only through the EventBus event
     * posted on selection.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewCityPickActivity.class);
        context.startActivity(starter);
    }

    /**
     * Parses the asset file off the main thread into a local list, then appends it on the main
     * thread after the two header beans already in allCities. An exception thrown while parsing
     * inside create is delivered to the error consumer, just like the empty-file case.
     */
    @SuppressLint("CheckResult")
    public final void loadCitiesFromAssets() {
        final ArrayList<NewCityInfoBean.DistrictsBean> loadedCities = new ArrayList<>();
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String cityJson = readAssetFile(activity, "location_city.json");
            // readAssetFile returns an empty string when reading fails, so this turns a read
            // failure into the toast path.
            if (cityJson.isEmpty()) {
                e.onError(new IOException());
                return;
            }
            // Flattens each top-level entry's districts into one list, in file order.
            ArrayList<NewCityInfoBean> newCityInfoBeans = JsonUtils.fromJson(cityJson, new NewCityInfoListToken(this).getType());
            for (NewCityInfoBean newCityInfoBean : newCityInfoBeans) {
                loadedCities.addAll(newCityInfoBean.getDistricts());
            }
            e.onNext("");
            e.onComplete();


        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<String>) o -> {
            // Runs on the main thread, so allCities and the adapter are only changed there.
            // displayCities becomes a full copy, which also brings the hot header, missing from
            // the first display, into view.
            allCities.addAll(loadedCities);
            displayCities.clear();
            displayCities.addAll(allCities);
            cityListAdapter.setList(displayCities);
        }, (Consumer<Throwable>) throwable -> {
            // On failure allCities keeps only the two header beans, so search and the letter index
            // have no cities to work on.
            showLongToast("数据解析失败");
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each edit is trimmed and sent to onSearchTextChanged, so filtering happens live, not only on
     * submit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        onSearchTextChanged(s.toString().trim());
    }

    @Override
    public void showHistoryCities(List<HistoryCityBean> historyCities) {
        this.historyCities = historyCities;
        cityListAdapter.setHistoryCities(historyCities);
    }

    /**
     * The adapter shows these as hot cities, and searchResults keeps the same reference so
     * hot-city clicks resolve against it.
     */
    @Override
    public void showNewDistricts(List<NewCityInfoBean.DistrictsBean> districts) {
        searchResults = districts;
        cityListAdapter.setHotCities(searchResults);
        cityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCityEmpty() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        setupImmersionBar(true);
        mAcTvTitle.setText("选择城市");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mTbNewCityPick.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        cityListAdapter = new NewCityListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvCityPick.setLayoutManager(linearLayoutManager);
        cityListAdapter.setLinearLayoutManager(linearLayoutManager);
        // Added at index 0 because filterCities removes, and onSearchTextChanged restores, only
        // the decoration at index 0. The divider must stay at index 1.
        mRvCityPick.addItemDecoration(new NewSectionItemDecoration(this, displayCities), 0);
        mRvCityPick.addItemDecoration(new CityDividerItemDecoration(Color.parseColor("#F6F6F6"), DensityUtils.dpToPx(this, 15.0F), DensityUtils.dpToPx(this, 1.0F)), 1);
        mRvCityPick.setAdapter(cityListAdapter);

        cityListAdapter.setEmptyView(R.layout.recycle_city_empty_data);
        // Each pick is first checked by BaseActivity.isFastClick, so a quick double tap cannot
        // post the event or save history twice.
        cityListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            // Position is read from displayCities, which matches the adapter's rows both when
            // filtered and when restored to the full list.
            NewCityInfoBean.DistrictsBean cityBean = displayCities.get(position);
            if (cityBean == null) return;
            // A row whose name equals the relocation string starts a new location request instead
            // of being picked. The result arrives in onLocationChanged.
            if (getResources().getString(R.string.city_pick_relocation).equals(cityBean.getName())) {
                //定位获取地址
                requestLocation();
                return;
            }
            if (cityBean.getChild() != null) {

            }
            selectedCity = cityBean;//目前的点击将丢失区
            EventBus.getDefault().post(new NewCityPickEvent(selectedCity));
            presenter.saveCity(new HistoryCityBean(cityBean.getName()));
            finish();
        });

        // Rebuilds a bean that carries only the city name, so subscribers get no id or children
        // for history picks.
        cityListAdapter.setHistoryCityClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }
            HistoryCityBean historyCityBean = historyCities.get(position);
            NewCityInfoBean.DistrictsBean cityBean = new NewCityInfoBean.DistrictsBean();
            cityBean.setName(historyCityBean.getCity());
            EventBus.getDefault().post(new NewCityPickEvent(cityBean));
            presenter.saveCity(historyCityBean);
            finish();
        });

        // Hot-city positions index searchResults, the list given to setHotCities in
        // showNewDistricts.
        cityListAdapter.setHotCityClickListener((adapter, view, position) -> {
            if (BaseActivity.isFastClick()) {
                return;
            }

            selectedCity = searchResults.get(position);
            EventBus.getDefault().post(new NewCityPickEvent(selectedCity));
            presenter.saveCity(new HistoryCityBean(selectedCity.getName()));
            finish();
        });

        mSideIndexBar.setHintView(mAcTvOverlayHint);
        mSideIndexBar.setOnLetterChangeListener(this);
        mDetSearch.addTextChangedListener(this);
        // IME search runs the same path as typing. Returning false leaves the default editor
        // action handling in place.
        mDetSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchSubmit();
            }
            return false;
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 updates the list. Any other code is logged and the location row keeps
        // its previous name.
        if (aMapLocation != null) {
            /* 成功 */
            if (aMapLocation.getErrorCode() == 0) {
                if (AppDebugUtils.isDebug()) {
                    StringBuffer sb = new StringBuffer();
                    // 定位结果来源
                    sb.append("定位结果来源:").append(aMapLocation.getLocationType()).append("\n")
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
                            .append("获取GPS的当前状态:").append(aMapLocation.getGpsAccuracyStatus()).append("\n");
                    Logger.i("定位信息" + sb.toString());
                }

                //第一个是定位城市
                String district = aMapLocation.getDistrict();
                String adCode = aMapLocation.getAdCode();
                // The location header is at index 0 of allCities. initData puts the same bean first
                // in displayCities, so unless search results are shown row 0 shows it. Row 0 is then
                // redrawn.
                allCities.get(0).setId(adCode);
                allCities.get(0).setName(district);
                cityListAdapter.notifyItemChanged(0);
                //缓存一份保存本地
                LocationSaver.saveLocation(aMapLocation);
            } else {
                /* 错误码 */
                Logger.d("aMapError location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * The location header starts with an empty name until a location fix fills it. The header
     * markers "定" and "热" are what filterCities uses to skip these rows.
     */
    @Override
    public void initData() {
        NewCityInfoBean.DistrictsBean cityLocationBean = new NewCityInfoBean.DistrictsBean();
        // Item type 1 marks the location row and item type 2 the hot row, which the adapter uses
        // to lay out each row.
        cityLocationBean.setItemType(1);
        cityLocationBean.setPy("定");
        cityLocationBean.setName("");
        allCities.add(cityLocationBean);

        NewCityInfoBean.DistrictsBean cityHotPojo = new NewCityInfoBean.DistrictsBean();
        cityHotPojo.setPy("热");
        cityHotPojo.setItemType(2);
        allCities.add(cityHotPojo);

        // Only the location header is shown at first; the hot header and cities appear once
        // loadCitiesFromAssets finishes.
        displayCities.add(cityLocationBean);
        cityListAdapter.setList(displayCities);
        //解析数据更新视图
        loadCitiesFromAssets();
        //热门城市历史城市
        presenter.refreshCities();
        presenter.loadHotCities();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_city_pick;
    }

    @Override
    public HistoryCityPresenter createPresenter() {
        return new CityPresenter(this);
    }

    /**
     * Returns false because initView applies its own status and navigation bar setup through
     * setupImmersionBar.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Back and cancel both close the screen without posting an event, so subscribers see no
     * selection.
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Both branches pad the toolbar under the status bar and enable keyboard handling. The true
     * branch also colours the navigation bar and darkens its icons, while the false branch turns
     * navigation bar handling off.
     */
    public final void setupImmersionBar(boolean autoKeyboard) {
        if (autoKeyboard) {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_new_city_pick)
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .keyboardEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_new_city_pick)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
                    .navigationBarDarkIcon(false)
                    .keyboardEnable(true)
                    .init();
        }
    }


    /**
     * An empty query restores the full list and letter index. Any other text hides the index,
     * since letter sections no longer match the filtered rows, and filters.
     */
    public final void onSearchTextChanged(String query) {
        if (TextUtils.isEmpty(query)) {
            //重新初始化
            if (mRvCityPick.getItemDecorationCount() == 0 || !(mRvCityPick.getItemDecorationAt(0) instanceof NewSectionItemDecoration)) {
                // Puts the section decoration back at index 0 only if filterCities had removed it,
                // so repeated clears don't stack decorations. The new one is built over allCities.
                mRvCityPick.addItemDecoration(new NewSectionItemDecoration(this, allCities), 0);
            }
            displayCities.clear();
            displayCities.addAll(allCities);
            // The adapter gets allCities here, while displayCities holds an equal copy that click
            // positions are read from.
            cityListAdapter.setList(allCities);
            if (mSideIndexBar.getVisibility() != View.VISIBLE) {
                mSideIndexBar.setVisibility(View.VISIBLE);
                mAcTvFirstLetterText.setVisibility(View.VISIBLE);
            }
        } else {
            //隐藏首字母
            if (mSideIndexBar.getVisibility() != View.INVISIBLE) {
                // INVISIBLE keeps the index's layout space, so the list doesn't reflow while
                // typing.
                mSideIndexBar.setVisibility(View.INVISIBLE);
                mAcTvFirstLetterText.setVisibility(View.INVISIBLE);
            }
            filterCities(query);
        }
    }


    /**
     * 过滤城市
     *
     * @param query 查询关键字
     */
    public final void filterCities(String query) {
        // allCities always holds the two headers after initData, so this only returns before
        // initData has run.
        if (allCities.isEmpty()) {
            return;
        }
        // Only the query is lowercased, and the py and jp fields are lowercased per row. Name
        // matching is a case-sensitive contains against the lowercased query. For example, "AB"
        // becomes "ab" and matches a row whose py is "Abc", but not a name containing "AB".
        String lowerQuery = query.toLowerCase();
        //先清除数据再去匹配
        displayCities.clear();
        for (NewCityInfoBean.DistrictsBean city : allCities) {
            String firstLetter = city.getPy();
            // Skips the location and hot header rows by their marker, so they never appear in
            // results.
            if ("定".equals(firstLetter) || "热".equals(firstLetter)) {
                continue;
            }
            // Because && binds tighter than ||, a row matches on any one of these: a non-empty py
            // with the prefix, a name containing the query, or a jp with the prefix.
            if (!TextUtils.isEmpty(firstLetter) && firstLetter.toLowerCase().startsWith(lowerQuery) ||
                    city.getName().contains(lowerQuery) ||
                    city.getJp().toLowerCase().startsWith(lowerQuery)) {
                displayCities.add(city);
            }
            //添加区
            List<NewCityInfoBean.DistrictsBean> childs = city.getChild();
            // Children are checked even when the parent did not match, so a district can appear
            // without its city.
            if (childs == null || childs.isEmpty()) {
                continue;
            }
            for (NewCityInfoBean.DistrictsBean child : childs) {
                String childFirstLetter = child.getPy();
                if (!TextUtils.isEmpty(childFirstLetter) && childFirstLetter.toLowerCase().startsWith(lowerQuery) ||
                        child.getName().contains(lowerQuery) ||
                        child.getJp().toLowerCase().startsWith(lowerQuery)) {
                    // Tags each matching child with its parent's name and adds it right after that
                    // parent, or after the previous rows if the parent did not match.
                    child.setCityName(city.getName());
                    displayCities.add(child);
                }
            }
        }
        //去除头部的sectionItem
        if (mRvCityPick.getItemDecorationCount() > 0 && mRvCityPick.getItemDecorationAt(0) instanceof NewSectionItemDecoration) {
            // The section headers are computed from the full list, so they are removed while
            // filtered results are shown.
            mRvCityPick.removeItemDecorationAt(0);
        }

        cityListAdapter.setList(displayCities);
    }

    /**
     * An empty box shows a prompt instead of clearing the list. Any other text goes through the
     * same path as typing.
     */
    public final void onSearchSubmit() {
        Editable editable = mDetSearch.getText();
        if (TextUtils.isEmpty(editable)) {
            showShortToast("请输入搜索城市");
            return;
        }
        String searchCity = editable.toString().trim();

        onSearchTextChanged(searchCity);
    }

    /**
     * Scrolling is resolved by letter in the adapter; the index-bar position is not used.
     */
    @Override
    public void onLetterChanged(String letter, int position) {
        cityListAdapter.scrollToSection(letter);
    }

    /**
     * 读取assets文件夹下的指定文件
     *
     * @param context  context
     * @param fileName 文件名
     * @return 文件内容，出现异常则为空
     */
    public String readAssetFile(Context context, String fileName) {
        // Returns everything read up to a failure, which may be an empty string. The caller treats
        // empty as an error.
        StringBuilder builder = new StringBuilder();
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            int z = 0;
            // Reads in chunks of 4096 characters and appends only the z characters each read
            // returns, so no stale buffer data is copied.
            char[] chars = new char[1024 * 4];
            while (-1 != (z = reader.read(chars))) {
                builder.append(chars, 0, z);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

}
