/*
 * Walks the mall's cart-to-order flow through the app's own screens, each test starting from
 * logIn() and moving between activities by launching the intent a screen starts (via awaitStarted
 * or follow) rather than building one. Reads come only after waitUntil has polled for the
 * asynchronous load they depend on, such as orderInfoLoaded on the confirm screen. Amounts are
 * checked at three stops: the cart total, the confirm screen's per-shop freight, subtotal and
 * total, and the price extra handed to CashierActivity. Some tests then query the server with
 * post, or open the account screens, to show that the payment or the split into per-shop orders
 * really happened.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ConfirmOrderActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.GoodsSpecificationDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.MainShopFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopHomeFragment;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.mine.activity.AccountBalancesActivity;
import com.quanedex.hqbossapp.mine.activity.GeneralIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.ReceiverAddressActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

import java.math.BigDecimal;

import app.base.HqConfig;
import testing.AppTestSupport;

/** Job 26: changing the cart, confirming an order with the default address, on to the cashier. */
public class CartOrderJobTest extends AppTestSupport {

    @Test
    public void selectedCartGoodsBecomeAnOrderAtTheCashier() {
        logIn();
        // Set on the server before any screen opens, so every request the test makes sees the paid
        // flag from the start.
        server.setPaid(true);
        // the cart from the mine tab
        MainActivity main = launch(MainActivity.class);
        View mine = openMineTab(main);
        // 268.50 is the starting balance, and the end of the test checks it against 268.50 -
        // 127.80 = 140.70.
        waitUntil(() -> "268.50".equals(text(mine, R.id.ac_tv_account_balances)));
        click(mine.findViewById(R.id.item_shop_cart));
        ShopCarActivity cart = follow(main, ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        // Before anything is ticked, the settle button shows its plain label.
        assertEquals("结算", text(cart, R.id.tv_shop_car_money_settle_accounts));
        assertNoPlaceholder(cart);

        // Ticking all selects every row, so the total is 2 x 59.00 + 1 x 29.90 = 147.90.
        click(cart.findViewById(R.id.cb_shop_car_all_choose));
        // 2 x 59.00 + 1 x 29.90
        assertEquals("合计：¥147.90", text(cart, R.id.tv_shop_car_money));
        // Row 2 holds the cookies, so the total grows by one 29.90, from 147.90 to 177.80.
        click(row(list, 2).findViewById(R.id.ac_tv_add));
        // one more box of cookies: 2 x 59.00 + 2 x 29.90
        assertEquals("合计：¥177.80", text(cart, R.id.tv_shop_car_money));
        click(cart.findViewById(R.id.tv_shop_car_money_settle_accounts));
        // the home behind may ask for the location permission meanwhile: passed over
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, awaitStarted(cart, ConfirmOrderActivity.class));
        // The header, the goods and the footer are filled only once the order info is back, so
        // nothing is read before this flag is set.
        waitUntil(() -> confirm.orderInfoLoaded);
        // The header shows the receiver of the default address without the user picking one.
        assertEquals("张小禾", confirm.userNameView.getText().toString());
        assertTrue(allText(confirm).contains("桂花乌龙茶礼盒"));
        assertNoPlaceholder(confirm);
        click(confirm.findViewById(R.id.ac_tv_submit_order));
        Intent cashier = awaitStarted(confirm, CashierActivity.class);
        // the goods and the cookies' ¥6 freight
        assertEquals(new BigDecimal("183.80"), cashier.getSerializableExtra("key_package_price"));
        assertTrue(cashier.getStringExtra("key_order_code").startsWith("HQ"));

        // paid cash-free: the general points (56.00), then 127.80 of the balance
        CashierActivity pay = launch(CashierActivity.class, cashier);
        // The button reads 免现支付 only when points and balance cover the whole price: 56.00 + 127.80
        // = 183.80, and 127.80 fits within the 268.50 balance.
        waitUntil(() -> "免现支付".equals(pay.mTvPay.getText().toString()));
        // allText joins every text with "|": first the points row, then the balance row, each with
        // what is held, what is taken and its one-character mark.
        assertEquals("通用金：¥56.00|-¥56.00|通|现金：¥268.50|-¥127.80|现|", allText(pay.mRvPreferentialInfo));
        click(pay.mTvPay);
        // The first tap is followed by a wait until HqConfig reports a pay password; only after
        // that does a second tap open the password dialog.
        waitUntil(HqConfig::isPayPasswordSet);
        click(pay.mTvPay);
        ((EditText) pay.payPasswordDialog.getCustomView().findViewById(R.id.psd_et_input_password)).setText("135790");
        awaitStarted(pay, PaySuccessActivity.class);

        // the mine tab shows what is left, and each account lists the payment
        backTo(main);
        // What is left of the balance: 268.50 - 127.80 = 140.70.
        waitUntil(() -> "140.70".equals(text(mine, R.id.ac_tv_account_balances)));
        // The general points are used up in full (56.00 - 56.00), and the tab shows them as a bare
        // "0".
        assertEquals("0", text(mine, R.id.ac_tv_general_integral));
        // account opens the given account screen from the mine tab and returns its balance, the
        // entry's name and its amount, joined by "|".
        assertEquals("140.70|商城购物|-127.80", account(main, mine, R.id.cl_account_balances_root, AccountBalancesActivity.class, R.id.ac_tv_account_balances));
        // The points screen formats the same zero as 0.00, unlike the tab.
        assertEquals("0.00|商城购物|-56.00", account(main, mine, R.id.cl_general_integral_root, GeneralIntegralActivity.class, R.id.ac_tv_general_integral));
    }

    @Test
    public void goodsOfTwoShopsBecomeAnOrderPerShop() {
        logIn();
        // Reuses the mall-home helper to reach the 大红袍's page from the recommended goods.
        GoodsDetailActivity goods = MallHomeJobTest.openRecommendedGoods(launch(MainActivity.class), "武夷大红袍典藏礼盒");
        // The cart badge starts at 3, and the page counts as loaded only when goodsStatus is 1.
        waitUntil(() -> "3".equals(goods.acTvShopCartNum.getText().toString()) && goods.goodsStatus == 1);
        click(goods.mAcTvJoinShopCart);
        // The dialog is waited for until it is attached and has bound its single spec group, so
        // confirm acts on the preselected spec.
        waitUntil(() -> goods.cartSpecDialog != null && goods.cartSpecDialog.isAdded() && rows(goods.cartSpecDialog.rvGoodsSpec) == 1);
        click(goods.cartSpecDialog.acBtnConfirm);
        // The badge going from 3 to 4 shows the server accepted the item.
        waitUntil(() -> "4".equals(goods.acTvShopCartNum.getText().toString()));
        click(goods.findViewById(R.id.ac_tv_shop_cart));
        ShopCarActivity cart = launch(ShopCarActivity.class, awaitStarted(goods, ShopCarActivity.class));
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 5);
        click(cart.findViewById(R.id.cb_shop_car_all_choose));
        click(cart.findViewById(R.id.tv_shop_car_money_settle_accounts));
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, awaitStarted(cart, ConfirmOrderActivity.class));
        waitUntil(() -> confirm.orderInfoLoaded);
        // each shop's goods with its own freight: the cookies' ¥6, the 大红袍's ¥10
        String shown = allText(confirm);
        // 禾家好物: goods of 147.90 + ¥6 freight = 153.90.
        assertTrue(shown, shown.contains("|禾家好物|") && shown.contains("|运费|¥6|小计|¥153.90|"));
        // 山野茶舍: 368 + ¥10 freight = 378.
        assertTrue(shown, shown.contains("|山野茶舍|") && shown.contains("|运费|¥10|小计|¥378|"));
        // The total adds the shop subtotals: 153.90 + 378 = 531.90.
        assertTrue(shown, shown.endsWith("|合计|¥531.90|提交订单|"));
        // a remark for each shop (the list's header row comes first)
        String[] notes = {"工作日送达", "请用礼盒包装"};
        // Every adapter position is visited, but n moves on only at rows holding a note field, so
        // notes[0] goes to the first shop section and notes[1] to the second. The array has room
        // for two such rows.
        for (int i = 0, n = 0; i < confirm.mRvConfirmOrder.getAdapter().getItemCount(); i++) {
            EditText note = row(confirm.mRvConfirmOrder, i).findViewById(R.id.ac_et_note);
            if (note != null) {
                // Focus is given before typing, so the note field is the focused view when the
                // text goes in.
                note.requestFocus();
                type(note, notes[n++]);
            }
        }
        click(confirm.findViewById(R.id.ac_tv_submit_order));
        Intent sent = awaitStarted(confirm, CashierActivity.class);
        assertEquals(new BigDecimal("531.90"), sent.getSerializableExtra("key_package_price"));
        // the cashier takes the member's general points (56.00) and balance (268.50); the rest is owed
        CashierActivity cashier = launch(CashierActivity.class, sent);
        // The label stays 付款 because points and balance cannot cover 531.90.
        waitUntil(() -> "付款".equals(cashier.mTvPay.getText().toString()));
        // Amount still owed: 531.90 - (56.00 + 268.50) = 531.90 - 324.50 = 207.40.
        assertEquals("¥207.40", cashier.acTvPayAmount.getText().toString());
        assertEquals("¥324.50", cashier.mAcTvHavePreferential.getText().toString());

        // one order per shop, each with its remark, its freight, and the goods' total apart from it
        JsonArray orders = post("api/order/orderList").getAsJsonArray("data");
        // The list returns the tea shop's order at index 0 and the home-goods shop's order at
        // index 1.
        JsonObject tea = orders.get(0).getAsJsonObject(), home = orders.get(1).getAsJsonObject();
        // orderPay is orderPrice plus freight (368.00 + 10.00 = 378.00). shopId is joined through
        // JsonElement.toString, so a numeric value prints bare, as 602.
        assertEquals("602|请用礼盒包装|10.00|368.00|378.00", tea.get("shopId") + "|" + tea.get("remark").getAsString() + "|"
                + tea.get("freight").getAsString() + "|" + tea.get("orderPrice").getAsString() + "|" + tea.get("orderPay").getAsString());
        // 147.90 + 6.00 = 153.90, and this order carries the first remark typed.
        assertEquals("601|工作日送达|6.00|147.90|153.90", home.get("shopId") + "|" + home.get("remark").getAsString() + "|"
                + home.get("freight").getAsString() + "|" + home.get("orderPrice").getAsString() + "|" + home.get("orderPay").getAsString());
        assertEquals(1, tea.getAsJsonArray("orderGoods").size());
        // The home-goods order holds two lines: the tea gift box and the cookies.
        assertEquals(2, home.getAsJsonArray("orderGoods").size());
    }

    @Test
    public void aSpecChangedInTheCartComesBackFromTheStandIn() {
        logIn();
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        // The spec label of row 1 opens the spec dialog for that item.
        click(row(list, 1).findViewById(R.id.tv_shop_car_info_shop_specs));
        // the spec dialog opens once the goods' specs have come back
        waitUntil(() -> !cart.getSupportFragmentManager().getFragments().stream()
                .filter(GoodsSpecificationDialogFragment.class::isInstance).findAny().isEmpty());
        GoodsSpecificationDialogFragment dialog = fragment(cart, GoodsSpecificationDialogFragment.class);
        waitUntil(() -> rows(dialog.rvGoodsSpec) == 1);
        TagFlowLayout tags = row(dialog.rvGoodsSpec, 0).findViewById(R.id.tfl_goods_spec);
        // Child 1 of the tag layout is the second spec, 500g.
        click(tags.getChildAt(1));
        click(dialog.acBtnConfirm);

        // Row 1 is rebound with the new spec, and its price follows the spec: 500g at ¥109.00.
        waitUntil(() -> allText(row(list, 1)).contains("已选500g"));
        assertTrue(allText(row(list, 1)).contains("¥109.00"));
    }

    @Test
    public void confirmedOrderLabelsFreightSubtotalAndTotal() {
        logIn();
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        // All three rows are ticked: the two tea boxes and the cookies.
        click(cart.findViewById(R.id.cb_shop_car_all_choose));
        click(cart.findViewById(R.id.tv_shop_car_money_settle_accounts));
        // the home behind may ask for the location permission meanwhile: passed over
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, awaitStarted(cart, ConfirmOrderActivity.class));
        waitUntil(() -> confirm.orderInfoLoaded);
        // 2 x 59.00 + 29.90 and the cookies' ¥6 freight
        String shown = allText(confirm);
        // 2 x 59.00 + 29.90 = 147.90 goods, plus ¥6 freight = 153.90.
        assertTrue(shown, shown.contains("|运费|¥6|小计|¥153.90|"));
        // With a single shop, the order total equals that shop's subtotal.
        assertTrue(shown, shown.endsWith("|合计|¥153.90|提交订单|"));
        // the footer: the credit the goods use (2 x 5 + 2) beside its name, the credit held, the pay amount
        assertTrue(shown, shown.contains("|积分抵扣|-12.00|可用积分12.00|实付金额|¥153.90|"));
    }

    @Test
    public void happinessOrderWithItsAddressesDeletedAsksForAnAddress() {
        logIn();
        // the mall's 幸福专区 leads to the happiness goods, bought now in its one spec (preselected)
        MainActivity main = launch(MainActivity.class);
        // tv_mainb switches to the mall tab.
        click(main.findViewById(R.id.tv_mainb));
        MainShopFragment shop = fragment(main, MainShopFragment.class);
        waitUntil(() -> shop.mTlShop.getTabCount() > 0);
        allText(main);
        RecyclerView home = fragment(main, ShopHomeFragment.class).getView().findViewById(R.id.rv_shop_home);
        // A one-element array lets the lambda store what it finds, since lambdas may capture only
        // effectively final locals.
        RecyclerView[] happy = new RecyclerView[1];
        waitUntil(() -> {
            // Cleared on every poll, so the happy list is found afresh among the rows bound at
            // that moment.
            happy[0] = null;
            for (int i = 0; happy[0] == null && i < rows(home); i++) {
                happy[0] = row(home, i).findViewById(R.id.rv_happy);
            }
            // The wait ends only once the happy list has bound its single goods row.
            return happy[0] != null && rows(happy[0]) == 1;
        });
        click(row(happy[0], 0));
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class, awaitStarted(main, GoodsDetailActivity.class));
        waitUntil(() -> goods.goodsStatus == 1);
        // Buy now, so the spec dialog leads to the order and not to the cart.
        click(goods.mAcTvGoPay);
        waitUntil(() -> goods.cartSpecDialog != null && goods.cartSpecDialog.isAdded() && rows(goods.cartSpecDialog.rvGoodsSpec) == 1);
        // The one spec is preselected, so confirming needs no tag tap.
        click(goods.cartSpecDialog.acBtnConfirm);
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, awaitStarted(goods, ConfirmOrderActivity.class));
        waitUntil(() -> confirm.orderInfoLoaded);

        // from the header's address list the member deletes both addresses and comes back
        click(confirm.addressLayout);
        ReceiverAddressActivity addresses = follow(confirm, ReceiverAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rv_receiver_address);
        waitUntil(() -> rows(list) == 2);
        // Each delete asks for confirmation in a dialog, and its confirm button carries out the
        // delete.
        click(row(list, 0).findViewById(R.id.ac_tv_delete_address));
        click(latestDialog().findViewById(R.id.tvConfirm));
        waitUntil(() -> rows(list) == 1);
        // After the first delete, the remaining address has moved up to row 0.
        click(row(list, 0).findViewById(R.id.ac_tv_delete_address));
        click(latestDialog().findViewById(R.id.tvConfirm));
        waitUntil(() -> rows(list) == 0);
        click(addresses.findViewById(R.id.ac_tv_back));
        backTo(confirm);
        // Without any address, the header swaps to its add-address view.
        assertTrue(confirm.addAddressView.isShown());
        // the order is not placed without an address
        String newest = post("api/order/orderList").getAsJsonArray("data").get(0).toString();
        click(confirm.findViewById(R.id.ac_tv_submit_order));
        assertEquals("请先选择收货地址", toast());
        assertEquals(newest, post("api/order/orderList").getAsJsonArray("data").get(0).toString());
    }
}
