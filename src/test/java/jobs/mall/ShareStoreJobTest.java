package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShareStoreDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestSupport;

/** Job 27: sharing an online store from its home (ShareStoreDialogFragment). */
public class ShareStoreJobTest extends AppTestSupport {

    @Test
    public void shareCardShowsTheStoreFromTheStandIn() {
        logIn();
        StoreHomeActivity store = launch(StoreHomeActivity.class,
                intent(StoreHomeActivity.class).putExtra("key_online_store_id", "601"));
        waitUntil(() -> "禾家好物".equals(store.acTvStoreName.getText().toString()));
        click(store.mAcTvRight);
        waitUntil(() -> store.shareDialogFragment != null && store.shareDialogFragment.isAdded());
        ShareStoreDialogFragment share = store.shareDialogFragment;
        assertEquals("禾家好物", share.mTvShareStoreName.getText().toString());
        // the store's three goods fill the three slots, sale price and struck-through market price
        assertEquals(View.VISIBLE, share.mLyData3.getVisibility());
        assertEquals("¥59.00", share.mTvShareDataPrice.getText().toString());
        assertEquals("¥79.00", share.mTvShareDataPriceLess.getText().toString());
        assertEquals("¥29.90", share.mTvShareDataPrice2.getText().toString());
        assertEquals("¥99.00", share.mTvShareDataPrice3.getText().toString());
        assertEquals(3, rows(share.mRvSharePlatform));
        assertNoPlaceholder(share.getView());
        assertEquals("朋友圈", text(row(share.mRvSharePlatform, 1), R.id.ac_tv_platform_name));

        // 朋友圈 (the user allows storage for the card image): the image goes to the platform and
        // the dialog closes; the ShareSDK stand-in refuses, which the app shows as 分享失败
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(share.mRvSharePlatform, 1));
        waitUntil(() -> !share.isAdded());
        waitUntil(() -> "分享失败".equals(toast()));
    }
}
