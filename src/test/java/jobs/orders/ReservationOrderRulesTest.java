package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.ReserveOrderPaySuccessActivity;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.activity.ReserveShopSubmitActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderDetailActivity;
import com.quanedex.hqbossapp.order.adapter.ReservationOrderListEmptyAdapter;
import com.quanedex.hqbossapp.order.fragment.ReservationOrderFragment;
import com.quanedex.hqbossapp.order.fragment.ReserveListFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

import app.base.HqConfig;
import testing.AppTestSupport;

/** The branches job 31 rests on: the status pages, the empty page's offers, paying an unpaid one. */
public class ReservationOrderRulesTest extends AppTestSupport {

    @Test
    public void statusPagesFilterAndAnEmptyPageOffersPackagesAndNearbyStores() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainc));
        ReservationOrderFragment pages = fragment(main, ReservationOrderFragment.class);

        pages.mTlReservationOrder.getTabAt(1).select();   // 待付款
        idle();
        RecyclerView unpaid = fragment(main, ReserveListFragment.class).mRvReservationOrder;
        waitUntil(() -> rows(unpaid) == 1 && allText(row(unpaid, 0)).contains("老街小馆"));
        assertTrue(allText(row(unpaid, 0)).contains("下单时间：2026-12-12 18:00:00"));

        pages.mTlReservationOrder.getTabAt(4).select();   // 已退订: none yet
        idle();
        RecyclerView none = fragment(main, ReserveListFragment.class).mRvReservationOrder;
        // the empty row, the packages' title and 2 packages, the stores' title and a first page of 10 stores
        waitUntil(() -> none.getAdapter() instanceof ReservationOrderListEmptyAdapter && rows(none) == 15);
        row(none, 0);
        String offers = allText(none);
        assertTrue(offers, offers.contains("双人下午茶套餐") && offers.contains("晨光茶馆"));
        int store = -1;
        for (int i = 0; i < rows(none); i++) {
            if (none.getAdapter().getItemViewType(i) == 8) {
                store = i;
                break;
            }
        }
        click(row(none, store));
        started(main, SortInfoActivity.class);
    }

    @Test
    public void unpaidReservationFromTheMineListGoesToTheCashier() {
        logIn();
        server.setPaid(true);
        ReservationOrderActivity list = launch(ReservationOrderActivity.class);
        waitUntil(() -> rows(list.rvReservationOrder) == 4);
        click(row(list.rvReservationOrder, 1));
        ReservationOrderDetailActivity detail = follow(list, ReservationOrderDetailActivity.class);
        waitUntil(() -> "待付款".contentEquals(detail.mAcTvOrderState.getText()));
        // the pay button: the package's price less the most credit it may take (128 - 10)
        waitUntil(() -> "¥118.00 去支付".contentEquals(detail.mAcTvAction.getText()));
        assertEquals("-10.00", detail.mAcTvMaxCanUseDeduction.getText().toString());
        assertEquals("您当前可用通用积分：120.00", detail.mAcTvCurrentCanUseDeductionGold.getText().toString());
        click(detail.mAcTvAction);
        waitUntil(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent cashier = started(detail, CashierActivity.class);
        assertEquals(2, cashier.getIntExtra("type", 0));

        // paid: the reservation shows its verification code and what the cashier took, the
        // general points (56.00) first, then the balance
        CashierActivity pay = launch(CashierActivity.class, cashier);
        click(pay.mTvPay);
        waitUntil(HqConfig::isPayPasswordSet);
        click(pay.mTvPay);
        ((TextView) pay.payPasswordDialog.getCustomView().findViewById(R.id.psd_et_input_password)).setText("135790");
        waitUntil(() -> org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity() != null);
        started(pay, ReserveOrderPaySuccessActivity.class);
        click(row(list.rvReservationOrder, 1));
        ReservationOrderDetailActivity paid = follow(list, ReservationOrderDetailActivity.class);
        waitUntil(() -> "待消费".contentEquals(paid.mAcTvOrderState.getText()));
        String code = post("api/reserveOrder/info?orderCode=RO2026121202").getAsJsonObject("data").get("captcha").getAsString();
        assertTrue(code, code.matches("\\d{4}"));
        assertEquals(code, paid.mAcTvVerificationCode.getText().toString());
        assertEquals("现金抵扣|-¥72.00|现|通用金抵扣|-¥56.00|通|", allText(paid.mRvPreferentialInfo));
    }

    @Test
    public void reservationsPastAPageKeepPagingAfterAnEmptyPageAndAfterADetail() {
        logIn();
        // the one unpaid reservation cancelled: 待付款 opens empty, with its offers
        post("api/reserveOrder/CancelReserveOrder?orderCode=RO2026121202");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainc));
        fragment(main, ReservationOrderFragment.class).mTlReservationOrder.getTabAt(1).select();
        idle();
        ReserveListFragment unpaid = fragment(main, ReserveListFragment.class);
        RecyclerView rv = unpaid.mRvReservationOrder;
        waitUntil(() -> rv.getAdapter() instanceof ReservationOrderListEmptyAdapter && rows(rv) == 15);
        int offer = 0;
        while (!allText(row(rv, offer)).contains("双人下午茶套餐")) {
            offer++;
        }
        // the offered package, reserved 11 times, each order left at the cashier
        click(row(rv, offer));
        ReserveShopActivity shop = follow(main, ReserveShopActivity.class);
        waitUntil(() -> shop.sharePackageType != null);
        click(scrollIntoWindow(shop.mTvReserveShop));
        ReserveShopSubmitActivity submit = follow(shop, ReserveShopSubmitActivity.class);
        submit.mFullName.setText("张小禾");
        submit.mPhone.setText("13800138000");
        for (int i = 0; i < 11; i++) {
            click(scrollIntoWindow(submit.mSubmitOrder));
            awaitStarted(submit, CashierActivity.class);
        }

        // back on 待付款, reloaded with orders: 10 of the 11, and the 11th as the user swipes up
        backTo(main);
        waitUntil(() -> rows(rv) == 10);
        swipeToTheEnd(unpaid.mSrlReservationOrder, rv);
        assertEquals(11, rows(rv));
        assertTrue(allText(row(rv, 10)).contains("双人下午茶套餐|"));

        // the mine tab's 预约订单: 10 of the 15, the other 5 on a swipe up
        View mine = openMineTab(main);
        click(mine.findViewById(R.id.item_reserve_order));
        ReservationOrderActivity all = follow(main, ReservationOrderActivity.class);
        waitUntil(() -> rows(all.rvReservationOrder) == 10);
        swipeToTheEnd(all.srlReservationOrder, all.rvReservationOrder);
        assertEquals(15, rows(all.rvReservationOrder));
        // back from a reservation's detail, the list starts again at its first page
        click(row(all.rvReservationOrder, 0));
        follow(all, ReservationOrderDetailActivity.class);
        backTo(all);
        waitUntil(() -> rows(all.rvReservationOrder) != 15);
        assertEquals(10, rows(all.rvReservationOrder));
    }

    @Test
    public void loggedOutTheOrdersTabOffersNearbyStoresOnceAndPagesThem() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainc));
        idle();
        ReserveListFragment list = fragment(main, ReserveListFragment.class);
        RecyclerView rv = list.mRvReservationOrder;
        waitUntil(() -> rows(rv) > 2);
        waitForCalls();
        // the empty row, the stores' title and a first page of 10 stores, each once
        assertEquals(12, rows(rv));
        swipeToTheEnd(list.mSrlReservationOrder, rv);
        // the next 10 stores: the swipe pages the stores, not the orders a logged-out user has not
        assertEquals(22, rows(rv));
    }

    /** The user swipes up to the end of the list, which asks for its next page, and waits for the answer. */
    private static void swipeToTheEnd(SmartRefreshLayout layout, RecyclerView list) {
        list.scrollBy(0, 1_000_000);
        assertEquals(RefreshState.Loading, layout.getState());
        waitUntil(() -> layout.getState() != RefreshState.Loading);
    }
}
