package lib.app.base.home;

import android.content.Context;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;

/**
 * 首页 Banner 点击跳转，规则同 {@link app.shop.navigation.BannerNavigator#openBanner}
 */
public class BannerNavigator {

    public static void navigate(Context context, BannerBean bannerBean) {
        app.shop.navigation.BannerNavigator.openBanner(context, bannerBean);
    }
}
