/*
 * Fills a youth Banner with images. toImageUrls maps a mixed list to one URL per item, and
 * loadBanner installs a RoundImageLoader with the radius, hands over the URLs and starts the
 * carousel. The eight other load/setup/init methods forward to loadBanner unchanged and differ
 * only in name.
 */
package app.ui.widget;

import android.content.Context;

import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.home.model.SortInfoBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.image.RoundImageLoader;

/**
 * 轮播图加载：把图片地址列表（或带图片地址的 Banner 数据）装进 Banner 并开始播放
 * 图片按 radius（dp）圆角显示；列表中的元素可以是图片地址 String、BannerBean（adImg）或
 * SortInfoBean.ShopBanner（offlineshopImg），顺序不变，所以 Banner 的位置与原列表下标一致。
 */
public class BannerLoader {

    public static void loadBanner(Context context, Banner banner, List<?> items, float radius) {
        // The loader is set before setImages and start, so the rounded corners apply to the images
        // in this list.
        banner.setImageLoader(new RoundImageLoader(radius));
        banner.setImages(toImageUrls(items));
        // start() begins display with the URLs just set; calling loadBanner again replaces both
        // the loader and the images.
        banner.start();
    }

    public static void setupBanner(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    public static void loadImages(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    public static void load(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    public static void loadUrlBanners(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    public static void loadShopBanners(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    public static void loadImageUrls(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    public static void loadBannerBeans(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    public static void initBanner(Context context, Banner banner, List<?> items, float radius) {
        loadBanner(context, banner, items, radius);
    }

    /**
     * 取每个元素的图片地址；列表为 null 时为空列表
     */
    public static List<String> toImageUrls(List<?> items) {
        // A new list per call; callers never share or receive the input list.
        List<String> urls = new ArrayList<>();
        if (items == null) {
            return urls;
        }
        for (Object item : items) {
            // BannerBean is tested first, then ShopBanner. Any other item becomes its toString(),
            // which for a String is the URL itself.
            if (item instanceof BannerBean) {
                urls.add(((BannerBean) item).getAdImg());
            } else if (item instanceof SortInfoBean.ShopBanner) {
                urls.add(((SortInfoBean.ShopBanner) item).getOfflineshopImg());
            } else {
                // Null items stay as null entries instead of being skipped, so Banner position i
                // still refers to items.get(i).
                urls.add(item == null ? null : item.toString());
            }
        }
        return urls;
    }
}
