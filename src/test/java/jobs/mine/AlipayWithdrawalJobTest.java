/*
 * Carries one balance withdrawal from the balance screen to the success page, with the state of
 * the Alipay binding as the deciding condition. The binding is first applied for by a direct HTTP
 * call to the test server, then the withdrawal screen is opened while the application is under
 * review and is shown to refuse. The server then approves, and a second withdrawal screen is
 * opened from the same balance screen, takes the amount and the pay password, and starts the
 * success page. The order matters: the application must exist before the first open, and approval
 * must come between the two opens.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.mine.activity.AccountBalancesActivity;
import com.quanedex.hqbossapp.mine.activity.BalancesWithdrawalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import testing.AppTestSupport;

/** Job 35: the balance withdrawn to the member's Alipay account, which must be approved first. */
public class AlipayWithdrawalJobTest extends AppTestSupport {

    /**
     * The account applied for by applyForAlipayBinding, and what the withdrawal screen shows once
     * the binding is approved.
     */
    private static final String ALIPAY_USER = "2088000000000001";

    @Test
    public void balanceGoesToTheApprovedAlipayAccountWithThePayPassword() throws Exception {
        logIn();
        applyForAlipayBinding();
        // the mine tab's balance block, with the seeded member's balance
        Intent intent = intent(AccountBalancesActivity.class)
                .putExtra("balance_name", "余额").putExtra("cash_balance", "268.50")
                .putExtra("un_cash_balance", "20.00").putExtra("cash_status", "1");
        AccountBalancesActivity balances = launch(AccountBalancesActivity.class, intent);

        // under review: an amount within the balance still can't be withdrawn
        click(balances.findViewById(R.id.ac_btn_withdraw));
        BalancesWithdrawalActivity waiting = follow(balances, BalancesWithdrawalActivity.class);
        // The binding state loads after the screen opens, so the test waits for the under-review
        // text.
        waitUntil(() -> text(waiting, R.id.ac_tv_input_account).equals("您的支付宝绑定审核中..."));
        type(waiting, R.id.ac_et_input_content, "100");
        // idle() lets the work queued by typing run before the button's enabled state is read.
        idle();
        assertFalse(waiting.mAcBtnSureWithdrawal.isEnabled());
        click(waiting.mAcTvInputAccount);
        // While the binding is under review, tapping the account field starts no activity.
        assertNull(shadowOf(waiting).getNextStartedActivity());

        server.approveAlipay();
        click(balances.findViewById(R.id.ac_btn_withdraw));
        // A fresh BalancesWithdrawalActivity loads the approved state; the first one was opened
        // before the approval.
        BalancesWithdrawalActivity withdrawal = follow(balances, BalancesWithdrawalActivity.class);
        waitUntil(() -> text(withdrawal, R.id.ac_tv_input_account).equals(ALIPAY_USER));
        // Once approved, the name row is visible and filled with the member's name.
        assertEquals(View.VISIBLE, withdrawal.mGroupName.getVisibility());
        assertEquals("张小禾", text(withdrawal, R.id.ac_et_input_name));
        type(withdrawal, R.id.ac_et_input_content, "100");
        idle();
        assertTrue(withdrawal.mAcBtnSureWithdrawal.isEnabled());

        click(withdrawal.mAcBtnSureWithdrawal);
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.psd_et_input_password)).setText("123456");
        waitUntil(withdrawal::isFinishing);
        assertFalse(password.isShowing());
        Intent result = started(withdrawal, PaySuccessActivity.class);
        // The success page is then launched with the same intent, so the title and message checked
        // are those it shows for page_type 8.
        assertEquals(8, result.getIntExtra("page_type", 0));
        PaySuccessActivity done = launch(PaySuccessActivity.class, result);
        assertEquals("申请提现", text(done, R.id.ac_tv_title));
        assertEquals("恭喜您，提现申请提交成功", text(done, R.id.tvSubmitSuccess));
    }

    /** The binding application the profile screen sends (job 10), here straight to the stand-in. */
    private void applyForAlipayBinding() throws Exception {
        // The body is an empty POST; the account and isSetAlipay travel in the query string and
        // the seeded access token in the accessToken header.
        Request request = new Request.Builder()
                .url(server.url() + "api/member/bindAlipay?alipay=" + ALIPAY_USER + "&isSetAlipay=0")
                .header("accessToken", BackendStandIn.SEED_TOKEN)
                .post(RequestBody.create(new byte[0])).build();
        // try-with-resources closes the response; the reply must contain "code":0 for the
        // application to count as accepted.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }
}
