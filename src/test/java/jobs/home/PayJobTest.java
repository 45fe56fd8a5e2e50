package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quanedex.hqbossapp.home.activity.CashierActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 20, 21 and 23: paying a merchant at the cashier, scanning its code, topping up a card. */
public class PayJobTest extends HomeJobSupport {

    @Test
    public void cashierProbe() {
        logIn();
        CashierActivity cashier = launch(CashierActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("type", 1).putExtra("store_key", "101"));
        idle();
        waitUntil(() -> rows(cashier.recyclerPayment) > 0);
        System.out.println("CASH0 " + allText(cashier.getWindow().getDecorView()));
        cashier.etPayMoney.setText("10");
        idle();
        waitUntil(() -> true);
        System.out.println("CASH1 " + allText(cashier.getWindow().getDecorView()));
        click(cashier.mTvPay);
        idle();
        System.out.println("CASH2 " + ShadowToast.getTextOfLatestToast() + " " + (cashier.payPasswordDialog != null && cashier.payPasswordDialog.isShowing()));
    }
}
