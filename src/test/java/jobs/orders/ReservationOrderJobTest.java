/*
 * Follows the store reservation orders in the orders tab of the main screen, where the first page
 * and its first tab list all reservations. A reservation waiting to be used opens a detail with
 * its code and code image. Unsubscribing it with a reason turns that detail into its unsubscribed
 * form. A second test opens the unpaid reservation and checks its credit deduction and subtotal.
 * Both tests start from the same four reservations and open details from the intent the list
 * started.
 */
package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderDetailActivity;
import com.quanedex.hqbossapp.order.fragment.ReserveListFragment;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 31: reservation orders by status, a reservation's detail with its code, and unsubscribing. */
public class ReservationOrderJobTest extends AppTestSupport {

    @Test
    public void reservationShowsItsCodeAndCanBeUnsubscribedWithAReason() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainc));
        // 门店订单 is the first page, its 全部 list the first tab
        ReserveListFragment list = fragment(main, ReserveListFragment.class);
        RecyclerView rv = list.mRvReservationOrder;
        // Four reservations load. Row 0 is the one waiting to be used, and row 1 is the unpaid one
        // that the second test opens.
        waitUntil(() -> rows(rv) == 4);
        String first = allText(row(rv, 0));
        assertTrue(first, first.contains("晨光茶馆|") && first.contains("待消费|") && first.contains("双人下午茶套餐|"));
        assertTrue(first, first.contains("有效期：2027-03-31 23:59:59"));
        assertTrue(allText(row(rv, 1)).contains("待付款|"));

        click(row(rv, 0));
        Intent intent = started(main, ReservationOrderDetailActivity.class);
        // The detail is keyed by the order code passed in the intent.
        assertEquals("RO2026120901", intent.getStringExtra("key_order_code"));
        ReservationOrderDetailActivity detail = launch(ReservationOrderDetailActivity.class, intent);
        waitUntil(() -> "待消费".equals(detail.mAcTvOrderState.getText().toString()));
        // The verification code shows as text. Its image is awaited until a bitmap is set, because
        // the image is made after the detail loads.
        assertEquals("8866", detail.mAcTvVerificationCode.getText().toString());
        waitUntil(() -> detail.mAcImCode.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, detail.mAcTvCancel.getVisibility());
        assertEquals("验证码", detail.mAcTvVerificationCodeTitle.getText().toString());
        assertNoPlaceholder(detail);

        click(detail.mAcTvCancel);
        waitUntil(() -> detail.mPicker != null);
        // Cancel opens a reason picker, and index 2 is the reason later listed as 其他原因.
        pick(detail.mClReservationOrderDetailRoot, 2);
        waitUntil(() -> "退订成功".equals(detail.mAcTvOrderState.getText().toString()));
        // Once unsubscribed, the state line changes, the unsubscribe section appears with the
        // chosen reason, and the code image is hidden.
        assertEquals(View.VISIBLE, detail.mClUnsubscribeInfoRoot.getVisibility());
        assertTrue(allText(row(detail.mRvUnsubscribeInfo, 0)).contains("退订原因|其他原因|"));
        // the section's heading comes before its rows
        String unsubscribed = allText(detail);
        assertTrue(unsubscribed, unsubscribed.indexOf("退订信息|") < unsubscribed.indexOf("退订原因|"));
        assertEquals(View.GONE, detail.mAcImCode.getVisibility());
        // the bottom bar, and its cancel entry with it, is gone once unsubscribed
        assertFalse(detail.mAcTvCancel.isShown());
    }

    @Test
    public void unpaidReservationShowsItsDeductionAndSubtotal() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainc));
        RecyclerView rv = fragment(main, ReserveListFragment.class).mRvReservationOrder;
        waitUntil(() -> rows(rv) == 4);
        // Row 1 is the unpaid reservation.
        click(row(rv, 1));
        ReservationOrderDetailActivity detail = launch(ReservationOrderDetailActivity.class,
                started(main, ReservationOrderDetailActivity.class));
        waitUntil(() -> allText(detail).contains("¥118.00 去支付|"));
        // package 202 at 128 takes at most 10 points a unit; the member holds more than that
        String shown = allText(detail);
        assertTrue(shown, shown.contains("|积分最高抵10|"));
        // The subtotal is the price less the deduction, 128 − 10 = 118, which is also the amount
        // on the pay button.
        assertTrue(shown, shown.contains("|最高可抵扣|-10.00|小计|¥118.00|"));
        // Neither a value label nor the maximum-deduction info block may appear for this package.
        assertFalse(shown, shown.contains("价值"));
        assertFalse(shown, shown.contains("最高抵扣信息"));
    }
}
