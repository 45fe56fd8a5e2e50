/*
 * Covers the member's bank cards from list to withdrawal: adding a card through the bank and
 * branch dialogs, the checks the card form makes, managing and unbinding a card, the real-name
 * certification that comes before the form, and deleting a card with the pay password. Most tests
 * open screens directly and move between them with follow or started, and keep a list's controller
 * so a pause and resume reloads that list. Two helpers read what is on screen: shown finds a
 * dialog fragment on the add-card screen, and drawn records what a custom view paints, since the
 * masked card number is drawn rather than set as text.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.mine.activity.AddBankCardActivity;
import com.quanedex.hqbossapp.mine.activity.BankCardManageActivity;
import com.quanedex.hqbossapp.mine.activity.BankCardWaitAuditActivity;
import com.quanedex.hqbossapp.mine.activity.WithdrawActivity;
import com.quanedex.hqbossapp.mine.activity.MineBankCardActivity;
import com.quanedex.hqbossapp.mine.activity.MyBankCardActivity;
import com.quanedex.hqbossapp.mine.activity.RealNameCertificateActivity;
import com.quanedex.hqbossapp.mine.activity.SettingActivity;
import com.quanedex.hqbossapp.mine.fragment.IndustryOptionsDialogFragment;
import com.quanedex.hqbossapp.mine.fragment.PaymentBankNoQueryFragment;
import com.quanedex.hqbossapp.widget.TextInputView;
import com.quanedex.hqbossapp.widget.TextSelectView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 34: bank cards: list, add (real name, bank and branch dialogs), manage and unbind. */
public class BankCardJobTest extends AppTestSupport {

    @Before
    public void signIn() {
        logIn();
    }

    /**
     * idle() first lets pending fragment transactions commit; the first fragment of the wanted
     * type is returned, and if there is none the test fails with the type's simple name.
     */
    private static <T extends Fragment> T shown(AddBankCardActivity screen, Class<T> type) {
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** What a view draws of its own: the strings it writes, and a dot for each circle. */
    private static String drawn(View view) {
        // Records only drawText strings and one bullet per drawCircle, in the order the view draws
        // them; every other drawing call goes to Canvas and leaves no trace in the result.
        StringBuilder drawn = new StringBuilder();
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn.append('•');
            }
        });
        return drawn.toString();
    }

    @Test
    public void addACardPickingTheBankAndTheBranch() {
        // The controller is kept so pause and resume can reload this list after the card is added.
        ActivityController<MyBankCardActivity> controller = Robolectric.buildActivity(MyBankCardActivity.class).setup();
        MyBankCardActivity cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.rv_my_bank_card);
        // One seeded card.
        waitUntil(() -> rows(list) == 1);
        assertEquals("中国工商银行", text(row(list, 0), R.id.ac_tv_bank_name));

        // the seeded member is certified already, so adding goes straight to the card form
        click(cards.findViewById(R.id.ac_tv_right));
        // The card form is started some time after the tap, so the test polls for any started
        // activity before follow takes it.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(cards).peekNextStartedActivity() != null);
        AddBankCardActivity add = follow(cards, AddBankCardActivity.class);
        ((TextInputView) add.findViewById(R.id.ac_tiv_bank_name)).setText("张小禾");
        type(add, R.id.ac_et_bank_code, "6227000011112222333");

        // Picking a branch before a bank is refused with a toast.
        click(add.findViewById(R.id.tsv_sel_account_opening_branch));
        assertEquals("请先选择所属银行", toast());

        click(add.findViewById(R.id.ac_tsv_bank));
        IndustryOptionsDialogFragment banks = shown(add, IndustryOptionsDialogFragment.class);
        assertNoPlaceholder(banks.getView());
        ((EditText) banks.getView().findViewById(R.id.det_search)).setText("建设");
        RecyclerView bankRows = banks.getView().findViewById(R.id.rv_city_pick);
        assertEquals("建设银行", text(row(bankRows, 0), R.id.ac_tv_city_name));
        click(row(bankRows, 0));
        assertEquals("建设银行", ((TextSelectView) add.findViewById(R.id.ac_tsv_bank)).getSelectText());

        click(add.findViewById(R.id.tsv_sel_account_opening_branch));
        PaymentBankNoQueryFragment branches = shown(add, PaymentBankNoQueryFragment.class);
        assertNoPlaceholder(branches.getView());
        // Picking 广东省 / 深圳市 only proves the region text is shown as province and city separated by
        // a space; the branches are then looked up under 北京 / 北京.
        View region = branches.getView().findViewById(R.id.ac_tv_bank_addres);
        click(region);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty());
        pick(2, 1);
        assertEquals("广东省 深圳市", text(branches.getView(), R.id.ac_tv_bank_addres));
        click(region);
        pick(0, 0); // 北京 / 北京, where the branches are
        RecyclerView branchRows = branches.getView().findViewById(R.id.rv_city_pick);
        // Two branches come back for 北京; the second is 中国建设银行北京分行.
        waitUntil(() -> rows(branchRows) == 2);
        click(row(branchRows, 1));
        assertEquals("中国建设银行北京分行", ((TextSelectView) add.findViewById(R.id.tsv_sel_account_opening_branch)).getSelectText());

        // Submitting finishes the form once the server accepts it, and the resumed list then shows
        // the seeded card plus the new one.
        click(add.findViewById(R.id.ac_btn_identity_authentication));
        waitUntil(add::isFinishing);
        controller.pause().resume();
        waitUntil(() -> rows(list) == 2);
        assertEquals("建设银行", text(row(list, 1), R.id.ac_tv_bank_name));
        // the number shows as dots with its last four digits only
        assertEquals("•••••••••••••••2333", drawn(row(list, 1).findViewById(R.id.ac_tv_bank_card_number)));

        // the new card waits for the audit: withdrawing says so and leads to the waiting page
        Intent intent = new Intent(cards, WithdrawActivity.class);
        intent.putExtra("key_amount", "268.50");
        WithdrawActivity withdraw = launch(WithdrawActivity.class, intent);
        TextSelectView card = withdraw.findViewById(R.id.ac_tv_withdraw_info);
        waitUntil(() -> "审核中".equals(card.getSelectText()));
        type(withdraw, R.id.ac_et_withdraw_money, "100");
        click(withdraw.findViewById(R.id.ac_btn_withdraw));
        // A valid amount is still refused while the card is under audit.
        assertEquals("银行卡审核中", toast());
        click(card);
        BankCardWaitAuditActivity audit = follow(withdraw, BankCardWaitAuditActivity.class);
        assertEquals("待审核", text(audit, R.id.ac_tv_title));
        assertEquals("银行卡审核中", text(audit, R.id.ac_tv_audit_title));
        assertNoPlaceholder(audit);
    }

    @Test
    public void anotherBankAfterTheBranchAsksForItsBranch() {
        AddBankCardActivity add = launch(AddBankCardActivity.class);
        ((TextInputView) add.findViewById(R.id.ac_tiv_bank_name)).setText("张小禾");
        type(add, R.id.ac_et_bank_code, "6227000011112222333");
        click(add.findViewById(R.id.ac_tsv_bank));
        IndustryOptionsDialogFragment banks = shown(add, IndustryOptionsDialogFragment.class);
        ((EditText) banks.getView().findViewById(R.id.det_search)).setText("建设");
        click(row(banks.getView().findViewById(R.id.rv_city_pick), 0));
        click(add.findViewById(R.id.tsv_sel_account_opening_branch));
        PaymentBankNoQueryFragment branches = shown(add, PaymentBankNoQueryFragment.class);
        click(branches.getView().findViewById(R.id.ac_tv_bank_addres));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty());
        pick(0, 0); // 北京 / 北京
        RecyclerView branchRows = branches.getView().findViewById(R.id.rv_city_pick);
        waitUntil(() -> rows(branchRows) == 2);
        click(row(branchRows, 1));
        assertEquals("中国建设银行北京分行", ((TextSelectView) add.findViewById(R.id.tsv_sel_account_opening_branch)).getSelectText());

        // the user changes the bank to 工商银行: the 建设银行 branch no longer goes with it
        click(add.findViewById(R.id.ac_tsv_bank));
        banks = shown(add, IndustryOptionsDialogFragment.class);
        ((EditText) banks.getView().findViewById(R.id.det_search)).setText("工商");
        click(row(banks.getView().findViewById(R.id.rv_city_pick), 0));
        assertEquals("工商银行", ((TextSelectView) add.findViewById(R.id.ac_tsv_bank)).getSelectText());
        // Changing the bank cleared the branch, so submitting asks for a branch again and the form
        // stays open.
        click(add.findViewById(R.id.ac_btn_identity_authentication));
        assertEquals("请选择开户支行", toast());
        assertFalse(add.isFinishing());
        // the stand-in holds the seeded card only: no 工商银行 card with a 建设银行 branch number
        assertEquals(1, post("api/memberInfo/banklist").getAsJsonArray("data").size());
    }

    @Test
    public void theCardFormRefusesMissingFields() {
        AddBankCardActivity add = launch(AddBankCardActivity.class);
        // The messages follow the order of the form's checks; round 0 fills nothing, round 1 adds
        // the name and round 2 the card number, so each tap fails on the next missing field,
        // ending with the bank.
        String[] messages = {"请输入持卡人姓名", "请输入持卡人本人银行卡号", "请选择开户银行"};
        for (int i = 0; i < messages.length; i++) {
            if (i == 1) {
                ((TextInputView) add.findViewById(R.id.ac_tiv_bank_name)).setText("张小禾");
            } else if (i == 2) {
                type(add, R.id.ac_et_bank_code, "6227000011112222333");
            }
            click(add.findViewById(R.id.ac_btn_identity_authentication));
            assertEquals(messages[i], toast());
        }
        assertFalse(add.isFinishing());
    }

    @Test
    public void manageAndUnbindTheCard() {
        // MineBankCardActivity is the card list used here for managing and unbinding; the
        // controller is kept so the list can reload after the unbind.
        ActivityController<MineBankCardActivity> controller = Robolectric.buildActivity(MineBankCardActivity.class).setup();
        MineBankCardActivity cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.rv_my_bank_card);
        waitUntil(() -> rows(list) == 1);
        assertEquals("我的卡（共1张）", text(cards, R.id.ac_tv_my_bank_count));
        assertEquals("可提现", text(row(list, 0), R.id.ac_tv_bank_card_status));
        // Adding stays disabled while a card is held, and becomes enabled once the list is empty.
        assertFalse(cards.findViewById(R.id.ac_tv_add_bank_card).isEnabled());

        click(row(list, 0));
        BankCardManageActivity manage = follow(cards, BankCardManageActivity.class);
        assertEquals("中国工商银行", text(manage, R.id.ac_tv_bank_card_name));
        // The manage screen shows the card number masked as four stars and the last four digits.
        assertEquals("****3445", text(manage, R.id.ac_tv_bank_card_number));
        click(manage.findViewById(R.id.ac_tv_unbind_bank_card));
        // The unbind asks for confirmation; tvConfirm accepts it, and the manage screen finishes
        // with a toast.
        click(latestDialog().findViewById(R.id.tvConfirm));
        waitUntil(manage::isFinishing);
        assertEquals("成功解除绑定", toast());

        controller.pause().resume();
        waitUntil(() -> rows(list) == 0);
        assertEquals("我的卡（共0张）", text(cards, R.id.ac_tv_my_bank_count));
        assertTrue(cards.findViewById(R.id.ac_tv_add_bank_card).isEnabled());
    }

    @Test
    public void certifyTheRealNameThenAddTheCard() {
        // a member not yet certified is sent to the certification before the card form
        server.withoutRealName();
        MainActivity main = launch(MainActivity.class);
        click(openMineTab(main).findViewById(R.id.ac_iv_setting));
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting.findViewById(R.id.item_bank_card_setting));
        MyBankCardActivity cards = follow(setting, MyBankCardActivity.class);
        waitUntil(() -> rows(cards.findViewById(R.id.rv_my_bank_card)) == 1);
        click(cards.findViewById(R.id.ac_tv_right));
        // awaitStarted gives the intent the list used for the certification screen, and launch
        // opens that screen with it.
        RealNameCertificateActivity certify = launch(RealNameCertificateActivity.class,
                awaitStarted(cards, RealNameCertificateActivity.class));
        View submit = certify.findViewById(R.id.ac_btn_identity_authentication);
        type(certify, R.id.ac_et_user_name, "张小禾");
        // Submitting stays disabled until both the name and an 18-character ID number are typed.
        assertFalse(submit.isEnabled());
        type(certify, R.id.ac_et_identity_card_number, "110101199001011234");
        assertTrue(submit.isEnabled());
        click(submit);
        waitUntil(certify::isFinishing);
        // When certification finishes, the next screen it starts is the card form.
        started(certify, AddBankCardActivity.class);
    }

    @Test
    public void deletingACardTakesThePayPassword() {
        MainActivity main = launch(MainActivity.class);
        click(openMineTab(main).findViewById(R.id.ac_iv_setting));
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting.findViewById(R.id.item_bank_card_setting));
        MyBankCardActivity cards = follow(setting, MyBankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_my_bank_card);
        waitUntil(() -> rows(list) == 1);

        // six digits that are not the member's pay password keep the card
        click(row(list, 0).findViewById(R.id.ac_tv_delete_bank_card));
        // The delete tap opens the list's passwordDialog; six digits are typed into its password
        // field and no confirm button is tapped.
        type(cards.passwordDialog.getCustomView().findViewById(R.id.psd_et_input_password), "000000");
        // The server checks the password, so the test waits for the error toast, and the card is
        // still listed afterwards.
        waitUntil(() -> "支付密码错误".equals(toast()));
        assertEquals(1, rows(list));

        click(row(list, 0).findViewById(R.id.ac_tv_delete_bank_card));
        // The second attempt uses "135790", which the server accepts, so the card is removed and
        // the list empties.
        type(cards.passwordDialog.getCustomView().findViewById(R.id.psd_et_input_password), "135790");
        waitUntil(() -> rows(list) == 0);
    }
}
