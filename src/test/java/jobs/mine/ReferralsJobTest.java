/*
 * Checks the referral screens of a logged-in member: the recommended-members list with team
 * figures, filtering it by name or phone, and the list of recommended shops. It also checks the
 * two promotion-code dialogs opened from the mine tab. The dialogs are child fragments of the mine
 * tab fragment and are found through shown. shown idles the main looper and returns a fragment of
 * the wanted type only once its view exists. The share dialog opens the code dialog, so the second
 * half of that test depends on the first.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.mine.activity.RecommendMembersActivity;
import com.quanedex.hqbossapp.mine.activity.RecommendStoreActivity;
import com.quanedex.hqbossapp.mine.fragment.DisplayPromotionCodeDialogFragment;
import com.quanedex.hqbossapp.mine.fragment.SharePromotionCodeDialogFragment;

import org.junit.Before;
import org.junit.Test;

import testing.AppTestSupport;

/** Job 39: the members and shops one recommended, and the promotion code dialogs of the mine tab. */
public class ReferralsJobTest extends AppTestSupport {

    @Before
    public void signIn() {
        logIn();
    }

    @Test
    public void recommendedMembersWithTheirTeamFiguresAndSearch() {
        RecommendMembersActivity members = launch(RecommendMembersActivity.class);
        RecyclerView list = members.findViewById(R.id.rv_recommend_members);
        // The list and the month counts load separately, so the test waits on both before reading
        // totals.
        waitUntil(() -> rows(list) == 2 && text(members, R.id.ac_tv_order_amount_text).equals("3/5"));
        assertEquals("8/12", text(members, R.id.ac_tv_order_amount_text_total));
        assertEquals("15600.00", text(members, R.id.ac_tv_achievement_total_text));
        assertEquals("2300.00", text(members, R.id.ac_tv_tv_achievement_month_text));
        // The referrer line has its own wait because it is filled after the list and counts.
        waitUntil(() -> text(members, R.id.ac_tv_recommend_title).equals("我的推荐人：李明"));
        assertEquals("本月团队业绩", text(members, R.id.ac_tv_tv_achievement_month_title));
        assertNoPlaceholder(members);
        assertEquals("本月团队业绩 300.00", text(row(list, 0), R.id.ac_tv_achievement_month));

        // Row counts are read right after typing, with no wait, so the filter must apply at once.
        // A name fragment and a phone prefix both match, and clearing the box brings back both
        // rows.
        type(members, R.id.det_search, "赵");
        assertEquals(1, rows(list));
        assertEquals("赵强", text(row(list, 0), R.id.ac_tv_members_name));
        type(members, R.id.det_search, "13900");
        assertEquals("王芳", text(row(list, 0), R.id.ac_tv_members_name));
        type(members, R.id.det_search, "");
        assertEquals(2, rows(list));

        RecommendStoreActivity stores = launch(RecommendStoreActivity.class);
        RecyclerView storeList = stores.findViewById(R.id.rv_recommend_store);
        // the shops the member invited
        waitUntil(() -> rows(storeList) == 1);
        assertEquals("悦享美发", text(row(storeList, 0), R.id.ac_tv_store_name));
    }

    /**
     * Idles first so pending fragment transactions run, then returns the first fragment of the
     * type whose view has been created, or null. It serves both as a wait condition and to fetch
     * the fragment afterwards.
     */
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        idle();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void thePromotionCodeDialogsOfTheMineTab() {
        MainActivity main = launch(MainActivity.class);
        // Opens the mine tab by its bottom button; the tab fragment is then found by the tag it is
        // added under.
        click(main.findViewById(R.id.tv_maind));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("maind");
        waitUntil(() -> text(tab.getView(), R.id.ac_tv_mine_promotion_code).contains("HQ8866"));

        click(tab.getView().findViewById(R.id.cl_mine_promotion_code_root));
        waitUntil(() -> shown(tab.getChildFragmentManager(), SharePromotionCodeDialogFragment.class) != null);
        SharePromotionCodeDialogFragment share = shown(tab.getChildFragmentManager(), SharePromotionCodeDialogFragment.class);
        assertEquals("我的邀请码：HQ8866", text(share.getView(), R.id.tv_share_user_name));
        // the card that is captured and shared holds the invite code
        assertTrue(allText(share.getView().findViewById(R.id.cl_share_invite_info)).contains("我的邀请码：HQ8866"));
        assertTrue(allText(share.getView().findViewById(R.id.cl_scan_code_root)).contains("面对面扫码"));
        assertNoPlaceholder(share.getView());

        click(share.getView().findViewById(R.id.cl_scan_code_root));
        waitUntil(() -> shown(tab.getChildFragmentManager(), DisplayPromotionCodeDialogFragment.class) != null);
        DisplayPromotionCodeDialogFragment code = shown(tab.getChildFragmentManager(), DisplayPromotionCodeDialogFragment.class);
        // The code dialog receives the QR image address as its bean argument; only the path ending
        // is checked, and a drawable must then be set on the image.
        assertTrue(code.getArguments().getString("bean").endsWith("/img/qrcode.png"));
        assertNotNull(((ImageView) code.getView().findViewById(R.id.ac_iv_qr_code)).getDrawable());
        assertNoPlaceholder(code.getView());
    }
}
