/*
 * Drives the receiving-address screens under Robolectric against the test server: each test starts
 * from a logged-in list showing two seeded rows, opens the edit screen from it and checks the list
 * again after coming back. The list's activity controller is kept in fields so a test can pause
 * and resume that same instance, which makes it load its rows again instead of being relaunched.
 * The edit screen is also exercised on its own: the region picker, a location fix handed straight
 * to its listener, and the order in which it refuses incomplete input.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.mine.activity.EditReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.activity.ReceiverAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 33: the receiving addresses: list, add with the region picker, edit, set default, delete. */
public class AddressJobTest extends AppTestSupport {

    /**
     * Held so backToList and the tests can cycle pause and resume on the very list whose rows they
     * read, rather than starting a second list screen.
     */
    private ActivityController<ReceiverAddressActivity> listController;
    private ReceiverAddressActivity list;
    private RecyclerView rows;

    /**
     * Runs before every test, so in each test index 0 and index 1 are the two seeded addresses,
     * with the default one first.
     */
    @Before
    public void openList() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiverAddressActivity.class);
        // The extra goes into the intent before setup(), so the activity has it from its first
        // lifecycle call.
        intent.putExtra(ReceiverAddressActivity.KEY_CLICK_ITEM_NOT_FINISH_ACT, true);
        listController = Robolectric.buildActivity(ReceiverAddressActivity.class, intent).setup();
        list = listController.get();
        rows = list.findViewById(R.id.rv_receiver_address);
        // Rows come from the server after setup returns, so the test waits for the seeded count of
        // two instead of asserting it at once.
        waitUntil(() -> rows(rows) == 2);
    }

    /** Back on the list: it reloads when it shows again. */
    private void backToList(int expectedRows) {
        // Rows reload asynchronously after resume, so the wait on the expected count is what tells
        // the caller the new list has arrived.
        listController.pause().resume();
        waitUntil(() -> rows(rows) == expectedRows);
    }

    @Test
    public void addAnAddressPickingTheRegion() {
        // The first seeded row is the default address, which the ticked ac_ctv_set_normal
        // checkable shows.
        assertEquals("张小禾", text(row(rows, 0), R.id.ac_tv_user_name));
        assertTrue(((Checkable) row(rows, 0).findViewById(R.id.ac_ctv_set_normal)).isChecked());

        // The right-hand title action on the list opens an empty edit screen; follow returns the
        // EditReceiverAddressActivity that the list started.
        click(list.findViewById(R.id.ac_tv_right));
        EditReceiverAddressActivity edit = follow(list, EditReceiverAddressActivity.class);
        type(edit, R.id.ac_et_contact, "李雷");
        type(edit, R.id.ac_et_contact_phone, "13912345678");
        click(edit.findViewById(R.id.ac_tv_province));
        // The picker dialog appears and fills its wheels after the tap, so picking only starts
        // once a showing dialog has at least one wheel.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty());
        pick(2, 1, 1); // 广东省 / 深圳市 / 南山区 in assets/city.json
        assertEquals("广东省", text(edit, R.id.ac_tv_province));
        assertEquals("深圳市", text(edit, R.id.ac_tv_city));
        assertEquals("南山区", text(edit, R.id.ac_tv_county_area));
        type(edit, R.id.ac_et_receiver_address, "科技园南路1号");
        click(edit.findViewById(R.id.ac_tv_right));
        // Saving goes through the server, so the edit screen finishes later and the test waits for
        // that before going back.
        waitUntil(edit::isFinishing);

        // The new address plus the two seeded ones gives three rows.
        backToList(3);
        String shown = allText(rows);
        // County and street appear in one piece on the row, so the check looks for "南山区科技园南路1号" as
        // a single string and reports the whole joined text if it fails.
        assertTrue(shown, shown.contains("李雷") && shown.contains("南山区科技园南路1号"));
    }

    @Test
    public void editMakeDefaultAndDelete() {
        click(row(rows, 1).findViewById(R.id.ac_tv_edit_address));
        EditReceiverAddressActivity edit = follow(list, EditReceiverAddressActivity.class);
        // The form fills from the server after it opens; waiting for the stored street first keeps
        // the typed name from being overwritten by that fill.
        waitUntil(() -> text(edit, R.id.ac_et_receiver_address).equals("中关村大街27号8层"));
        assertEquals("海淀区", text(edit, R.id.ac_tv_county_area));
        type(edit, R.id.ac_et_contact, "王小明");
        click(edit.findViewById(R.id.ac_tv_right));
        waitUntil(edit::isFinishing);
        // The same reload as backToList, but the row count stays two here, so the wait is on the
        // renamed contact instead.
        listController.pause().resume();
        waitUntil(() -> "王小明".equals(text(row(rows, 1), R.id.ac_tv_user_name)));

        // the default one moves to the top
        click(row(rows, 1).findViewById(R.id.ac_ctv_set_normal));
        // Making index 1 the default moves it to index 0, so the former default is now index 1 and
        // loses its tick.
        waitUntil(() -> "王小明".equals(text(row(rows, 0), R.id.ac_tv_user_name)));
        assertTrue(((Checkable) row(rows, 0).findViewById(R.id.ac_ctv_set_normal)).isChecked());
        assertFalse(((Checkable) row(rows, 1).findViewById(R.id.ac_ctv_set_normal)).isChecked());

        // Index 1 now holds the former default, so deleting it leaves only 王小明.
        click(row(rows, 1).findViewById(R.id.ac_tv_delete_address));
        Dialog confirm = latestDialog();
        assertEquals("确定要删除该收货地址吗？", text(confirm.getWindow().getDecorView(), R.id.tvTitle));
        click(confirm.findViewById(R.id.tvConfirm));
        waitUntil(() -> rows(rows) == 1);
        assertEquals("王小明", text(row(rows, 0), R.id.ac_tv_user_name));
    }

    @Test
    public void aLocationFixFillsTheRegionAndTheAddress() {
        click(list.findViewById(R.id.ac_tv_right));
        EditReceiverAddressActivity edit = follow(list, EditReceiverAddressActivity.class);
        // Both location permissions are granted before the tap on fl_location_root, so the screen
        // finds them already held.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        click(edit.findViewById(R.id.fl_location_root));
        // what the map SDK hands back for the fix
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        // The fix carries error code 0 and an empty district, the case the assertions below depend
        // on.
        fix.setErrorCode(0);
        fix.setProvince("上海市");
        fix.setCity("上海市");
        fix.setDistrict("");
        fix.setStreet("南京东路");
        fix.setAddress("上海市黄浦区南京东路100号");
        // The fix is passed straight to the screen's onLocationChanged, so no real location
        // service takes part.
        edit.onLocationChanged(fix);
        assertEquals("上海市", text(edit, R.id.ac_tv_province));
        // without a district the city stands in for it
        assertEquals("上海市", text(edit, R.id.ac_tv_county_area));
        // The street goes into its own field, and the full address string is copied whole into the
        // receiver address.
        assertEquals("南京东路", text(edit, R.id.ac_et_street));
        assertEquals("上海市黄浦区南京东路100号", text(edit, R.id.ac_et_receiver_address));
    }

    @Test
    public void aNewAddressRefusesMissingOrWrongFields() {
        click(list.findViewById(R.id.ac_tv_right));
        EditReceiverAddressActivity edit = follow(list, EditReceiverAddressActivity.class);
        // Each step gives name and phone, taps save and expects the toast for the first check that
        // fails, in the order name, phone present, phone format, then province; "12345" fails on
        // format, and the last step fails because no region was ever picked.
        String[][] steps = {
                {"", "", "请输入收货人姓名"},
                {"李雷", "", "请输入收货人手机号"},
                {"李雷", "12345", "手机号格式不正确"},
                {"李雷", "13912345678", "请选择省份"}};
        for (String[] step : steps) {
            type(edit, R.id.ac_et_contact, step[0]);
            type(edit, R.id.ac_et_contact_phone, step[1]);
            click(edit.findViewById(R.id.ac_tv_right));
            assertEquals(step[2], toast());
        }
        // No step passes every check, so the edit screen must still be open.
        assertFalse(edit.isFinishing());
    }
}
