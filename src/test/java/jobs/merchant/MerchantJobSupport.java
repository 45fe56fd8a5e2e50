package jobs.merchant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quanedex.hqbossapp.shop.product.fragment.ProductFragment;

import app.base.HqConfig;
import testing.AppTestSupport;

/** The merchant part's job tests: the seeded shop owner and the product pages. */
public abstract class MerchantJobSupport extends AppTestSupport {

    /** The seeded user, owner of the seeded online shop 601. */
    protected void logInAsMerchant() {
        logIn();
        HqConfig.setOnlineShopId("601");
    }

    /** The product page of the given product state in the manage screen. */
    protected static ProductFragment fragment(FragmentActivity activity, Class<ProductFragment> type, int pageType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductFragment && ((ProductFragment) f).pageType == pageType) {
                return (ProductFragment) f;
            }
        }
        throw new AssertionError("no page of type " + pageType);
    }
}
