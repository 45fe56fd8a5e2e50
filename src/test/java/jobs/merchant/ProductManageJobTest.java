/*
 * Moves one product between the manage screen's state pages. Each state's page is found by its
 * pageType, and its list loads after launch. Every sale change asks a question, which confirm
 * checks and accepts. Tab position and pageType differ: tab 1 holds pageType 0 and tab 3 holds
 * pageType 3.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.shop.product.activity.ProductManageActivity;
import com.quanedex.hqbossapp.shop.product.fragment.ProductFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 51: the products by state; take one off sale and put it on sale again. */
public class ProductManageJobTest extends MerchantJobSupport {

    private static ProductFragment page(ProductManageActivity screen, int pageType) {
        return fragment(screen, ProductFragment.class, pageType);
    }

    /**
     * The latest dialog's title must match the expected question before confirm is pressed, so a
     * wrong dialog fails the test instead of being accepted.
     */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        click(dialog.findViewById(R.id.tvConfirm));
    }

    @Test
    public void takeOffSaleAndPutBackOnSale() {
        logInAsMerchant();
        ProductManageActivity screen = launch(ProductManageActivity.class);
        RecyclerView onSale = page(screen, 1).mRecycler;
        waitUntil(() -> rows(onSale) == 2);
        assertEquals("桂花乌龙茶礼盒", text(row(onSale, 0), R.id.tv_packeage_name));
        // On the on-sale page this button reads 下架; on the off-sale page the same button puts the
        // product back on sale.
        assertEquals("下架", text(row(onSale, 0), R.id.tv_packeage_Off_shelf));
        assertNoPlaceholder(screen);

        click(row(onSale, 0).findViewById(R.id.tv_packeage_Off_shelf));
        confirm("确认下架所选产品？？");
        waitUntil(() -> rows(onSale) == 1);

        // idle runs after the tab is selected so its page exists before it is looked up.
        screen.mTlPackageTitle.getTabAt(1).select();
        idle();
        RecyclerView inAudit = page(screen, 0).mRecycler;
        waitUntil(() -> rows(inAudit) == 1);
        assertEquals("茉莉花茶（待上架）", text(row(inAudit, 0), R.id.tv_packeage_name));

        screen.mTlPackageTitle.getTabAt(3).select();
        idle();
        RecyclerView offSale = page(screen, 3).mRecycler;
        waitUntil(() -> rows(offSale) == 1);
        assertEquals("桂花乌龙茶礼盒", text(row(offSale, 0), R.id.tv_packeage_name));
        click(row(offSale, 0).findViewById(R.id.tv_packeage_Off_shelf));
        confirm("确认上架所选产品？？");
        waitUntil(() -> rows(offSale) == 0);

        // A freshly launched screen again lists two products on sale, so the change survives a
        // fresh load.
        ProductManageActivity again = launch(ProductManageActivity.class);
        waitUntil(() -> rows(page(again, 1).mRecycler) == 2);
    }
}
