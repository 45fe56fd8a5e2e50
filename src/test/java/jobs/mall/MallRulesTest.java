/*
 * Checks the mall's guard rules by driving the app's screens. Each test logs in, or stays a guest,
 * and launches an activity. It waits for that activity's list to reach a known row count, then
 * clicks and asserts the resulting toast, dialog, started activity or selection state. Row counts
 * and prices come from the seeded data, so changing that data changes the expected numbers. The
 * favourite test collects the goods and then uncollects it, leaving the favourites as it found
 * them.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCollectionActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreGoodsSearchActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestSupport;

/** The rules the mall jobs rest on: refused actions, the login gate, and the favourite toggle. */
public class MallRulesTest extends AppTestSupport {

    /**
     * When the latest toast's view is a TextView, its text is returned. In any other case,
     * including no toast at all, the text recorded by the Robolectric shadow is used.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void actionsWithNothingChosenAreRefusedWithTheAppsMessages() {
        logIn();
        StoreGoodsSearchActivity search = launch(StoreGoodsSearchActivity.class);
        // Whitespace only: the search must refuse this like empty input.
        search.mSearchTxt.setText("  ");
        click(search.mSearchBtn);
        assertEquals("请先输入搜索内容", lastToast());

        ShopCollectionActivity favourites = launch(ShopCollectionActivity.class);
        waitUntil(() -> rows(favourites.recycler) == 1);
        // Edit mode is entered first so the delete button acts on a selection; with nothing
        // ticked, the delete is refused.
        click(favourites.acTvRight);
        click(favourites.btnDelete);
        assertEquals("请选择需要操作的收藏", lastToast());

        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        // Settling with no goods chosen is refused with a toast before any dialog appears.
        click(cart.findViewById(R.id.tv_shop_car_money_settle_accounts));
        assertEquals("请先选择商品", lastToast());
    }

    @Test
    public void cartManageModeDeletesTheSelectedGoods() {
        logIn();
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        // In manage mode, the settle button deletes the ticked goods after asking for
        // confirmation.
        click(cart.findViewById(R.id.ac_tv_right));
        click(row(list, 2).findViewById(R.id.cb_choose_goods));
        // Ticking only the row at position 2 gives a total of 29.90, so the total sums only the
        // ticked goods.
        assertEquals("合计：¥29.90", text(cart, R.id.tv_shop_car_money));
        click(cart.findViewById(R.id.tv_shop_car_money_settle_accounts));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tvConfirm));

        // the cart comes back from the stand-in with the butter cookies gone
        waitUntil(() -> rows(list) == 2);
        assertFalse(allText(row(list, 1)).contains("手工黄油曲奇"));
    }

    @Test
    public void guestsAreSentToLoginFromTheGoodsActions() {
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", "501"));
        // The goods must be loaded (goodsStatus 1) before its actions are clicked.
        waitUntil(() -> goods.goodsStatus == 1);
        click(goods.mAcTvJoinShopCart);
        // No logIn call precedes these clicks, so both the cart action and the collect action must
        // open the login screen.
        started(goods, LoginAccountActivity.class);
        click(goods.acTvCollectGoods);
        started(goods, LoginAccountActivity.class);
    }

    @Test
    public void collectingGoodsTogglesItsFavourite() {
        logIn();
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", "501"));
        waitUntil(() -> goods.goodsStatus == 1);
        assertFalse(goods.acTvCollectGoods.isSelected());
        click(goods.acTvCollectGoods);
        // The selected state can change only after the collect request finishes, so it is awaited
        // rather than asserted at once.
        waitUntil(() -> goods.acTvCollectGoods.isSelected());

        ShopCollectionActivity favourites = launch(ShopCollectionActivity.class);
        // One favourite was seeded; collecting this goods makes two.
        waitUntil(() -> rows(favourites.recycler) == 2);
        View first = row(favourites.recycler, 0);
        View second = row(favourites.recycler, 1);
        // The row order is not fixed, so either row may hold the new favourite.
        assertTrue(allText(first).contains("桂花乌龙茶礼盒") || allText(second).contains("桂花乌龙茶礼盒"));

        // A second click removes the favourite again.
        click(goods.acTvCollectGoods);
        waitUntil(() -> !goods.acTvCollectGoods.isSelected());
    }
}
