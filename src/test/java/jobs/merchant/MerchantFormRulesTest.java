/*
 * Drives each merchant form into its validation toasts in the order the form checks its fields.
 * After each refusal, the test supplies the missing value to reach the next check. Every test
 * first logs in as the merchant of shop 601. The shipping test also carries the form through to a
 * successful send and reads the order back. The account test reads the list on the expenditure
 * page.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.shop.account.fragment.AccountDetailFragment;
import com.quanedex.hqbossapp.shop.main.activity.ShopMainActivity;
import com.quanedex.hqbossapp.shop.main.activity.ShopSettingActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopOrderDetailActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopShipmentsActivity;
import com.quanedex.hqbossapp.shop.product.activity.FreightActivity;
import com.quanedex.hqbossapp.shop.product.activity.ProductSpecActivity;
import com.quanedex.hqbossapp.shop.product.activity.ReleaseProductsActivity;
import com.quanedex.hqbossapp.shop.product.dialog.FreightDialogFragment;
import com.quanedex.hqbossapp.shop.settled.activity.SubmitOpenShopDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The checks the merchant forms make before anything is sent, and the branches they take. */
public class MerchantFormRulesTest extends MerchantJobSupport {

    @Test
    public void shippingNeedsATrackingNumberAndDateUnlessNoLogisticsIsChosen() {
        logInAsMerchant();
        Intent intent = new Intent().putExtra("key_online_shop_order_id", "8101")
                .putExtra("key_online_shop_order_code", "SO2026121201");
        ShopShipmentsActivity ship = launch(ShopShipmentsActivity.class, intent);
        click(ship.mAcBtnShipments);
        // The tracking number is checked before the date, so the date message appears only once a
        // number is typed.
        assertEquals("请输入运单号", toast());
        ship.mAcTvTrackingNumber.setText("SF1");
        click(ship.mAcBtnShipments);
        assertEquals("选择发货时间", toast());

        // 无需物流: the tracking fields go and the order ships as it is
        click(ship.mAcTvDeliveryWay);
        RecyclerView ways = ship.shipmentsWayDialogFragment.mRvList;
        click(row(ways, 1));
        click(ship.shipmentsWayDialogFragment.getView().findViewById(R.id.ac_btn_confirm));
        assertEquals("无需物流", ship.mAcTvDeliveryWay.getText().toString());
        assertEquals(View.GONE, ship.mAcTvTrackingNumber.getVisibility());
        click(ship.mAcBtnShipments);
        // A successful send finishes the activity; the reloaded order must then have status "3".
        waitUntil(ship::isFinishing);
        ShopOrderDetailActivity detail = launch(ShopOrderDetailActivity.class,
                new Intent().putExtra("key_shop_order_id", "8101"));
        waitUntil(() -> detail.shopOrder != null);
        assertEquals("3", detail.shopOrder.getOnlineshopOrderStatus());
    }

    @Test
    public void specPricesStockAndPictureAreChecked() throws Exception {
        logInAsMerchant();
        ProductSpecActivity spec = launch(ProductSpecActivity.class);
        click(spec.mAcTvAddSpec);
        Dialog specDialog = ShadowDialog.getLatestDialog();
        // An empty spec is refused; value 1 with unit kg then adds one spec row.
        click(specDialog.findViewById(R.id.ac_tv_next_step));
        assertEquals("请输入规格", toast());
        ((EditText) specDialog.findViewById(R.id.ac_im_edittext)).setText("1");
        ((EditText) specDialog.findViewById(R.id.ac_tv_unit)).setText("kg");
        click(specDialog.findViewById(R.id.ac_tv_next_step));
        waitUntil(() -> rows(spec.mRecyclerSpercData) == 1);

        // Saving checks the price before the picture, so the price message comes first.
        click(spec.mAcTvSeve);
        assertEquals("请添加产品价格", toast());
        click(row(spec.mRecyclerSpercData, 0).findViewById(R.id.ac_tv_data_price));
        spec.specStockDialog.mAcTivMarketPrice.setText("100");
        // A settlement price of 81 against a market price of 100 is over 80% and refused; 80 is
        // exactly 80% and passes this check.
        spec.specStockDialog.mAcTivSettlementPrice.setText("81");
        spec.specStockDialog.mAcTivStockPrice.setText("5");
        click(spec.specStockDialog.mAcTvNextStep);
        assertEquals("结算价格已超过市场价格的80%", toast());
        spec.specStockDialog.mAcTivSettlementPrice.setText("80");
        // A stock of 0 is refused; 2 is accepted and closes the dialog.
        spec.specStockDialog.mAcTivStockPrice.setText("0");
        click(spec.specStockDialog.mAcTvNextStep);
        assertEquals("请输入正确规格数量值", toast());
        spec.specStockDialog.mAcTivStockPrice.setText("2");
        click(spec.specStockDialog.mAcTvNextStep);
        assertFalse(spec.specStockDialog.isShowing());

        click(spec.mAcTvSeve);
        assertEquals("请添加产品规格图片", toast());
        // Deleting the only spec is refused, so at least one spec remains.
        click(row(spec.mRecyclerSpec, 0).findViewById(R.id.ac_im_delete));
        assertEquals("至少保留1个规格", toast());
    }

    @Test
    public void releaseChecksItsFieldsInOrder() throws Exception {
        logInAsMerchant();
        ReleaseProductsActivity release = launch(ReleaseProductsActivity.class);
        click(release.mAcTvNextStep);
        // The fields are checked in order: main picture, then name, then type. Each message
        // appears only after the earlier field is filled.
        assertEquals("请添加主图", toast());
        pickFromGallery(release, row(release.mRecyclerImage, 0).findViewById(R.id.ac_tv_add_image), "cover.png");
        click(release.mAcTvNextStep);
        assertEquals("请输入产品名称", toast());
        release.mAcEdName.setText("白茶");
        click(release.mAcTvNextStep);
        assertEquals("请选择产品类型", toast());
    }

    @Test
    public void freightNeedsAPriceAndACoefficientWhenIncreasing() {
        logInAsMerchant();
        FreightActivity screen = launch(FreightActivity.class);
        waitUntil(() -> rows(screen.mRecyclerData) == 2);
        click(row(screen.mRecyclerData, 0));
        FreightDialogFragment dialog = screen.freightDialog;
        // An empty price is refused before the coefficient is looked at.
        dialog.mAcTivPrice.setText("");
        click(dialog.mAcTvNextStep);
        assertEquals("请输入运费金额", toast());
        dialog.mAcTivPrice.setText("6");
        dialog.mSwSwitch.setChecked(true);
        dialog.mAcTivCoefficient.setText("");
        click(dialog.mAcTvNextStep);
        assertEquals("请输入递增系数", toast());
    }

    @Test
    public void settleFormAsksForTheFieldsOfTheChosenKind() {
        logInAsMerchant();
        SubmitOpenShopDataActivity form = launch(SubmitOpenShopDataActivity.class);
        click(form.mAcBtnSubmit);
        assertEquals("请输入营业执照名称", toast());
        // Choosing no licence swaps which field group is visible, so the first missing field
        // becomes the interior picture instead of the licence name.
        click(form.mAcRbNotHaveBusinessLicense);
        assertEquals(View.VISIBLE, form.mClNoBusinessLicenseInfoRoot.getVisibility());
        assertEquals(View.GONE, form.mClBusinessLicenseInfoRoot.getVisibility());
        click(form.mAcBtnSubmit);
        assertEquals("请上传经营内景图片", toast());
    }

    @Test
    public void shopNameMayNotBeEmpty() {
        logInAsMerchant();
        ShopSettingActivity setting = launch(ShopSettingActivity.class);
        click(setting.mItemShopName);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edit_input)).setText("  ");
        click(nameDialog.findViewById(R.id.tvConfirm));
        assertEquals("请输入店铺名称", toast());
    }

    @Test
    public void expenditurePageListsWithdrawalsWithAMinusSign() {
        logInAsMerchant();
        ShopMainActivity main = launch(ShopMainActivity.class);
        // Opens the account tab, whose pages live in the account fragment's child fragment
        // manager.
        click(main.findViewById(R.id.tv_mainc));
        ViewPager pages = main.accountFragment.getView().findViewById(R.id.vp_account_detail);
        // idle runs after the page change so that page 1 exists before the fragments are searched.
        pages.setCurrentItem(1);
        idle();
        AccountDetailFragment expenditure = null;
        for (androidx.fragment.app.Fragment f : main.accountFragment.getChildFragmentManager().getFragments()) {
            // A page whose pageType is not 0 is taken; if there are several, the last one found is
            // used.
            if (f instanceof AccountDetailFragment && ((AccountDetailFragment) f).pageType != 0) {
                expenditure = (AccountDetailFragment) f;
            }
        }
        RecyclerView list = expenditure.mRvAccountDetail;
        waitUntil(() -> rows(list) == 1);
        assertEquals("提现", text(row(list, 0), R.id.tv_detail_type));
        // The withdrawal amount shows with a leading minus and two decimals.
        assertEquals("-500.00", text(row(list, 0), R.id.tv_detail_amount_two));
    }
}
