/*
 * Receiver-address list that acts as a picker by default, or, when started with the not-finish
 * flag, as a manager where tapping a row opens its editor. onResume, pull-to-refresh and both
 * default and delete results all call presenter.loadData. showAddressList then puts the default
 * address first and hands the list to the adapter. Picking an address posts an AddressEvent
 * carrying the address and the jump source, then finishes; leaving by back while the list is empty
 * posts the event with a null address instead. Row buttons edit an address, delete it after a
 * confirm dialog, or toggle its default flag through the presenter.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.AddressEvent;
import com.quanedex.hqbossapp.mine.adapter.ReceiverAddressAdapter;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.DefaultAddressRequestBody;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mine.contract.DefaultAddressPresenter;
import app.mine.contract.DefaultAddressView;
import app.mine.presenter.AddressListPresenter;
import app.ui.widget.DialogHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 收货地址
 */
public class ReceiverAddressActivity extends MvpActivity<DefaultAddressPresenter>
        implements DefaultAddressView {

    /**
     * 是否不再执行finish()
     */
    private boolean notFinishOnItemClick;
    /**
     * Created on the first delete request and reused afterwards. Its buttons read
     * selectedAddressId at click time, not at creation.
     */
    private AlertDialog confirmDialog;
    /**
     * Id of the row whose delete dialog was opened most recently; the reused dialog deletes this
     * id.
     */
    private int selectedAddressId;
    /**
     * 跳转来源
     */
    private int jumpFrom;

    @BindView(R.id.ac_tv_back)
    AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    AppCompatTextView acTvRight;
    @BindView(R.id.rv_receiver_address)
    RecyclerView rvReceiverAddress;
    @BindView(R.id.tb_receiver_address)
    Toolbar tbReceiverAddress;
    @BindView(R.id.srl_receiver_address)
    SmartRefreshLayout srlReceiverAddress;

    private ReceiverAddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receiver_address;
    }


    /**
     * @param context 跳转到收货地址, 携带跳转来源
     */
    public static void startFrom(Context context,int from) {
        // Only the jump source is set, so notFinishOnItemClick keeps its default of false and a
        // row tap selects the address and finishes.
        Intent intent=new Intent(context,ReceiverAddressActivity.class);
        intent.putExtra(KEY_JUMP_FROM,from);
        context.startActivity(intent);
    }

    /**
     * @param context                跳转到收货地址, 可携带参数
     * @param notFinishOnItemClick 作为地址选择器。执行完选择之后，是否finish此页面，默认为false，执行finish
     */
    public static void startPicker(Context context,
                                   boolean notFinishOnItemClick) {
        Intent intent = new Intent(context, ReceiverAddressActivity.class);
        // No jump source is set here, so jumpFrom stays 0 and that 0 is what any AddressEvent from
        // this screen carries.
        intent.putExtra(KEY_CLICK_ITEM_NOT_FINISH_ACT, notFinishOnItemClick);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public DefaultAddressPresenter createPresenter() {
        return new AddressListPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Extras are read before any listener is attached, since selectAddress and
        // sendEmptyAddressEvent depend on the two mode values.
        readIntentExtras();
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_receiver_address_title);
        acTvRight.setText(R.string.mine_receiver_address_title_add_text);
        tbReceiverAddress.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        rvReceiverAddress = findViewById(R.id.rv_receiver_address);
        rvReceiverAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiverAddressAdapter();

        // Inflated with the RecyclerView as parent but not attached to it, so its layout params
        // fit the list. Its own add button opens the create screen even when the title's add
        // action is hidden.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_receiver_address_empty_layout, rvReceiverAddress, false);
        final View addAddressTvView = emptyView.findViewById(R.id.ac_btn_add_receiver_address);
        addAddressTvView.setOnClickListener(v -> {
            openAddAddress();
        });
        adapter.setEmptyView(emptyView);

        rvReceiverAddress.setAdapter(adapter);
        // The row's item is cast to AddressBean and handled according to the mode set by the
        // intent.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AddressBean addressBean = (AddressBean) adapter.getItem(position);
            selectAddress(addressBean);
        });
        // Child clicks are dispatched by view id; any other id does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ac_tv_edit_address:
                    openEditAddress((AddressBean) adapter.getItem(position));
                    break;
                case R.id.ac_tv_delete_address:
                    showDeleteConfirm((AddressBean) adapter.getItem(position));
                    break;
                case R.id.ac_ctv_set_normal:
                    toggleDefault((AddressBean) adapter.getItem(position));
                    break;
                default:
                    break;
            }
        });
        // Pull-to-refresh only asks the presenter to reload. The spinner is stopped by
        // finishRefresh in showAddressList, showMessage or showNetworkError.
        srlReceiverAddress.setOnRefreshListener(refreshLayout -> refreshAddressList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added or edited in
        // EditReceiverAddressActivity.
        refreshAddressList();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is posted only after super has handled back; sendEmptyAddressEvent decides
        // whether anything is sent.
        sendEmptyAddressEvent();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                // The back text mirrors onBackPressed: the event is posted first, then the screen
                // finishes.
                sendEmptyAddressEvent();
                finish();
                break;
            case R.id.ac_tv_right:
                //打开添加地址的界面
                openAddAddress();
                break;
            default:
                break;
        }
    }


    @Override
    public void showDefaultStatus(Boolean isSuccess) {
        // The success flag is not checked; the list is reloaded either way.
        refreshAddressList();
    }

    @Override
    public void showDeleteStatus(Boolean isSuccess) {
        refreshAddressList();
    }

    public static final String KEY_CLICK_ITEM_NOT_FINISH_ACT = "click_item_not_finish_act";

    private static final String KEY_JUMP_FROM="key_jump_from";

    /**
     * 读取Intent携带的参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read only if present, so a missing key leaves the field at its default
            // of false or 0.
            if (intent.hasExtra(KEY_CLICK_ITEM_NOT_FINISH_ACT)) {
                notFinishOnItemClick = intent.getBooleanExtra(KEY_CLICK_ITEM_NOT_FINISH_ACT, false);
            }
            if (intent.hasExtra(KEY_JUMP_FROM)){
                jumpFrom=intent.getIntExtra(KEY_JUMP_FROM,0);
            }
        }

    }

    /**
     * 列表为空时发送一个空的收货地址事件
     */
    private void sendEmptyAddressEvent() {
        // In manager mode nothing is posted. Otherwise a null-address event goes out only when the
        // adapter exists and holds no rows, for example after the last address was deleted.
        if (!notFinishOnItemClick) {
            if (adapter != null && adapter.getData().isEmpty()) {
                EventBus.getDefault().post(new AddressEvent(null,jumpFrom));
            }
        }
    }

    /**
     * 刷新收货地址列表
     */
    private void refreshAddressList() {
        presenter.loadData();
    }

    /**
     * 选择收货地址
     * @param addressBean 收货地址
     */
    private void selectAddress(AddressBean addressBean) {
        // In manager mode a row tap edits the address instead of returning it as a result.
        if (notFinishOnItemClick) {
            openEditAddress(addressBean);
        } else {
            // 发送选择的收货地址
            EventBus.getDefault().post(new AddressEvent(addressBean,jumpFrom));
            finish();
        }
    }


    /**
     * 编辑收货地址
     *
     * @param addressBean 收货地址
     */
    private void openEditAddress(AddressBean addressBean) {
        if (BaseActivity.isFastClick()) return;
        EditReceiverAddressActivity.launchWithAddress(this, "edit_receiver_address", addressBean);
    }


    /**
     * 打开添加地址
     */
    private void openAddAddress() {
        if (BaseActivity.isFastClick()) return;
        EditReceiverAddressActivity.launch(this, "create_receiver_address");
    }

    /**
     * 将默认地址放在列表的顶部
     * @param addressBeanList 收货地址列表
     * @return 集合
     */
    private List<AddressBean> moveDefaultToTop(List<AddressBean> addressBeanList) {
        ArrayList<AddressBean> resultList = new ArrayList<>();
        AddressBean defaultAddress = null;
        // 从地址列表中找出默认的地址
        int defaultIndex = -1;
        // Only the first row whose flag passes getAddressIsDefault is moved; any later default
        // rows keep their place. Example: [A, B(default), C] removes B at index 1 and returns [B,
        // A, C]. The passed-in list is modified as well.
        for (int i = 0; i < addressBeanList.size(); i++) {
            AddressBean addressBean = addressBeanList.get(i);
            if (addressBean.getAddressIsDefault(addressBean.getIsDefault())) {
                defaultAddress = addressBean;
                defaultIndex = i;
                break;
            }
        }
        // 移除默认之后，才能全部添加到结果列表
        if (defaultIndex > -1) {
            addressBeanList.remove(defaultIndex);
        }
        if (defaultAddress != null) {
            resultList.add(defaultAddress);
        }
        resultList.addAll(addressBeanList);
        return resultList;
    }

    /**
     * 切换默认地址
     *
     * @param addressBean 收货地址
     */
    private void toggleDefault(AddressBean addressBean) {
        if (addressBean != null) {
            DefaultAddressRequestBody setDefaultAddressRequestBody =
                    new DefaultAddressRequestBody(addressBean.getAddressId(), !"1".equals(addressBean.getIsDefault()) ? "1" : "2");
            presenter.submitDefaultAddress(setDefaultAddressRequestBody);
        }
    }


    // 删除单个地址的
    private void deleteAddress(int selectedAddressId) {
        // Only the id is passed on, to the presenter's queryAddressById.
        presenter.queryAddressById(selectedAddressId);
    }

    /**
     * 删除收货地址时弹出提示
     */
    private void showDeleteConfirm(AddressBean addressBean) {
        if (addressBean == null) return;
        // Stored before the dialog check so that a reused dialog acts on this row.
        selectedAddressId = addressBean.getAddressId();
        if (confirmDialog == null) {
            confirmDialog = DialogHelper.createTwoButtonDialog(activity,
                    getResources().getString(R.string.mine_confirm_to_remove_receiver_address)
                    ,
                    "",
                    getResources().getString(R.string.mine_dialog_cancel),
                    getResources().getString(R.string.mine_dialog_sure), view -> {

                        confirmDialog.dismiss();
                    }, view -> {
                        // Confirm closes the dialog, then deletes the id held in the field at that
                        // moment.
                        confirmDialog.dismiss();
                        deleteAddress(selectedAddressId);
                    });
        }
        // Keeps an already visible dialog from being shown again.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void showAddressList(List<AddressBean> addressBeanList) {
        // 加载完成时，不显示进度条
        finishRefresh();
        // A null list leaves the current rows and the add action unchanged. An empty list hides
        // the title's add action, since the empty view has its own add button.
        if (addressBeanList != null) {
            if (addressBeanList.isEmpty()) {
                acTvRight.setVisibility(View.GONE);
            } else {
                acTvRight.setVisibility(View.VISIBLE);
            }
            // setNewData replaces the rows with the reordered list.
            adapter.setNewData(moveDefaultToTop(addressBeanList));
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Errors stop the refresh spinner too, so a failed reload does not leave it spinning.
        finishRefresh();
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        finishRefresh();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlReceiverAddress;
    }



}
