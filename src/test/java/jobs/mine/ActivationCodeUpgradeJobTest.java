package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.mine.activity.ActivationCodeUpgradeActivity;
import com.quanedex.hqbossapp.mine.activity.GiftBagReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 38: upgrading to the next level with ten activation codes and a gift bag sent home. */
public class ActivationCodeUpgradeJobTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void tenCodesUpgradeSilverToGoldWithThePickedGiftBagSentToTheDefaultAddress() {
        logIn();
        // a friend gave the member ten codes; with the seeded one the member holds eleven
        server.giveActivationCodes(10);
        // on a phone's window: the mine tab's member level, its 升级 and the activation code entry
        MainActivity home = launch(MainActivity.class);
        View tab = openMineTab(home);
        waitUntil(() -> "银卡会员".equals(text(tab, R.id.ac_tv_member_level)));
        click(scrollIntoWindow(tab.findViewById(R.id.cl_member_level_root)));
        OpenMemberInfoActivity info = launch(OpenMemberInfoActivity.class, awaitStarted(home, OpenMemberInfoActivity.class));
        waitUntil(() -> text(info, R.id.ac_tv_member_level).equals("银卡会员"));
        click(scrollIntoWindow(info.findViewById(R.id.ac_tv_go_upgrade)));
        OpenMemberActivity open = follow(info, OpenMemberActivity.class);
        waitUntil(() -> "02".equals(open.memberLevelCode));
        click(scrollIntoWindow(open.findViewById(R.id.ac_iv_activation_code_upgrade)));
        ActivationCodeUpgradeActivity upgrade = follow(open, ActivationCodeUpgradeActivity.class);

        // gold, the level above silver, is picked and takes ten of the eleven codes
        waitUntil(() -> upgrade.memberLevels != null && upgrade.inputCodeAdapter.getData().size() == 10);
        assertEquals(1, upgrade.selectedPosition);
        assertEquals("PK-L3-A", upgrade.packageCode);
        assertTrue(upgrade.mAcBtnActivation.isEnabled());
        assertEquals(10, upgrade.selectedCode.split(",").length);
        assertTrue(upgrade.selectedCode.startsWith("ACT-2026-0001,ACT-G-"));

        // the member picks gold's second bag, below the codes, whole in the window
        waitUntil(() -> rows(upgrade.mRvGiftBag) == 2);
        assertTrue(allText(row(upgrade.mRvGiftBag, 1)).startsWith("金卡尊享礼包|"));
        View bag = scrollIntoWindow(row(upgrade.mRvGiftBag, 1));
        assertWhollyInWindow(bag);
        click(bag);
        assertEquals("PK-L3-B", upgrade.packageCode);

        click(scrollIntoWindow(upgrade.mAcBtnActivation));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tvConfirm));
        Intent toAddress = started(upgrade, GiftBagReceiverAddressActivity.class);
        assertEquals(12, toAddress.getIntExtra("page_type", 0));
        assertEquals(upgrade.selectedCode, toAddress.getStringExtra("key_activation_code"));
        GiftBagReceiverAddressActivity address = launch(GiftBagReceiverAddressActivity.class, toAddress);
        waitUntil(() -> address.findViewById(R.id.ac_btn_confirm).getVisibility() == View.VISIBLE);
        assertTrue(text(address, R.id.ac_tv_receiver_address).contains("建国路88号"));
        click(address.findViewById(R.id.ac_btn_confirm));

        // the upgrade is accepted: every screen of the flow closes and the member is gold
        waitUntil(upgrade::isFinishing);
        assertTrue(address.isFinishing() && open.isFinishing());
        OpenMemberInfoActivity after = launch(OpenMemberInfoActivity.class);
        waitUntil(() -> text(after, R.id.ac_tv_member_level).equals("金卡会员"));
        // with the picked bag taken, waiting to be shipped
        assertEquals("金卡尊享礼包|¥199|待发货||", allText(row(after.findViewById(R.id.recycler), 1)));

        // the ten codes are spent: one is left, too few for diamond, the level above gold
        ActivationCodeUpgradeActivity again = launch(ActivationCodeUpgradeActivity.class,
                intent(ActivationCodeUpgradeActivity.class).putExtra("key_current_Level", "02"));
        waitUntil(() -> "3".equals(again.currentLevelSequ));
        assertEquals(2, again.selectedPosition);
        assertEquals(1, again.inputCodeAdapter.getData().size());
        assertTrue(!again.mAcBtnActivation.isEnabled());

        // the mine tab shows gold and offers the level above it
        View mine = openMineTab(launch(MainActivity.class));
        waitUntil(() -> "金卡会员".equals(text(mine, R.id.ac_tv_member_level)));
        assertEquals("升级为钻石会员，享更多权益", text(mine, R.id.ac_tv_member_upgrade_title));
    }
}
