/*
 * Exercises the freight template list and its edit dialog. Clicking a row opens
 * FreightDialogFragment with that template's values. The region picker adds regions to the
 * dialog's selected list, and the next-step button saves and reloads the list. Row texts, and the
 * template object the adapter holds, show when the reload has landed.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.shop.product.activity.FreightActivity;
import com.quanedex.hqbossapp.shop.product.dialog.FreightDialogFragment;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;

import org.junit.Test;

/** Job 52: freight templates: list, edit with the region picker. */
public class FreightJobTest extends MerchantJobSupport {

    @Test
    public void editedTemplateWithANewRegionShowsInTheList() {
        logInAsMerchant();
        FreightActivity screen = launch(FreightActivity.class);
        RecyclerView list = screen.mRecyclerData;
        waitUntil(() -> rows(list) == 2);
        assertEquals("店铺满包邮", text(row(list, 1), R.id.ac_tv_feright_name));
        assertEquals("新疆", text(row(list, 1), R.id.ac_tv_address));

        click(row(list, 1));
        FreightDialogFragment dialog = screen.freightDialog;
        assertNoPlaceholder(screen);
        assertNoPlaceholder(dialog.getView());
        // The dialog opens with the row's own values: price 8 and free-shipping threshold 99.
        assertEquals("8", dialog.mAcTivPrice.getText());
        assertEquals("99", dialog.mAcTivFreeShipping.getText());
        dialog.mAcTivPrice.setText("10");
        click(dialog.mTsvSelAddress);
        waitUntil(() -> dialog.pickerView != null && dialog.pickerView.getDialog().isShowing());
        // One region is added next to 新疆, so the selected list has two entries and the saved row
        // reads "新疆,广东省".
        pick(2);
        assertEquals(2, rows(dialog.mRvSelectText));
        click(dialog.mAcTvNextStep);

        // The list refreshes after the save, so the new price of 10 is awaited.
        waitUntil(() -> text(row(list, 1), R.id.ac_tv_freight).equals("10"));
        assertEquals("新疆,广东省", text(row(list, 1), R.id.ac_tv_address));
        assertEquals("开启", text(row(list, 1), R.id.ac_tv_lncreasing));
    }

    @Test
    public void eachTemplateValueShowsBesideTheFormsLabel() {
        logInAsMerchant();
        FreightActivity screen = launch(FreightActivity.class);
        RecyclerView list = screen.mRecyclerData;
        waitUntil(() -> rows(list) == 2);
        // Each row alternates labels and values in order; row 0 has no 满额包邮 pair while row 1 does.
        assertEquals("普通邮费|已设置|运费金额|0|特殊区域|新疆,西藏|特殊区域运费|10|运费递增|未开启|递增系数|0|",
                allText(row(list, 0)));
        assertEquals("店铺满包邮|已设置|运费金额|8|满额包邮|99|特殊区域|新疆|特殊区域运费|15|运费递增|开启|递增系数|2|",
                allText(row(list, 1)));
    }

    @Test
    public void reopenedAfterARejectedConfirmTheTemplateSendsItsRegionsQuotedOnce() {
        logInAsMerchant();
        FreightActivity screen = launch(FreightActivity.class);
        RecyclerView list = screen.mRecyclerData;
        waitUntil(() -> rows(list) == 2);
        ShopFreightBean template = screen.freightAdapter.getItem(0);

        // 递增 on without a coefficient: refused, the dialog closed by hand
        click(row(list, 0));
        FreightDialogFragment dialog = screen.freightDialog;
        // Turning the switch on with an empty coefficient must be refused; the dialog is then
        // closed with the previous-step button.
        click(dialog.mSwSwitch);
        dialog.mAcTivCoefficient.setText("");
        click(dialog.mAcTvNextStep);
        assertEquals("请输入递增系数", toast());
        click(dialog.mAcTvPreviousStep);

        // the same template again, now with its coefficient
        click(row(list, 0));
        // The reopened dialog still shows the template's two regions.
        assertEquals(2, rows(dialog.mRvSelectText));
        dialog.mAcTivCoefficient.setText("3");
        click(dialog.mAcTvNextStep);
        // Even after the dialog has been opened twice, each region id is quoted exactly once, so
        // reopening does not quote the ids again.
        assertEquals("'650000','540000'", template.getSpecialProviceId());
        // After the reload the adapter holds a new object, so comparing identity with the old
        // template shows when the save has come back.
        waitUntil(() -> screen.freightAdapter.getItem(0) != template);
        assertEquals("开启|3|新疆,西藏", text(row(list, 0), R.id.ac_tv_lncreasing) + "|"
                + text(row(list, 0), R.id.ac_tv_coefficient) + "|" + text(row(list, 0), R.id.ac_tv_address));
    }
}
