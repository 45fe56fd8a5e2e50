/*
 * Opens the settle form with different status extras to check which panel shows. Status 606 with a
 * message shows the refusal reason and hides the form until the modify button is pressed. Status
 * 122 shows the draft panel when a draft was saved and the form otherwise, and a draft made with
 * save-and-exit survives relaunches, brings its fields back and can be deleted.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.quanedex.hqbossapp.shop.settled.activity.SubmitOpenShopDataActivity;

import org.junit.Test;

/** The settle form's branches on the shop's status: a refused audit, and a saved draft. */
public class SettleShopStatusTest extends MerchantJobSupport {

    private static SubmitOpenShopDataActivity open(int status, String message) {
        // Both extras are always set; callers pass an empty message when no reason applies.
        Intent intent = new Intent().putExtra("key_shop_status", status).putExtra("key_shop_status_message", message);
        return launch(SubmitOpenShopDataActivity.class, intent);
    }

    @Test
    public void refusedAuditShowsTheReasonThenTheForm() {
        logInAsMerchant();
        SubmitOpenShopDataActivity form = open(606, "营业执照照片不清晰");
        assertEquals(View.VISIBLE, form.mClAuditFailureRoot.getVisibility());
        assertEquals(View.GONE, form.mNsvContent.getVisibility());
        assertEquals("营业执照照片不清晰", form.mAcTvAuditFailureReason.getText().toString());
        // A refused audit must not count as a first submission.
        assertTrue(!form.isFirstSubmit);

        click(form.mAcBtnModifyData);
        assertEquals(View.VISIBLE, form.mNsvContent.getVisibility());
        assertEquals(View.VISIBLE, form.mClBottomRoot.getVisibility());
    }

    @Test
    public void savedDraftComesBackAsAWaitingSubmission() {
        logInAsMerchant();
        // Status -1 opens the empty form for a first draft.
        SubmitOpenShopDataActivity first = open(-1, "");
        first.mIilBusinessLicenseName.setEditTextContent("禾家茶铺");
        first.mIilHeadName.setEditTextContent("张小禾");
        click(first.mAcBtnSaveAndExit);
        // Save-and-exit finishes the form at once, so isFinishing is checked without waiting.
        assertTrue(first.isFinishing());

        SubmitOpenShopDataActivity again = open(122, "");
        assertEquals(View.VISIBLE, again.mClWaitSubmitRoot.getVisibility());
        assertEquals("资料完成度：80%", again.mAcTvCompleteProgress.getText().toString());
        // The draft panel shows a completion figure and the draft's save time; the time varies, so
        // only its prefix is checked.
        assertTrue(again.mAcTvSaveTime.getText().toString().startsWith("草稿保存时间："));
        click(again.mAcBtnContinueFillOut);
        assertEquals(View.VISIBLE, again.mNsvContent.getVisibility());
        assertEquals("禾家茶铺", again.mIilBusinessLicenseName.getEditTextContent());
        assertEquals("张小禾", again.mIilHeadName.getEditTextContent());

        // deleting the draft from the waiting panel: the next visit starts from the empty form
        SubmitOpenShopDataActivity back = open(122, "");
        assertNoPlaceholder(back);
        // Deleting from the panel swaps to the form at once; the next launch with 122 then skips
        // the panel and shows an empty name field.
        click(back.mAcBtnSettledDataDelete);
        assertEquals(View.VISIBLE, back.mNsvContent.getVisibility());
        assertEquals(View.GONE, back.mClWaitSubmitRoot.getVisibility());
        SubmitOpenShopDataActivity third = open(122, "");
        assertEquals(View.VISIBLE, third.mNsvContent.getVisibility());
        assertEquals("", third.mIilBusinessLicenseName.getEditTextContent());
    }
}
