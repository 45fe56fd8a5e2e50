package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.AlaCarteActivity;
import com.quanedex.hqbossapp.home.activity.AlaCarteOrderActivity;
import com.quanedex.hqbossapp.home.activity.BusinessDetailActivity;
import com.quanedex.hqbossapp.home.activity.CashierActivity;
import com.quanedex.hqbossapp.home.activity.ReserveAlaCarteSubmitActivity;
import com.quanedex.hqbossapp.home.fragment.AlaCarteProductFragment;
import com.quanedex.hqbossapp.home.fragment.ProductSpecificationsFragment;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestSupport;

/** Job 18: ordering dishes into the cart, reserving a table with them, on to the cashier. */
public class OrderDishesJobTest extends AppTestSupport {

    @Test
    public void dishesInTheCartAreReservedAndGoToTheCashier() {
        logIn();
        AlaCarteOrderActivity order = launch(AlaCarteOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlaCarteOrderActivity.class)
                .putExtra(AlaCarteOrderActivity.shopIdKey, "101").putExtra(AlaCarteOrderActivity.shopNameKey, "晨光茶馆"));
        AlaCarteProductFragment products = fragment(order, AlaCarteProductFragment.class);
        RecyclerView dishes = products.getView().findViewById(R.id.recycler);
        waitUntil(() -> rows(dishes) > 0);
        View first = row(dishes, 0);
        assertNoPlaceholder(order);
        // the tea comes in cup sizes: its row offers the spec icon, not the - and + controls
        assertFalse(first.findViewById(R.id.iv_carte_popup_add).isShown());
        assertEquals("桂花乌龙", text(first, R.id.tv_business_detail_name));
        click(first.findViewById(R.id.ac_im_table_spe));
        ProductSpecificationsFragment spec = fragment(order, ProductSpecificationsFragment.class);
        waitUntil(() -> rows(spec.mRvGoodsSpec) == 1);
        assertEquals("桂花乌龙", spec.mAcTvGoodsSpec.getText().toString());
        TagFlowLayout sizes = row(spec.mRvGoodsSpec, 0).findViewById(R.id.tfl_goods_spec);
        assertEquals("大杯", allText(sizes.getChildAt(0)).replace("|", ""));
        assertEquals("已选择 \"大杯\"", spec.mAcTvCanBeDeductionIntegral.getText().toString());
        click(spec.mAcBtnConfirm);
        idle();
        assertEquals("1", order.mAcTvShopCartNum.getText().toString());
        click(order.findViewById(R.id.ac_tv_shop_cart));
        idle();
        View inCart = row(order.orderDialog.mPopuRecycler, 0);
        assertNoPlaceholder(order.orderDialog.getWindow().getDecorView());
        click(inCart.findViewById(R.id.iv_carte_popup_add));
        assertEquals("2", order.mAcTvShopCartNum.getText().toString());
        order.orderDialog.dismiss();
        assertEquals("¥76.00", order.mAcTvTotalPrice.getText().toString());
        click(order.mAcTvGoPay);
        ReserveAlaCarteSubmitActivity submit = follow(order, ReserveAlaCarteSubmitActivity.class);
        idle();
        assertTrue(allText(submit.mRecyclerOrderData).contains("桂花乌龙|大杯|76.00|x2|"));
        submit.mFullName.setText("");
        click(submit.mSubmitOrder);
        assertEquals("请输入姓名", toast());
        submit.mFullName.setText("张小禾");
        submit.mPhone.setText("13800138000");
        click(submit.mSubmitOrder);
        waitUntil(() -> org.robolectric.Shadows.shadowOf(submit).peekNextStartedActivity() != null);
        Intent cashier = started(submit, CashierActivity.class);
        ReserveShopSubmitModel model = cashier.getParcelableExtra("key_reserve_shop_submit_model");
        assertEquals("76.00", model.getOrderAmount().toPlainString());
    }

    @Test
    public void theDishListOfTheOlderDetailShowsEveryDish() {
        logIn();
        BusinessDetailActivity detail = launch(BusinessDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class)
                .putExtra("id", "101"));
        waitUntil(() -> "单品清单(2)".equals(detail.mTvBusinessVariety.getText().toString()));
        click(detail.mTvBusinessVarietyMore);
        AlaCarteActivity dishes = follow(detail, AlaCarteActivity.class);
        idle();
        assertEquals("单品清单(2)", dishes.mAcTvTitle.getText().toString());
        assertEquals(2, rows(dishes.mRecycler));
        assertEquals("桂花乌龙|¥ 38.00|", allText(row(dishes.mRecycler, 0)));
    }
}
