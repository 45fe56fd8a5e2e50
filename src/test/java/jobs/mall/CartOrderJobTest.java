package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.enjoyshopping.activity.ConfirmOrderActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.GoodsSpecificationDialogFragment;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

import java.math.BigDecimal;

import testing.AppTestSupport;

/** Job 26: changing the cart, confirming an order with the default address, on to the cashier. */
public class CartOrderJobTest extends AppTestSupport {

    @Test
    public void selectedCartGoodsBecomeAnOrderAtTheCashier() {
        logIn();
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        assertEquals("结算", text(cart, R.id.tv_shop_car_money_settle_accounts));
        assertNoPlaceholder(cart);

        click(cart.findViewById(R.id.cb_shop_car_all_choose));
        // 2 x 59.00 + 1 x 29.90
        assertEquals("合计：¥147.90", text(cart, R.id.tv_shop_car_money));
        click(row(list, 2).findViewById(R.id.ac_tv_add));
        // one more box of cookies: 2 x 59.00 + 2 x 29.90
        assertEquals("合计：¥177.80", text(cart, R.id.tv_shop_car_money));
        click(cart.findViewById(R.id.tv_shop_car_money_settle_accounts));
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);

        ConfirmOrderActivity confirm = follow(cart, ConfirmOrderActivity.class);
        waitUntil(() -> confirm.orderInfoLoaded);
        assertEquals("张小禾", confirm.userNameView.getText().toString());
        assertTrue(allText(confirm).contains("桂花乌龙茶礼盒"));
        assertNoPlaceholder(confirm);
        click(confirm.findViewById(R.id.ac_tv_submit_order));
        waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        Intent cashier = started(confirm, CashierActivity.class);
        // the goods and the cookies' ¥6 freight
        assertEquals(new BigDecimal("183.80"), cashier.getSerializableExtra("key_package_price"));
        assertTrue(cashier.getStringExtra("key_order_code").startsWith("HQ"));
    }

    @Test
    public void aSpecChangedInTheCartComesBackFromTheStandIn() {
        logIn();
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        click(row(list, 1).findViewById(R.id.tv_shop_car_info_shop_specs));
        // the spec dialog opens once the goods' specs have come back
        waitUntil(() -> !cart.getSupportFragmentManager().getFragments().stream()
                .filter(GoodsSpecificationDialogFragment.class::isInstance).findAny().isEmpty());
        GoodsSpecificationDialogFragment dialog = fragment(cart, GoodsSpecificationDialogFragment.class);
        waitUntil(() -> rows(dialog.rvGoodsSpec) == 1);
        TagFlowLayout tags = row(dialog.rvGoodsSpec, 0).findViewById(R.id.tfl_goods_spec);
        click(tags.getChildAt(1));
        click(dialog.acBtnConfirm);

        waitUntil(() -> allText(row(list, 1)).contains("已选500g"));
        assertTrue(allText(row(list, 1)).contains("¥109.00"));
    }

    @Test
    public void confirmedOrderLabelsFreightSubtotalAndTotal() {
        logIn();
        ShopCarActivity cart = launch(ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 3);
        click(cart.findViewById(R.id.cb_shop_car_all_choose));
        click(cart.findViewById(R.id.tv_shop_car_money_settle_accounts));
        waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);

        ConfirmOrderActivity confirm = follow(cart, ConfirmOrderActivity.class);
        waitUntil(() -> confirm.orderInfoLoaded);
        // 2 x 59.00 + 29.90 and the cookies' ¥6 freight
        String shown = allText(confirm);
        assertTrue(shown, shown.contains("|运费|¥6|小计|¥153.90|"));
        assertTrue(shown, shown.endsWith("|合计|¥153.90|提交订单|"));
        // the footer: the credit the goods use (2 x 5 + 2) beside its name, the credit held, the pay amount
        assertTrue(shown, shown.contains("|积分抵扣|-12.00|可用积分12.00|实付金额|¥153.90|"));
    }
}
