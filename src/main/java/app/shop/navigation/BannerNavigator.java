/*
 * Routes a tapped banner to a screen. openBanner reads the banner's adTarget code and starts one
 * activity, passing that screen the banner's adUrl or adTitle as its argument. A null banner, an
 * empty target, or a code other than "0" through "8" does nothing.
 */
package app.shop.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.quanedex.hqbossapp.base.WebViewActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.CommodityDiscountActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.HighIntegralDeductionZoneActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.OverseasCommodityZoneActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.home.activity.BusinessAdPositionActivity;
import com.quanedex.hqbossapp.home.activity.ReserveShopActivity;
import com.quanedex.hqbossapp.home.activity.SortInfoActivity;

public class BannerNavigator {

    /**
     * Returns silently on a null banner or empty target, so callers can pass any list item
     * straight through without checking it first.
     */
    public static void openBanner(Context context, BannerBean bannerBean) {
        if (bannerBean == null) {
            return;
        }
        String adTarget = bannerBean.getAdTarget();
        if (TextUtils.isEmpty(adTarget)) {
            return;
        }
        switch (adTarget) {
            case "0"://网页
                // Web banners open only when the URL is non-empty; the title is passed alongside
                // the URL.
                if (!TextUtils.isEmpty(bannerBean.getAdUrl())) {
                    WebViewActivity.start(context, bannerBean.getAdUrl(), bannerBean.getAdTitle());
                }
                break;
            case "1"://资讯
                SortInfoActivity.start(context, bannerBean.getAdUrl());
                break;
            case "2"://商家
                if (!TextUtils.isEmpty(bannerBean.getAdUrl())) {
                    // For merchant banners, adUrl holds two comma-separated parts that are passed
                    // in reverse order: "12,34" splits to ["12","34"] and launches with "34" first
                    // and "12" second. A value with no comma gives length 1, so no screen opens.
                    String[] bannerBeans = bannerBean.getAdUrl().split(",");
                    if (bannerBeans.length > 1) {
                        ReserveShopActivity.launch(context, bannerBeans[1], bannerBeans[0]);
                    }
                }
                break;
            case "3"://线上商家
                StoreHomeActivity.start(context, bannerBean.getAdUrl());
                break;
            case "4"://商品
                GoodsDetailActivity.start(context, bannerBean.getAdUrl());
                break;
            case "5"://专区
                // Cases "5", "6" and "8" pass adTitle instead of adUrl, and case "7" passes no
                // banner data at all.
                CommodityDiscountActivity.start(context, bannerBean.getAdTitle());
                break;
            case "6"://高积分
                HighIntegralDeductionZoneActivity.startWithKeyName(context, bannerBean.getAdTitle());
                break;
            case "7"://海外商品
                OverseasCommodityZoneActivity.start(context);
                break;
            case "8":
                BusinessAdPositionActivity.launch(context, bannerBean.getAdTitle());
                break;
        }
    }
}
