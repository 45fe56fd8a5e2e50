package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.shop.main.activity.ShopMainActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopOrderDetailActivity;
import com.quanedex.hqbossapp.shop.product.activity.FreightActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 47: the shop back office with its order, operate and account tabs. */
public class ShopBackOfficeJobTest extends MerchantJobSupport {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void tabsShowTodaysFiguresToolsAndIncomeRecords() {
        logIn();
        MainActivity home = launch(MainActivity.class);
        click(home.findViewById(R.id.tv_maind));
        View mine = home.getSupportFragmentManager().findFragmentByTag("maind").getView();
        waitUntil(() -> "张小禾".equals(text(mine, R.id.ac_tv_user_name)));
        click(mine.findViewById(R.id.ac_tv_store_item_right));
        ShopMainActivity main = launch(ShopMainActivity.class, awaitStarted(home, ShopMainActivity.class));

        // order tab: today's figures, the counts by status and the order list
        View orders = main.orderFragment.getView();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        // the list, today's figures, the counts and the shop come in four answers
        waitUntil(() -> rows(list) == 4 && text(orders, R.id.ac_tv_today_pay_order_count).equals("1")
                && text(orders, R.id.ac_tv_wait_deliver_count).equals("1")
                && text(orders, R.id.ac_tv_shop_name).equals("禾家好物"));
        // today's one paid order (today's unpaid SO2026121204, 29.90, is not counted)
        assertEquals("59.00", text(orders, R.id.ac_tv_today_total_amount));
        // each row shows its order's total
        assertTrue(allText(row(list, 0)).contains("订单金额：¥59.00"));
        assertNoPlaceholder(main);
        assertEquals("运营", text(main, R.id.tv_mainb));
        assertEquals("账户", text(main, R.id.tv_mainc));
        assertTrue(orders.findViewById(R.id.ac_iv_setting).isShown());
        // on the phone's window the list shows its rows whole under the figures and counts; the
        // last one, today's unpaid order, opens its detail
        assertTrue(allText(row(list, 3)).contains("订单金额：¥29.90"));
        View unpaid = scrollIntoWindow(row(list, 3));
        assertWhollyInWindow(unpaid);
        click(unpaid);
        ShopOrderDetailActivity detail = follow(main, ShopOrderDetailActivity.class);
        waitUntil(() -> detail.shopOrder != null);
        idle();
        assertEquals("当前订单状态：商品已拍下，等待买家付款", text(detail, R.id.ac_tv_current_order_state));
        assertTrue(allText(detail).contains("|订单编号：SO2026121204|"));

        // operate tab: the shop and its four tools, which open their screens
        click(main.findViewById(R.id.tv_mainb));
        View operate = main.operateFragment.getView();
        waitUntil(() -> text(operate, R.id.ac_tv_shop_name).equals("禾家好物"));
        RecyclerView tools = operate.findViewById(R.id.rv_operate);
        assertEquals(4, rows(tools));
        assertNoPlaceholder(main);
        tools.measure(0, 0);
        tools.layout(0, 0, 1080, 1000);
        click(tools.getChildAt(2));
        started(main, FreightActivity.class);

        // account tab: balance, the month's totals and the income records
        click(main.findViewById(R.id.tv_mainc));
        View account = main.accountFragment.getView();
        // the balance and the month's totals come in two answers
        waitUntil(() -> text(account, R.id.ac_tv_account_balance).equals("¥1280.50")
                && text(account, R.id.ac_tv_account_income).equals("¥153.90"));
        // this month's records: 118.00 + 35.90 in, 500.00 out
        assertEquals("¥500.00", text(account, R.id.ac_tv_account_expenditure));
        assertNoPlaceholder(main);
        ViewPager pages = account.findViewById(R.id.vp_account_detail);
        RecyclerView income = pages.getChildAt(0).findViewById(R.id.rv_account_detail);
        waitUntil(() -> rows(income) == 2);
        income.measure(0, 0);
        income.layout(0, 0, 1080, 1000);
        assertEquals("+118.00", text(income.getChildAt(0), R.id.tv_detail_amount_two));
    }
}
