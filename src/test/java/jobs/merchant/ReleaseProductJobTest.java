/*
 * Drives a merchant through releasing a product in Robolectric. The release screen is filled with
 * name, images, type, freight template and delivery place. A spec screen, started for a result,
 * adds two specs with prices, stock and pictures, and its result is handed back to the release
 * screen by hand before submitting. The first test then checks the product under audit and the SKU
 * order the server returns, and reopens and saves an approved product's specs. The other tests
 * check that a freshly picked spec picture is previewed from its cached file, and that editing an
 * existing product keeps its spec and shows the new name and SKU prices.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.shop.product.activity.ProductManageActivity;
import com.quanedex.hqbossapp.shop.product.activity.ProductSpecActivity;
import com.quanedex.hqbossapp.shop.product.activity.ReleaseProductsActivity;
import com.quanedex.hqbossapp.shop.product.fragment.ProductFragment;
import com.quanedex.hqbossapp.shop.settled.activity.WaitAuditActivity;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 50: release a product with its type, freight, delivery place, images and a spec with stock. */
public class ReleaseProductJobTest extends MerchantJobSupport {

    /** The list of a dialog fragment shown last by the activity. */
    private static RecyclerView dialogList(ReleaseProductsActivity screen, int id) {
        // Takes the last fragment in the support fragment manager as the dialog just shown, so it
        // must be called right after the click that opens that dialog; any fragment added in
        // between would be searched instead, and a fragment whose view is not yet created throws a
        // NullPointerException here.
        RecyclerView list = screen.getSupportFragmentManager().getFragments()
                .get(screen.getSupportFragmentManager().getFragments().size() - 1).getView().findViewById(id);
        return list;
    }

    @Test
    public void releasedProductWaitsForAudit() throws Exception {
        logInAsMerchant();
        ReleaseProductsActivity release = launch(ReleaseProductsActivity.class);
        // The freight and address lists arrive after launch and the later dialogs read from them,
        // so the test waits for both before touching the form.
        waitUntil(() -> release.freightList != null && release.addressList != null);
        assertNoPlaceholder(release);
        // A new release starts without the not-passed panel or a previous-step button, and its
        // next button carries the submit-for-audit label; the edit test below asserts the opposite
        // for an existing product.
        assertEquals(View.GONE, release.mClProductNotPassRoot.getVisibility());
        assertEquals(View.GONE, release.mAcTvPreviousStep.getVisibility());
        assertEquals("提交审核", release.mAcTvNextStep.getText().toString());

        // images: a cover and a detail picture from the gallery
        pickFromGallery(release, row(release.mRecyclerImage, 0).findViewById(R.id.ac_tv_add_image), "cover.png");
        // Each image grid's first row holds its add button: the cover goes to mRecyclerImage and
        // the detail picture to mRecyclerOntent.
        pickFromGallery(release, row(release.mRecyclerOntent, 0).findViewById(R.id.ac_tv_add_image), "detail.png");
        release.mAcEdName.setText("白毫银针");
        release.mAcTivModel.setText("BH-50");
        release.mAcEdBrief.setText("福鼎白茶，50g");

        // type
        click(release.mTsvSelType);
        // The type dialog is the newest fragment and its list fills from the server, so the test
        // waits for all three rows before picking the first, whose text then shows on the
        // selector.
        RecyclerView types = dialogList(release, R.id.recycler_data);
        waitUntil(() -> rows(types) == 3);
        click(row(types, 0));
        assertEquals("茶叶", release.mTsvSelType.getSelectText().toString());

        // freight template and delivery place
        click(release.mTsvSelFreight);
        // The freight and address dialogs both use the recycler_date list id; row 1 is chosen in
        // each, and only the dialog's own confirm button commits it, which for freight must set
        // freightPrice to 8.
        click(row(dialogList(release, R.id.recycler_date), 1));
        click(release.freightDialog.getView().findViewById(R.id.ac_tv_next_determine));
        assertEquals("8", release.freightPrice);
        click(release.mTsvSelAddress);
        click(row(dialogList(release, R.id.recycler_date), 1));
        click(release.addressDialog.getView().findViewById(R.id.ac_tv_next_determine));
        assertEquals("泉州市", release.mTsvSelAddress.getSelectText().toString());

        // a spec: 500 + ml, its prices and stock, its picture
        click(release.mTsvSelSpec);
        // Robolectric does not start the activity itself, so the captured intent launches
        // ProductSpecActivity directly and the same request is answered at the end.
        ShadowActivity.IntentForResult toSpec = shadowOf(release).getNextStartedActivityForResult();
        ProductSpecActivity spec = launch(ProductSpecActivity.class, toSpec.intent);
        assertNoPlaceholder(spec);
        click(spec.mAcTvAddSpec);
        // The add-spec dialog is a plain Dialog, reached as the latest one ShadowDialog recorded.
        Dialog specDialog = ShadowDialog.getLatestDialog();
        assertNoPlaceholder(specDialog.getWindow().getDecorView());
        ((EditText) specDialog.findViewById(R.id.ac_im_edittext)).setText("500");
        ((EditText) specDialog.findViewById(R.id.ac_tv_unit)).setText("ml");
        click(specDialog.findViewById(R.id.ac_tv_next_step));
        waitUntil(() -> rows(spec.mRecyclerSpercData) == 1);
        // The spec name is the value followed by the unit, so 500 and ml show as 500ml.
        assertEquals("500ml", text(row(spec.mRecyclerSpercData, 0), R.id.ac_tv_data_name));
        // Tapping the price cell opens specStockDialog with market, settlement and stock fields;
        // once confirmed, the cell shows the settlement price, 70, not the market price 100.
        click(row(spec.mRecyclerSpercData, 0).findViewById(R.id.ac_tv_data_price));
        spec.specStockDialog.mAcTivMarketPrice.setText("100");
        spec.specStockDialog.mAcTivSettlementPrice.setText("70");
        spec.specStockDialog.mAcTivStockPrice.setText("20");
        click(spec.specStockDialog.mAcTvNextStep);
        assertEquals("70", text(row(spec.mRecyclerSpercData, 0), R.id.ac_tv_data_price));
        pickFromGallery(spec, row(spec.mRecyclerSpercData, 0).findViewById(R.id.ac_im_data_image), "spec.png");
        // a second spec: 12 + 箱
        click(spec.mAcTvAddSpec);
        // A second add opens a new dialog, so the latest dialog is fetched again instead of
        // reusing specDialog.
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.ac_im_edittext)).setText("12");
        ((EditText) second.findViewById(R.id.ac_tv_unit)).setText("箱");
        click(second.findViewById(R.id.ac_tv_next_step));
        // The list grows to two and the new spec is row 1, which gets market 900, settlement 600
        // and stock 5.
        waitUntil(() -> rows(spec.mRecyclerSpercData) == 2);
        click(row(spec.mRecyclerSpercData, 1).findViewById(R.id.ac_tv_data_price));
        spec.specStockDialog.mAcTivMarketPrice.setText("900");
        spec.specStockDialog.mAcTivSettlementPrice.setText("600");
        spec.specStockDialog.mAcTivStockPrice.setText("5");
        click(spec.specStockDialog.mAcTvNextStep);
        pickFromGallery(spec, row(spec.mRecyclerSpercData, 1).findViewById(R.id.ac_im_data_image), "spec2.png");
        click(spec.mAcTvSeve);
        waitUntil(spec::isFinishing);
        // Saving finishes the spec screen; its result code and intent are passed to receiveResult,
        // which is how Robolectric delivers onActivityResult to the waiting release screen.
        shadowOf(release).receiveResult(toSpec.intent, shadowOf(spec).getResultCode(), shadowOf(spec).getResultIntent());
        assertEquals("已设置", release.mTsvSelSpec.getSelectText().toString());
        // The returned first spec's image must hold an uploaded path containing /img/up rather
        // than the local file.
        assertTrue(release.productSpecs.get(0).getGoodsImg().contains("/img/up"));

        click(release.mAcTvNextStep);
        waitUntil(release::isFinishing);
        // Submitting finishes the release screen and starts the waiting-for-audit screen.
        started(release, WaitAuditActivity.class);

        // the new product waits in the "under audit" tab
        ProductManageActivity manage = launch(ProductManageActivity.class);
        // Tab 1 is selected and idle() runs before the list is read, so the fragment at index 0
        // can load its rows.
        manage.mTlPackageTitle.getTabAt(1).select();
        idle();
        RecyclerView inAudit = fragment(manage, ProductFragment.class, 0).mRecycler;
        waitUntil(() -> rows(inAudit) == 2);
        assertEquals("白毫银针", text(row(inAudit, 0), R.id.tv_packeage_name));
        // each SKU keeps its own spec, in the order the two were added
        com.google.gson.JsonArray skus = post("api/storeProduct/productList?productStatus=0").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonArray("goodsSkus");
        // The server's list for productStatus 0 is read directly; the first product's goodsSkus
        // keep the order the specs were added, so index 0 is 500ml and index 1 is 12 with its
        // unit, carrying the settlement price 600 entered for it.
        assertEquals("500ml", skus.get(0).getAsJsonObject().get("goodsSpecItemValue").getAsString());
        assertEquals("12箱", skus.get(1).getAsJsonObject().get("goodsSpecItemValue").getAsString());
        assertEquals("600", skus.get(1).getAsJsonObject().get("goodsSettlePrice").getAsString());

        // approved and edited, its specs keep their pictures: they are saved as they are
        server.approveProducts();
        ProductManageActivity approved = launch(ProductManageActivity.class);
        RecyclerView onSale = fragment(approved, ProductFragment.class, 1).mRecycler;
        // After approval the on-sale list, fragment index 1, holds four rows with the new product
        // first.
        waitUntil(() -> rows(onSale) == 4);
        assertEquals("白毫银针", text(row(onSale, 0), R.id.tv_packeage_name));
        click(row(onSale, 0).findViewById(R.id.ac_tv_edit));
        ReleaseProductsActivity edit = follow(approved, ReleaseProductsActivity.class);
        // Editing reloads the product's specs; the spec screen is opened only once productSpecs
        // holds both.
        waitUntil(() -> edit.productSpecs != null && edit.productSpecs.size() == 2);
        click(edit.mTsvSelSpec);
        // The spec screen is launched from the edit screen's pending request and saved unchanged;
        // the test requires only that this save finishes the screen.
        ProductSpecActivity specs = launch(ProductSpecActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent);
        click(specs.mAcTvSeve);
        waitUntil(specs::isFinishing);
    }

    @Test
    public void aNewlyPickedSpecPictureIsPreviewedFromTheDevice() throws Exception {
        logInAsMerchant();
        // The spec screen is launched alone here, without a release intent, so only the spec list
        // is exercised.
        ProductSpecActivity spec = launch(ProductSpecActivity.class);
        click(spec.mAcTvAddSpec);
        Dialog specDialog = ShadowDialog.getLatestDialog();
        ((EditText) specDialog.findViewById(R.id.ac_im_edittext)).setText("500");
        ((EditText) specDialog.findViewById(R.id.ac_tv_unit)).setText("ml");
        click(specDialog.findViewById(R.id.ac_tv_next_step));
        waitUntil(() -> rows(spec.mRecyclerSpercData) == 1);
        pickFromGallery(spec, row(spec.mRecyclerSpercData, 0).findViewById(R.id.ac_im_data_image), "spec.png");

        // the picture tapped again: 查看大图 opens the preview on the file just picked
        click(row(spec.mRecyclerSpercData, 0).findViewById(R.id.ac_im_data_image));
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.md_contentRecyclerView);
        // Tapping a spec picture already set opens a list dialog whose first item must be the
        // view-larger option; the bars allText places between texts are removed before comparing.
        assertEquals("查看大图", allText(row(items, 0)).replace("|", ""));
        click(row(items, 0));
        Intent preview = awaitStarted(spec, PictureExternalPreviewActivity.class);
        LocalMedia shown = preview.<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST).get(0);
        // The preview gets the picked media as a parcelable list extra; the first item's path must
        // equal spec.png in the activity's cache directory, so the preview reads the local file.
        assertEquals(new File(spec.getCacheDir(), "spec.png").getAbsolutePath(), shown.getPath());
    }

    @Test
    public void editedProductKeepsItsSpecAndShowsItsNewName() {
        logInAsMerchant();
        ProductManageActivity manage = launch(ProductManageActivity.class);
        RecyclerView onSale = fragment(manage, ProductFragment.class, 1).mRecycler;
        // The seeded on-sale list has two products, and row 0 is the one edited.
        waitUntil(() -> rows(onSale) == 2);
        click(row(onSale, 0).findViewById(R.id.ac_tv_edit));

        ReleaseProductsActivity edit = follow(manage, ReleaseProductsActivity.class);
        // An existing product switches the title to the product-detail label, fills the saved
        // name, shows the previous-step button and loads its first spec, 250g.
        assertEquals("产品详情", edit.mAcTvTitle.getText().toString());
        assertEquals("桂花乌龙茶礼盒", edit.mAcEdName.getText().toString());
        assertNoPlaceholder(edit);
        assertEquals(View.VISIBLE, edit.mAcTvPreviousStep.getVisibility());
        assertEquals("250g", edit.productSpecs.get(0).getGoodsSpecItemValue());
        // The test waits for freightPrice so the freight answer has arrived before the name is
        // changed and submitted.
        waitUntil(() -> edit.freightPrice != null);
        edit.mAcEdName.setText("桂花乌龙茶礼盒（新装）");
        // For an existing product the next button carries the confirm-change label instead of
        // submit-for-audit.
        assertEquals("确认修改", edit.mAcTvNextStep.getText().toString());
        click(edit.mAcTvNextStep);
        waitUntil(edit::isFinishing);
        started(edit, WaitAuditActivity.class);

        ProductManageActivity again = launch(ProductManageActivity.class);
        RecyclerView list = fragment(again, ProductFragment.class, 1).mRecycler;
        waitUntil(() -> rows(list) == 2);
        assertEquals("桂花乌龙茶礼盒（新装）", text(row(list, 0), R.id.tv_packeage_name));
        // The renamed product stays in row 0 and shows 50.00 in its old-price cell.
        assertEquals("¥50.00", text(row(list, 0), R.id.tv_packeage_price_old));
        // the cookies' price comes from their SKU
        assertEquals("¥39.00|¥25.00", text(row(list, 1), R.id.tv_packeage_price) + "|" + text(row(list, 1), R.id.tv_packeage_price_old));
    }
}
