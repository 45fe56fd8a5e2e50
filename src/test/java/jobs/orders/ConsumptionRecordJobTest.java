/*
 * Follows the consumption records from the mine tab of the main screen into one record's detail.
 * It then deletes that record and reopens the list to check that the deletion persists. The same
 * records intent is reused for the reopening, so the second screen asks for the same data as the
 * first. Waiting on row counts is how each step knows the records or the reply to a deletion have
 * arrived.
 */
package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.mine.activity.ConsumptionDetailActivity;
import com.quanedex.hqbossapp.mine.activity.ConsumptionRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 32: offline consumption records, a record's detail, and deleting one. */
public class ConsumptionRecordJobTest extends AppTestSupport {

    @Test
    public void recordsShowTheirDetailAndADeletedRecordIsGoneAfterReopening() {
        logIn();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_maind));
        // The mine fragment is looked up by the tag maind after its tab is clicked, and its view
        // holds the entry to the records.
        View mine = main.getSupportFragmentManager().findFragmentByTag("maind").getView();
        click(mine.findViewById(R.id.item_expense_record));
        Intent recordsIntent = started(main, ConsumptionRecordActivity.class);
        ConsumptionRecordActivity records = launch(ConsumptionRecordActivity.class, recordsIntent);
        RecyclerView rv = records.findViewById(R.id.rv_consumption_record);
        waitUntil(() -> rows(rv) == 2);
        // allText puts a bar after each text in a row, which is why every expected string ends in
        // one.
        assertEquals("订单号：XF2026120801|2026-12-08 19:05:00|到店点单|晨光茶馆|¥68|", allText(row(rv, 0)));

        click(row(rv, 0));
        ConsumptionDetailActivity detail = follow(records, ConsumptionDetailActivity.class);
        RecyclerView orderInfo = detail.findViewById(R.id.rv_order_info);
        // The order-info list has four rows, and the first two are the store and the consumption
        // type. The pay-info rows are read by position, 0 and 2.
        waitUntil(() -> rows(orderInfo) == 4);
        assertEquals("¥68.00", text(detail, R.id.ac_tv_amount));
        assertEquals("支付金额", text(detail, R.id.ac_tv_amount_title));
        assertNoPlaceholder(detail);
        assertEquals("店铺名称|晨光茶馆|", allText(row(orderInfo, 0)));
        assertEquals("消费类型|到店点单|", allText(row(orderInfo, 1)));
        // the tea has no specs: its line shows none
        assertEquals("桂花乌龙（1份）|¥38.00|", allText(row(detail.findViewById(R.id.rv_goods_info), 0)));
        RecyclerView payInfo = detail.findViewById(R.id.rv_pay_info);
        assertEquals("支付方式|支付宝支付|", allText(row(payInfo, 0)));
        assertEquals("会员号|13800138000|", allText(row(payInfo, 2)));

        // delete the first record: 删除 shows the boxes, a box selects, the button asks first
        click(records.findViewById(R.id.ac_tv_right));
        assertEquals(View.VISIBLE, records.findViewById(R.id.cl_bottom_root).getVisibility());
        // The delete button starts disabled, since with no row checked there is nothing to delete.
        assertFalse(records.findViewById(R.id.ac_btn_delete).isEnabled());
        click(row(rv, 0).findViewById(R.id.ac_cb_sel));
        assertTrue(records.findViewById(R.id.ac_btn_delete).isEnabled());
        click(records.findViewById(R.id.ac_btn_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(allText(ask.getWindow().getDecorView()).contains("确认删除所选记录？"));
        click(ask.findViewById(R.id.tvConfirm));
        // The list is awaited down to one row rather than checked at once, because the removal
        // follows the reply to the confirmed deletion.
        waitUntil(() -> rows(rv) == 1);

        // A fresh screen built from the same intent must load only the remaining record, which
        // shows the deletion reached the stored data and not just the adapter.
        ConsumptionRecordActivity reopened = launch(ConsumptionRecordActivity.class, recordsIntent);
        RecyclerView rv2 = reopened.findViewById(R.id.rv_consumption_record);
        waitUntil(() -> rows(rv2) == 1);
        assertTrue(allText(row(rv2, 0)).contains("XF2026120302"));
        // its braised pork has no specs either
        click(row(rv2, 0));
        ConsumptionDetailActivity pork = follow(reopened, ConsumptionDetailActivity.class);
        // The goods list is awaited down to one row before it is read, because it fills after the
        // detail loads.
        waitUntil(() -> rows(pork.findViewById(R.id.rv_goods_info)) == 1);
        assertEquals("红烧肉（1份）|¥58.00|", allText(row(pork.findViewById(R.id.rv_goods_info), 0)));
    }
}
