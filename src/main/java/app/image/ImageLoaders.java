package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.logic.huaqi.R;

import app.ui.helpers.DensityUtils;
import k.e.a.c_2;
import k.e.a.s.f_2;

/**
 * 圖片加载
 */

public class ImageLoaders {

    /**
     * Public mutable defaults: reassigning one changes every later call that reads it.
     */
    public static int placeholderImage = R.drawable.picture_image_placeholder;
    public static int placeholderMin = R.drawable.picture_image_placeholder_min;
    public static int placeholderTwo = R.drawable.picture_image_placeholder_two;
    public static int placeholderThree = R.drawable.picture_image_placeholder_thre;

    /**
     * The same drawable as placeholderImage, so a failed load looks the same as one still loading.
     */
    public static int errorImage = R.drawable.picture_image_placeholder;
    /**
     * 加载失败时默认显示的占位符
     */
    public static int fallbackImage = R.mipmap.bg_me_photo;

    /**
     * 圖片(默認)
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadPlaceholder(Context context, String url, ImageView imageView) {
        c_2.d(context)
                .a(url)
                .c(placeholderImage)
                .a(errorImage)
                .a(imageView);
    }

    /**
     * 加載圓形圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        c_2.d(context)
                .a(url)
                .c(placeholderImage)
                .a(errorImage)
                .a(new CircleTransform())
                .a(imageView);
    }

    /**
     * 圖片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadFallback(Context context, Object url, ImageView imageView) {
        // fallbackImage goes to a single drawable call here; loadCircleFallback passes it to both
        // calls.
        c_2.d(context)
                .a(url)
                .a(fallbackImage)
                .a(new CircleTransform())
                .a(imageView);
    }

    /**
     * 圓角圖片(默認)
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundedCorners(Context context, String url, ImageView imageView) {
        // The 5 dp radius goes through DensityUtils.dp2px, so the pixel radius depends on screen
        // density. Building the transform also resets the shared static radius for every rounded
        // load.
        f_2 options = f_2.b(new RoundedCornersTransform(DensityUtils.dp2px(context, 5f)))
                .c(placeholderMin)
                .a(placeholderMin);
        c_2.d(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    /**
     * Same 5 dp transform as loadRoundedCorners, but with no drawable calls.
     */
    public static void loadRoundedNoPlaceholder(Context context, String url, ImageView imageView) {
        f_2 options = f_2.b(new RoundedCornersTransform(DensityUtils.dp2px(context, 5f)));
        c_2.d(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    /**
     * 普通圖片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadSimple(Context context, String url, ImageView imageView) {
        c_2.d(context)
                .a(url)
                .a(imageView);
    }

    /**
     * 圖片(自定義圖片)
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int drawableId) {
        // The same drawable is passed to both c and a, so one resource covers both states.
        c_2.d(context)
                .a(url)
                .c(drawableId)
                .a(drawableId)
                .a(imageView);
    }


    /**
     * 圓角圖片(自定義圖片)
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundedCornersRes(Context context, String url, ImageView imageView, @DrawableRes int drawableId) {
        f_2 options = f_2.b(new RoundedCornersTransform(DensityUtils.dp2px(context, 5f)))
                .c(drawableId)
                .a(drawableId);
        c_2.d(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    /**
     * 加載圓形圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadCircleObject(Context context, Object url, ImageView imageView) {
        c_2.d(context)
                .a(url)
                .a(new CircleTransform())
                .a(imageView);
    }

    /**
     * 加載圓形圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadCircleWithRes(Context context, Object url, ImageView imageView, @DrawableRes int rsdId) {
        c_2.d(context)
                .a(url)
                .c(rsdId)
                .a(rsdId)
                .a(new CircleTransform())
                .a(imageView);
    }

    /**
     * 加載圖片自定義圓角
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     * @param radius    圓角度
     */
    public static void loadRoundedRadius(Context context, String url, ImageView imageView, int radius) {
        // radius is in dp. Constructing this transform replaces the shared static radius, so a
        // transform built earlier draws with whichever radius was set last.
        f_2 options = f_2.b(new RoundedCornersTransform(DensityUtils.dp2px(context, radius)))
                .c(placeholderImage)
                .a(errorImage);
        c_2.d(context)
                .a(url)
                .a(options)
                .a(imageView);
    }


    /**
     * 加載圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadBitmapOnly(Context context, String url, ImageView imageView) {
        // Bitmap target with a custom handler: a null resource leaves the view's current image
        // untouched.
        c_2.d(context)
                .b()
                .a(url)
                .a(new k.e.a.s.j.e_2<Bitmap>(imageView) {
                    @Override
                    public void c(@Nullable Bitmap resource) {
                        if (resource != null) {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * 加載圓形圖片(默認佔位與失敗圖)
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadCircleFallback(Context context, Object url, ImageView imageView) {
        // fallbackImage is passed to both drawable calls, unlike loadFallback, which sets only
        // one.
        c_2.d(context)
                .a(url)
                .c(fallbackImage)
                .a(fallbackImage)
                .a(new CircleTransform())
                .a(imageView);
    }
}
