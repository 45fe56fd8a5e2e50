package app.image;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import k.e.a.g;
import k.e.a.o.l;
import k.e.a.o.n.j_2;
import k.e.a.o.p.d.k_2;
import k.e.a.s.f_2;

/**
 * 图片加载参数封装
 */
public final class ImageOptions extends f_2 implements Cloneable {

    /**
     * Each override narrows the return type so chained calls stay typed as ImageOptions. This one
     * returns this after the super call instead of casting its result.
     */
    @NonNull
    @Override
    public ImageOptions C() {
        super.C();
        return this;
    }

    /**
     * This cast and the ones below work only if the superclass returns this instance or another
     * ImageOptions; any other return throws ClassCastException. The class is final, so no further
     * subclass meets these casts.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions D() {
        return (ImageOptions) super.D();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions E() {
        return (ImageOptions) super.E();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions F() {
        return (ImageOptions) super.F();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions c(@DrawableRes int i) {
        return (ImageOptions) super.c(i);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions b(boolean b) {
        return (ImageOptions) super.b(b);
    }

    @CheckResult
    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions b() {
        return (ImageOptions) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageOptions) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@NonNull j_2 diskCacheStrategy) {
        return (ImageOptions) super.a(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@NonNull g priority) {
        return (ImageOptions) super.a(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@DrawableRes int errorId) {
        return (ImageOptions) super.a(errorId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(boolean skip) {
        return (ImageOptions) super.a(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(int width, int height) {
        return (ImageOptions) super.a(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@NonNull k.e.a.o.f_2 signature) {
        return (ImageOptions) super.a(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageOptions a(@NonNull k.e.a.o.g<Y> option, @NonNull Y y) {
        return (ImageOptions) super.a(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@NonNull Class<?> clazz) {
        return (ImageOptions) super.a(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@NonNull k_2 strategy) {
        return (ImageOptions) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@NonNull l<Bitmap> transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions a(@NonNull k.e.a.s.a<?> other) {
        return (ImageOptions) super.a(other);
    }

    @NonNull
    @Override
    public ImageOptions a() {
        return (ImageOptions) super.a();
    }

}
