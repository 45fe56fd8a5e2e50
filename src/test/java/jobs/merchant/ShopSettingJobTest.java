/*
 * Changes the shop's name through an input dialog and its logo through a gallery pick, saves, and
 * relaunches the settings screen to check that both reached the server: the name reads back and
 * the logo is an uploaded .png path.
 */
package jobs.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.shop.main.activity.ShopSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 48: the shop's settings: name, logo and phone. */
public class ShopSettingJobTest extends MerchantJobSupport {

    @Test
    public void newNameAndLogoReachTheShop() throws Exception {
        logInAsMerchant();
        ShopSettingActivity setting = launch(ShopSettingActivity.class);
        // Name and phone load from the server, so the test waits for the name before reading the
        // phone.
        waitUntil(() -> "禾家好物".equals(setting.mItemShopName.getRightTextStr()));
        assertEquals("13800138000", setting.mItemPhone.getRightTextStr());
        assertNoPlaceholder(setting);

        click(setting.mItemShopName);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edit_input)).setText("禾家茶铺");
        click(nameDialog.findViewById(R.id.tvConfirm));
        // Confirming the dialog updates the item at once, before anything is saved.
        assertEquals("禾家茶铺", setting.mItemShopName.getRightTextStr());

        // the logo: from the gallery, as the picker hands it back
        click(setting.mClAvatarRoot);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.md_contentRecyclerView);
        // Row 1 of the avatar dialog's list is tapped as the gallery choice.
        pickFromGallery(setting, row(items, 1), "logo.png");

        click(setting.findViewById(R.id.ac_btn_save));
        // Saving succeeds only when the success toast appears; the relaunch then reads the stored
        // name and logo back.
        waitUntil(() -> "修改成功".equals(toast()));
        ShopSettingActivity again = launch(ShopSettingActivity.class);
        waitUntil(() -> "禾家茶铺".equals(again.mItemShopName.getRightTextStr()));
        assertTrue(again.shopInfo.getShopImg().endsWith(".png"));
        assertTrue(again.shopInfo.getShopImg().contains("/img/up"));
    }
}
