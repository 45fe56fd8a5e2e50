/*
 * Checks the favourite goods screen: one favourite is listed, and then it is removed through
 * manage mode. Removal takes four steps in order: enter manage mode with the right-hand title
 * button, tick the row, press delete, and confirm in the dialog. The list is then polled until it
 * is empty, and the backing items are checked as well.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCollectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestSupport;

/** Job 28: the favourite goods list, and removing a favourite. */
public class FavouriteGoodsJobTest extends AppTestSupport {

    @Test
    public void favouritesShowAndARemovedOneIsGone() {
        logIn();
        ShopCollectionActivity screen = launch(ShopCollectionActivity.class);
        // A single favourite, the cookies, is expected.
        waitUntil(() -> rows(screen.recycler) == 1);
        assertTrue(allText(row(screen.recycler, 0)).contains("手工黄油曲奇"));

        // the delete bar shows only in manage mode
        assertFalse(screen.btnDelete.isShown());
        // The right-hand title button switches the list into manage mode, which shows the tick
        // boxes and the delete bar.
        click(screen.acTvRight);
        click(row(screen.recycler, 0).findViewById(R.id.iv_shop_collection_choose_shop));
        click(screen.btnDelete);
        // Delete asks for confirmation, and the dialog is the latest one the platform recorded.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tvConfirm));

        waitUntil(() -> rows(screen.recycler) == 0);
        // The screen's backing items are emptied too, not only the rows shown.
        assertEquals(0, screen.items.size());
    }
}
