/*
 * Pairs a ShopHomeFragment with a share text as a ShareDialog.ShareListener. Both values are fixed
 * at construction, and the class declares no methods of its own.
 */
package app.shop.share;

import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopHomeFragment;
import com.quanedex.hqbossapp.home.dialog.ShareDialog;

public final class ShopShareListener implements ShareDialog.ShareListener {

    private final ShopHomeFragment fragment;
    private final String shareText;

    public ShopShareListener(ShopHomeFragment shopHomeFragment, String shareText) {
        fragment = shopHomeFragment;
        this.shareText = shareText;
    }

}
