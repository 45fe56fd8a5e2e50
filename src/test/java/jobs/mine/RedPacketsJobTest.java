/*
 * Covers the money screens a logged-in member opens from the mine tab. These are opening a red
 * packet, receiving a purchase's cash envelope, the voucher list, and the save-money page with its
 * share card. The last test checks how a received envelope changes the mine tab. Several figures
 * count up with an animation, so checks on them idle the main looper through settle before
 * comparing. Both claim tests then relaunch the same screen to show that the change was stored and
 * not only drawn.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.mine.activity.ConsumeCashRedEnvelopeActivity;
import com.quanedex.hqbossapp.mine.activity.MineVoucherActivity;
import com.quanedex.hqbossapp.mine.activity.RedPackageActivity;
import com.quanedex.hqbossapp.mine.activity.SaveMoneyActivity;
import com.quanedex.hqbossapp.mine.dialog.RedEnvelopeDialog;
import com.quanedex.hqbossapp.mine.fragment.ShareSaveMoneDialogFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 37: vouchers, red packets, cash red envelopes and the save-money page. */
public class RedPacketsJobTest extends AppTestSupport {

    @Before
    public void signIn() {
        logIn();
    }

    /** Lets the count-up animations finish. */
    private static void settle() {
        // idleFor advances the looper clock by two seconds and runs every task due in that window,
        // which is the time the animations are given to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void openARedPacketAndItCountsAfterwards() {
        RedPackageActivity packets = launch(RedPackageActivity.class);
        RecyclerView list = packets.findViewById(R.id.recyclerView);
        // The list and the 5.00 total are awaited together because both come from loading
        // requests.
        waitUntil(() -> rows(list) == 2 && text(packets, R.id.ac_tv_redpac_integral).equals("5.00"));
        assertEquals("通用积分", text(packets, R.id.ac_tv_redpac_integral_name));
        assertEquals("新人红包", text(row(list, 0), R.id.tv_red_pac_context));

        click(row(list, 0));
        // getLatestDialog returns the dialog shown most recently, which here must be the one the
        // row click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedEnvelopeDialog && dialog.isShowing());
        assertEquals("10", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_money));
        assertNoPlaceholder(dialog.getWindow().getDecorView());
        click(dialog.findViewById(R.id.btn_bant));
        waitUntil(() -> !dialog.isShowing());
        // settle runs inside the wait, so every poll also advances animation time; 5.00 plus the
        // packet's 10 gives 15.00.
        waitUntil(() -> { settle(); return text(packets, R.id.ac_tv_redpac_integral).equals("15.00"); });

        // A fresh screen must also show 15.00, so the opened packet was stored.
        RedPackageActivity again = launch(RedPackageActivity.class);
        waitUntil(() -> text(again, R.id.ac_tv_redpac_integral).equals("15.00"));
    }

    @Test
    public void receiveTheCashRedEnvelopeOfAPurchase() {
        ConsumeCashRedEnvelopeActivity envelopes = launch(ConsumeCashRedEnvelopeActivity.class);
        RecyclerView list = envelopes.findViewById(R.id.rv_consume_cash_red_envelope);
        waitUntil(() -> rows(list) == 1);
        // Nothing has been received yet, so the total starts at 0.00 and the row offers to
        // receive.
        assertEquals("0.00", text(envelopes, R.id.ac_tv_amount));
        assertEquals("立即领取", text(row(list, 0), R.id.ac_btn_receive));

        click(row(list, 0).findViewById(R.id.ac_btn_receive));
        Dialog dialog = latestDialog();
        assertEquals("8.00", text(dialog.getWindow().getDecorView(), R.id.ac_tv_dialog_money));
        assertNoPlaceholder(dialog.getWindow().getDecorView());
        // The dialog's own receive button confirms the claim; the row's button only opened the
        // dialog.
        click(dialog.findViewById(R.id.ac_btn_receive));
        waitUntil(() -> { settle(); return text(envelopes, R.id.ac_tv_amount).equals("8.00"); });
        // Once received, the same row shows the received label, and it still does after the
        // relaunch below.
        assertEquals("已领取", text(row(list, 0), R.id.ac_btn_receive));

        ConsumeCashRedEnvelopeActivity again = launch(ConsumeCashRedEnvelopeActivity.class);
        RecyclerView list2 = again.findViewById(R.id.rv_consume_cash_red_envelope);
        waitUntil(() -> rows(list2) == 1 && text(again, R.id.ac_tv_amount).equals("8.00"));
        assertEquals("已领取", text(row(list2, 0), R.id.ac_btn_receive));
    }

    @Test
    public void vouchersAndSaveMoneyWithItsShareCard() {
        MineVoucherActivity vouchers = launch(MineVoucherActivity.class);
        // The quota and the 11 rows are asserted right after launch, with no wait, so this list is
        // filled without a request to wait on.
        assertEquals("6800000", text(vouchers, R.id.ac_tv_voucher_quota_text));
        assertEquals(11, rows(vouchers.findViewById(R.id.rv_voucher)));

        SaveMoneyActivity save = launch(SaveMoneyActivity.class);
        waitUntil(() -> text(save, R.id.tv_mine_save_all).equals("*累计省钱 ¥ 256.00"));
        // 18.50 saved plus 177.50 actually paid gives the 196.00 month figure, and 18.50 / 196.00
        // ≈ 0.094 shows as 9%; 196.00 is read only after settle because it counts up.
        assertEquals("18.50", text(save, R.id.tv_mine_this_month_con));
        assertEquals("177.50", text(save, R.id.tv_mine_actual_con));
        assertEquals("省钱  9%", text(save, R.id.tv_mine_this_month_scale));
        settle();
        assertEquals("196.00", text(save, R.id.tv_mine_this_month_info));
        assertEquals("本月省钱（元）", text(save, R.id.tv_mine_month_help));
        assertNoPlaceholder(save);

        // The right title action opens the share card as a dialog fragment; the wait needs its
        // view to exist, not just the fragment to be added.
        click(save.findViewById(R.id.ac_tv_right));
        waitUntil(() -> {
            for (Fragment f : save.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShareSaveMoneDialogFragment && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        // The fragment is looked up by its simple class name, so it must be added under that tag.
        Fragment share = save.getSupportFragmentManager().findFragmentByTag(ShareSaveMoneDialogFragment.class.getSimpleName());
        // the card that is captured and shared holds the amounts
        String shown = allText(share.getView().findViewById(R.id.cl_share_info));
        assertTrue(shown, shown.contains("¥256|") && shown.contains("¥18.50|¥177.50"));
        assertNoPlaceholder(share.getView());
    }

    @Test
    public void aReceivedCashEnvelopeLeavesTheBadgeAndJoinsTheBalance() {
        com.quanedex.hqbossapp.MainActivity home = launch(com.quanedex.hqbossapp.MainActivity.class);
        android.view.View mine = openMineTab(home);
        // A badge of 1 means one cash envelope is waiting to be received.
        waitUntil(() -> "1".equals(text(mine, R.id.ac_tv_consume_cash_red_num)));
        assertEquals("268.50", text(mine, R.id.ac_tv_account_balances));
        click(mine.findViewById(R.id.item_consume_cash_red_envelope));
        ConsumeCashRedEnvelopeActivity envelopes = follow(home, ConsumeCashRedEnvelopeActivity.class);
        RecyclerView list = envelopes.findViewById(R.id.rv_consume_cash_red_envelope);
        waitUntil(() -> rows(list) == 1);
        click(row(list, 0).findViewById(R.id.ac_btn_receive));
        click(latestDialog().findViewById(R.id.ac_btn_receive));
        waitUntil(() -> { settle(); return text(envelopes, R.id.ac_tv_amount).equals("8.00"); });

        // the 8.00 are in the balance, and no envelope waits any more
        backTo(home);
        // 268.50 plus the 8.00 received gives 276.50, and the badge is gone rather than showing
        // zero.
        waitUntil(() -> "276.50".equals(text(mine, R.id.ac_tv_account_balances)));
        assertEquals(android.view.View.GONE, mine.findViewById(R.id.ac_tv_consume_cash_red_num).getVisibility());
    }
}
