/*
 * Exercises the points screens of a logged-in member. The general, happy, performance and online
 * points screens are launched with the same title and amount extras the mine tab passes. Their
 * records load asynchronously. The exchange and giving flows are driven through their inputs,
 * toasts and dialogs. openExchange is shared by two tests: it checks the general records and
 * returns the exchange screen only once that screen shows the 56.00 held. The giving test ends by
 * querying the test server for the receiving member to see that the points moved.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.mine.activity.GeneralIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.HappyIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.PerformanceGoldActivity;
import com.quanedex.hqbossapp.mine.activity.IntegralExchangeActivity;
import com.quanedex.hqbossapp.mine.activity.IntegralGivingActivity;
import com.quanedex.hqbossapp.mine.activity.IntegralGivingSuccessActivity;
import com.quanedex.hqbossapp.mine.activity.ShopIntegralActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestSupport;

/** Job 36: points screens with their records, the exchange, and giving points to a member. */
public class PointsJobTest extends AppTestSupport {

    /**
     * JUnit runs this before every test in the class, so each screen below loads as the seeded
     * member.
     */
    @Before
    public void signIn() {
        logIn();
    }

    /**
     * Launches the general points screen as the mine tab would, checks its first records and this
     * month's totals, then opens the exchange from it. Callers get a screen whose available figure
     * has already loaded, so their checks never read a half-filled screen.
     */
    private IntegralExchangeActivity openExchange() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralIntegralActivity.class);
        intent.putExtra("title", "通用积分");
        intent.putExtra("amount", "56.00");
        GeneralIntegralActivity general = launch(GeneralIntegralActivity.class, intent);
        assertEquals("56.00", text(general, R.id.ac_tv_general_integral));
        RecyclerView records = general.findViewById(R.id.rv_general_integral);
        // The three records arrive after launch; waiting on the row count avoids reading an empty
        // list.
        waitUntil(() -> rows(records) == 3);
        // this month's general point records and their totals
        assertEquals("消费赠送", text(row(records, 0), R.id.ac_tv_integral_record_desc));
        assertEquals("+20.00", text(row(records, 0), R.id.ac_tv_integral_record_number));
        assertEquals("-5.00", text(row(records, 1), R.id.ac_tv_integral_record_number));
        waitUntil(() -> text(general, R.id.ac_tv_date_total_integral_in).equals("获得 +30.00"));
        assertEquals("使用 -5.00", text(general, R.id.ac_tv_date_total_integral_out));

        click(general.findViewById(R.id.ac_tv_integral_exchange));
        IntegralExchangeActivity exchange = follow(general, IntegralExchangeActivity.class);
        // This is a wait rather than an assertion because the held figure is filled in after the
        // exchange screen opens.
        waitUntil(() -> text(exchange, R.id.ac_tv_existing_integral).contains("56.00"));
        return exchange;
    }

    @Test
    public void generalPointsShowTheRecordsAndExchange() {
        IntegralExchangeActivity exchange = openExchange();
        // the limit is the general points held (56.00), not the online points (120.00)
        assertEquals("*现有通用积分 56.00，可全部兑换线上积分 56.00", text(exchange, R.id.ac_tv_existing_integral));
        // Typing 10 updates the preview line before anything is sent.
        type(exchange, R.id.ac_et_input_content, "10");
        assertEquals("兑换线上积分 10", text(exchange, R.id.ac_tv_can_exchange_integral));
        click(exchange.findViewById(R.id.ac_btn_sure_exchange));
        // A successful exchange is seen as the screen finishing itself, followed by the success
        // toast.
        waitUntil(exchange::isFinishing);
        assertEquals("兑换成功", toast());
    }

    @Test
    public void happyPointsAndPerformanceGoldShowTheirAmountsAndRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HappyIntegralActivity.class);
        intent.putExtra("title", "幸福积分");
        // The amount extra is 0, so the 30.00 awaited below can only come from the member's figure
        // loaded after launch.
        intent.putExtra("amount", "0");
        HappyIntegralActivity happy = launch(HappyIntegralActivity.class, intent);
        // the screen opens with the mine tab's figure and then shows the member's current one
        waitUntil(() -> text(happy, R.id.ac_tv_happy_integral).equals("30.00"));
        RecyclerView happyRecords = happy.findViewById(R.id.rv_general_integral);
        waitUntil(() -> rows(happyRecords) == 3);

        intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceGoldActivity.class);
        intent.putExtra("title", "业绩");
        intent.putExtra("amount", "88.50");
        PerformanceGoldActivity gold = launch(PerformanceGoldActivity.class, intent);
        // The performance amount is shown from the extra with a yuan sign in front, and the title
        // extra becomes its caption.
        assertEquals("¥88.50", text(gold, R.id.ac_tv_performance_gold));
        assertEquals("业绩", text(gold, R.id.ac_tv_performance_gold_text));
        RecyclerView goldRecords = gold.findViewById(R.id.rv_general_integral);
        waitUntil(() -> rows(goldRecords) == 3);
    }

    @Test
    public void theExchangeRefusesZeroAndMoreThanAvailable() {
        IntegralExchangeActivity exchange = openExchange();
        // Three refusals are checked in turn: zero, far too much, and 60, which is only just over
        // the limit.
        type(exchange, R.id.ac_et_input_content, "0");
        click(exchange.findViewById(R.id.ac_btn_sure_exchange));
        assertEquals("要兑换的积分数量不能等于0", toast());
        type(exchange, R.id.ac_et_input_content, "500");
        click(exchange.findViewById(R.id.ac_btn_sure_exchange));
        assertEquals("输入的积分大于可兑换积分", toast());
        // more than the 56.00 general points held, less than the 120.00 online points
        type(exchange, R.id.ac_et_input_content, "60");
        click(exchange.findViewById(R.id.ac_btn_sure_exchange));
        assertEquals("输入的积分大于可兑换积分", toast());
        // After all three refusals the screen must still be open, since only a successful exchange
        // finishes it.
        assertFalse(exchange.isFinishing());
    }

    @Test
    public void givePointsToAMemberFoundByPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopIntegralActivity.class);
        intent.putExtra("title", "线上积分");
        intent.putExtra("amount", "120.00");
        ShopIntegralActivity shop = launch(ShopIntegralActivity.class, intent);
        // The online points load after launch; 120.00 is the figure the gift is later subtracted
        // from.
        waitUntil(() -> text(shop, R.id.ac_tv_giving_integral).equals("120.00"));
        click(shop.findViewById(R.id.ac_tv_integral_giving));
        IntegralGivingActivity giving = follow(shop, IntegralGivingActivity.class);

        View search = giving.findViewById(R.id.ac_tv_search_giving_user);
        // The search button stays invisible for this 5-digit prefix and appears at 7 digits; the
        // exact threshold in between is not pinned here.
        type(giving, R.id.ac_et_phone, "13900");
        assertEquals(View.INVISIBLE, search.getVisibility());
        type(giving, R.id.ac_et_phone, "1390013");
        assertEquals(View.VISIBLE, search.getVisibility());
        click(search);
        RecyclerView users = giving.findViewById(R.id.rv_user_list);
        waitUntil(() -> rows(users) == 1);
        assertEquals("王芳（139****9000）", text(row(users, 0), R.id.ac_tv_user_name));
        View givingButton = giving.findViewById(R.id.ac_btn_giving);
        // Giving stays disabled until a user row is checked.
        assertFalse(givingButton.isEnabled());
        click(row(users, 0).findViewById(R.id.ac_cb_sel_user));
        assertTrue(givingButton.isEnabled());

        // more than the member's 120.00 online points is refused
        click(givingButton);
        Dialog input = latestDialog();
        View send = input.findViewById(R.id.ac_tv_immediately_giving);
        // The amount dialog opens with its send button disabled until an amount is entered.
        assertFalse(send.isEnabled());
        ((EditText) input.findViewById(R.id.ac_et_input_giving_giving)).setText("500");
        click(send);
        waitUntil(() -> "线上积分不足".equals(toast()));
        // A refused amount must start no screen at all, so the pending started activity is still
        // null.
        assertNull(org.robolectric.Shadows.shadowOf(giving).peekNextStartedActivity());

        click(givingButton);
        input = latestDialog();
        send = input.findViewById(R.id.ac_tv_immediately_giving);
        ((EditText) input.findViewById(R.id.ac_et_input_giving_giving)).setText("12.345");
        assertEquals("12.34", ((EditText) input.findViewById(R.id.ac_et_input_giving_giving)).getText().toString());
        assertTrue(send.isEnabled());
        click(send);

        // The success screen is started only after the giving request returns, so the test waits
        // until an intent has been recorded.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(giving).peekNextStartedActivity() != null);
        Intent success = started(giving, IntegralGivingSuccessActivity.class);
        // Robolectric only records an intent passed to startActivity, so the success screen is
        // launched by hand from that intent.
        IntegralGivingSuccessActivity done = launch(IntegralGivingSuccessActivity.class, success);
        assertEquals("积分赠送成功", text(done, R.id.ac_tv_success_title));
        assertEquals("友谊的小船又更加稳固了", text(done, R.id.ac_tv_success_sub_title));

        ShopIntegralActivity after = launch(ShopIntegralActivity.class, intent);
        // 120.00 minus the 12.34 given leaves 107.66, read on a freshly launched screen.
        waitUntil(() -> text(after, R.id.ac_tv_giving_integral).equals("107.66"));
        // the points went to 王芳 (40.00 before), with a record on her side
        com.google.gson.JsonObject wang = post("api/member/search?mobile=13900139000").getAsJsonArray("data").get(0).getAsJsonObject();
        // 40.00 plus the 12.34 received gives 52.34, and her newest point record names the gift.
        assertEquals("52.34", wang.get("onlineCredit").getAsString());
        assertEquals("积分受赠", wang.getAsJsonArray("pointRecords").get(0).getAsJsonObject().get("creditName").getAsString());
    }
}
