/*
 * Exercises a goods page's purchase and sharing paths: choosing a spec and adding to the cart,
 * buying now, sharing to WeChat, and the seckill item that offers no cart. Goods pages are opened
 * either directly with an "id" extra or by tapping through the mall home, the seckill list or the
 * recommended goods. Each test waits for goodsStatus to reach 1 before using the page's buttons.
 * The spec dialog is read through the page's field that matches the button that opened it:
 * cartSpecDialog for add-to-cart and go-pay, buySpecDialog for the spec row. The server's cart
 * count checks that a buy-now leaves the cart unchanged.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ConfirmOrderActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.SeckillListActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.GoodsSpecificationDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.MainShopFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShareGoodsDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopHomeFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import jobs.home.MerchantListsJobTest;
import testing.AppTestSupport;

/** Job 25: a goods page, choosing a spec and adding the goods to the cart, and sharing the goods. */
public class GoodsToCartJobTest extends AppTestSupport {

    @Test
    public void chosenSpecGoesIntoTheCart() {
        logIn();
        // The page is opened directly for goods 501 through the "id" extra.
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", "501"));
        waitUntil(() -> "3".equals(goods.acTvShopCartNum.getText().toString()) && goods.goodsStatus == 1);
        assertEquals("福建安溪乌龙，桂花窨制，250g礼盒装", goods.acTvGoodsTitle.getText().toString());
        // sale price 59 less the 5 points the goods may take
        assertEquals("¥54.00", goods.acTvGoodsCurPrice.getText().toString());
        assertEquals("加入购物车", goods.mAcTvJoinShopCart.getText().toString());
        assertNoPlaceholder(goods);

        click(goods.mAcTvJoinShopCart);
        waitUntil(() -> goods.cartSpecDialog != null && goods.cartSpecDialog.isAdded());
        GoodsSpecificationDialogFragment dialog = goods.cartSpecDialog;
        waitUntil(() -> rows(dialog.rvGoodsSpec) == 1);
        TagFlowLayout tags = row(dialog.rvGoodsSpec, 0).findViewById(R.id.tfl_goods_spec);
        // Child 1 is the 500g tag, so the spec label changes from the preselected 250g to 500g
        // with quantity 1.
        click(tags.getChildAt(1));
        assertEquals(" \"500g\"，数量：1", dialog.acTvGoodsSpec.getText().toString());
        click(dialog.acBtnConfirm);

        // The badge moving from 3 to 4 shows the add reached the server.
        waitUntil(() -> "4".equals(goods.acTvShopCartNum.getText().toString()));
        click(goods.findViewById(R.id.ac_tv_shop_cart));
        ShopCarActivity cart = follow(goods, ShopCarActivity.class);
        RecyclerView list = cart.findViewById(R.id.recycler);
        waitUntil(() -> rows(list) == 4);
        // Every row's text is joined and searched, so the new item passes wherever the cart places
        // it.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            shown.append(allText(row(list, i)));
        }
        assertTrue(shown.toString(), shown.toString().contains("已选500g"));
    }

    @Test
    public void shareCardShowsTheGoodsFromTheStandIn() {
        logIn();
        GoodsDetailActivity goods = MallHomeJobTest.openRecommendedGoods(launch(MainActivity.class), "桂花乌龙茶礼盒");
        waitUntil(() -> goods.goodsStatus == 1);
        click(goods.mImShare);
        // The share dialog is waited for until it is attached, then its card is checked against
        // the goods: name, sale price and three platforms.
        waitUntil(() -> goods.shareDialog != null && goods.shareDialog.isAdded());
        ShareGoodsDialogFragment share = goods.shareDialog;
        assertEquals("桂花乌龙茶礼盒", share.mTvShareDataInfo.getText().toString());
        assertEquals("¥59.00", share.mTvShareDataPrice.getText().toString());
        assertEquals(3, rows(share.mRvSharePlatform));
        assertNoPlaceholder(share.getView());

        // 微信: the goods go to WeChat as a mini program card opening the goods page
        click(row(share.mRvSharePlatform, 0));
        // The dialog dismisses itself once a platform is picked.
        waitUntil(() -> !share.isAdded());
        Intent weChat;
        // Started intents are taken one by one, skipping those with no component or another
        // package, until one for the WeChat package turns up. If none was started,
        // getNextStartedActivity returns null and the loop ends in an exception.
        do {
            weChat = shadowOf(goods).getNextStartedActivity();
        } while (weChat.getComponent() == null || !"com.tencent.mm".equals(weChat.getComponent().getPackageName()));
        // The mini program path opens the detail page for goods 501 on behalf of the logged-in
        // member 10001.
        assertEquals("pages/goods/detail?goodsId=501&memberId=10001", weChat.getStringExtra("_wxminiprogram_path"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void buyingASecondBuyItemNowOffersNoCart() {
        logIn();
        // the mall's seckill section leads to its list, which titles itself once swiped up
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_mainb));
        MainShopFragment shop = fragment(main, MainShopFragment.class);
        waitUntil(() -> shop.mTlShop.getTabCount() > 0);
        allText(main);
        RecyclerView home = fragment(main, ShopHomeFragment.class).getView().findViewById(R.id.rv_shop_home);
        // A one-element array lets the lambda keep what it found; once set it persists across
        // polls, and the loop stops searching.
        View[] more = new View[1];
        waitUntil(() -> {
            for (int i = 0; more[0] == null && i < rows(home); i++) {
                more[0] = row(home, i).findViewById(R.id.ac_tv_sec_kill_more);
            }
            return more[0] != null;
        });
        scrollIntoWindow(more[0]);
        click(more[0]);
        SeckillListActivity seckill = follow(main, SeckillListActivity.class);
        waitUntil(() -> rows(seckill.mRecycler) == 1);
        // Before the swipe the title bar is empty, and the section name appears only once the
        // header has folded away.
        assertEquals("", seckill.mAcTvTitle.getText().toString());
        MerchantListsJobTest.swipeUp(seckill, seckill.mRecycler);
        assertEquals("秒杀专区", seckill.mAcTvTitle.getText().toString());
        assertTrue(seckill.mAcTvTitle.isShown());
        View item = row(seckill.mRecycler, 0);
        scrollIntoWindow(item);
        click(item);
        GoodsDetailActivity goods = follow(seckill, GoodsDetailActivity.class);
        // The seckill row opens goods 503.
        assertEquals("503", goods.getIntent().getStringExtra("id"));
        waitUntil(() -> goods.goodsStatus == 1);
        click(goods.findViewById(R.id.ac_tv_go_pay));
        waitUntil(() -> goods.cartSpecDialog != null && goods.cartSpecDialog.isAdded());
        GoodsSpecificationDialogFragment dialog = goods.cartSpecDialog;
        waitUntil(() -> rows(dialog.rvGoodsSpec) == 1);
        String shown = allText(dialog.getView());
        // For this item the dialog ends with a lone 确认 button and has no add-to-cart button.
        assertTrue(shown, shown.endsWith("|确认|"));
        assertFalse(shown, shown.contains("加入购物车"));
    }

    @Test
    public void buyNowAfterARefusedAddToCartOpensTheOrder() {
        logIn();
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", "501"));
        waitUntil(() -> "3".equals(goods.acTvShopCartNum.getText().toString()) && goods.goodsStatus == 1);
        // the spec row's dialog offers both 加入购物车 and 立即购买
        click(goods.itemGoodsSpecification);
        waitUntil(() -> goods.buySpecDialog != null && goods.buySpecDialog.isAdded());
        GoodsSpecificationDialogFragment dialog = goods.buySpecDialog;
        waitUntil(() -> rows(dialog.rvGoodsSpec) == 1);
        // the preselected 250g unticked, 加入购物车 asks for a spec
        TagFlowLayout tags = row(dialog.rvGoodsSpec, 0).findViewById(R.id.tfl_goods_spec);
        // Tapping the preselected 250g tag unticks it, leaving no spec chosen.
        click(tags.getChildAt(0));
        assertEquals("请选择 规格", dialog.acTvGoodsSpec.getText().toString());
        // Adding to the cart with no spec is refused with a toast.
        click(dialog.acBtnAddShopCar);
        assertEquals("请先选择规格", toast());
        click(tags.getChildAt(1));
        assertEquals("立即购买", dialog.acBtnConfirm.getText().toString());
        // With 500g chosen, the confirm button reads 立即购买 and leads straight to the order.
        click(dialog.acBtnConfirm);

        // the goods are bought now in 500g, not put into the cart
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, awaitStarted(goods, ConfirmOrderActivity.class));
        waitUntil(() -> confirm.orderInfoLoaded);
        assertTrue(allText(confirm), allText(confirm).contains("|桂花乌龙茶礼盒|500g|"));
        // The server's cart count is still the starting 3, so the refused add and the buy-now put
        // nothing into the cart.
        assertEquals(3, post("api/cart/cartnum").get("data").getAsInt());
    }
}
