/*
 * Follows a paid order from the shop main screen's waiting-to-ship count through its detail, the
 * shipment form, a remark, the logistics screens and the buyer's orders in this shop. The shipment
 * made here feeds the later steps: the detail's status and tracking number, the parcel state on
 * the logistics screen and the dated shipped row of the trace all come from it. A second test
 * opens the logistics detail screen alone and checks that its header opens the modify-tracking
 * dialog.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.mine.activity.LogisticsDetailActivity;
import com.quanedex.hqbossapp.shop.main.activity.ShopMainActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopInMyShopOrderActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopOrderAndAfterSaleActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopOrderDetailActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopShipmentsActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopViewLogisticsActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopViewLogisticsDetailActivity;
import com.quanedex.hqbossapp.shop.order.dialog.ShopOrderRemarksDialog;
import com.quanedex.hqbossapp.shop.order.fragment.ShopOrderListFragment;
import com.quanedex.hqbossapp.shop.order.fragment.ShopSelLogisticsCompanyDialogFragment;

import org.junit.Test;

/** Job 49: orders by status, an order's detail and remarks, shipping, viewing logistics. */
public class ShopOrdersJobTest extends MerchantJobSupport {

    @Test
    public void shipAPaidOrderAndViewItsLogistics() {
        logInAsMerchant();
        ShopMainActivity main = launch(ShopMainActivity.class);
        View orders = main.orderFragment.getView();
        // The count comes from the server, so the test waits until it reads 1 before tapping it to
        // list the orders by status.
        waitUntil(() -> text(orders, R.id.ac_tv_wait_deliver_count).equals("1"));
        click(orders.findViewById(R.id.ac_tv_wait_deliver_count));

        // the orders waiting for shipment: header, goods row, footer of order SO2026121201
        ShopOrderAndAfterSaleActivity byStatus = follow(main, ShopOrderAndAfterSaleActivity.class);
        ShopOrderListFragment page = fragment(byStatus, ShopOrderListFragment.class);
        // The list reached from that count must be page type 2.
        assertEquals("2", page.pageType);
        RecyclerView list = page.mRvShopOrder;
        // One order fills three rows: a header with the buyer's name, a goods row, and a footer
        // whose right action carries the ship label.
        waitUntil(() -> rows(list) == 3);
        assertEquals("王芳", text(row(list, 0), R.id.ac_tv_user_name));
        assertNoPlaceholder(byStatus);
        assertEquals("去发货", text(row(list, 2), R.id.ac_tv_action_right));

        // the order's detail, shipped from there
        click(row(list, 0));
        ShopOrderDetailActivity detail = follow(byStatus, ShopOrderDetailActivity.class);
        waitUntil(() -> detail.shopOrder != null);
        idle();
        assertEquals("当前订单状态：待发货", text(detail, R.id.ac_tv_current_order_state));
        assertEquals("去发货", detail.mAcTvActionRight.getText().toString());
        String footer = allText(detail.mRvShopOrderDetail);
        // The footer text is the assertion message, so a failure prints what was shown.
        assertTrue(footer, footer.contains("|支付方式：微信支付|"));
        click(detail.mAcTvActionRight);

        // ship with 圆通速递, a tracking number and today's date
        ShopShipmentsActivity ship = follow(detail, ShopShipmentsActivity.class);
        assertEquals("王芳 13900139000", text(ship, R.id.ac_tv_name_and_phone));
        assertNoPlaceholder(ship);
        click(ship.mAcTvLogisticsCompany);
        // The company dialog is held by the shipment screen; its list fills from the server with
        // three companies and row 1 is picked.
        ShopSelLogisticsCompanyDialogFragment companies = ship.logisticsCompanyDialogFragment;
        waitUntil(() -> rows(companies.mRvList) == 3);
        click(row(companies.mRvList, 1));
        assertEquals("圆通速递", ship.mAcTvLogisticsCompany.getText().toString());
        ship.mAcTvTrackingNumber.setText("YT9000012345");
        click(ship.mAcTvDeliveryTime);
        // The delivery date is whatever the picker shows when finish is pressed; it is read back
        // later from mAcTvDeliveryTime.
        click(ship.timePickerView.getDialogContainerLayout().findViewById(R.id.tv_finish));
        click(ship.mAcBtnShipments);
        waitUntil(ship::isFinishing);

        // back on the detail, which now reads shipped, under one status header, with the
        // tracking number; a remark is taken
        backTo(detail);
        waitUntil(() -> allText(row(detail.mRvShopOrderDetail, 0)).contains("商家已发货"));
        String headers = allText(row(detail.mRvShopOrderDetail, 0));
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts headers
        // exactly: a text with one header splits into two pieces, and a repeated header after the
        // reload would give three.
        assertEquals(headers, 1, headers.split("当前订单状态", -1).length - 1);
        assertEquals("当前订单状态：商家已发货，等待买家确认", text(detail, R.id.ac_tv_current_order_state));
        assertEquals("YT9000012345", text(detail, R.id.ac_tv_tracking_number));
        assertNoPlaceholder(detail);
        // The left action opens remarksDialog, and confirming shows the remark as a toast.
        click(detail.mAcTvActionLeft);
        ShopOrderRemarksDialog remarks = detail.remarksDialog;
        assertNoPlaceholder(remarks.getWindow().getDecorView());
        remarks.mEtInputRemarks.setText("周末送达");
        click(remarks.mAcBtnConfirm);
        assertEquals("周末送达", toast());

        // logistics of the parcel
        assertEquals("查看物流", detail.mAcTvActionRight.getText().toString());
        click(detail.mAcTvActionRight);
        ShopViewLogisticsActivity logistics = follow(detail, ShopViewLogisticsActivity.class);
        assertEquals("订单号：SO2026121201", text(logistics, R.id.ac_tv_order_number));
        // The name-and-tracking line ends with the number only after the logistics answer arrives.
        waitUntil(() -> text(logistics, R.id.ac_tv_name_and_tracking_number).endsWith("YT9000012345"));
        // the parcel's state comes from the shipment just made
        assertEquals("圆通速递已揽收，运单号YT9000012345，发往北京市海淀区学院路30号", text(logistics, R.id.ac_tv_package_state));
        assertNoPlaceholder(logistics);
        click(logistics.mAcTvCopyTrackingNumber);
        ClipboardManager clipboard = (ClipboardManager) logistics.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YT9000012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // its trace: shipped on the day chosen, at the time of shipping
        click(logistics.mClPackageInfoRoot);
        LogisticsDetailActivity trace = follow(logistics, LogisticsDetailActivity.class);
        waitUntil(() -> trace.adapter.getData().size() == 2);
        String shipped = allText(row(trace.mRvLogistics, 2));
        // The adapter holds two entries and the shipped one is row 2 of the list; substring(5)
        // drops the first five characters of the shown delivery date, so a yyyy-MM-dd date leaves
        // MM-dd, and the time may be any hh:mm.
        assertTrue(shipped, shipped.matches("商家已发货\\|" + ship.mAcTvDeliveryTime.getText().toString().substring(5) + "\\|\\d\\d:\\d\\d\\|"));

        // the buyer's orders in this shop
        click(detail.findViewById(R.id.ac_tv_check_three_months_order));
        ShopInMyShopOrderActivity inShop = follow(detail, ShopInMyShopOrderActivity.class);
        RecyclerView all = fragment(inShop, ShopOrderListFragment.class).mRvShopOrder;
        // The buyer's orders in this shop fill twelve rows, and row 0's user-name cell holds the
        // shipped state text.
        waitUntil(() -> rows(all) == 12);
        assertEquals("已发货", text(row(all, 0), R.id.ac_tv_user_name));
    }

    @Test
    public void logisticsDetailOpensTheTrackingNumberDialog() {
        logInAsMerchant();
        ShopViewLogisticsDetailActivity screen = launch(ShopViewLogisticsDetailActivity.class);
        assertEquals("查看物流", screen.mAcTvTitle.getText().toString());
        View header = row(screen.mRvLogisticsDetail, 0);
        click(header.findViewById(R.id.ac_tv_modify_tracking_number));
        // The dialog must be showing right after the click, with no wait.
        assertTrue(screen.modifyTrackingDialog.isShowing());
    }
}
