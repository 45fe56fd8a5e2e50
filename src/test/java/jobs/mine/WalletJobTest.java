/*
 * Drives the wallet withdrawal screens for a signed-in member. Each test launches an activity with
 * the extras that screen reads, acts on its views, and then checks texts, toasts, dialogs and the
 * activity the screen starts. Because signIn runs before every test, each screen sees a logged-in
 * session. openWithdraw supplies the amount and the withdrawal type, and it returns only after the
 * bound card has loaded, which both withdrawal tests need before they type. The balance tests
 * build their own intents, and the cash status extra decides whether the withdraw button moves on
 * or only shows a toast.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.mine.activity.AccountBalancesActivity;
import com.quanedex.hqbossapp.mine.activity.BalancesWithdrawalActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalDataActivity;
import com.quanedex.hqbossapp.mine.activity.WithdrawActivity;
import com.quanedex.hqbossapp.views.withdrawDescriptionDialog;
import com.quanedex.hqbossapp.widget.TextSelectView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 35: withdrawing to the bound bank card, and the balance screen with its withdrawal. */
public class WalletJobTest extends AppTestSupport {

    /**
     * Runs before each test, so every screen below starts with a logged-in session.
     */
    @Before
    public void signIn() {
        logIn();
    }

    private WithdrawActivity openWithdraw() {
        // The intent carries 268.50 as the available amount and the online-shop withdrawal type.
        // The method then blocks until the card selector shows the card ending 3445, so assertions
        // that follow cannot read the view before the card request has answered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class);
        intent.putExtra("key_amount", "268.50");
        intent.putExtra("key_withdraw_type", "onlineshopWithdraw");
        WithdrawActivity screen = launch(WithdrawActivity.class, intent);
        TextSelectView card = screen.findViewById(R.id.ac_tv_withdraw_info);
        waitUntil(() -> card.getSelectText().contains("3445"));
        return screen;
    }

    @Test
    public void withdrawToTheBoundCardWithThePayPassword() {
        WithdrawActivity screen = openWithdraw();
        // The bound card is masked except for its last four digits, and the balance line repeats
        // the amount passed in the intent.
        assertEquals("中国工商银行（****3445）", ((TextSelectView) screen.findViewById(R.id.ac_tv_withdraw_info)).getSelectText());
        assertEquals("可用余额¥ 268.50", text(screen, R.id.ac_tv_withdraw_money_balance));
        assertEquals("提现说明", text(screen, R.id.ac_tv_right));
        assertNoPlaceholder(screen);

        // The title bar's right text opens the rules dialog. It has to be dismissed before the
        // amount is typed, so that the next latest dialog is the password one.
        click(screen.findViewById(R.id.ac_tv_right));
        assertTrue(ShadowDialog.getLatestDialog() instanceof withdrawDescriptionDialog);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("提现说明", text(rules.getWindow().getDecorView(), R.id.fg_tv_withdraw_title));
        assertTrue(allText(rules.getWindow().getDecorView()).contains("单笔提现金额不能大于5万"));
        click(rules.findViewById(R.id.fg_tv_withdraw_dismiss));
        assertTrue(!rules.isShowing());

        // 100 lies within the 268.50 available, so the button opens the password dialog rather
        // than raising a toast, and the dialog's amount line shows the typed value with the yuan
        // sign.
        type(screen, R.id.ac_et_withdraw_money, "100");
        click(screen.findViewById(R.id.ac_btn_withdraw));
        Dialog password = latestDialog();
        assertTrue(password.isShowing());
        assertEquals("¥100", text(password.getWindow().getDecorView(), R.id.ac_tv_amount));
        ((EditText) password.findViewById(R.id.psd_et_input_password)).setText("123456");
        // The test presses no confirm button; filling the field with six digits and then idling is
        // what submits the withdrawal here.
        idle();

        waitUntil(screen::isFinishing);
        // The shared success page learns which case it shows from page_type. This flow sends 8,
        // while the refund application sends 7, and 0 is only the fallback when the extra is
        // absent.
        assertEquals(8, started(screen, PaySuccessActivity.class).getIntExtra("page_type", 0));
    }

    @Test
    public void withdrawRefusesAnEmptyZeroOrTooLargeAmount() {
        WithdrawActivity screen = openWithdraw();
        // Each case pairs an amount with the toast it must raise: empty, zero, and 300, which
        // exceeds the 268.50 set by openWithdraw. The field is retyped on each pass, so every case
        // starts from its own input.
        String[][] cases = {{"", "请先输入提现金额"}, {"0", "提现金额需大于0"}, {"300", "提现金额不能大于可用余额"}};
        for (String[] c : cases) {
            type(screen, R.id.ac_et_withdraw_money, c[0]);
            click(screen.findViewById(R.id.ac_btn_withdraw));
            assertEquals(c[1], toast());
        }
        // an amount takes at most two decimals
        type(screen, R.id.ac_et_withdraw_money, "12.345");
        // A third decimal leaves the field empty rather than cutting it to 12.34, while a value
        // with two decimals stays exactly as typed.
        assertEquals("", text(screen, R.id.ac_et_withdraw_money));
        type(screen, R.id.ac_et_withdraw_money, "12.34");
        assertEquals("12.34", text(screen, R.id.ac_et_withdraw_money));
        // None of the refused amounts may have closed the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aClosedBalanceCannotBeWithdrawn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountBalancesActivity.class);
        intent.putExtra("cash_balance", "268.50");
        // With cash_status F the button only raises a toast. getNextStartedActivity returning null
        // shows that no screen was started.
        intent.putExtra("cash_status", "F");
        AccountBalancesActivity balances = launch(AccountBalancesActivity.class, intent);
        click(balances.findViewById(R.id.ac_btn_withdraw));
        assertEquals("当前余额暂不可提现", toast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(balances).getNextStartedActivity());
    }

    @Test
    public void balanceScreenLeadsToTheBalanceWithdrawal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountBalancesActivity.class);
        intent.putExtra("balance_name", "余额");
        intent.putExtra("cash_balance", "268.50");
        intent.putExtra("un_cash_balance", "20.00");
        // cash_status T lets the button open the withdrawal screen. un_cash_balance is passed, but
        // only the cash balance is checked.
        intent.putExtra("cash_status", "T");
        AccountBalancesActivity balances = launch(AccountBalancesActivity.class, intent);
        assertEquals("余额", text(balances, R.id.ac_tv_title));
        assertEquals("268.50", text(balances, R.id.ac_tv_account_balances));
        // the balance records of the month
        waitUntil(() -> rows(balances.findViewById(R.id.rv_general_integral)) == 3);

        click(balances.findViewById(R.id.ac_btn_withdraw));
        BalancesWithdrawalActivity withdrawal = follow(balances, BalancesWithdrawalActivity.class);
        // The withdrawal screen's existing-balance text must carry the 268.50 the balance screen
        // was given, so the amount travels in the intent that screen started.
        assertTrue(text(withdrawal, R.id.ac_tv_existing_balance).contains("268.50"));
        // the seeded member has no Alipay account bound yet: the screen says so and leads there
        waitUntil(() -> text(withdrawal, R.id.ac_tv_input_account).equals("您还未绑定支付宝，去绑定"));
        // With no account bound, the name field stays hidden.
        assertFalse(withdrawal.findViewById(R.id.ac_et_input_name).isShown());
        assertNoPlaceholder(withdrawal);
        // 300 is over the 268.50 cash balance. Typing alone raises the toast and keeps the confirm
        // button disabled, with no tap needed.
        type(withdrawal, R.id.ac_et_input_content, "300");
        assertEquals("输入的金额大于可提现金额", toast());
        assertFalse(withdrawal.findViewById(R.id.ac_btn_sure_withdrawal).isEnabled());
        // The unbound-account text itself leads to binding, by opening the personal data screen.
        click(withdrawal.findViewById(R.id.ac_tv_input_account));
        started(withdrawal, PersonalDataActivity.class);
    }
}
