/*
 * Subclass of Glide's RequestOptions that narrows the return type of the chained setters to
 * ImageOptions, so a chain started on an ImageOptions keeps that type to the end. Each override
 * calls the base method and casts the result. The cast holds because the base methods return this
 * object or a clone of it, and cloning keeps the runtime class. ImageRequests converts any plain
 * RequestOptions into this type before the request manager stores it.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * 图片加载参数封装
 */
public final class ImageOptions extends RequestOptions implements Cloneable {

    /**
     * After lock, the base rejects further changes to this instance unless autoClone is enabled,
     * in which case changes go to a copy.
     */
    @NonNull
    @Override
    public ImageOptions lock() {
        super.lock();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions placeholder(@DrawableRes int i) {
        return (ImageOptions) super.placeholder(i);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions useAnimationPool(boolean b) {
        return (ImageOptions) super.useAnimationPool(b);
    }

    /**
     * The base clone relies on Object.clone, which keeps the runtime class, so the copy is an
     * ImageOptions and the cast is valid.
     */
    @CheckResult
    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    /**
     * The base accepts only 0 to 1 and throws for values outside that range; for example, 0.5
     * halves the requested decode size.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions error(@DrawableRes int errorId) {
        return (ImageOptions) super.error(errorId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions skipMemoryCache(boolean skip) {
        return (ImageOptions) super.skipMemoryCache(skip);
    }

    /**
     * Fixes the decode size in pixels, for example 200 by 200, in place of the target view's
     * measured size.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions signature(@NonNull Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        return (ImageOptions) super.set(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions decode(@NonNull Class<?> clazz) {
        return (ImageOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    /**
     * Merges the other options object into this one and keeps the ImageOptions type for further
     * chaining.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions apply(@NonNull BaseRequestOptions<?> other) {
        return (ImageOptions) super.apply(other);
    }

    /**
     * In the base, autoClone also locks this instance, so later setters return fresh copies and
     * leave this one unchanged.
     */
    @NonNull
    @Override
    public ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

}
