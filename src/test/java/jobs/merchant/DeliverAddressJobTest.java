/*
 * Walks the shop's delivery-place list through add, modify and delete, then relaunches the screen
 * to show that the changes survive a fresh load. Places are chosen in a region picker, where pick
 * takes a province index and then a city index. In this list the place rows sit at positions 1 to
 * n while rows reports n.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.shop.operate.activity.ShopSetDeliverAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 53: the shop's delivery places: list, add, modify, delete. */
public class DeliverAddressJobTest extends MerchantJobSupport {

    @Test
    public void addModifyAndDeleteDeliveryPlaces() {
        logInAsMerchant();
        ShopSetDeliverAddressActivity screen = launch(ShopSetDeliverAddressActivity.class);
        RecyclerView list = screen.mRvDeliverAddress;
        waitUntil(() -> rows(list) == 2);
        assertEquals("已设置", screen.stateTextView.getText().toString());
        assertEquals("福建省泉州市", text(row(list, 2), R.id.ac_tv_item_name));
        assertEquals("去添加", screen.actionRightTextView.getText().toString());
        assertEquals("删除", text(row(list, 1), R.id.ac_tv_action_left));
        assertEquals("修改", text(row(list, 1), R.id.ac_tv_action_right));
        assertNoPlaceholder(screen);

        // add: 广东省 / 深圳市 from the header's action
        click(screen.actionRightTextView);
        waitUntil(() -> screen.pickerView != null && screen.pickerView.getDialog().isShowing());
        // Province index 2 with city index 1 gives 广东省深圳市, which is added as the third place.
        pick(2, 1);
        waitUntil(() -> rows(list) == 3);
        assertEquals("广东省深圳市", text(row(list, 3), R.id.ac_tv_item_name));

        // modify the first place to 上海市
        click(row(list, 1).findViewById(R.id.ac_tv_action_right));
        // Province index 1 with city index 0 gives 上海市上海市, which replaces the first place.
        pick(1, 0);
        waitUntil(() -> text(row(list, 1), R.id.ac_tv_item_name).equals("上海市上海市"));

        // delete the second place, after the question
        click(row(list, 2).findViewById(R.id.ac_tv_action_left));
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("确定删除此条发货地址？", text(question.getWindow().getDecorView(), R.id.tvTitle));
        // The place is deleted only after the confirm button is pressed, and the list drops back
        // to two.
        click(question.findViewById(R.id.tvConfirm));
        waitUntil(() -> rows(list) == 2);

        ShopSetDeliverAddressActivity again = launch(ShopSetDeliverAddressActivity.class);
        waitUntil(() -> rows(again.mRvDeliverAddress) == 2);
        assertEquals("上海市上海市", text(row(again.mRvDeliverAddress, 1), R.id.ac_tv_item_name));
        assertEquals("广东省深圳市", text(row(again.mRvDeliverAddress, 2), R.id.ac_tv_item_name));
    }
}
