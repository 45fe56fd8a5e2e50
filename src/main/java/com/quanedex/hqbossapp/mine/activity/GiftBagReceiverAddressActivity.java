/*
 * Lets the user choose a delivery address before paying for a package or upgrading one with an
 * activation code. The empty-address panel is shown first, and the presenter's loadData answers
 * through showAddress. An AddressEvent of type 3 on the EventBus delivers an address picked on
 * another screen through setAddress. Confirm either posts an ActivationCodeUpgradeEvent and closes
 * (page type 12) or opens the cashier with the address id, package code and price. Registration
 * with EventBus in initView is paired with unregistering in onDestroy.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.ActivationCodeUpgradeEvent;
import com.quanedex.hqbossapp.event.AddressEvent;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;

import app.mine.contract.AddressPresenter;
import app.mine.contract.AddressView;
import app.mine.presenter.DefaultAddressPresenter;
import app.ui.helpers.SpanUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写收货地址
 */

public class GiftBagReceiverAddressActivity extends MvpActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_user_name)
    public AppCompatTextView acTvUserName;
    @BindView(R.id.ac_tv_user_phone)
    public AppCompatTextView acTvUserPhone;
    @BindView(R.id.ac_tv_receiver_address)
    public AppCompatTextView acTvReceiverAddress;
    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton acBtnConfirm;
    @BindView(R.id.tb_gift_bag_receiver_address)
    public Toolbar tbGiftBagReceiverAddress;
    @BindView(R.id.cl_empty_address_root)
    public ConstraintLayout clEmptyAddressRoot;
    @BindView(R.id.cl_address_root)
    public ConstraintLayout clAddressRoot;

    /**
     * 地址是否变化
     */
    public boolean isAddressChanged = false;

    /**
     * The price travels as a Serializable extra, which BigDecimal is, and readIntentExtras casts
     * it back.
     */
    public static void start(Context context, int pageType, String packageCode, BigDecimal packagePrice) {
        Intent intent = new Intent(context, GiftBagReceiverAddressActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("key_package_code", packageCode);
        intent.putExtra("key_package_price", packagePrice);
        context.startActivity(intent);
    }

    /**
     * No price extra is sent on this path, so packagePrice stays null. That is why the activation
     * path goes through the event branch of goNextStep rather than the cashier.
     */
    public static void startForActivation(Context context, int pageType, String packageCode, String activationCode) {
        Intent intent = new Intent(context, GiftBagReceiverAddressActivity.class);
        intent.putExtra("page_type", pageType);
        intent.putExtra("key_package_code", packageCode);
        intent.putExtra("key_activation_code", activationCode);
        context.startActivity(intent);
    }

    /**
     * 支付界面type -1为默认类型
     */
    public int pageType = -1;

    /**
     * 礼包编码
     */
    public String packageCode;
    /**
     * 礼包价格
     */
    public BigDecimal packagePrice;
    /**
     * 收货地址ID
     */
    public int addressId;
    /**
     * 升级时需要的激活码
     */
    public String activationCode;

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the extra is absent, and confirm rejects that value with a
            // toast.
            pageType = intent.getIntExtra("page_type", -1);
            //礼包编码
            packageCode = intent.getStringExtra("key_package_code");

            // The hasExtra checks leave the field null when the other start method was used, since
            // each start method sends only one of these two keys.
            if (intent.hasExtra("key_package_price")) {
                //礼包价格
                packagePrice = (BigDecimal) intent.getSerializableExtra("key_package_price");
            }
            // 升级需要的激活码
            if (intent.hasExtra("key_activation_code")) {
                activationCode = intent.getStringExtra("key_activation_code");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_bag_receiver_address;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Registered before initData triggers loading, so an AddressEvent posted while this screen
        // is alive reaches setAddress.
        EventBus.getDefault().register(this);
        readIntentExtras();
        tbGiftBagReceiverAddress.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_gift_bag_receiver_address_title);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only after the create-address screen was opened. Returning from the address list
        // leaves the display as setAddress set it.
        if (isAddressChanged) {
            presenter.loadData();
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_add_receiver_address, R.id.cl_address_root, R.id.ac_btn_confirm})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_add_receiver_address:

                // Marks that a new address may exist, so onResume asks the presenter again.
                isAddressChanged = true;
                EditReceiverAddressActivity.launch(this, "create_receiver_address");
                break;
            case R.id.cl_address_root:

                // Selection from the list comes back as an AddressEvent of type 3, so no reload on
                // resume is needed.
                isAddressChanged = false;
                ReceiverAddressActivity.startFrom(this, 3);
                break;
            case R.id.ac_btn_confirm:

                //下一步
                if (pageType == -1) {
                    // Reached when the activity was started without a page_type extra.
                    showShortToast("页面类型错误");
                    return;
                }

                goNextStep();
                break;
            default:
                break;

        }
    }

    /**
     * 下一步
     */
    public final void goNextStep() {
        // Confirm is visible only after fillAddress has run, so addressId holds the chosen address
        // here rather than the int default 0.
        if (12 == pageType) {
            // 激活码升级时发送升级事件并关闭
            EventBus.getDefault().post(new ActivationCodeUpgradeEvent(addressId, packageCode, activationCode));
            // Closes this screen right after posting, leaving the subscriber to act on the
            // upgrade.
            finish();
        } else {
            // 去支付
            CashierActivity.startForPackage(this, pageType, addressId, packageCode, packagePrice);
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view updates below run there
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddress(AddressEvent event) {
        if (null == event) {
            return;
        }
        // Events of any other type are ignored. A type-3 event with no address switches back to
        // the empty panel.
        if (event.type == 3) {
            AddressBean addressBean = event.addressBean;
            if (addressBean == null) {
                showEmptyAddress();
            } else {
                showAddressContent();
                fillAddress(addressBean);
            }
        }
    }

    /**
     * 填充地址
     *
     * @param addressBean 收货地址
     */
    public final void fillAddress(AddressBean addressBean) {
        // Saved for goNextStep, which passes it either to the upgrade event or to the cashier.
        addressId = addressBean.getAddressId();
        acTvUserName.setText(addressBean.getContact());
        acTvUserPhone.setText(addressBean.getMobile());
        // The highlighted prefix is the address-type label, followed by area and address joined
        // with no separator, so area "X" and address "Y" give "XY".
        SpannableString spannableString = SpanUtil.highlightPrefix(this, addressBean.getAddressTypeStrByTypeId(addressBean.getAddressTypeId()), addressBean.getArea() + addressBean.getAddress());
        acTvReceiverAddress.setText(spannableString);
    }

    @Override
    public void initData() {
        super.initData();
        //先显示空置的地址，然后请求实际数据
        showEmptyAddress();
        // The empty panel is already showing, so a null reply from the presenter changes nothing
        // on screen.
        presenter.loadData();
    }

    /**
     * 显示空置的地址
     */
    public final void showEmptyAddress() {
        // The confirm button's visibility acts as the state flag, and the three views are switched
        // only when that state changes.
        if (acBtnConfirm.getVisibility() != View.GONE) {
            clAddressRoot.setVisibility(View.GONE);
            acBtnConfirm.setVisibility(View.GONE);
            clEmptyAddressRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示地址
     */
    public final void showAddressContent() {
        // Mirrors showEmptyAddress. Confirm becomes visible together with the address panel, so it
        // cannot be tapped without an address.
        if (acBtnConfirm.getVisibility() != View.VISIBLE) {
            clEmptyAddressRoot.setVisibility(View.GONE);
            clAddressRoot.setVisibility(View.VISIBLE);
            acBtnConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public AddressPresenter createPresenter() {

        // DefaultAddressPresenter reports back through showAddress on this activity.
        return new DefaultAddressPresenter(this);
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        // Same branching as setAddress, but for the presenter's reply.
        if (addressBean == null) {
            showEmptyAddress();
        } else {
            showAddressContent();
            fillAddress(addressBean);
        }
    }
}
