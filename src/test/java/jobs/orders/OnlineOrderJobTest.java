/*
 * Exercises the mall orders reached through the main screen's orders tab. openOnlineOrders
 * switches to the tab's second page and waits for the full list, and both tests rely on it. One
 * test cancels an unpaid order by picking a reason and then opens its detail; the other compares a
 * paid order's list row with the sums on its detail. The flat list holds a header, a goods row and
 * a footer for each order, so each order's rows are found by index.
 */
package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.mine.activity.OnlineOrderDetailActivity;
import com.quanedex.hqbossapp.mine.fragment.OnlineOrderFragment;
import com.quanedex.hqbossapp.order.fragment.MainOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 30: online orders by status, a detail, cancel with a reason, buy again, logistics, evaluation. */
public class OnlineOrderJobTest extends AppTestSupport {

    /** Opens tab c, then its 商城订单 page, and waits for the 全部 list. */
    private OnlineOrderFragment openOnlineOrders(MainActivity main) {
        click(main.findViewById(R.id.tv_mainc));
        MainOrderFragment tab = fragment(main, MainOrderFragment.class);
        // The second tab is checked by its title before it is selected. idle lets the page switch
        // finish so the list fragment can be found.
        assertEquals("商城订单", text(tab.mTlSay.getTabAt(1).getCustomView(), R.id.ac_tv_tab_text));
        tab.mTlSay.getTabAt(1).select();
        idle();
        OnlineOrderFragment list = fragment(main, OnlineOrderFragment.class);
        waitUntil(() -> rows(list.rvOnlineOrder) > 0);
        return list;
    }

    @Test
    public void cancelAnUnpaidOrderWithAReasonAndSeeItClosedInItsDetail() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        OnlineOrderFragment list = openOnlineOrders(main);
        RecyclerView rv = list.rvOnlineOrder;
        // 4 seeded orders, each a header, one goods row and a footer
        assertEquals(12, rows(rv));
        assertNoPlaceholder(main);
        // Rows 0 to 2 are the first, unpaid order: its header shows the store and the status, and
        // its footer shows the cancel and pay buttons.
        assertTrue(allText(row(rv, 0)).startsWith("禾家好物|待付款|"));
        assertTrue(allText(row(rv, 1)).contains("桂花乌龙茶礼盒|250g|"));
        assertTrue(allText(row(rv, 1)).contains("X2"));
        assertTrue(allText(row(rv, 2)).contains("取消订单|去付款|"));

        // The footer's left button is cancel, and its reason picker comes up as a dialog. Picking
        // index 1 cancels the order, after which the same header reads cancelled and the footer
        // offers deletion.
        click(row(rv, 2).findViewById(R.id.ac_tv_action_left));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1);
        waitUntil(() -> allText(row(rv, 0)).contains("已取消"));
        assertTrue(allText(row(rv, 2)).contains("删除订单"));

        // Tapping the goods row opens the detail of order 801, whose closed state shows the chosen
        // reason as its subtitle.
        click(row(rv, 1));
        Intent detailIntent = started(main, OnlineOrderDetailActivity.class);
        assertEquals("801", detailIntent.getStringExtra("key_shop_order_id"));
        OnlineOrderDetailActivity detail = launch(OnlineOrderDetailActivity.class, detailIntent);
        waitUntil(() -> "交易关闭".equals(detail.acTvOrderStateDesc.getText().toString()));
        assertEquals("信息填写错误", detail.acTvOrderStateSubDesc.getText().toString());
        assertEquals("张小禾", detail.acTvUserName.getText().toString());
        assertEquals("删除", detail.acTvActionLeft.getText().toString());
    }

    @Test
    public void paidOrderShowsItsGoodsTotalApartFromTheFreight() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        RecyclerView rv = openOnlineOrders(main).rvOnlineOrder;
        // the second order: one box of cookies at ¥29.90 (market price ¥39.00, struck) and ¥6 freight
        assertTrue(allText(row(rv, 4)), allText(row(rv, 4)).contains("|¥29.90|¥39.00|X1|"));
        // The second order's goods row is index 4, between header 3 and footer 5. Its detail has
        // to show the goods total separately, without the ¥6 freight added in.
        click(row(rv, 4));
        OnlineOrderDetailActivity detail = launch(OnlineOrderDetailActivity.class, awaitStarted(main, OnlineOrderDetailActivity.class));
        waitUntil(() -> "等待卖家发货".equals(detail.acTvOrderStateDesc.getText().toString()));
        String shown = allText(detail);
        assertTrue(shown, shown.contains("|¥29.90|¥39.00|X1|"));
        assertTrue(shown, shown.contains("|商品合计金额|¥29.90|订单运费|¥6|"));
    }
}
