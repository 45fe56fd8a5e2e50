/*
 * Walks through membership: the member center, the upgrade screen with its gift bags, the bag's
 * address and cashier, paid upgrades and rebuys that change the mine tab, and activation codes
 * given away or used to upgrade. Each test logs in first, and several switch the test server to
 * paid before launching, then follow the screens the app starts. payCashFree is the shared tail of
 * a purchase: it confirms the address, opens the cashier from the intent the address screen
 * started and pays with the pay password until the success page starts. The worked amounts in the
 * tests tie the price of each bag to the points and balance left on the mine tab afterwards.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.OpenRepurchaseActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.mine.activity.ActivationCodeUpgradeActivity;
import com.quanedex.hqbossapp.mine.activity.GiftBagReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.activity.IntegralGivingActivity;
import com.quanedex.hqbossapp.mine.activity.IntegralGivingSuccessActivity;
import com.quanedex.hqbossapp.mine.activity.MineActivationCodeActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import testing.AppTestSupport;

/** Job 38: membership: levels, opening with a gift bag and an address, activation codes. */
public class MembershipJobTest extends AppTestSupport {

    @Before
    public void signIn() {
        logIn();
    }

    @Test
    public void upgradeWithAGiftBagSentToTheDefaultAddress() {
        OpenMemberInfoActivity info = launch(OpenMemberInfoActivity.class);
        // The level loads from the server, so the test waits for it.
        waitUntil(() -> text(info, R.id.ac_tv_member_level).equals("银卡会员"));
        assertEquals("会员时长：2027-12-31到期", text(info, R.id.ac_tv_member_desc));
        assertEquals(1, rows(info.findViewById(R.id.recycler)));

        click(info.findViewById(R.id.ac_tv_go_upgrade));
        OpenMemberActivity open = follow(info, OpenMemberActivity.class);
        waitUntil(() -> text(open, R.id.ac_tv_pay_amount).equals("¥199.00元"));
        // Four level tabs on the upgrade screen.
        assertEquals(4, rows(open.findViewById(R.id.recycler_title)));
        RecyclerView bags = open.findViewById(R.id.recycler);
        assertTrue(rows(bags) > 0);
        assertEquals(View.VISIBLE, open.findViewById(R.id.btn).getVisibility());
        assertEquals("立即开通", text(open, R.id.btn));

        // the first bag is chosen; a tap chooses the second instead
        assertEquals(2, rows(bags));
        assertTrue(row(bags, 0).findViewById(R.id.im_cbox).isSelected());
        click(row(bags, 1));
        assertTrue(row(bags, 1).findViewById(R.id.im_cbox).isSelected());
        assertFalse(row(bags, 0).findViewById(R.id.im_cbox).isSelected());
        // the bag's image opens what the bag holds
        click(row(bags, 1).findViewById(R.id.im_data_bg));
        // Tapping the bag image sets valueDialog and shows it; the dialog's list must name items
        // from that bag.
        waitUntil(() -> open.valueDialog != null && open.valueDialog.isShowing());
        String contents = allText(open.valueDialog.recycler);
        assertTrue(contents, contents.contains("桂花乌龙茶礼盒") && contents.contains("手工曲奇"));
        click(open.valueDialog.btnUpdateCancel);
        assertFalse(open.valueDialog.isShowing());

        click(open.findViewById(R.id.btn));
        // The open button starts the address screen with page_type 3 and the code of the second
        // bag, the one tapped last.
        Intent toAddress = started(open, GiftBagReceiverAddressActivity.class);
        assertEquals(3, toAddress.getIntExtra("page_type", 0));
        assertEquals("PK-L3-B", toAddress.getStringExtra("key_package_code"));
        GiftBagReceiverAddressActivity address = launch(GiftBagReceiverAddressActivity.class, toAddress);
        // The confirm button only becomes visible once the address has loaded.
        waitUntil(() -> address.findViewById(R.id.ac_btn_confirm).getVisibility() == View.VISIBLE);
        assertEquals("张小禾", text(address, R.id.ac_tv_user_name));
        assertTrue(text(address, R.id.ac_tv_receiver_address).contains("建国路88号"));
        // The default address is filled in, so the add-address button is not shown.
        assertFalse(address.findViewById(R.id.ac_btn_add_receiver_address).isShown());
        assertNoPlaceholder(address);

        click(address.findViewById(R.id.ac_btn_confirm));
        Intent cashier = started(address, CashierActivity.class);
        // The cashier receives the default address's id, 1, together with the same bag code.
        assertEquals(1, cashier.getIntExtra("key_address_id", 0));
        assertEquals("PK-L3-B", cashier.getStringExtra("key_package_code"));
    }

    @Test
    public void aPaidUpgradeTakesTheBagsLevelAndItsRedPackets() {
        server.setPaid(true);
        com.quanedex.hqbossapp.MainActivity home = launch(com.quanedex.hqbossapp.MainActivity.class);
        View mine = openMineTab(home);
        waitUntil(() -> "银卡会员".equals(text(mine, R.id.ac_tv_member_level)));
        assertEquals("升级为金卡会员，享更多权益", text(mine, R.id.ac_tv_member_upgrade_title));
        // Before the upgrade the red envelope item is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.item_red_envelope).getVisibility());

        // the diamond tab lists its bag at its price
        click(mine.findViewById(R.id.cl_member_upgrade_root));
        OpenMemberActivity open = follow(home, OpenMemberActivity.class);
        RecyclerView tabs = open.findViewById(R.id.recycler_title);
        waitUntil(() -> rows(tabs) == 4 && rows(open.findViewById(R.id.recycler)) == 2);
        // Index 3 is the diamond tab, which has one bag at 299.00.
        click(row(tabs, 3));
        waitUntil(() -> text(open, R.id.ac_tv_pay_amount).equals("¥299.00元") && rows(open.findViewById(R.id.recycler)) == 1);
        click(open.findViewById(R.id.btn));
        GiftBagReceiverAddressActivity address = launch(GiftBagReceiverAddressActivity.class, started(open, GiftBagReceiverAddressActivity.class));

        // the 56.00 general points and 243.00 of the balance pay for it, with the pay password
        payCashFree(address, "123456");

        // the mine tab: diamond, what is left, and the red packets of a level above 2 with the one unopened
        backTo(home);
        waitUntil(() -> "钻石会员".equals(text(mine, R.id.ac_tv_member_level)));
        // The 243.00 taken from the balance leaves 25.50, so the balance was 268.50 before; 56.00
        // + 243.00 = 299.00, the bag's price, and no general points are left.
        assertEquals("25.50", text(mine, R.id.ac_tv_account_balances));
        assertEquals("0", text(mine, R.id.ac_tv_general_integral));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_red_envelope).getVisibility());
        assertEquals("1", text(mine, R.id.ac_tv_shop_red_num));
        // 会员中心 lists the diamond bag bought under the seeded one, waiting to be shipped
        OpenMemberInfoActivity info = launch(OpenMemberInfoActivity.class);
        waitUntil(() -> rows(info.findViewById(R.id.recycler)) == 2);
        // The expected string is the row's texts joined with | as allText returns them, with the
        // last two empty.
        assertEquals("钻石礼包|¥299|待发货||", allText(row(info.findViewById(R.id.recycler), 1)));

        // opening it: its 10.00 are general points, and no packet is left unopened
        click(mine.findViewById(R.id.item_red_envelope));
        com.quanedex.hqbossapp.mine.activity.RedPackageActivity packets = follow(home, com.quanedex.hqbossapp.mine.activity.RedPackageActivity.class);
        RecyclerView list = packets.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 2);
        // The first packet's dialog is opened and btn_bant is tapped; once it closes, the mine tab
        // shows 10.00 general points and no unopened count.
        click(row(list, 0));
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_bant));
        waitUntil(() -> !dialog.isShowing());
        backTo(home);
        waitUntil(() -> "10.00".equals(text(mine, R.id.ac_tv_general_integral)));
        assertEquals(View.GONE, mine.findViewById(R.id.ac_tv_shop_red_num).getVisibility());
    }

    @Test
    public void aRebuyTakesTheBagsRebuyPriceFromThePointsThenTheBalance() {
        server.setPaid(true);
        com.quanedex.hqbossapp.MainActivity home = launch(com.quanedex.hqbossapp.MainActivity.class);
        View top = fragment(home, MainHomeAppBarFragment.class).getView();
        waitUntil(() -> "张小禾".equals(text(top, R.id.ac_tv_user_name)));
        click(top.findViewById(R.id.ac_tv_gift_bag));
        OpenRepurchaseActivity rebuy = follow(home, OpenRepurchaseActivity.class);
        waitUntil(() -> rebuy.findViewById(R.id.btn).isEnabled());
        // The rebuy price is 89.00.
        assertEquals("¥89.00元", text(rebuy, R.id.ac_tv_pay_amount));
        click(rebuy.findViewById(R.id.btn));
        GiftBagReceiverAddressActivity address = launch(GiftBagReceiverAddressActivity.class, started(rebuy, GiftBagReceiverAddressActivity.class));
        payCashFree(address, "135790");

        // the 56.00 general points, then 33.00 of the balance
        View mine = openMineTab(home);
        // 89.00 − 56.00 points = 33.00 from the balance, and 268.50 − 33.00 = 235.50.
        waitUntil(() -> "235.50".equals(text(mine, R.id.ac_tv_account_balances)));
        assertEquals("0", text(mine, R.id.ac_tv_general_integral));
    }

    @Test
    public void giveAnActivationCodeToAFriend() {
        MineActivationCodeActivity codes = launch(MineActivationCodeActivity.class);
        RecyclerView list = codes.findViewById(R.id.rv_mine_activation_code);
        waitUntil(() -> rows(list) > 0);
        // The count is kept to check later that exactly one code is gone after giving.
        int before = rows(list);
        View give = codes.findViewById(R.id.ac_btn_give);
        // Giving stays disabled until a code row is selected.
        assertFalse(give.isEnabled());
        assertEquals("ACT-2026-0001", text(row(list, 0), R.id.ac_tv_activation_code));
        click(row(list, 0));
        assertTrue(give.isEnabled());

        click(give);
        IntegralGivingActivity giving = follow(codes, IntegralGivingActivity.class);
        type(giving, R.id.ac_et_phone, "1390013");
        // The search button stays invisible with a seven-digit number and is tapped once all
        // eleven digits are typed.
        assertEquals(View.INVISIBLE, giving.findViewById(R.id.ac_tv_search_giving_user).getVisibility());
        type(giving, R.id.ac_et_phone, "13900139000");
        click(giving.findViewById(R.id.ac_tv_search_giving_user));
        RecyclerView users = giving.findViewById(R.id.rv_user_list);
        waitUntil(() -> rows(users) == 1);
        click(row(users, 0).findViewById(R.id.ac_cb_sel_user));
        click(giving.findViewById(R.id.ac_btn_giving));
        Dialog confirm = latestDialog();
        // The confirmation masks the middle four digits of the phone: 13900139000 becomes
        // 139****9000.
        assertEquals("给王芳（139****9000）？", text(confirm.getWindow().getDecorView(), R.id.tvContent));
        click(confirm.findViewById(R.id.tvConfirm));
        waitUntil(() -> Shadows.shadowOf(giving).peekNextStartedActivity() != null);
        // The success screen's subtitle extra confirms the gift.
        assertEquals("激活码赠送成功", started(giving, IntegralGivingSuccessActivity.class).getStringExtra("data_sub_title"));

        MineActivationCodeActivity after = launch(MineActivationCodeActivity.class);
        RecyclerView list2 = after.findViewById(R.id.rv_mine_activation_code);
        // A fresh list must hold one code fewer, and ACT-2026-0001 must be gone.
        waitUntil(() -> rows(list2) == before - 1);
        assertFalse(allText(list2).contains("ACT-2026-0001"));
    }

    @Test
    public void upgradingByCodeNeedsEnoughCodes() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivationCodeUpgradeActivity.class);
        // The current level is passed as "00"; the screen then shows three level tabs.
        intent.putExtra("key_current_Level", "00");
        ActivationCodeUpgradeActivity upgrade = launch(ActivationCodeUpgradeActivity.class, intent);
        waitUntil(() -> rows(upgrade.findViewById(R.id.recycler_title)) == 3);
        // the next level (gold) takes ten codes; the member holds one
        assertFalse(upgrade.findViewById(R.id.ac_btn_activation).isEnabled());
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.rv_input_activation_code).getVisibility());
    }

    /** Confirms the bag's address and pays cash-free at the cashier with the pay password typed. */
    private static void payCashFree(GiftBagReceiverAddressActivity address, String password) {
        // Confirms only after the address has loaded and the confirm button is visible.
        waitUntil(() -> address.findViewById(R.id.ac_btn_confirm).getVisibility() == View.VISIBLE);
        click(address.findViewById(R.id.ac_btn_confirm));
        CashierActivity cashier = launch(CashierActivity.class, started(address, CashierActivity.class));
        // Waits until the pay button reads 免现支付 before tapping it.
        waitUntil(() -> "免现支付".equals(cashier.mTvPay.getText().toString()));
        click(cashier.mTvPay);
        // After the first tap the helper waits for HqConfig.isPayPasswordSet, and only the second
        // tap is expected to show payPasswordDialog.
        waitUntil(app.base.HqConfig::isPayPasswordSet);
        click(cashier.mTvPay);
        ((android.widget.EditText) cashier.payPasswordDialog.getCustomView().findViewById(R.id.psd_et_input_password)).setText(password);
        // The purchase counts as done once the cashier starts PaySuccessActivity.
        awaitStarted(cashier, com.quanedex.hqbossapp.home.activity.PaySuccessActivity.class);
    }
}
