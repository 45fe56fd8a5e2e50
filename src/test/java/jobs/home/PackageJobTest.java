/*
 * Follows package purchases from the shop screens to payment on a phone-sized window, where
 * scrollIntoWindow brings each control into view before it is tapped. Where a success screen is
 * expected, the backend is first set to answer orders as paid. The pay password is typed only
 * after a first tap on pay has learned that one is set. The tests compare the cashier's total with
 * the package price less the credit per package, read the mine tab's balances and history after
 * paying, follow happy points used up over two orders, a seckill package with a gift bag and
 * delivery address, and the discount zone list.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDiscountZoneActActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.ReserveOrderPaySuccessActivity;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.activity.ReserveShopSubmitActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorConditionFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorFragment;
import com.quanedex.hqbossapp.mine.activity.AccountBalancesActivity;
import com.quanedex.hqbossapp.mine.activity.GeneralIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.HappyIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.ReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderDetailActivity;
import com.quanedex.hqbossapp.order.fragment.ReserveListFragment;
import com.quanedex.hqbossapp.widget.PasswordEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.HqConfig;
import testing.AppTestSupport;

/** Job 19 (and the reservation branch of job 23): buying a package, paying it with the pay password. */
public class PackageJobTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void packageIsReservedAndPaid() {
        logIn();
        // Without this the backend answers the payment as unpaid and no success screen opens, as
        // the unpaid test in the pay job shows.
        server.setPaid(true);
        // on a phone's window: 晨光茶馆 from the home's 附近门店 list, and its 限时抢购 package
        MainActivity main = launch(MainActivity.class);
        MainStorConditionFragment stores = StoreSortJobTest.nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        SortInfoActivity merchant = MerchantJobTest.openFromHome(main, stores);
        assertTrue(allText(merchant.mRecyclerDiscount).contains("|双人下午茶套餐|"));
        // The discount list's second row holds a nested zone list, and its first item is the
        // afternoon tea package for two.
        click(scrollIntoWindow(row(row(merchant.mRecyclerDiscount, 1).findViewById(R.id.recycler_zone), 0)));
        ReserveShopActivity shop = follow(merchant, ReserveShopActivity.class);
        // Waiting for sharePackageType to be non-null gives the package details time to load
        // before they are read.
        waitUntil(() -> shop.sharePackageType != null);
        assertTrue(allText(shop).contains("|双人下午茶套餐|"));
        // the price lies below the package's picture and name
        scrollIntoWindow(shop.mAcTvPrice);
        assertEquals("¥68.00", shop.mAcTvPrice.getText().toString());
        assertEquals("立即抢购", shop.mTvReserveShop.getText().toString());
        assertNoPlaceholder(shop);
        click(scrollIntoWindow(shop.mTvReserveShop));
        ReserveShopSubmitActivity submit = follow(shop, ReserveShopSubmitActivity.class);
        idle();
        assertNoPlaceholder(submit);
        submit.mFullName.setText("张小禾");
        // An empty phone field is refused with a toast before the count is raised and the order
        // goes through.
        submit.mPhone.setText("");
        click(scrollIntoWindow(submit.mSubmitOrder));
        assertEquals("请输入手机号", toast());
        submit.mPhone.setText("13800138000");
        // two packages
        click(scrollIntoWindow(submit.mIvCartePopupAdd));
        assertEquals("2", submit.mTvCartePopupNumber.getText().toString());
        click(scrollIntoWindow(submit.mSubmitOrder));
        waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);
        CashierActivity cashier = follow(submit, CashierActivity.class);
        idle();
        assertNoPlaceholder(cashier);
        // the order holds the two packages at the app's price: 2 x (68 - 5 credit)
        assertEquals("¥126.00", cashier.memberInfo.getText().toString());
        // the 10 the credit takes off, shown as the deduction
        assertEquals("积分抵扣¥10.00", text(cashier, R.id.ac_tv_deduction_information));
        // the member's balance covers the order
        assertEquals("免现支付", cashier.mTvPay.getText().toString());
        // The first tap on pay only learns whether a pay password is set; the second tap, after
        // that flag is true, opens the password dialog.
        click(cashier.mTvPay);
        waitUntil(HqConfig::isPayPasswordSet);
        click(cashier.mTvPay);
        PasswordEditText input = cashier.payPasswordDialog.getCustomView().findViewById(R.id.psd_et_input_password);
        // Typing the whole password into the dialog's field is enough to submit, as no confirm tap
        // follows; the wait below covers the backend's answer.
        input.setText("123456");
        idle();
        waitUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        ReserveOrderPaySuccessActivity success = follow(cashier, ReserveOrderPaySuccessActivity.class);
        assertEquals("支付成功", success.mAcTvTitle.getText().toString());
        idle();
        assertNoPlaceholder(success);

        // the mine tab: the 10.00 credit came from the 幸福积分 (30.00), the 126.00 from the general
        // points (56.00), then the balance (70.00 of 268.50), each account listing the payment
        backTo(main);
        View mine = openMineTab(main);
        // The balance paid what the general points left: 126.00 - 56.00 = 70.00, so it falls from
        // 268.50 to 198.50, the general points from 56.00 to 0 and the happy points from 30.00 to
        // 20.00.
        waitUntil(() -> "198.50".equals(text(mine, R.id.ac_tv_account_balances)));
        assertEquals("0", text(mine, R.id.ac_tv_general_integral));
        assertEquals("20.00", text(mine, R.id.ac_tv_happy_integral));
        // Each expected string pairs an account's new amount with a reservation spending entry for
        // the amount taken from it.
        assertEquals("198.50|预订消费|-70.00", account(main, mine, R.id.cl_account_balances_root, AccountBalancesActivity.class, R.id.ac_tv_account_balances));
        assertEquals("0.00|预订消费|-56.00", account(main, mine, R.id.cl_general_integral_root, GeneralIntegralActivity.class, R.id.ac_tv_general_integral));
        assertEquals("20.00|预订消费|-10.00", account(main, mine, R.id.cl_happy_integral_root, HappyIntegralActivity.class, R.id.ac_tv_happy_integral));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void twoPackagesThatTheHappyPointsCoverInPartCostOnTheSubmitScreenWhatTheCashierCharges() {
        logIn();
        server.setPaid(true);
        MainActivity main = launch(MainActivity.class);
        MainStorConditionFragment stores = StoreSortJobTest.nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        SortInfoActivity merchant = MerchantJobTest.openFromHome(main, stores);
        click(scrollIntoWindow(row(row(merchant.mRecyclerDiscount, 1).findViewById(R.id.recycler_zone), 0)));
        ReserveShopActivity shop = follow(merchant, ReserveShopActivity.class);
        waitUntil(() -> shop.sharePackageType != null);
        // five packages paid take 25 of the member's 幸福积分 (30.00)
        click(scrollIntoWindow(shop.mTvReserveShop));
        ReserveShopSubmitActivity first = follow(shop, ReserveShopSubmitActivity.class);
        idle();
        first.mFullName.setText("张小禾");
        first.mPhone.setText("13800138000");
        // Four taps on add raise the count from 1 to 5, so the credit taken is 5 x 5.00 = 25.00,
        // which leaves 5.00 of happy points.
        for (int i = 0; i < 4; i++) {
            click(scrollIntoWindow(first.mIvCartePopupAdd));
        }
        click(scrollIntoWindow(first.mSubmitOrder));
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        CashierActivity paying = follow(first, CashierActivity.class);
        idle();
        click(paying.mTvPay);
        waitUntil(HqConfig::isPayPasswordSet);
        click(paying.mTvPay);
        ((PasswordEditText) paying.payPasswordDialog.getCustomView().findViewById(R.id.psd_et_input_password)).setText("123456");
        // The success screen being started confirms that the first order went through before the
        // second one is placed.
        awaitStarted(paying, ReserveOrderPaySuccessActivity.class);
        // two more, which the 5.00 left cover in part: 2 x 68 - 5, on the submit screen and at the cashier
        backTo(shop);
        click(scrollIntoWindow(shop.mTvReserveShop));
        ReserveShopSubmitActivity submit = follow(shop, ReserveShopSubmitActivity.class);
        // Waiting for integralAmount keeps the price check below from running before that field is
        // filled.
        waitUntil(() -> submit.integralAmount != null);
        click(scrollIntoWindow(submit.mIvCartePopupAdd));
        assertEquals("2", submit.mTvCartePopupNumber.getText().toString());
        // Only 5.00 of happy points are left, so the credit is capped: 2 x 68.00 - 5.00 = 131.00,
        // where the full credit would give 126.00; this screen formats the price with a leading
        // space and a spaced currency sign.
        assertEquals(" ¥ 131.00", submit.mTvReserveShopPrice.getText().toString());
        click(scrollIntoWindow(submit.mSubmitOrder));
        waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);
        CashierActivity cashier = follow(submit, CashierActivity.class);
        idle();
        // The cashier charges the same 131.00, so the submit screen and the cashier agree on the
        // capped credit.
        assertEquals("¥131.00", cashier.memberInfo.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void seckillPackageKeepsItsGiftBagAndAddressAndTheCashierTakesPointsThenBalance() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        // The home holds several child fragments of this type, and the one whose user visible hint
        // is set is the shown tab.
        MainStorFragment featured = null;
        for (Fragment f : fragment(main, MainHomeAppBarFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof MainStorFragment && f.getUserVisibleHint()) {
                featured = (MainStorFragment) f;
            }
        }
        RecyclerView packages = featured.mRecyclerData;
        // The featured list has two packages; the second is the premium home-style set for four
        // used here.
        waitUntil(() -> rows(packages) == 2);
        assertTrue(allText(row(packages, 1)).contains("|【尊享版】家常菜四人餐|"));
        click(scrollIntoWindow(row(packages, 1)));
        // (the home asks for the location permission first)
        ReserveShopActivity shop = launch(ReserveShopActivity.class, awaitStarted(main, ReserveShopActivity.class));
        waitUntil(() -> shop.sharePackageType != null);
        click(scrollIntoWindow(shop.mTvReserveShop));
        ReserveShopSubmitActivity submit = follow(shop, ReserveShopSubmitActivity.class);
        // the second gift bag, delivered to the 海淀 address
        waitUntil(() -> rows(submit.mRvPackage) == 3);
        // Tapping the second of the three gift bag rows selects it, and picking the second address
        // in the receiver list writes it back into the submit screen's address field.
        click(scrollIntoWindow(row(submit.mRvPackage, 1)));
        click(scrollIntoWindow(submit.mAcTvAddress));
        ReceiverAddressActivity addresses = follow(submit, ReceiverAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rv_receiver_address);
        waitUntil(() -> rows(list) == 2);
        click(row(list, 1));
        assertEquals("海淀区中关村大街27号8层", submit.mAcTvAddress.getText().toString());
        submit.mFullName.setText("李青");
        submit.mPhone.setText("13800138000");
        // three packages: 3 x (128 - 10 credit)
        click(scrollIntoWindow(submit.mIvCartePopupAdd));
        // The add control is already in the window after the first tap, and the two taps raise the
        // count from 1 to 3.
        click(submit.mIvCartePopupAdd);
        click(scrollIntoWindow(submit.mSubmitOrder));
        waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);
        CashierActivity cashier = follow(submit, CashierActivity.class);
        idle();
        // 3 x (128.00 - 10.00) = 354.00; the general points and the balance cover 56.00 + 268.50 =
        // 324.50, which leaves 354.00 - 324.50 = 29.50 to pay.
        assertEquals("¥354.00", cashier.memberInfo.getText().toString());
        // the member's general points (56.00) first, then the balance (268.50), each once
        assertEquals("通用金：¥56.00|-¥56.00|通|现金：¥268.50|-¥268.50|现|", allText(cashier.mRvPreferentialInfo));
        assertEquals("¥29.50", cashier.acTvPayAmount.getText().toString());

        // the reservation's detail shows the gift bag and where it goes
        click(main.findViewById(R.id.tv_mainc));
        RecyclerView reservations = fragment(main, ReserveListFragment.class).mRvReservationOrder;
        waitUntil(() -> rows(reservations) == 5);
        click(row(reservations, 4));
        ReservationOrderDetailActivity detail = follow(main, ReservationOrderDetailActivity.class);
        // Waiting for the gift bag block to be shown lets the detail load before its fields are
        // read.
        waitUntil(() -> detail.mClGiftBagInfoRoot.isShown());
        assertEquals("金卡尊享礼包", detail.mAcTvPackageName.getText().toString());
        assertEquals("北京市北京市海淀区中关村大街27号8层", detail.mAcTvAddress.getText().toString());
        // The contact line holds the chosen address's contact, while the order info keeps the name
        // typed on the submit screen, so the two names differ.
        assertEquals("张小禾  13800138000", detail.mAcTvContactInfo.getText().toString());
        // the name typed on the submit screen
        assertTrue(allText(detail.mRvOrderInfo).contains("|姓名|李青|"));
    }

    @Test
    public void discountZoneListsTheShopsPackages() {
        // The discount zone is opened directly with the shop id and a key_tyoe of 1, without
        // logging in, and is expected to list the single afternoon tea package at 68.
        BusinessDiscountZoneActActivity zone = launch(BusinessDiscountZoneActActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessDiscountZoneActActivity.class)
                        .putExtra("key_tyoe", 1).putExtra("key_sort_id", "101"));
        waitUntil(() -> rows(zone.mRecycler) == 1);
        assertTrue(allText(row(zone.mRecycler, 0)).startsWith("双人下午茶套餐|¥68|"));
    }
}
