/*
 * Walks a logged-in user from the want-to-open-shop screen through the settle form to the
 * audit-waiting screen, then checks that the mine tab's shop entry leads there. The open-shop
 * button stores an online shop id and starts the form with status 122. The form fills its licence
 * and identity fields from photos read by the server, and submitting finishes it and starts the
 * audit screen.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.shop.settled.activity.SubmitOpenShopDataActivity;
import com.quanedex.hqbossapp.shop.settled.activity.WaitAuditActivity;
import com.quanedex.hqbossapp.shop.settled.activity.WantOpenShopActivity;

import org.junit.Test;

import app.base.HqConfig;

/** Job 46: open a shop, fill in its data with the licence and identity card, submit, wait for audit. */
public class SettleShopJobTest extends MerchantJobSupport {

    @Test
    public void submittedShopDataWaitsForAudit() throws Exception {
        logIn();
        WantOpenShopActivity want = launch(WantOpenShopActivity.class);
        assertNoPlaceholder(want);
        assertEquals("我要开店", want.mAcTvTitle.getText().toString());
        click(want.findViewById(R.id.ac_btn_open_shop));
        waitUntil(want::isFinishing);
        // The button must store the online shop id, 601 here, before starting the form with
        // key_shop_status 122, which with no saved draft opens the form itself.
        assertEquals("601", HqConfig.getOnlineShopId());
        Intent toForm = started(want, SubmitOpenShopDataActivity.class);
        assertEquals(122, toForm.getIntExtra("key_shop_status", -1));

        SubmitOpenShopDataActivity form = launch(SubmitOpenShopDataActivity.class, toForm);
        // The form's content becomes visible only after its data loads, and haveBusinessLicense
        // must be true for the licence fields to apply.
        waitUntil(() -> form.mNsvContent.getVisibility() == View.VISIBLE);
        assertNoPlaceholder(form);
        assertTrue(form.haveBusinessLicense);

        // the licence photo is read by the server: company name and credit code
        pickFromGallery(form, form.mAcTvBusinessLicense, "licence.png");
        // Picking the licence photo starts the server reading, so the test waits for the company
        // name before checking the credit code filled from the same answer.
        waitUntil(() -> "北京禾家商贸有限公司".equals(form.mIilBusinessLicenseName.getEditTextContent()));
        assertEquals("91110105MA01ABCD1X", form.mIilLetterOfCreditCode.getEditTextContent());
        click(form.mIilLetterOfCreditCodeValidityPeriod.getEditText());
        click(form.timePicker.getDialogContainerLayout().findViewById(R.id.tv_finish));
        // The validity field opens timePicker, and its finish button writes a yyyy-MM-dd date; the
        // regex checks only the shape, since the day depends on the picker's default.
        assertTrue(form.mIilLetterOfCreditCodeValidityPeriod.getEditTextContent().matches("\\d{4}-\\d{2}-\\d{2}"));

        // the identity card: its front is read too
        pickFromGallery(form, form.mAcTvHeadIdCardFront, "front.png");
        waitUntil(() -> "张小禾".equals(form.mIilHeadName.getEditTextContent()));
        assertEquals("110101199001011234", form.mIilIdCardNumber.getEditTextContent());
        // Only the card's front is read; the reverse is just picked for upload.
        pickFromGallery(form, form.mAcTvHeadIdCardReverse, "reverse.png");

        click(form.mAcBtnSubmit);
        waitUntil(form::isFinishing);
        WaitAuditActivity audit = launch(WaitAuditActivity.class, started(form, WaitAuditActivity.class));
        assertNoPlaceholder(audit);
        assertEquals("待审核", audit.mAcTvTitle.getText().toString());

        // the mine tab's shop entry now leads to the audit screen
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_maind));
        View mine = main.getSupportFragmentManager().findFragmentByTag("maind").getView();
        // The mine fragment is found by its tag after its tab is clicked; the user name appearing
        // shows its data has loaded before the shop entry is tapped.
        waitUntil(() -> "张小禾".equals(text(mine, R.id.ac_tv_user_name)));
        click(mine.findViewById(R.id.ac_tv_store_item_right));
        awaitStarted(main, WaitAuditActivity.class);
    }
}
