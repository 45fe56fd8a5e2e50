/*
 * Covers the branches the online orders rest on: which footer and detail actions each status
 * shows, the sums on a detail that uses credit, the refusals before an evaluation is sent, the tab
 * layout when the home_open flag is set, and the recommended goods shown to a signed-out user.
 * Lists are reached through the online orders activity via allOrders, which waits for the first
 * rows. Every order takes three rows (header, goods, footer), so 803 fills rows 6 to 8 and 804
 * rows 9 to 11. The evaluation test also reads the server's comment list over HTTP to see what was
 * stored.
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
import com.quanedex.hqbossapp.mine.activity.LogisticsDetailActivity;
import com.quanedex.hqbossapp.mine.activity.OnlineOrderActivity;
import com.quanedex.hqbossapp.mine.activity.OnlineOrderDetailActivity;
import com.quanedex.hqbossapp.mine.activity.PublishEvaluationActivity;
import com.quanedex.hqbossapp.mine.fragment.OnlineOrderFragment;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;
import com.quanedex.hqbossapp.order.adapter.OnlineOrderListEmptyAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import testing.AppTestSupport;

/** The branches job 30 rests on: actions by order status, the detail's sums, refused evaluations. */
public class OnlineOrderRulesTest extends AppTestSupport {

    /** The 全部 list of the mine tab's online orders (the other way in). */
    private RecyclerView allOrders(OnlineOrderActivity screen) {
        // The fragment is taken from the activity and returned only once its list has rows, so
        // callers can index rows straight away.
        OnlineOrderFragment list = fragment(screen, OnlineOrderFragment.class);
        waitUntil(() -> rows(list.rvOnlineOrder) > 0);
        return list.rvOnlineOrder;
    }

    @Test
    public void shippedOrderShowsItsLogisticsAndConfirmingReceiptCompletesIt() {
        logIn();
        OnlineOrderActivity screen = launch(OnlineOrderActivity.class);
        RecyclerView rv = allOrders(screen);
        // order 803 (shipped): header 6, goods 7, footer 8
        assertTrue(allText(row(rv, 6)).contains("已发货"));
        // For a shipped order the footer's left button tracks the parcel and the right one
        // confirms receipt.
        assertTrue(allText(row(rv, 8)).contains("查看物流|确定收货|"));

        click(row(rv, 8).findViewById(R.id.ac_tv_action_left));
        Intent track = started(screen, LogisticsDetailActivity.class);
        // The logistics screen is started with the order's tracking number. The carrier name is
        // awaited because it arrives after launch.
        assertEquals("SF1234567890", track.getStringExtra("key_logistics_tracking_number"));
        LogisticsDetailActivity logistics = launch(LogisticsDetailActivity.class, track);
        waitUntil(() -> "顺丰速运".contentEquals(logistics.nameView.getText()));
        assertEquals("运单号：SF1234567890", logistics.trackingNumberView.getText().toString());
        assertEquals("官方电话：95338", logistics.phoneView.getText().toString());
        // The adapter holds two entries, yet they sit at rows 1 and 2 of the view, so row 0 is not
        // an entry. The pickup line comes before the seller's shipment line.
        assertEquals(2, logistics.adapter.getData().size());
        // the trace comes from the shipment: carrier, number, where it goes, when it was shipped
        assertTrue(allText(row(logistics.mRvLogistics, 1)).contains("顺丰速运已揽收，运单号SF1234567890，发往北京市北京市海淀区中关村大街27号8层|12-10|16:00"));
        assertTrue(allText(row(logistics.mRvLogistics, 2)).contains("商家已发货"));

        // The list from the first screen is still referenced while the logistics screen is open.
        // Confirming receipt through its dialog turns the header to completed.
        click(row(rv, 8).findViewById(R.id.ac_tv_action_right));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tvConfirm));
        waitUntil(() -> allText(row(rv, 6)).contains("已完成"));
        assertTrue(allText(row(rv, 8)).contains("查看物流|"));
        // A completed order keeps only the logistics button, and its right button is hidden.
        assertEquals(View.GONE, row(rv, 8).findViewById(R.id.ac_tv_action_right).getVisibility());
    }

    @Test
    public void paidOrderIsRefundedFromItsDetailAndShowsAfterSale() {
        logIn();
        Intent intent = new Intent().putExtra("key_shop_order_id", "802");
        OnlineOrderDetailActivity detail = launch(OnlineOrderDetailActivity.class, intent);
        // On the detail of a paid order that has not shipped, the only action is refund on the
        // left, and the right button is hidden.
        waitUntil(() -> "退款".contentEquals(detail.acTvActionLeft.getText()));
        assertEquals(View.GONE, detail.acTvActionRight.getVisibility());
        click(detail.acTvActionLeft);
        waitUntil(() -> detail.mOptionsPicker != null);
        // Picking the first reason submits the refund, and the detail then finishes. Reopening the
        // same order shows it in after-sale.
        pick(detail.clOnlineOrderDetailRoot, 0);
        waitUntil(() -> "退款成功".equals(toast()));
        assertTrue(detail.isFinishing());

        OnlineOrderDetailActivity again = launch(OnlineOrderDetailActivity.class, intent);
        waitUntil(() -> "售后中".contentEquals(again.acTvOrderStateDesc.getText()));
    }

    @Test
    public void detailOfAHappinessOrderDeductsItsCreditAndShowsTheGoodsFree() {
        logIn();
        OnlineOrderDetailActivity detail = launch(OnlineOrderDetailActivity.class,
                new Intent().putExtra("key_shop_order_id", "803"));
        waitUntil(() -> "卖家已发货".contentEquals(detail.acTvOrderStateDesc.getText()));
        // Order 803 uses credit: the detail shows a 10.00 deduction, while the order amount, the
        // payment and the goods total all read 99.00.
        assertEquals("-¥10.00", detail.itemIntegralDeduction.getRightTextStr());
        assertEquals("¥99.00", detail.itemOrderAmount.getRightTextStr());
        assertEquals("¥99.00", detail.itemPayType.getRightTextStr());
        assertEquals("¥99.00", detail.itemGoodsTotalAmount.getRightTextStr());
        // The pay-type row's right text is the paid sum, and its full texts also name the payment
        // method. The goods row's own price reads 0.00.
        assertTrue(allText(detail.itemPayType).contains("微信"));
        String goods = allText(row(detail.rvOnlineOrderDetailGoods, 0));
        assertTrue(goods, goods.contains("¥0.00|"));
        assertEquals("查看物流", detail.acTvActionLeft.getText().toString());
        assertEquals("确认收货", detail.acTvActionRight.getText().toString());
    }

    @Test
    public void evaluationIsRefusedWithoutTextOrPictureAndSentWithBoth() throws Exception {
        logIn();
        OnlineOrderActivity screen = launch(OnlineOrderActivity.class);
        RecyclerView rv = allOrders(screen);
        // order 804 (已完成): the fragment opens the evaluation from its footer's right button, but
        // the adapter hides that button for a completed order, so no tap reaches it; the screen is
        // opened as the fragment opens it, with the order's goods
        assertTrue(allText(row(rv, 9)).contains("已完成"));
        // Because the footer at row 11 hides the right button, the order model is read from the
        // adapter's item 11, a FooterBean. Its goods are then handed to the evaluation screen's
        // static start.
        assertEquals(View.GONE, row(rv, 11).findViewById(R.id.ac_tv_action_right).getVisibility());
        ShopOrderModel order = ((ShopOrderModel.FooterBean) fragment(screen, OnlineOrderFragment.class).orderAdapter.getData().get(11)).getShopOrderModel();
        PublishEvaluationActivity.start(screen, order.getOrderGoods());
        PublishEvaluationActivity publish = follow(screen, PublishEvaluationActivity.class);
        assertNoPlaceholder(publish);
        assertEquals(1, publish.goodsList.size());
        assertEquals("501", publish.goodsId);

        // A rating alone is refused with a prompt for text, and text without a picture is refused
        // with a prompt for an image. Only text and a picture together go through.
        publish.acRbGoodsDescScore.setRating(4);
        click(publish.findViewById(R.id.ap_btn_publish));
        assertEquals("请先填写您的感受", toast());
        publish.acEtUserEvaluation.setText("茶香浓郁，包装精美");
        click(publish.findViewById(R.id.ap_btn_publish));
        assertEquals("请上传评价图片", toast());

        RecyclerView images = publish.rvEvaluationImg;
        // As in the refund form, the add tile is the last item of the image list.
        pickFromGallery(publish, row(images, images.getAdapter().getItemCount() - 1).findViewById(R.id.ac_tv_add_image), "picked.png");
        click(publish.findViewById(R.id.ap_btn_publish));
        waitUntil(() -> "发表评论成功!".equals(toast()));
        assertTrue(publish.isFinishing());
        // The comment list is fetched straight from the test server with an empty JSON body. The
        // check needs the new review's image URL to start with the server URL minus boss-api/
        // followed by img/up, and the new text to appear before the other review's text.
        String reviews = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/comment/list")
                .post(RequestBody.create("{}", MediaType.parse("application/json"))).build())
                .execute().body().string();
        // the feed's newest review is this one, with the uploaded picture
        assertTrue(reviews, reviews.contains("\"commentImg\":\"" + server.url().replace("boss-api/", "") + "img/up")
                && reviews.indexOf("茶香浓郁，包装精美") < reviews.indexOf("下午茶很精致"));
    }

    @Test
    public void withLocalStoresClosedTheOrdersTabHasOnlyTheMallOrders() {
        logIn();
        com.quanedex.hqbossapp.MainActivity main = launch(com.quanedex.hqbossapp.MainActivity.class, new Intent());
        // The home_open flag is written after launch but before the orders tab is opened. The tab
        // then builds with one page, the mall orders, holding the same 12 rows as elsewhere.
        app.ui.helpers.CacheUtils.getInstance(main).putBoolean("home_open", true);
        click(main.findViewById(R.id.tv_mainc));
        com.quanedex.hqbossapp.order.fragment.MainOrderFragment tab =
                fragment(main, com.quanedex.hqbossapp.order.fragment.MainOrderFragment.class);
        assertEquals(1, tab.mTlSay.getTabCount());
        assertEquals("商城订单", text(tab.mTlSay.getTabAt(0).getCustomView(), R.id.ac_tv_tab_text));
        OnlineOrderFragment list = fragment(main, OnlineOrderFragment.class);
        waitUntil(() -> rows(list.rvOnlineOrder) == 12);
    }

    @Test
    public void loggedOutListShowsRecommendedGoodsInstead() {
        // No logIn here, so the list swaps in the empty adapter and fills with recommended goods.
        OnlineOrderActivity screen = launch(OnlineOrderActivity.class);
        OnlineOrderFragment list = fragment(screen, OnlineOrderFragment.class);
        waitUntil(() -> list.rvOnlineOrder.getAdapter() instanceof OnlineOrderListEmptyAdapter
                && rows(list.rvOnlineOrder) > 2);
        // a recommended goods tile: its price less the credit it may take (59 - 5)
        String goods = allText(row(list.rvOnlineOrder, 2));
        assertTrue(goods, goods.contains("桂花乌龙茶礼盒|") && goods.contains("¥54"));
        assertNoPlaceholder(list.rvOnlineOrder);
        // the empty row, the title and the 4 recommended goods, each once
        waitForCalls();
        assertEquals(6, rows(list.rvOnlineOrder));
    }
}
