/*
 * Carries one refund application for the paid order 802 across three screens: the order detail,
 * the after-sale type choice and the refund form. Each screen is launched from the intent the one
 * before it started. The form is filled in order (goods state, reason, instructions and one
 * gallery picture) before it is submitted, and the test ends on the success page the submission
 * opens.
 */
package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.mine.activity.ApplyRefundsActivity;
import com.quanedex.hqbossapp.mine.activity.OnlineOrderDetailActivity;
import com.quanedex.hqbossapp.mine.activity.SelAfterServiceActivity;

import org.junit.Test;

import testing.AppTestSupport;

/** Job 30b: after-sales, from an order's goods to a refund application with a reason and images. */
public class AfterSaleJobTest extends AppTestSupport {

    @Test
    public void applyForARefundWithAReasonAndAPicture() throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("key_shop_order_id", "802");
        OnlineOrderDetailActivity detail = launch(OnlineOrderDetailActivity.class, intent);
        // The detail loads asynchronously, so the test waits for the state line before reading
        // goods rows. The first goods row's texts begin with its after-sale action.
        waitUntil(() -> "等待卖家发货".equals(detail.acTvOrderStateDesc.getText().toString()));
        View goods = row(detail.rvOnlineOrderDetailGoods, 0);
        assertTrue(allText(goods).startsWith("申请售后|手工黄油曲奇|"));

        click(goods.findViewById(R.id.ac_tv_action_left));
        SelAfterServiceActivity service = follow(detail, SelAfterServiceActivity.class);
        assertNoPlaceholder(service);
        assertTrue(allText(service.findViewById(R.id.cl_apply_refund_root)).startsWith("仅退款|"));
        click(service.findViewById(R.id.cl_apply_refund_root));
        // The refund-only entry's intent is captured, checked for page_type apply_refunds, and
        // then launched by hand with that same intent.
        Intent applyIntent = started(service, ApplyRefundsActivity.class);
        assertEquals("apply_refunds", applyIntent.getStringExtra("page_type"));
        ApplyRefundsActivity apply = launch(ApplyRefundsActivity.class, applyIntent);
        assertEquals(View.VISIBLE, apply.itemGoodsState.getVisibility());
        // nothing fills the store row here: no layout word stands in for a name
        assertFalse(allText(apply), allText(apply).contains("店铺名称"));

        click(apply.itemGoodsState);
        // pick chooses an index in the picker shown under the given root: index 1 of the
        // goods-state options, then index 3 of the reasons. The assertions that follow check which
        // texts those indexes picked.
        pick(apply.clApplyRefundsRoot, 1);
        click(apply.itemRefundReason);
        pick(apply.clApplyRefundsRoot, 3);
        assertTrue(allText(apply.itemGoodsState).contains("已收到货"));
        assertTrue(allText(apply.itemRefundReason).contains("货物破损"));
        apply.acEtReturnsInstructions.setText("盒子压坏了");
        RecyclerView proofs = apply.rvApplyRefundsCredentialsImg;
        // The add tile is the adapter's last item, so its index is the item count minus one.
        // Picking a gallery image there puts one picture into the image adapter.
        pickFromGallery(apply, row(proofs, proofs.getAdapter().getItemCount() - 1).findViewById(R.id.ac_tv_add_image), "picked.png");
        assertEquals(1, apply.imageAdapter.getData().size());
        // the picked picture and the add tile
        assertEquals(2, apply.rvApplyRefundsCredentialsImg.getAdapter().getItemCount());

        click(apply.acTvRight);
        Intent result = started(apply, PaySuccessActivity.class);
        // The submission passes page_type 7 to the shared success page, whose title then reads the
        // apply-success string.
        assertEquals(7, result.getIntExtra("page_type", 0));
        PaySuccessActivity success = launch(PaySuccessActivity.class, result);
        assertEquals(success.getString(R.string.mine_apply_success_text), text(success, R.id.ac_tv_title));
    }
}
