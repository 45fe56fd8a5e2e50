package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import k.e.a.c_2;
import k.e.a.j_2;
import k.e.a.p.h_2;
import k.e.a.p.m;
import k.e.a.s.f_2;

/**
 * 图片加载处理
 */

public class ImageRequests extends j_2 {

    public ImageRequests(@NonNull c_2 glide, @NonNull h_2 lifecycle, @NonNull m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> b() {
        return (ImageRequestBuilder<Bitmap>) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> c() {
        return (ImageRequestBuilder<Drawable>) super.c();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<GifDrawable> d() {
        return (ImageRequestBuilder<GifDrawable>) super.d();
    }

    /**
     * Every typed builder is created here, so b, c and d above can cast to ImageRequestBuilder as
     * long as the base builds them through this method.
     */
    @CheckResult
    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        // This instance goes in the request manager slot, together with the inherited fields a and
        // b.
        return new ImageRequestBuilder<>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> a(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.a(string);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> a(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> a(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.a(model);
    }

    /**
     * Options that are not already ImageOptions are merged into a new ImageOptions first, so the
     * base only ever receives ImageOptions here.
     */
    @Override
    public void a(@NonNull f_2 options) {
        if (options instanceof ImageOptions) {
            super.a(options);
        } else {
            super.a(new ImageOptions().a(options));
        }
    }

}
