package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailNoJoinActivity;
import com.quanedex.hqbossapp.home.activity.InviteShopActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorConditionFragment;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;
import testing.AppTestSupport;

/** Jobs 15-17: a joined merchant, a merchant not yet joined with its invitation, the older detail. */
public class MerchantJobTest extends AppTestSupport {

    private static Intent intent(Class<?> screen, String key, String shopId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, shopId);
    }

    private static SortInfoActivity openJoined() {
        SortInfoActivity screen = launch(SortInfoActivity.class, intent(SortInfoActivity.class, "key_sort_id", "101"));
        waitUntil(() -> "晨光茶馆".equals(screen.mBusinessName.getText().toString()));
        return screen;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void joinedMerchantShowsItsInfoAndEachHeartTapReachesTheBackend() {
        logIn();
        SortInfoActivity screen = openJoined();
        assertEquals("北京市朝阳区建国路88号", screen.mAddress.getText().toString());
        assertEquals("老北京茶馆，现泡好茶与手工点心。", screen.mTvBusinessInfo.getText().toString());
        // the seeded user follows this shop; a tap unfollows it
        assertTrue(screen.mIvHeart.isChecked());
        assertNoPlaceholder(screen);
        // 导航 offers the two map apps and a cancel
        click(scrollIntoWindow(screen.findViewById(R.id.tvNavigation)));
        PopupWindow maps = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("百度地图|高德地图|取消|商家地址：北京市朝阳区建国路88号|", allText(maps.getContentView()));
        click(maps.getContentView().findViewById(R.id.cancle));
        assertFalse(maps.isShowing());
        // the section tabs answer a tap
        click(scrollIntoWindow(screen.mAcRbButton2));
        assertEquals("单品推荐", screen.mAcRbButton2.getText().toString());
        assertEquals(android.graphics.Typeface.DEFAULT_BOLD, screen.mAcRbButton2.getTypeface());
        // the heart flips on the tap itself; the follow answer sets the follow id the next tap
        // sends (none once unfollowed). The loading dialog is no sign of that answer: the nearby
        // stores' answer, asked for with the shop's info, closes it too.
        click(scrollIntoWindow(screen.mIvHeart));
        waitUntil(() -> screen.attentionId == null);
        assertFalse(screen.mIvHeart.isChecked());
        assertFalse(reopened(screen).mIvHeart.isChecked());

        // a second tap follows it again, and a third unfollows it once more
        click(screen.mIvHeart);
        waitUntil(() -> screen.attentionId != null);
        assertTrue(screen.mIvHeart.isChecked());
        assertTrue(reopened(screen).mIvHeart.isChecked());
        click(screen.mIvHeart);
        waitUntil(() -> screen.attentionId == null);
        assertFalse(screen.mIvHeart.isChecked());
        assertFalse(reopened(screen).mIvHeart.isChecked());
    }

    /** The shop's page opened anew (as the stand-in now answers it), left with its back arrow for the first one. */
    private static SortInfoActivity reopened(SortInfoActivity first) {
        SortInfoActivity again = openJoined();
        click(again.findViewById(R.id.ac_tv_back));
        assertTrue(again.isFinishing());
        backTo(first);
        return again;
    }

    @Test
    public void notJoinedMerchantCountsTheUsersInvitation() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        MainStorConditionFragment stores = StoreSortJobTest.nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        waitUntil(() -> rows(stores.mRecyclerData) == 20);
        BusinessDetailNoJoinActivity screen = openNotJoined(main, stores);
        assertEquals("2人邀约", text(screen, R.id.ac_tv_invite_num));
        // the member is not among the shop's inviters: 邀请 can be tapped
        assertTrue(screen.findViewById(R.id.ac_btn_invite).isEnabled());

        click(screen.findViewById(R.id.ac_btn_invite));
        waitUntil(() -> "3人邀约".equals(text(screen, R.id.ac_tv_invite_num)));
        assertEquals("看看还有谁?", text(screen, R.id.ac_tv_invite_description));
        // the stand-in keeps the member's invitation with its time
        String time = post("api/package/invitationMember?baseId=104").getAsJsonArray("data").get(2).getAsJsonObject().get("time").getAsString();
        assertTrue(time, time.startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        // opened again, the shop counts the member among its inviters and keeps 邀请 locked
        BusinessDetailNoJoinActivity again = openNotJoined(main, stores);
        assertEquals("3人邀约", text(again, R.id.ac_tv_invite_num));
        assertFalse(again.findViewById(R.id.ac_btn_invite).isEnabled());

        click(screen.findViewById(R.id.ac_tv_invite_description));
        InviteShopActivity invite = follow(screen, InviteShopActivity.class);
        // the count and the similar shops come in two answers
        // the similar shops are the other shops of its type (美食)
        waitUntil(() -> allText(invite).contains("3人邀约") && rows(invite.mRvSimilarShop) > 0);
        // a first page of the seed's 28 other 美食 shops; no 茶饮 or 丽人 shop among them
        assertEquals(20, rows(invite.mRvSimilarShop));
        assertTrue(allText(invite.mRvSimilarShop).contains("老街小馆"));
        assertFalse(allText(invite.mRvSimilarShop).contains("晨光茶馆"));
        assertFalse(allText(invite.mRvSimilarShop).contains("悦享美发"));
    }

    /** 蜀香火锅 (not joined) tapped in the home's 附近门店 list. */
    private static BusinessDetailNoJoinActivity openNotJoined(MainActivity main, MainStorConditionFragment stores) {
        int shop = 0;
        while (!allText(row(stores.mRecyclerData, shop)).startsWith("蜀香火锅|")) {
            shop++;
        }
        click(row(stores.mRecyclerData, shop));
        BusinessDetailNoJoinActivity screen = follow(main, BusinessDetailNoJoinActivity.class);
        waitUntil(() -> "蜀香火锅".equals(text(screen, R.id.businessName)));
        return screen;
    }

    @Test
    public void olderDetailShowsTheShopItsPackageAndReviews() {
        logIn();
        BusinessDetailActivity screen = launch(BusinessDetailActivity.class, intent(BusinessDetailActivity.class, "id", "101"));
        waitUntil(() -> "晨光茶馆".equals(screen.mName.getText().toString()));
        assertEquals("010-65001111", screen.tvPhone.getText().toString());
        assertEquals("单品清单(2)", screen.mTvBusinessVariety.getText().toString());
        assertEquals(1, rows(screen.mRvActive));
        assertTrue(allText(row(screen.mRvActive, 0)).contains("双人下午茶套餐"));
        assertTrue(allText(screen.rvUserPublicPraise).contains("下午茶很精致"));
        assertTrue(screen.mTvBusinessVariety.isShown());
        assertNoPlaceholder(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void memberBlockLabelsEachOfTheMembersFigures() {
        // a visitor (logged out) is offered membership, no member's card, and follows nothing
        MainActivity main = launch(MainActivity.class);
        MainStorConditionFragment stores = StoreSortJobTest.nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        SortInfoActivity visitor = openFromHome(main, stores);
        assertTrue(row(visitor.mRecyclerDiscount, 0).findViewById(R.id.ac_tv_sort_tips).isShown());
        assertFalse(row(visitor.mRecyclerDiscount, 0).findViewById(R.id.cl_strt_member_info).isShown());
        assertFalse(visitor.mIvHeart.isChecked());
        logIn();
        SortInfoActivity screen = openFromHome(main, stores);
        // the row shows the shop's answer after the next layout
        waitUntil(() -> row(screen.mRecyclerDiscount, 0).findViewById(R.id.cl_strt_member_info).isShown());
        assertEquals("消费总金额|¥196.00|充值余额|¥50.00|消费次数|2|赠送余额|¥5.00|普通粉丝会员|普通粉丝消费享受 9.8折 优惠|",
                allText(row(screen.mRecyclerDiscount, 0).findViewById(R.id.cl_strt_member_info)));
        assertTrue(row(screen.mRecyclerDiscount, 0).findViewById(R.id.ac_tv_member_see).isShown());
        // the member follows the shop
        assertTrue(screen.mIvHeart.isChecked());

        // after 退出登录 the page is a visitor's again
        View mine = openMineTab(main);
        logOut(main, mine);
        assertTrue(mine.findViewById(R.id.ac_tv_click_login).isShown());
        click(main.findViewById(R.id.tv_maina));
        SortInfoActivity after = openFromHome(main, stores);
        assertFalse(after.mIvHeart.isChecked());
        assertFalse(row(after.mRecyclerDiscount, 0).findViewById(R.id.cl_strt_member_info).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void visitorWhoLogsInFromThePageIsOfferedTheFanLevelsBenefits() {
        MainActivity main = launch(MainActivity.class);
        MainStorConditionFragment stores = StoreSortJobTest.nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        SortInfoActivity screen = openFromHome(main, stores);
        assertFalse(row(screen.mRecyclerDiscount, 0).findViewById(R.id.ac_tv_member_see).isShown());
        // 关注 asks a visitor to log in first
        click(scrollIntoWindow(screen.mIvHeart));
        LoginAccountActivity login = follow(screen, LoginAccountActivity.class);
        type(login.mEtLoginAccount, BackendStandIn.SEED_PHONE);
        click(login.mTvLoginPhone);
        type(login.mEtLoginPassword, BackendStandIn.SEED_PASSWORD);
        click(login.mAcCbPrivacy);
        // the user allows what the login asks for
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION);
        click(login.mTvLoginAccount);
        waitUntil(login::isFinishing);

        // back on the page, row 0 is the member's and offers 会员权益, which lists the fan levels
        backTo(screen);
        waitUntil(() -> row(screen.mRecyclerDiscount, 0).findViewById(R.id.cl_strt_member_info).isShown());
        click(scrollIntoWindow(row(screen.mRecyclerDiscount, 0).findViewById(R.id.ac_tv_member_see)));
        waitUntil(() -> screen.benefitsDialog != null && rows(screen.benefitsDialog.mIdHomeSignAmountType) == 2);
        assertEquals("普通粉丝权益|消费满0折扣9.8|铁杆粉丝权益|消费满500折扣9.5|", allText(screen.benefitsDialog.mIdHomeSignAmountType));
    }

    /** 晨光茶馆, first in the home's 附近门店 list, tapped there (on a phone's window too). */
    static SortInfoActivity openFromHome(MainActivity main, MainStorConditionFragment stores) {
        waitUntil(() -> rows(stores.mRecyclerData) == 20);
        click(scrollIntoWindow(row(stores.mRecyclerData, 0)));
        SortInfoActivity screen = launch(SortInfoActivity.class, awaitStarted(main, SortInfoActivity.class));
        waitUntil(() -> "晨光茶馆".equals(screen.mBusinessName.getText().toString()));
        return screen;
    }
}
