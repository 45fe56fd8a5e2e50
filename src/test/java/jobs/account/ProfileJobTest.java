/*
 * Tests the profile screen. Before each test it logs in as the seeded member, opens
 * PersonalDataActivity from the avatar on home's mine tab, and waits for the member name and the
 * masked phone. Each test then changes one thing through a Modify* screen or a dialog. It confirms
 * the change by relaunching the profile or by asking the server directly through post, with member
 * info taken from api/member/loginMember. Picked pictures are answered by handPickedImage, which
 * checks that the picture selector was started and returns a temporary file holding PICKED_BYTES.
 * The Alipay test passes an AuthTask-style message to the screen's handler, and the WeChat test
 * posts a WXEntryEvent.
 */
package jobs.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.quanedex.hqbossapp.MainActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.quanedex.hqbossapp.mine.activity.ModifyPhoneActivity;
import com.quanedex.hqbossapp.mine.activity.ModifyUserInviteActivity;
import com.quanedex.hqbossapp.mine.activity.ModifyUserNameActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalAlipayAppActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalDataActivity;
import com.quanedex.hqbossapp.mine.activity.PolicyInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import backend.BackendStandIn;

/** Job 10: the profile and its Modify* screens, the avatar, the Alipay and WeChat bindings. */
public class ProfileJobTest extends AccountTestSupport {

    /**
     * Every picked file is written with these bytes, and the avatar test compares the uploaded
     * image it downloads against the same array.
     */
    private static final byte[] PICKED_BYTES = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 'f', 'a', 'c', 'e'};

    /**
     * The profile screen opened in openProfile; each test starts from it.
     */
    private PersonalDataActivity profile;

    @Before
    public void openProfile() {
        logInWithPhone();
        MainActivity home = openHome();
        click(openMineTab(home).findViewById(R.id.ac_iv_avatar));
        profile = follow(home, PersonalDataActivity.class);
        waitUntil(() -> "张小禾".equals(profile.mItemUserName.getRightTextStr()));
        // The phone is shown masked: the first three and last four digits stay, and the four in
        // between become asterisks.
        assertEquals("138****8000", profile.mItemPhone.getRightTextStr());
    }

    @Test
    public void renamesMember() {
        click(profile.mItemUserName);
        ModifyUserNameActivity rename = follow(profile, ModifyUserNameActivity.class);
        assertEquals("张小禾", rename.acEtInputUserName.getText().toString());
        type(rename.acEtInputUserName, "张");
        click(rename.acBtnSaveUserName);
        // A one-character name is refused with the 2–10 character message, and the rename screen
        // stays open.
        assertEquals("限2-10个字", toast());
        type(rename.acEtInputUserName, "李小禾");
        click(rename.acBtnSaveUserName);

        waitUntil(rename::isFinishing);
        // The profile shows the new name as soon as the rename screen finishes. A fresh profile
        // must load it again, which shows it was saved.
        assertEquals("李小禾", profile.mItemUserName.getRightTextStr());
        PersonalDataActivity again = launch(PersonalDataActivity.class);
        waitUntil(() -> "李小禾".equals(again.mItemUserName.getRightTextStr()));
    }

    @Test
    public void changesPhone() {
        click(profile.mItemPhone);
        ModifyPhoneActivity change = follow(profile, ModifyPhoneActivity.class);
        type(change.acEtPhone, "13900000003");
        click(change.acTvGetVerificationCode);
        // The get-code button turns disabled while its countdown runs, which is the sign the code
        // was sent.
        waitUntil(() -> !change.acTvGetVerificationCode.isEnabled());
        type(change.acEtVerificationCode, "220011");
        assertTrue(change.acBtnSureModifyPhone.isEnabled());
        click(change.acBtnSureModifyPhone);

        waitUntil(change::isFinishing);
        // Right after the change the profile shows the full number "13900000003", while a freshly
        // loaded profile masks it as "139****0003".
        assertEquals("13900000003", profile.mItemPhone.getRightTextStr());
        PersonalDataActivity again = launch(PersonalDataActivity.class);
        waitUntil(() -> "139****0003".equals(again.mItemPhone.getRightTextStr()));
    }

    @Test
    public void bindsInviterFoundByCode() {
        // No inviter is bound yet, so the invite detail text starts empty.
        assertEquals("", profile.mTcTvInviteTextInfo.getText().toString());
        assertTrue(allText(profile.mItemInvite).contains("邀请人"));
        click(profile.mItemInvite);
        ModifyUserInviteActivity invite = follow(profile, ModifyUserInviteActivity.class);
        assertNoPlaceholder(invite);
        assertFalse(invite.acBtnSaveUserName.isShown());
        type(invite.acEtInputUserName, "HQ8866");
        click(invite.mImUserInviteSearch);
        // "HQ8866" is refused locally with this message before any search result appears.
        assertEquals("请输入其他人的邀请码", toast());

        // The code is typed in lower case; after binding, the profile shows it in upper case as
        // "(HQ1002)".
        type(invite.acEtInputUserName, "hq1002");
        assertEquals(View.VISIBLE, invite.mImUserInviteSearch.getVisibility());
        click(invite.mImUserInviteSearch);
        waitUntil(() -> invite.members.size() == 1);
        assertEquals("王芳", invite.members.get(0).getMemberName());
        RecyclerView list = invite.mRecycler;
        // A RecyclerView creates no rows until it is measured and laid out. Laying it out at
        // 1080×1920 makes position 0 have a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(invite.acBtnSaveUserName);
        // Save opens a confirmation dialog, and the binding is sent only after its confirm is
        // clicked.
        assertTrue(invite.dialog.isShowing());
        click(invite.dialog.findViewById(R.id.tvConfirm));

        waitUntil(invite::isFinishing);
        PersonalDataActivity again = launch(PersonalDataActivity.class);
        waitUntil(() -> "(HQ1002)".equals(again.mTcTvInviteTextInfo.getText().toString()));
        assertEquals("王芳", again.mTcTvInviteTextName.getText().toString());
    }

    @Test
    public void uploadsPickedAvatar() throws Exception {
        click(profile.mClAvatarRoot);
        assertTrue(profile.avatarDialog.isShowing());
        // the second item, "从相册选择"
        profile.avatarDialog.onItemSelected(profile.avatarDialog, new View(profile), 1, "相册", false);

        handPickedImage(profile, "face.png");
        // The upload and the member update are asynchronous, so the server's memberImg is polled
        // until it points under "/img/up".
        waitUntil(() -> memberInfo().get("memberImg").getAsString().contains("/img/up"));
        assertArrayEquals(PICKED_BYTES, download(memberInfo().get("memberImg").getAsString()));
    }

    @Test
    public void appliesForAlipayBindingWithPickedImagesAndReadsPolicy() throws Exception {
        // what Alipay's AuthTask hands back after the user agreed
        HashMap<String, String> auth = new HashMap<>();
        // Status "9000" with this result string is the agreed answer. The user_id in it is what
        // the server later reports as accountNo.
        auth.put("resultStatus", "9000");
        auth.put("result", "success=true&auth_code=A1&result_code=200&user_id=2088000000000001");
        Message message = Message.obtain(profile.handler, 2, auth);
        // handleMessage is called directly, so the realname dialog is showing as soon as it
        // returns.
        profile.handler.handleMessage(message);
        assertTrue(profile.realNameDialog.isShowing());

        click(profile.realNameDialog.findViewById(R.id.id_text_policy));
        PolicyInfoActivity policy = follow(profile, PolicyInfoActivity.class);
        assertTrue(policy.mAcRvPolictInfo.getText().toString().contains("数据安全"));

        click(profile.realNameDialog.findViewById(R.id.btn_bind));
        // Binding before both pictures are picked is refused with this toast.
        assertEquals("请上传认证图片!", toast());
        click(profile.realNameDialog.findViewById(R.id.im_zfb));
        handPickedImage(profile, "alipay.png");
        click(profile.realNameDialog.findViewById(R.id.im_id_card));
        handPickedImage(profile, "idcard.png");
        click(profile.realNameDialog.findViewById(R.id.btn_bind));

        // After both pictures are picked, the bind request completes asynchronously and then opens
        // PersonalAlipayAppActivity.
        waitUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);
        PersonalAlipayAppActivity applied = follow(profile, PersonalAlipayAppActivity.class);
        assertNoPlaceholder(applied);
        assertEquals(1, profile.alipayState);
        JsonObject alipay = post("api/member/bindAlipayStatus");
        // The server's accountNo equals the user_id from the auth result, "2088000000000001".
        assertEquals("2088000000000001", alipay.getAsJsonObject("data").get("accountNo").getAsString());
    }

    @Test
    public void unbindsAndBindsWeChat() {
        // The member starts with WeChat bound, so the first click opens the unbind dialog.
        assertEquals(profile.getString(R.string.mine_is_bind_text), profile.mItemWechat.getRightTextStr());
        click(profile.mItemWechat);
        click(profile.wechatUnbindDialog.findViewById(R.id.tvConfirm));
        waitUntil(() -> profile.mItemWechat.getRightTextStr().isEmpty());
        // The server reports isSetWechat "1" after unbinding and "0" after binding again.
        assertEquals("1", memberInfo().get("isSetWechat").getAsString());

        click(profile.mItemWechat);   // hands the request to the WeChat SDK; WeChat answers:
        HashMap<String, Object> info = new HashMap<>();
        info.put("unionid", "wx-unionid-P1");
        info.put("openid", "wx-openid-P1");
        EventBus.getDefault().post(new WXEntryEvent(info, true));
        waitUntil(() -> !profile.mItemWechat.getRightTextStr().isEmpty());
        assertEquals("0", memberInfo().get("isSetWechat").getAsString());
    }

    /** Answers the picture selector the screen opened last with one picked image file. */
    private static void handPickedImage(Activity screen, String name) throws Exception {
        // The plain and for-result started-activity queues are read separately. The first is used
        // to check that the selector was started; the second gives the request intent that
        // receiveResult needs.
        Intent selector = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", selector.getComponent().getClassName());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, picked(name));
    }

    /** The result intent the picture selector returns for one picked image file. */
    private static Intent picked(String name) throws Exception {
        // Each call uses a new temporary directory, so repeated names such as "face.png" never
        // overwrite an earlier file.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), PICKED_BYTES);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static byte[] download(String url) {
        // The response is closed by try-with-resources. Any failure is rethrown as an
        // AssertionError so that the test fails.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the member as the server holds it, not as the screen shows it.
     */
    private JsonObject memberInfo() {
        return post("api/member/loginMember").getAsJsonObject("data");
    }
}
