package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.ReserveOrderPaySuccessActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderDetailActivity;
import com.quanedex.hqbossapp.order.adapter.ReservationOrderListEmptyAdapter;
import com.quanedex.hqbossapp.order.fragment.ReservationOrderFragment;
import com.quanedex.hqbossapp.order.fragment.ReserveListFragment;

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
}
