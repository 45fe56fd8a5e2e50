/*
 * Tests paying a merchant at the cashier, which is reached either by scanning the merchant's code
 * from the home or by starting the cashier with a store key. scanner() silences the phone before
 * opening the scanner, and cashierFor waits until three payment methods are listed.
 * payWithPassword types an amount and makes the two taps on pay that the pay password needs. The
 * tests cover a paid answer leading to the success screen, an unpaid answer shown as a toast, the
 * cashier's refusals for a missing amount or method, and a scanned code that is not for paying.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.home.activity.ScannerActivity;
import com.quanedex.hqbossapp.widget.PasswordEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import app.base.HqConfig;
import testing.AppTestSupport;

/** Jobs 20 and 23: scanning a merchant's code, paying it at the cashier with the pay password. */
public class PayJobTest extends AppTestSupport {

    /** The home's 扫一扫 entry, on a phone set to silent: the scanner then only vibrates. */
    private static ScannerActivity scanner() {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        MainActivity main = launch(MainActivity.class);
        // 扫一扫 is one of the home's category entries, so the shared category tap opens the scanner.
        MerchantListsJobTest.tapCategory(main, "扫一扫");
        return follow(main, ScannerActivity.class);
    }

    private static CashierActivity cashierFor(String storeKey) {
        CashierActivity cashier = launch(CashierActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("type", 1).putExtra("store_key", storeKey));
        // Three payment rows show that the cashier's pay page answer has arrived.
        waitUntil(() -> rows(cashier.recyclerPayment) == 3);
        return cashier;
    }

    /** Enters the amount, taps pay and types the pay password, as a user would. */
    private static void payWithPassword(CashierActivity cashier, String amount) {
        assertTrue(cashier.etPayMoney.isShown());
        cashier.etPayMoney.setText(amount);
        idle();
        assertNoPlaceholder(cashier);
        // The amount each test types, 10, fits within the member's balance, so the button offers
        // cash-free payment instead of plain pay.
        assertEquals("免现支付", cashier.mTvPay.getText().toString());
        click(cashier.mTvPay);
        // the first tap learns from the backend that a pay password is set
        waitUntil(HqConfig::isPayPasswordSet);
        click(cashier.mTvPay);
        assertTrue(cashier.payPasswordDialog.isShowing());
        PasswordEditText input = cashier.payPasswordDialog.getCustomView().findViewById(R.id.psd_et_input_password);
        input.setText("123456");
        idle();
    }

    @Test
    public void scannedMerchantIsPaidFromTheBalance() {
        logIn();
        server.setPaid(true);
        ScannerActivity scanner = scanner();
        // handleResult is given a decoded QR result directly, and the storeKey in its query
        // becomes the cashier's store_key extra.
        scanner.handleResult(new Result("https://pay.example/store?channel=pay&storeKey=101", null, null, BarcodeFormat.QR_CODE));
        Intent sent = started(scanner, CashierActivity.class);
        assertEquals("101", sent.getStringExtra("store_key"));

        CashierActivity cashier = launch(CashierActivity.class, sent);
        waitUntil(() -> rows(cashier.recyclerPayment) == 3);
        payWithPassword(cashier, "10");
        PaySuccessActivity success = launch(PaySuccessActivity.class, awaitStarted(cashier, PaySuccessActivity.class));
        idle();
        assertEquals("支付成功", success.acTvTitle.getText().toString());
        assertNoPlaceholder(success);
    }

    @Test
    public void unpaidAnswerIsShownAndNoSuccessScreenOpens() {
        logIn();
        CashierActivity cashier = cashierFor("101");
        payWithPassword(cashier, "10");
        // Without setPaid the backend answers the payment as unpaid, so the toast reports it and
        // no activity is started.
        waitUntil(() -> "支付未完成：账户未付款".equals(toast()));
        assertEquals(null, shadowOf(cashier).peekNextStartedActivity());
    }

    @Test
    public void cashierRefusesAMissingAmountAndAMissingMethod() {
        logIn();
        // an error no code catches ends the app on a device
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of thrown, and the
        // handler is reset in finally so later tests get the default back.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            CashierActivity cashier = cashierFor("101");
            // the pay page's answer came before any amount was typed: nothing to deduct yet
            assertEquals(View.GONE, cashier.mClPreferentialInfoRoot.getVisibility());
            click(cashier.mTvPay);
            assertEquals("请先输入金额", toast());
            // more than the balance covers needs a pay method
            cashier.etPayMoney.setText("300");
            idle();
            // 300 is more than the balance covers, so the button changes to plain pay and the
            // payment methods are shown.
            assertEquals("付款", cashier.mTvPay.getText().toString());
            assertTrue(cashier.recyclerPayment.isShown());
            click(cashier.mTvPay);
            // Tapping pay without a chosen method is refused with its own toast.
            assertEquals("请先选择支付方式", toast());
            // 300 less the 268.50 balance
            assertEquals("¥31.50", cashier.acTvPayAmount.getText().toString());
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void aCodeThatIsNotAPayCodeIsRefused() {
        logIn();
        ScannerActivity scanner = scanner();
        // A code whose channel is shop rather than pay is refused with a toast and the scanner
        // finishes; the loop drains every started intent to check that none targets the cashier.
        scanner.handleResult(new Result("https://example.com/?channel=shop", null, null, BarcodeFormat.QR_CODE));
        assertEquals("二维码无效", toast());
        assertTrue(scanner.isFinishing());
        for (Intent i; (i = shadowOf(scanner).getNextStartedActivity()) != null; ) {
            // A started intent without a component counts as not the cashier.
            assertFalse(CashierActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()));
        }
    }
}
