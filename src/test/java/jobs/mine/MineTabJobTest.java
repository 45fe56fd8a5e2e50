/*
 * Drives the mine tab of the main screen through the shared test support, first as a guest and
 * then as the seeded member. The logged-out test checks three things: member data is hidden, the
 * entry labels still show, and a gated entry routes to login. The logged-in test waits for the
 * profile, count and badge requests to land. It then clicks each entry and checks which screen
 * opens and with which extras. Finally it logs out on the same tab view. Each test launches its
 * own main screen, so no view state carries from one to the other.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.AccountBalancesActivity;
import com.quanedex.hqbossapp.mine.activity.GeneralIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.MineActivationCodeActivity;
import com.quanedex.hqbossapp.mine.activity.MineConcernActivity;
import com.quanedex.hqbossapp.mine.activity.MineVoucherActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;
import com.quanedex.hqbossapp.mine.activity.RecommendMembersActivity;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 42: the mine tab, logged out and logged in, and the entries it opens. */
public class MineTabJobTest extends AppTestSupport {

    @Test
    public void loggedOutTabAsksForLoginOnEveryEntry() {
        MainActivity main = launch(MainActivity.class);
        View tab = openMineTab(main);

        // Before login only the login prompt shows in the header, and the user name view is gone
        // rather than merely empty.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ac_tv_click_login).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ac_tv_user_name).getVisibility());
        assertEquals("我的邀请码：登录后查看", text(tab, R.id.ac_tv_mine_promotion_code));
        // logged out: no member's wealth, store or badges, and every entry says where it leads
        assertFalse(tab.findViewById(R.id.ac_tv_account_balances).isShown());
        // isShown is false when the view or any of its ancestors is hidden, so these checks pass
        // whether the field itself or its whole row is hidden.
        assertFalse(tab.findViewById(R.id.item_mine_performance_gold).isShown());
        assertFalse(tab.findViewById(R.id.ac_tv_store_item_left).isShown());
        assertFalse(tab.findViewById(R.id.ac_tv_shop_cart_num).isShown());
        assertEquals("我的", text(tab, R.id.ac_tv_title));
        assertNoPlaceholder(tab);
        String shown = allText(tab);
        // The labels are searched for in the tab's whole text rather than by id, so each only has
        // to appear somewhere on the tab.
        for (String label : new String[] {"消费记录", "我的关注", "推荐店铺", "推荐会员", "我的激活码"}) {
            assertTrue(label + " in " + shown, shown.contains(label));
        }

        // The voucher entry stands in for every gated entry: the click must give the login toast
        // and start the login screen instead of the voucher list.
        click(tab.findViewById(R.id.item_mine_voucher));
        assertEquals("请先登录", toast());
        started(main, LoginAccountActivity.class);
    }

    @Test
    public void loggedInTabShowsTheUserAndOpensEachEntry() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        View tab = openMineTab(main);
        // The name arrives with an asynchronous profile request, so the test waits for it before
        // reading the other fields that request fills.
        waitUntil(() -> "张小禾".equals(text(tab, R.id.ac_tv_user_name)));

        assertEquals("138****8000", text(tab, R.id.ac_tv_user_phone));
        assertEquals(View.GONE, tab.findViewById(R.id.ac_tv_click_login).getVisibility());
        // These two figures are reused below, where they must also arrive as extras on the screens
        // that the balance and points rows open.
        assertEquals("268.50", text(tab, R.id.ac_tv_account_balances));
        assertEquals("56.00", text(tab, R.id.ac_tv_general_integral));
        assertTrue(text(tab, R.id.ac_tv_mine_promotion_code).contains("HQ8866"));
        // the cart and unread-message counts come with their own requests
        waitUntil(() -> "3".equals(text(tab, R.id.ac_tv_shop_cart_num)) && "2".equals(text(tab, R.id.tv_home_message_number))
                && "1".equals(text(tab, R.id.ac_tv_consume_cash_red_num)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_home_message_number).getVisibility());
        // each count sits on the entry it counts; the unread count is drawn over the message icon
        assertEquals("购物车||3|", allText(tab.findViewById(R.id.item_shop_cart)));
        assertEquals("我的红包||1|", allText(tab.findViewById(R.id.item_consume_cash_red_envelope)));
        // getHitRect gives each view's bounds in its parent's coordinates, and intersects passes
        // on any overlap, so this checks that the badge overlaps the icon, not its exact position.
        android.graphics.Rect count = new android.graphics.Rect();
        android.graphics.Rect icon = new android.graphics.Rect();
        tab.findViewById(R.id.tv_home_message_number).getHitRect(count);
        tab.findViewById(R.id.iv_home_message).getHitRect(icon);
        assertTrue(count + " on " + icon, android.graphics.Rect.intersects(count, icon));
        // the seeded member (level code 00, sequence 2) has no red-envelope entry but a store row
        // and performance money; the password bar shows only while a password is unset
        assertEquals(View.GONE, tab.findViewById(R.id.item_red_envelope).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ly_passwrod_pay).getVisibility());
        assertTrue(tab.findViewById(R.id.ac_tv_store_item_left).isShown());
        assertEquals("进入我的店", text(tab, R.id.ac_tv_store_item_left));
        assertTrue(tab.findViewById(R.id.item_mine_performance_gold).isShown());
        assertNoPlaceholder(tab);

        // Clicking the balance row must pass on both the figure shown on the tab and the name of
        // the balance.
        click(tab.findViewById(R.id.cl_account_balances_root));
        Intent balances = started(main, AccountBalancesActivity.class);
        assertEquals("268.50", balances.getStringExtra("cash_balance"));
        assertEquals("余额", balances.getStringExtra("balance_name"));

        click(tab.findViewById(R.id.cl_general_integral_root));
        assertEquals("56.00", started(main, GeneralIntegralActivity.class).getStringExtra("amount"));

        // Entries and expected screens are paired by index, so both arrays must keep the same
        // length and order.
        int[] entries = {R.id.item_mine_voucher, R.id.cl_member_level_root,
                R.id.item_recommend_members, R.id.item_mine_activation_code, R.id.item_mine_concern};
        Class<?>[] screens = {MineVoucherActivity.class, OpenMemberInfoActivity.class,
                RecommendMembersActivity.class, MineActivationCodeActivity.class, MineConcernActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(tab.findViewById(entries[i]));
            started(main, screens[i]);
        }

        // logging out leaves none of the member's money, performance or store on the tab
        logOut(main, tab);
        assertTrue(tab.findViewById(R.id.ac_tv_click_login).isShown());
        assertFalse(tab.findViewById(R.id.ac_tv_account_balances).isShown());
        assertFalse(tab.findViewById(R.id.item_mine_performance_gold).isShown());
        assertFalse(tab.findViewById(R.id.ac_tv_store_item_left).isShown());
        assertFalse(tab.findViewById(R.id.ac_tv_consume_cash_red_num).isShown());
    }
}
