package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.RechargeActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorConditionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.AppTestSupport;

/** Job 21: topping up the membership card of a merchant. */
public class RechargeJobTest extends AppTestSupport {

    /** The phone has the Alipay app: something handles its alipays:// links. */
    private static void installAlipay() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void memberCardIsToppedUpFromTheMerchantPage() {
        logIn();
        installAlipay();
        RechargeActivity recharge = openRecharge();
        // the card balance of the seeded member at this shop
        assertEquals("50.00", recharge.mAcTvRechargeAccountBalance.getText().toString());
        assertNoPlaceholder(recharge);

        recharge.mEtPayMoney.setText("100");
        idle();
        assertEquals("¥100.00", recharge.mAcTvPayAmount.getText().toString());
        click(scrollIntoWindow(recharge.mAcTvPay));
        assertEquals("请先选择支付方式", toast());

        payWithAlipay(recharge);
        // the top-up order goes to the backend, whose answer the screen waits for
        waitForAnswer(recharge);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aPaidTopUpIsOnTheCardAfterwards() {
        logIn();
        installAlipay();
        server.setPaid(true);
        RechargeActivity recharge = openRecharge();
        recharge.mEtPayMoney.setText("100");
        idle();
        payWithAlipay(recharge);
        waitForAnswer(recharge);
        // the merchant page shows the card with the top-up on it
        assertEquals("150.00", openRecharge().mAcTvRechargeAccountBalance.getText().toString());
    }

    /** 支付宝, the second of the three pay methods below the rights, then 支付. */
    private static void payWithAlipay(RechargeActivity recharge) {
        assertTrue(allText(row(recharge.mRvPayment, 1)).contains("支付宝|"));
        View alipay = scrollIntoWindow(row(recharge.mRvPayment, 1));
        assertWhollyInWindow(alipay);
        click(alipay);
        assertEquals("ALIPAY", recharge.payTypeCode);
        click(scrollIntoWindow(recharge.mAcTvPay));
    }

    /** On a phone's window: 晨光茶馆 from the home's 附近门店 list, and the 充值 of its member card. */
    private static RechargeActivity openRecharge() {
        MainActivity main = launch(MainActivity.class);
        MainStorConditionFragment stores = StoreSortJobTest.nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        SortInfoActivity shop = MerchantJobTest.openFromHome(main, stores);
        View jump = null;
        for (int i = 0; i < rows(shop.mRecyclerDiscount) && jump == null; i++) {
            jump = row(shop.mRecyclerDiscount, i).findViewById(R.id.ac_tv_member_recharge_jump);
        }
        assertNotNull(jump);
        assertEquals("充值", ((android.widget.TextView) jump).getText().toString());
        click(scrollIntoWindow(jump));
        RechargeActivity recharge = follow(shop, RechargeActivity.class);
        waitUntil(() -> rows(recharge.mRvPayment) == 3);
        return recharge;
    }
}
