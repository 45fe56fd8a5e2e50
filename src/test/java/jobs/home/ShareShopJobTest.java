/*
 * Opens the merchant page for sort id 101 and waits until its name loads, then taps share. It
 * checks that ShareShopDialogFragment shows the shop's name, intro, rating and three platforms.
 * Tapping the first platform must then remove the dialog.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.fragment.ShareShopDialogFragment;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 15: sharing a joined merchant from its page (ShareShopDialogFragment). */
public class ShareShopJobTest extends AppTestSupport {

    @Test
    public void shareCardShowsTheShopFromTheStandIn() {
        logIn();
        SortInfoActivity shop = launch(SortInfoActivity.class,
                intent(SortInfoActivity.class).putExtra("key_sort_id", "101"));
        waitUntil(() -> "晨光茶馆".equals(shop.mBusinessName.getText().toString()));
        click(shop.mAcTvSortShare);
        // shareDialog is set on the tap, but it is added only when its fragment transaction runs,
        // so the test waits for both.
        waitUntil(() -> shop.shareDialog != null && shop.shareDialog.isAdded());
        ShareShopDialogFragment share = shop.shareDialog;
        assertEquals("晨光茶馆", share.mTvShareDataName.getText().toString());
        assertEquals("老北京茶馆，现泡好茶与手工点心。", share.mTvShareDataInfo.getText().toString());
        // The rating is a float and is compared within 0.001.
        assertEquals(4.6f, share.mFrbGrade.rate, 0.001f);
        assertEquals(3, rows(share.mRvSharePlatform));
        assertNoPlaceholder(share.getDialog().getWindow().getDecorView());
        assertEquals("微信", text(row(share.mRvSharePlatform, 0), R.id.ac_tv_platform_name));

        // 微信: the shop goes to WeChat as a mini program card and the dialog closes
        click(row(share.mRvSharePlatform, 0));
        // isAdded turning false shows the dialog took itself away after the platform tap.
        waitUntil(() -> !share.isAdded());
    }
}
