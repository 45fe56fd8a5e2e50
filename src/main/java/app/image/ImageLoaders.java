/*
 * Static helpers that each start one Glide load of a model into an ImageView with a fixed set of
 * placeholder, error drawable and shape. The circular variants add CircleTransform. The rounded
 * variants build RequestOptions around RoundedCornersTransform, with a radius converted by
 * DensityUtils.dp2px. The drawable fields are public, static and mutable, so assigning one changes
 * the default for every later call that reads it. Overloads that take an Object hand the model
 * straight to Glide, so they accept any model Glide can load, not only URL strings.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.logic.huaqi.R;

import app.ui.helpers.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 圖片加载
 */

public class ImageLoaders {

    /**
     * Default placeholder, read by loadPlaceholder, loadCircle and loadRoundedRadius; it starts as
     * the same drawable as errorImage.
     */
    public static int placeholderImage = R.drawable.picture_image_placeholder;
    /**
     * loadRoundedCorners uses this for both the placeholder and the error drawable.
     */
    public static int placeholderMin = R.drawable.picture_image_placeholder_min;
    public static int placeholderTwo = R.drawable.picture_image_placeholder_two;
    public static int placeholderThree = R.drawable.picture_image_placeholder_thre;

    /**
     * Error drawable for loadPlaceholder, loadCircle and loadRoundedRadius; it is a separate field
     * from placeholderImage although both start equal.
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
        // With no transformation given, Glide falls back to scaling based on the ImageView's scale
        // type.
        Glide.with(context)
                .load(url)
                .placeholder(placeholderImage)
                .error(errorImage)
                .into(imageView);
    }

    /**
     * 加載圓形圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholderImage)
                .error(errorImage)
                .transform(new CircleTransform())
                .into(imageView);
    }

    /**
     * 圖片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadFallback(Context context, Object url, ImageView imageView) {
        // No placeholder is set. fallbackImage appears only on failure, and it is shown as is,
        // because CircleTransform applies only to the loaded image.
        Glide.with(context)
                .load(url)
                .error(fallbackImage)
                .transform(new CircleTransform())
                .into(imageView);
    }

    /**
     * 圓角圖片(默認)
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundedCorners(Context context, String url, ImageView imageView) {
        // Radius example: 5f goes through DensityUtils.dp2px, and the resulting pixel int sets
        // this transform's radius and also overwrites RoundedCornersTransform.radius.
        // bitmapTransform replaces the scaling based on the view, and the transform itself
        // center-crops before rounding.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(DensityUtils.dp2px(context, 5f)))
                .placeholder(placeholderMin)
                .error(placeholderMin);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundedNoPlaceholder(Context context, String url, ImageView imageView) {
        // Same 5-unit rounding as loadRoundedCorners, but with no placeholder or error drawable.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(DensityUtils.dp2px(context, 5f)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 普通圖片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadSimple(Context context, String url, ImageView imageView) {
        // Bare load with no placeholder, error drawable or transformation.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 圖片(自定義圖片)
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int drawableId) {
        // The caller's drawableId serves as both the placeholder and the error drawable.
        Glide.with(context)
                .load(url)
                .placeholder(drawableId)
                .error(drawableId)
                .into(imageView);
    }


    /**
     * 圓角圖片(自定義圖片)
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadRoundedCornersRes(Context context, String url, ImageView imageView, @DrawableRes int drawableId) {
        // Like loadRoundedCorners, but the caller's drawable replaces placeholderMin in both
        // roles.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(DensityUtils.dp2px(context, 5f)))
                .placeholder(drawableId)
                .error(drawableId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加載圓形圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadCircleObject(Context context, Object url, ImageView imageView) {
        // Circular load of any model, with no placeholder or error drawable.
        Glide.with(context)
                .load(url)
                .transform(new CircleTransform())
                .into(imageView);
    }

    /**
     * 加載圓形圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadCircleWithRes(Context context, Object url, ImageView imageView, @DrawableRes int rsdId) {
        Glide.with(context)
                .load(url)
                .placeholder(rsdId)
                .error(rsdId)
                .transform(new CircleTransform())
                .into(imageView);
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
        // radius goes through dp2px first; for example, 10 becomes dp2px(context, 10) pixels of
        // corner radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(DensityUtils.dp2px(context, radius)))
                .placeholder(placeholderImage)
                .error(errorImage);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加載圖片
     *
     * @param context   上下文
     * @param url       圖片地址
     * @param imageView 控件
     */
    public static void loadBitmapOnly(Context context, String url, ImageView imageView) {
        // Only a non-null bitmap is written to the view. The null that the target passes on clear
        // or failure is ignored here, while placeholder and error drawables still go through the
        // target's own handling.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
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
        // fallbackImage is both placeholder and error drawable here, unlike loadFallback, which
        // shows it only on failure.
        Glide.with(context)
                .load(url)
                .placeholder(fallbackImage)
                .error(fallbackImage)
                .transform(new CircleTransform())
                .into(imageView);
    }
}
