/*
 * Exercises ordering from a merchant's menu through the reservation submit screen to the cashier,
 * against the backend the test support serves. The first test walks the whole path: it picks the
 * shop from the home's nearby list, adds a plain dish and a flavoured one, and raises the
 * flavoured one's count in the cart dialog. It then submits without and with a name, reads the
 * cashier's deductions and asks the backend for the stored reservation. The second test orders a
 * package and checks its credit line at the cashier, and the third opens the dish list from the
 * older shop detail screen.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.home.activity.AlaCarteActivity;
import com.quanedex.hqbossapp.home.activity.AlaCarteOrderActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.ReserveAlaCarteSubmitActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;
import com.quanedex.hqbossapp.home.fragment.AlaCartePackageFragment;
import com.quanedex.hqbossapp.home.fragment.AlaCarteProductFragment;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorConditionFragment;
import com.quanedex.hqbossapp.home.fragment.ProductSpecificationsFragment;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import testing.AppTestSupport;

/** Job 18: ordering dishes into the cart, reserving a table with them, on to the cashier. */
public class OrderDishesJobTest extends AppTestSupport {

    @Test
    public void dishesInTheCartAreReservedAndGoToTheCashier() {
        logIn();
        // 晨光茶馆 from the home's 附近门店 list, and its 点单
        MainActivity main = launch(MainActivity.class);
        // StoreSortJobTest.nearbyStores gives the fragment with the nearby stores; waiting for
        // twenty rows makes sure the list has filled before its first row is tapped.
        MainStorConditionFragment stores = StoreSortJobTest.nearbyStores(fragment(main, MainHomeAppBarFragment.class));
        waitUntil(() -> rows(stores.mRecyclerData) == 20);
        click(row(stores.mRecyclerData, 0));
        // The shop screen is started by the home and launched from that intent, so its fields can
        // be read once the shop name has arrived.
        SortInfoActivity shop = launch(SortInfoActivity.class, awaitStarted(main, SortInfoActivity.class));
        waitUntil(() -> "晨光茶馆".equals(shop.mBusinessName.getText().toString()));
        click(shop.findViewById(R.id.ac_im_order));
        AlaCarteOrderActivity order = follow(shop, AlaCarteOrderActivity.class);
        AlaCarteProductFragment products = fragment(order, AlaCarteProductFragment.class);
        RecyclerView dishes = products.getView().findViewById(R.id.recycler);
        // Two dishes are expected on the product tab: the plain tea and the flavoured cookies used
        // below.
        waitUntil(() -> rows(dishes) == 2);
        assertNoPlaceholder(order);
        // nothing chosen yet: 去支付 can't be tapped
        assertFalse(order.mAcTvGoPay.isEnabled());
        // the tea has no choices: its row offers + (no spec icon), and a tap puts a cup in the cart
        View tea = row(dishes, 0);
        assertEquals("桂花乌龙", text(tea, R.id.tv_business_detail_name));
        assertFalse(tea.findViewById(R.id.ac_im_table_spe).isShown());
        click(tea.findViewById(R.id.iv_carte_popup_add));
        // Both the row counter and the cart badge read 1 after one tap, so the add control updates
        // the row and the cart together.
        assertEquals("1", text(row(dishes, 0), R.id.tv_carte_popup_number));
        assertEquals("1", order.mAcTvShopCartNum.getText().toString());
        assertTrue(order.mAcTvGoPay.isEnabled());
        // the cookies come in flavours: their row offers the spec icon, not the - and + controls
        View cookies = row(dishes, 1);
        assertEquals("手工曲奇", text(cookies, R.id.tv_business_detail_name));
        assertFalse(cookies.findViewById(R.id.iv_carte_popup_add).isShown());
        // The spec icon opens the spec fragment instead of adding directly; its single spec group
        // holds the flavours, with the first one preselected in the selection text.
        click(cookies.findViewById(R.id.ac_im_table_spe));
        ProductSpecificationsFragment spec = fragment(order, ProductSpecificationsFragment.class);
        waitUntil(() -> rows(spec.mRvGoodsSpec) == 1);
        assertEquals("手工曲奇", spec.mAcTvGoodsSpec.getText().toString());
        TagFlowLayout flavours = row(spec.mRvGoodsSpec, 0).findViewById(R.id.tfl_goods_spec);
        assertEquals("原味", allText(flavours.getChildAt(0)).replace("|", ""));
        assertEquals("已选择 \"原味\"", spec.mAcTvCanBeDeductionIntegral.getText().toString());
        // Choosing the second flavour changes the selection text, and confirming adds one box, so
        // the cart count goes from 1 to 2.
        click(flavours.getChildAt(1));
        assertEquals("已选择 \"抹茶\"", spec.mAcTvCanBeDeductionIntegral.getText().toString());
        click(spec.mAcBtnConfirm);
        idle();
        assertEquals("2", order.mAcTvShopCartNum.getText().toString());
        // in the cart, + adds a second box of the matcha cookies
        click(order.findViewById(R.id.ac_tv_shop_cart));
        idle();
        // The cart is shown in a dialog, so the placeholder check runs on the dialog's window
        // rather than on the activity.
        assertNoPlaceholder(order.orderDialog.getWindow().getDecorView());
        // the tea, which has no specs, shows none
        assertEquals("1|桂花乌龙||¥38.00|", allText(row(order.orderDialog.mPopuRecycler, 0)));
        View inCart = row(order.orderDialog.mPopuRecycler, 1);
        assertTrue(allText(inCart).contains("手工曲奇"));
        // Adding from the cart raises the cookie line to two boxes, so the total count becomes 3.
        click(inCart.findViewById(R.id.iv_carte_popup_add));
        assertEquals("3", order.mAcTvShopCartNum.getText().toString());
        order.orderDialog.dismiss();
        // 38.00 + 2 x 15.00
        assertEquals("¥68.00", order.mAcTvTotalPrice.getText().toString());
        click(order.mAcTvGoPay);
        ReserveAlaCarteSubmitActivity submit = follow(order, ReserveAlaCarteSubmitActivity.class);
        idle();
        // Each submit line shows name, spec, line amount and count; the cookie line amount is 2 x
        // 15.00 = 30.00, while the tea has an empty spec slot.
        assertTrue(allText(submit.mRecyclerOrderData).contains("手工曲奇|抹茶|30.00|x2|"));
        assertTrue(allText(submit.mRecyclerOrderData).startsWith("桂花乌龙||38.00|x1|"));
        // Clearing the name first shows that the submit form refuses an empty name with a toast.
        submit.mFullName.setText("");
        click(submit.mSubmitOrder);
        assertEquals("请输入姓名", toast());
        submit.mFullName.setText("张小禾");
        submit.mPhone.setText("13800138000");
        click(submit.mSubmitOrder);
        // The cashier is started only after the submit request is answered, hence the wait for a
        // started activity instead of an immediate check.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(submit).peekNextStartedActivity() != null);
        Intent cashier = started(submit, CashierActivity.class);
        // The cashier receives the order as a parcelable model, and its amount must match the
        // 68.00 total shown before submitting.
        ReserveShopSubmitModel model = cashier.getParcelableExtra("key_reserve_shop_submit_model");
        assertEquals("68.00", model.getOrderAmount().toPlainString());
        // the cashier takes the member's general points (56.00) first, then the balance, each once
        CashierActivity pay = launch(CashierActivity.class, cashier);
        // With 68.00 to pay, the 56.00 of general points are used in full and the balance covers
        // 68.00 - 56.00 = 12.00, so 0.00 is left to pay.
        assertEquals("通用金：¥56.00|-¥56.00|通|现金：¥268.50|-¥12.00|现|", allText(pay.mRvPreferentialInfo));
        assertEquals("¥0.00", pay.acTvPayAmount.getText().toString());

        // the stand-in holds the reservation with the cup of tea and the two boxes of matcha cookies
        JsonObject held = post("api/reserveOrder/info?orderCode=" + model.getOrderCode()).getAsJsonObject("data");
        // The stored amount matches the cashier model, and the two stored lines keep the order
        // they were added in: the tea with an empty spec name, then the cookies with the chosen
        // flavour and a count of two.
        assertEquals("68.00", held.get("orderAmount").getAsString());
        JsonArray lines = held.getAsJsonArray("orderProducts");
        assertEquals(2, lines.size());
        assertEquals("桂花乌龙", lines.get(0).getAsJsonObject().get("productName").getAsString());
        assertEquals(1, lines.get(0).getAsJsonObject().get("productCount").getAsInt());
        assertEquals("", lines.get(0).getAsJsonObject().get("productSpecName").getAsString());
        JsonObject matcha = lines.get(1).getAsJsonObject();
        assertEquals("手工曲奇", matcha.get("productName").getAsString());
        assertEquals("抹茶", matcha.get("productSpecName").getAsString());
        assertEquals(2, matcha.get("productCount").getAsInt());
    }

    @Test
    public void aPackageOrderedWithTheDishesTakesItsCreditFromTheHappyPoints() {
        logIn();
        // The shop is opened directly by its id, skipping the home, since this test only needs the
        // package tab.
        SortInfoActivity shop = launch(SortInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), SortInfoActivity.class)
                .putExtra("key_sort_id", "101"));
        waitUntil(() -> "晨光茶馆".equals(shop.mBusinessName.getText().toString()));
        click(shop.findViewById(R.id.ac_im_order));
        AlaCarteOrderActivity order = follow(shop, AlaCarteOrderActivity.class);
        // The second tab holds the packages; one package is added and submitted at a count of one.
        click(order.mTlAlaTitle.getTabAt(1).view);
        RecyclerView packages = fragment(order, AlaCartePackageFragment.class).getView().findViewById(R.id.recycler);
        waitUntil(() -> rows(packages) == 1);
        click(row(packages, 0).findViewById(R.id.iv_carte_popup_add));
        click(order.mAcTvGoPay);
        ReserveAlaCarteSubmitActivity submit = follow(order, ReserveAlaCarteSubmitActivity.class);
        submit.mFullName.setText("李青");
        submit.mPhone.setText("13800138000");
        click(submit.mSubmitOrder);
        waitUntil(() -> org.robolectric.Shadows.shadowOf(submit).peekNextStartedActivity() != null);
        CashierActivity pay = launch(CashierActivity.class, started(submit, CashierActivity.class));
        // the package's 5 of credit (抵扣金) come from the 幸福积分 the member holds (30.00)
        String lines = allText(pay.mRvPreferentialInfo);
        // Passing the text as the message prints all deduction lines if the credit line is not
        // first.
        assertTrue(lines, lines.startsWith("抵扣金：¥30.00|-¥5.00|抵|"));
    }

    @Test
    public void theDishListOfTheOlderDetailShowsEveryDish() {
        logIn();
        // The older detail screen is opened by id; its dish summary shows the dish count in
        // brackets, and its more link opens the full list.
        BusinessDetailActivity detail = launch(BusinessDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class)
                .putExtra("id", "101"));
        waitUntil(() -> "单品清单(2)".equals(detail.mTvBusinessVariety.getText().toString()));
        click(detail.mTvBusinessVarietyMore);
        AlaCarteActivity dishes = follow(detail, AlaCarteActivity.class);
        idle();
        assertEquals("单品清单(2)", dishes.mAcTvTitle.getText().toString());
        // Both dishes are rows, and this list formats the price with a space after the currency
        // sign, unlike the order screens.
        assertEquals(2, rows(dishes.mRecycler));
        assertEquals("桂花乌龙|¥ 38.00|", allText(row(dishes.mRecycler, 0)));
    }

}
