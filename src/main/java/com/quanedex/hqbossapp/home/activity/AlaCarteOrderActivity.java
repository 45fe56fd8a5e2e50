/*
 * Runs a per-shop ordering screen with two tabs of menu pages, single items and packages. A bottom
 * bar shows the cart badge, the total price and a pay button that opens
 * ReserveAlaCarteSubmitActivity. A cart dialog lets the user edit quantities. Cart state lives in
 * selectedProducts and totalPrice: each change goes through updateCartItem or updatePackageItem,
 * then refreshCart recomputes the total and redraws the bar. Changes arrive as AlaCarteDataEvent
 * on EventBus, handled by setGoodsSpec, or as AlaCarteOrderDialog callbacks; dialog edits are
 * re-posted on EventBus. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.AlaCarteDataEvent;
import com.quanedex.hqbossapp.home.adapter.AlaCarteFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.dialog.AlaCarteOrderDialog;
import com.quanedex.hqbossapp.home.model.PackageBean;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.base.mvp.ApiPresenter;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.widget.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * desc       : 点單
 * </pre>
 */
public class AlaCarteOrderActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_toolbar_divider)
    public View mViewToolbarDivider;
    @BindView(R.id.tl_ala_title)
    public TabLayout mTlAlaTitle;
    @BindView(R.id.view_tl_bottom_divider)
    public View mViewTlBottomDivider;
    @BindView(R.id.vp_ala)
    public ViewPager mVpAla;
    @BindView(R.id.ac_tv_shop_cart)
    public AppCompatImageView mAcTvShopCart;
    @BindView(R.id.ac_tv_shop_cart_num)
    public AppCompatTextView mAcTvShopCartNum;
    @BindView(R.id.ac_tv_total)
    public TextView mAcTvTotal;
    @BindView(R.id.ac_tv_total_price)
    public TextView mAcTvTotalPrice;
    @BindView(R.id.ac_tv_go_pay)
    public AppCompatTextView mAcTvGoPay;
    @BindView(R.id.cl_goods_detail_bottom_root)
    public ConstraintLayout mClGoodsDetailBottomRoot;

    /**
     * These extra keys are shared by launch, readShopId and navigateToSubmit, so all three read
     * and write the same names.
     */
    public static String shopIdKey = "key_shop_id";
    public static String shopNameKey = "key_shop_name";

    /**
     * Cart lines. The list is created in initView, replaced as a whole by the dialog's onGoPay,
     * and otherwise changed in place.
     */
    public List<PriductBean> selectedProducts;
    /**
     * Built lazily on the first cart tap, then reused so its listener is attached only once.
     */
    public AlaCarteOrderDialog orderDialog;

    /**
     * Set only by refreshCart. navigateToSubmit sends it to the submit screen as a plain string.
     */
    public BigDecimal totalPrice;

    public String shopId;
    /**
     * Built lazily by showClearDialog and reused for later clear requests.
     */
    public Dialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_table_ala_carte;
    }

    public static void launch(Context context, String shopId, String name) {
        Intent intent = new Intent(context, AlaCarteOrderActivity.class);
        intent.putExtra(shopIdKey, shopId);
        intent.putExtra(shopNameKey, name);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Order matters here. Views are bound before use, readShopId runs before the pager adapter
        // receives shopId, and setupWithViewPager creates the tabs before getTabAt fetches them
        // for custom views.
        super.initView();
        ButterKnife.bind(this);
        // Makes setGoodsSpec receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black),
                null, null, null);
        readShopId();
        mAcTvTitle.setText("点单");
        selectedProducts = new ArrayList<>();
        // List order fixes tab positions: 0 is single items and 1 is packages. The tab listener
        // below depends on position 0.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("单点");
        titles.add("套餐");
        mVpAla.setAdapter(new AlaCarteFragmentPagerAdapter(getSupportFragmentManager(), titles, shopId));
        mTlAlaTitle.setupWithViewPager(mVpAla);
        // Tab 0 is given its selected style here (red text, selected flag, visible divider)
        // because the listener is added afterwards and does not fire for the initial selection.
        for (int i = 0, size = titles.size(); i < size; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_layout_ala_data, mTlAlaTitle, false);
            TextView titleTextView = tabView.findViewById(R.id.ac_tv_tab_text);
            titleTextView.setText(titles.get(i));
            TabLayout.Tab tab = mTlAlaTitle.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabView);
                if (i == 0) {
                    titleTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_FF3222));
                    titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_table_ala_product_off, 0, 0, 0);
                    titleTextView.setSelected(true);
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                } else {
                    titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_table_ala_pakage_on, 0, 0, 0);
                }
            }
        }
        // Selecting and unselecting swap text colour, icon, selected flag and divider visibility.
        // Selected tabs use the "_off" drawables and unselected tabs use the "_on" ones.
        mTlAlaTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView == null) {
                        return;
                    }
                    TextView titleTextView = tabView.findViewById(R.id.ac_tv_tab_text);
                    titleTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_FF3222));
                    if (tab.getPosition() == 0) {
                        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_table_ala_product_off, 0, 0, 0);
                    } else {
                        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_table_ala_pakage_off, 0, 0, 0);
                    }
                    titleTextView.setSelected(true);
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView == null) {
                        return;
                    }
                    TextView titleTextView = tabView.findViewById(R.id.ac_tv_tab_text);
                    titleTextView.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                    if (tab.getPosition() == 0) {
                        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_table_ala_product_on, 0, 0, 0);
                    } else {
                        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_table_ala_pakage_on, 0, 0, 0);
                    }
                    titleTextView.setSelected(false);
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_shop_cart, R.id.ac_tv_go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_shop_cart:
                showOrderDialog(selectedProducts);
                break;
            case R.id.ac_tv_go_pay:
                navigateToSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null cart opens nothing. The dialog receives field-by-field copies of each cart
     * line, so it works on new objects rather than the cart's own entries. Changes reach the cart
     * only through the listener callbacks.
     */
    public final void showOrderDialog(List<PriductBean> selectedProducts) {
        if (selectedProducts == null || selectedProducts.isEmpty()) {
            return;
        }
        if (orderDialog == null) {
            orderDialog = new AlaCarteOrderDialog(activity);
            orderDialog.setListener(new AlaCarteOrderDialog.OrderListener() {
                @Override
                public void onGoPay(List<PriductBean> priductBeans) {
                    AlaCarteOrderActivity.this.selectedProducts = priductBeans;
                    refreshCart(priductBeans);
                    navigateToSubmit();
                    orderDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    showClearDialog();
                }

                @Override
                public void onItemChanged(PriductBean priductBean) {
                    updateCartItem(priductBean);
                    if (priductBean.isPackage()) {
                        EventBus.getDefault().post(new AlaCarteDataEvent.AlaCarteProductEvent(true, new PackageBean(priductBean.getProductId(), priductBean.getNumber())));
                    } else {
                        EventBus.getDefault().post(new AlaCarteDataEvent.AlaCarteProductEvent(priductBean));
                    }
                }
            });
        }
        orderDialog.show();
        ArrayList<PriductBean> productBeans = new ArrayList<>();
        for (PriductBean product : selectedProducts) {
            PriductBean priductBean = new PriductBean();
            priductBean.setProductImg(product.getProductImg());
            priductBean.setProductId(product.getProductId());
            priductBean.setProductName(product.getProductName());
            priductBean.setProductPrice(product.getProductPrice());
            priductBean.setProductSpecId(product.getProductSpecId());
            priductBean.setProductSpecName(product.getProductSpecName());
            priductBean.setNumber(product.getNumber());
            priductBean.setPackage(product.isPackage());
            productBeans.add(priductBean);
        }
        orderDialog.updateItems(productBeans);
    }

    public final void navigateToSubmit() {
        // The shop name is read from the launching Intent on each call. toPlainString keeps the
        // total free of exponent notation, so 100 is sent as "100" and not "1E+2".
        String shopName = getIntent().getStringExtra(shopNameKey);
        ReserveAlaCarteSubmitActivity.start(activity, shopId, shopName, totalPrice.toPlainString(), selectedProducts);
    }

    /**
     * MAIN thread mode runs the cart and view updates on the UI thread whatever thread posted the
     * event. Package events carry mPackageBean, and all others carry mDtoBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGoodsSpec(AlaCarteDataEvent event) {
        if (event == null) {
            return;
        }
        if (event.isPackage) {
            updatePackageItem(event.mPackageBean);
        } else {
            updateCartItem(event.mDtoBean);
        }
    }

    /**
     * The confirm action resets the cart and bottom bar directly instead of calling refreshCart.
     * It then posts a clear event and closes both dialogs. The cancel action only closes the
     * confirmation.
     */
    public final void showClearDialog() {
        if (confirmDialog == null) {
            confirmDialog = DialogHelper.createTwoButtonDialog(activity, "确认将该商品拿开？", "",
                    activity.getResources().getString(R.string.mine_dialog_cancel),
                    activity.getResources().getString(R.string.mine_dialog_sure),
                    v -> confirmDialog.dismiss(),
                    v -> {
                        selectedProducts.clear();
                        mAcTvShopCartNum.setVisibility(View.GONE);
                        mAcTvTotalPrice.setText("");
                        mAcTvGoPay.setEnabled(false);
                        //清空选中商品
                        EventBus.getDefault().post(new AlaCarteDataEvent.AlaCarteProductEvent(true));
                        orderDialog.dismiss();
                        confirmDialog.dismiss();
                    });
        }
        confirmDialog.show();
    }

    /**
     * Matches single items on spec id, whose productSpecId must be non-null, and packages on
     * productId. Quantity 0 removes
     * the entry; any other quantity replaces it. Returning straight after remove keeps the
     * for-each from throwing ConcurrentModificationException. An unknown spec is appended, even
     * with quantity 0.
     */
    public final void updateCartItem(PriductBean priductBean) {
        // Example: the cart holds [spec s1 ×2, spec s2 ×1] and a non-package event arrives for s2
        // with number 0. The loop reaches index 1, removes it and refreshes, leaving only s1 ×2.
        int index = 0;
        for (PriductBean product : selectedProducts) {
            if (priductBean.isPackage()
                    ? product.isPackage() && priductBean.getProductId().equals(product.getProductId())
                    : priductBean.getProductSpecId().equals(product.getProductSpecId())) {
                if (priductBean.getNumber() == 0) {
                    selectedProducts.remove(index);
                } else {
                    selectedProducts.set(index, priductBean);
                }
                refreshCart(selectedProducts);
                return;
            }
            index++;
        }
        selectedProducts.add(priductBean);
        refreshCart(selectedProducts);
    }

    /**
     * Builds a package cart line from a PackageBean: share package id, name, old price (converted
     * by BigDecimalUtil.toBigDecimal2), quantity, status and image.
     */
    public final PriductBean toPriductBean(PackageBean mPackageBean) {
        return new PriductBean(true, mPackageBean.getSharePackageId(), mPackageBean.getSharePackageName(), BigDecimalUtil.toBigDecimal2(mPackageBean.getSharePackageOldPrice()), mPackageBean.getNumber(), mPackageBean.getSharePackageStatus(), mPackageBean.getImg());
    }

    /**
     * Matches cart lines on productId alone against the package id. Quantity 0 removes the line;
     * any other quantity replaces it with a fresh conversion. An unknown id is appended, even with
     * quantity 0. Returning straight after the change keeps the for-each from throwing
     * ConcurrentModificationException.
     */
    public final void updatePackageItem(PackageBean mPackageBean) {
        int index = 0;
        for (PriductBean product : selectedProducts) {
            if (mPackageBean.getSharePackageId().equals(product.getProductId())) {
                if (mPackageBean.getNumber() == 0) {
                    selectedProducts.remove(index);
                } else {
                    selectedProducts.set(index, toPriductBean(mPackageBean));
                }
                refreshCart(selectedProducts);
                return;
            }
            index++;
        }
        selectedProducts.add(toPriductBean(mPackageBean));
        refreshCart(selectedProducts);
    }

    /**
     * A null list leaves the bar and totalPrice unchanged. Only lines with a positive number
     * count. Example: 2 × 12.50 and 1 × 8.00 give a total of 33.00 and a badge of 3. When the
     * count is zero the badge is hidden, the price is cleared and pay is disabled.
     */
    public final void refreshCart(List<PriductBean> priductBeans) {
        if (priductBeans == null) {
            return;
        }
        totalPrice = BigDecimal.ZERO;
        int totalSales = 0;
        for (PriductBean p : priductBeans) {
            if (p.getNumber() > 0) {
                totalPrice = totalPrice.add(p.getProductPrice().multiply(new BigDecimal(p.getNumber())));
                totalSales += p.getNumber();
            }
        }
        if (totalSales == 0) {
            mAcTvShopCartNum.setVisibility(View.GONE);
            mAcTvTotalPrice.setText("");
            mAcTvGoPay.setEnabled(false);
        } else {
            mAcTvGoPay.setEnabled(true);
            mAcTvShopCartNum.setVisibility(View.VISIBLE);
            mAcTvShopCartNum.setText(totalSales + "");
            //设置字体大小不同
            mAcTvTotalPrice.setText(SpanStringUtils.createSizedText("¥", totalPrice.toPlainString(), 12));
        }
    }

    /**
     * With no Intent, shopId stays null and that null is what the pager adapter receives.
     */
    public final void readShopId() {
        Intent intent = getIntent();
        if (intent != null) {
            shopId = intent.getStringExtra(shopIdKey);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity whose views have gone.
        EventBus.getDefault().unregister(this);
    }
}
