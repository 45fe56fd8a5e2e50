/*
 * Checks the selection rules behind deleting consumption records. The select-all box follows the
 * row boxes, leaving selection mode hides the boxes, and select-all followed by delete empties the
 * list. The title bar's right text toggles selection mode, so each click on it enters or leaves
 * the mode in turn.
 */
package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.mine.activity.ConsumptionRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** The selection rules job 32's delete rests on. */
public class ConsumptionRecordRulesTest extends AppTestSupport {

    @Test
    public void selectAllDeletesEveryRecordAndLeavingSelectionClearsIt() {
        logIn();
        ConsumptionRecordActivity records = launch(ConsumptionRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_consumption_record);
        waitUntil(() -> rows(rv) == 2);
        CheckBox all = records.findViewById(R.id.ac_cb_all_sel);

        // selecting every row by hand checks 全选; leaving selection clears it all
        click(records.findViewById(R.id.ac_tv_right));
        click(row(rv, 0).findViewById(R.id.ac_cb_sel));
        // With one of the two rows checked the select-all box stays off, and it turns on only once
        // the second row is checked as well.
        assertFalse(all.isChecked());
        click(row(rv, 1).findViewById(R.id.ac_cb_sel));
        assertTrue(all.isChecked());
        click(records.findViewById(R.id.ac_tv_right));
        assertEquals(View.GONE, records.findViewById(R.id.cl_bottom_root).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ac_cb_sel).getVisibility());

        click(records.findViewById(R.id.ac_tv_right));
        // Selection mode is entered again with nothing checked, so leaving it cleared the earlier
        // selection.
        assertFalse(all.isChecked());
        click(all);
        assertTrue(records.findViewById(R.id.ac_btn_delete).isEnabled());
        click(records.findViewById(R.id.ac_btn_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        waitUntil(() -> rows(rv) == 0);
        // Once every record is deleted, the select-all box and the delete button fall back to off,
        // and the list shows its no-records text.
        assertFalse(all.isChecked());
        assertFalse(records.findViewById(R.id.ac_btn_delete).isEnabled());
        assertTrue(allText(rv).contains(records.getString(R.string.no_consumption_text)));
    }
}
