/*
 * Lets a shop choose the province and city it ships from, and list, add, edit and delete those
 * ship-from addresses. initView builds the list with a header row, and initData triggers the first
 * load through the presenter. The presenter's callbacks (showDeliverAddressList,
 * onDeliverAddressSaved, onDeliverAddressDeleted) refresh the list and the header state. The city
 * picker is built on first use and fills its province and city lists from the city.json asset on
 * an io thread before it is shown. A tap on a row sets selectedPosition and selectedAddress for
 * the later delete or edit, and isEditMode decides whether a save sends an existing id.
 */
package com.quanedex.hqbossapp.shop.operate.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.shop.operate.adapter.ShopSetDeliverAddressAdapter;
import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.shop.address.contract.DeliverAddressListPresenter;
import app.shop.address.contract.DeliverAddressView;
import app.shop.address.presenter.DeliverAddressListPresenterImpl;
import app.mine.json.CityListTypeToken;
import app.ui.helpers.JsonUtils;
import app.ui.widget.DialogHelper;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 设置发货地
 */
public class ShopSetDeliverAddressActivity extends MvpActivity<DeliverAddressListPresenter> implements DeliverAddressView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_divider)
    public View mViewTbDivider;
    @BindView(R.id.ac_tv_deliver_address_title)
    public AppCompatTextView mAcTvDeliverAddressTitle;
    @BindView(R.id.rv_deliver_address)
    public RecyclerView mRvDeliverAddress;
    @BindView(R.id.srl_deliver_address)
    public SmartRefreshLayout mSrlDeliverAddress;

    /**
     * Created in initView; updateHeaderState does nothing while it is null.
     */
    public ShopSetDeliverAddressAdapter adapter;
    public OptionsPickerView pickerView;
    /**
     * Set only after the asset data has reached the picker, so showCityPicker can tell a built
     * picker whose data is still loading from a ready one.
     */
    private boolean cityDataLoaded;
    /**
     * Parallel lists: index i of cityList holds the cities of province i in provinceList, which is
     * how the picker's two wheel indexes map back to beans.
     */
    public ArrayList<CityBean> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<CityBean>> cityList = new ArrayList<>();
    /**
     * Page number handed to setPageData; reloadData sets it back to 1 and loadMoreData adds one.
     */
    public int pageIndex = 1;

    /**
     * True when the picker was opened from a row's action and false when opened from the header,
     * so saveCityAddress adds the id only for edits.
     */
    public boolean isEditMode;
    public ShopDeliverAddressBean selectedAddress;
    public View headerView;
    public AppCompatTextView stateTextView, actionRightTextView;
    public AlertDialog deleteDialog;
    /**
     * Index of the tapped row as given by the child-click listener; the code uses it as an index
     * into the adapter's data list.
     */
    public int selectedPosition;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopSetDeliverAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    /**
     * Bound by ButterKnife to the back view; it only closes the screen.
     */
    @OnClick(R.id.ac_tv_back)
    public void onClick() {
        finish();
    }

    /**
     * 删除发货地址
     */
    public final void deleteSelectedAddress() {
        // Relies on selectedAddress having been set by the row tap that opened the delete dialog.
        presenter.deleteDeliverAddress(selectedAddress.getId());
    }

    /**
     * Inflated against the RecyclerView with attachToRoot false, so the layout params come from
     * the list without attaching it; the adapter adds it as a header in initView.
     */
    public final View createHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.recycle_set_deliver_address_header, mRvDeliverAddress, false);
        AppCompatTextView addressTextView = headerView.findViewById(R.id.ac_tv_deliver_address);
        stateTextView = headerView.findViewById(R.id.ac_tv_deliver_address_state);
        actionRightTextView = headerView.findViewById(R.id.ac_tv_action_right);
        // The header action always adds a new address, so edit mode is switched off before the
        // picker opens.
        actionRightTextView.setOnClickListener(view -> {
            isEditMode = false;
            showCityPicker();
        });
        return headerView;
    }

    public final void reloadData() {
        pageIndex = 1;
        loadData();
    }

    /**
     * An empty data list shows the not-set text and the 去设置 action; any item switches to the set
     * text, the 去添加 action and another background.
     */
    public final void updateHeaderState() {
        if (adapter != null) {
            if (adapter.getData().isEmpty()) {
                stateTextView.setSelected(false);
                stateTextView.setText("未设置");
                actionRightTextView.setText("去设置");
                headerView.setBackgroundResource(R.drawable.shape_ffffff_r6);
            } else {
                stateTextView.setSelected(true);
                stateTextView.setText("已设置");
                actionRightTextView.setText("去添加");
                headerView.setBackgroundResource(R.drawable.shape_ffffff_top_r6_bg);
            }
        }
    }

    /**
     * 设置城市选择器
     */
    @SuppressLint("CheckResult")
    public void showCityPicker() {
        // The picker and the city data are built once; later calls only show the existing picker
        // once its data has loaded.
        if (pickerView == null) {
            // The wheel indexes select the beans directly: options1 = 2 and options2 = 0 save
            // provinceList.get(2) with cityList.get(2).get(0); the third index is unused because
            // only two levels of data are given.
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> saveCityAddress(provinceList.get(options1),
                                                                                                         cityList.get(options1)
                                                                                                                 .get(options2)));
            builder.setContentTextSize(14);
            builder.setTextColorCenter(getResources().getColor(R.color.color_333333));

            builder.setLayoutRes(R.layout.pickerview_custom_options, view -> {
                TextView tvFinish = view.findViewById(R.id.tv_finish);
                TextView ivCancel = view.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(v -> {
                    // returnData hands the current wheel selection to the listener given to the
                    // builder above, which saves it; the picker is then closed and the navigation
                    // bar restored.
                    pickerView.returnData();
                    pickerView.dismiss();
                    setupImmersionBar(true);
                });
                ivCancel.setOnClickListener(v -> {
                    pickerView.dismiss();
                    setupImmersionBar(true);
                });
            });

            builder.setItemVisibleCount(5);
            builder.setLineSpacingMultiplier(4F);
            builder.setDividerType(WheelView.DividerType.FILL);
            builder.setDividerColor(getResources().getColor(R.color.color_FF3A2C));
            builder.isDialog(true);

            pickerView = builder.build();
            // Because the builder is in dialog mode the picker lives in a Dialog; its container is
            // stretched to full width, and the window is pinned to the bottom with a slide
            // animation and a light dim.
            Dialog dialog = pickerView.getDialog();
            if (dialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                               ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                pickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                }
            }

            // The asset is read and parsed off the main thread; the loading dialog stays up until
            // either the success consumer or the error consumer hides it.
            showLoadingDialog();
            Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                String jsonStr = readAssetFile(activity, "city.json");
                // readAssetFile returns an empty string when the asset cannot be opened, so an
                // empty result is treated as a read failure and goes to the error consumer.
                if (jsonStr.isEmpty()) {
                    emitter.onError(new IOException());
                    return;
                }
                ArrayList<CityBean> bases = JsonUtils.fromJson(jsonStr, new CityListTypeToken().getType());

                //解析数据
                for (CityBean provinceBean : bases) { // 遍历省份
                    // These locals shadow the fields: provinceList here collects the cities of one
                    // province, and the fields are reached through this at the end of the loop.
                    ArrayList<CityBean> provinceList = new ArrayList<>();

                    ArrayList<ArrayList<CityBean>> cityList = new ArrayList<>(); // 该省各城市的区县列表（第三级）
                    for (CityBean cityBean : provinceBean.getChild()) { // 遍历该省份的所有城市
                        provinceList.add(cityBean);

                        ArrayList<CityBean> childProvinceList = new ArrayList<>(cityBean.getChild());
                        cityList.add(childProvinceList);
                    }

                    // 添加城市数据
                    if (provinceList.isEmpty()) {
                        if (cityList.isEmpty()) {
                            continue;
                        } else {
                            CityBean cityBean = new CityBean();
                            cityBean.setDisName("无");
                            provinceList.add(cityBean);
                        }
                    }
                    // A province's city list and the province itself are appended together,
                    // keeping the two field lists index-aligned for the picker callback.
                    this.cityList.add(provinceList);
                    this.provinceList.add(provinceBean);
                }
                emitter.onNext("");
                emitter.onComplete();

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Object>) json -> {
                hideLoading();
                pickerView.setPicker(provinceList, cityList);
                cityDataLoaded = true;
                pickerView.show();
                setupImmersionBar(false);
            }, (Consumer<Throwable>) throwable -> {
                hideLoading();
                // On failure the partial lists are cleared and the picker reference is dropped, so
                // the next call builds the picker and reads the asset again instead of showing an
                // empty picker.
                provinceList.clear();
                cityList.clear();
                pickerView = null;
                showLongToast("数据解析失败");
            });
        } else if (cityDataLoaded) {
            pickerView.show();
            setupImmersionBar(false);
        }
    }

    public final void showDeleteDialog() {
        // The dialog is built once and reused; the isShowing check keeps a second tap from showing
        // it twice.
        if (deleteDialog == null) {
            deleteDialog = DialogHelper.createTwoButtonDialog(activity, "确定删除此条发货地址？", "", "取消", "删除",
                                                              view -> deleteDialog.dismiss(), view -> {
                                                                  // 确定
                                                                  deleteDialog.dismiss();
                                                                  deleteSelectedAddress();
                                                              });
        }
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    @Override
    public void onDeliverAddressDeleted(Object result) {
        // 刷新列表
        List<ShopDeliverAddressBean> data = adapter.getData();
        // selectedPosition indexes the data list, while adapter positions include the header rows,
        // hence the offset: with one header, removing data item 2 notifies adapter position 3.
        data.remove(selectedPosition);
        ShopSetDeliverAddressAdapter adapter = this.adapter;
        adapter.notifyItemRemoved(selectedPosition + adapter.getHeaderLayoutCount());
        // When the removed item was the last one and rows remain, the row now at the end is
        // rebound. For example, removing index 4 of five leaves size 4, and the item at
        // getItemCount() - 1 is rebound.
        if (selectedPosition == data.size() && data.size() > 0) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
        updateHeaderState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_set_deliver_address;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Called with true so the navigation bar is colored; the picker switches this to false
        // while it is open.
        setupImmersionBar(true);

        mAcTvTitle.setText("设置发货地");
        // Load-more starts disabled; the listener still routes refresh to reloadData and load-more
        // to loadMoreData.
        mSrlDeliverAddress.setEnableLoadMore(false);
        mSrlDeliverAddress.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });

        mRvDeliverAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopSetDeliverAddressAdapter();
        mRvDeliverAddress.setAdapter(adapter);
        // The header is added before the first updateHeaderState, so headerView, stateTextView and
        // actionRightTextView exist when it writes to them.
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position and bean are stored before the switch because the delete dialog and the
            // edit save read them later, after this listener has returned.
            selectedPosition = position;
            selectedAddress = (ShopDeliverAddressBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ac_tv_action_left:
                    showDeleteDialog();
                    break;
                case R.id.ac_tv_action_right:
                    isEditMode = true;
                    showCityPicker();
                    break;
                default:
                    break;
            }
        });
        updateHeaderState();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlDeliverAddress;
    }

    @Override
    public void initData() {
        super.initData();
        reloadData();
    }

    @Override
    public DeliverAddressListPresenter createPresenter() {
        return new DeliverAddressListPresenterImpl(this);
    }

    public final void loadData() {
        // The request carries only the online shop id; the current pageIndex is applied when the
        // result arrives in showDeliverAddressList.
        presenter.loadDeliverAddressList(HqConfig.getOnlineShopId());
    }

    @Override
    public void showDeliverAddressList(List<ShopDeliverAddressBean> data) {
        // The base class merges this page into the adapter with a page size of 20, and the header
        // is then updated from the new data.
        setPageData(adapter, data, pageIndex, 20);
        updateHeaderState();
    }

    public final void loadMoreData() {
        pageIndex = pageIndex + 1;
        loadData();
    }

    /**
     * Both the name and the id are sent for each level, read from the beans chosen on the two
     * wheels.
     */
    public final void saveCityAddress(CityBean provinceBean, CityBean cityBean) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("onlineshopId", HqConfig.getOnlineShopId());
        params.put("city", cityBean.getDisName());
        params.put("cityId", cityBean.getDisId());
        params.put("provice", provinceBean.getDisName());
        params.put("proviceId", provinceBean.getDisId());
        if (isEditMode) {
            // Only edits send the id of the tapped address; without it the request adds a new
            // address.
            params.put("id", selectedAddress.getId());
        }
        presenter.saveDeliverAddress(params);
    }

    @Override
    public void onDeliverAddressSaved(boolean success) {
        // The list is reloaded from page 1 whatever the success flag.
        reloadData();
    }

    // 读取json文件
    public String readAssetFile(Context context, String fileName) {
        // Reads the whole asset as text in 4096-char chunks with the platform default charset. On
        // an IOException the trace is printed and whatever was read so far is returned, which is
        // empty when open fails.
        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();
        try {
            inputStream = context.getAssets().open(fileName);
            BufferedReader buffered = new BufferedReader(new InputStreamReader(inputStream));
            char[] buf = new char[4096];
            int offset;
            while ((offset = buffered.read(buf)) != -1) {
                builder.append(buf, 0, offset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also covers a failed read; the reader wraps this same stream.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    public final void setupImmersionBar(boolean showNavi) {
        // true restores the colored navigation bar with dark icons after the picker closes; false,
        // used while the picker is shown, turns navigation bar handling off.
        if (showNavi) {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_shop_set_deliver_address).statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        } else {
            ImmersionBar.with(this).reset().titleBar(R.id.tb_shop_set_deliver_address).statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(true).navigationBarEnable(false).navigationBarDarkIcon(false).init();
        }
    }
}
