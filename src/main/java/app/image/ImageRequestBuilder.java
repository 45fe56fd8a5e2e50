package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import k.e.a.c_2;
import k.e.a.g;
import k.e.a.i;
import k.e.a.j_2;
import k.e.a.o.l;
import k.e.a.o.p.d.k_2;
import k.e.a.s.e_2;

/**
 * 图片加载请求建造者
 */

public class ImageRequestBuilder<TranscodeType> extends i<TranscodeType> implements Cloneable {

    /**
     * Passes all four arguments to the base unchanged; ImageRequests.a(Class) is where these
     * builders are created.
     */
    public ImageRequestBuilder(@NonNull c_2 glide, @NonNull j_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The overrides narrow return types so that chains started from ImageRequests stay typed as
     * ImageRequestBuilder. The casts work only if the base returns this or another
     * ImageRequestBuilder; otherwise they throw ClassCastException.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> D() {
        return (ImageRequestBuilder<TranscodeType>) super.D();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> E() {
        return (ImageRequestBuilder<TranscodeType>) super.E();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> F() {
        return (ImageRequestBuilder<TranscodeType>) super.F();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> c(@DrawableRes int i) {
        return (ImageRequestBuilder<TranscodeType>) super.c(i);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> b(boolean b) {
        return (ImageRequestBuilder<TranscodeType>) super.b(b);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> b() {
        return (ImageRequestBuilder<TranscodeType>) super.b();
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull k.e.a.o.n.j_2 diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull g priority) {
        return (ImageRequestBuilder<TranscodeType>) super.a(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@DrawableRes int errorId) {
        return (ImageRequestBuilder<TranscodeType>) super.a(errorId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(boolean skip) {
        return (ImageRequestBuilder<TranscodeType>) super.a(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull k.e.a.o.f_2 signature) {
        return (ImageRequestBuilder<TranscodeType>) super.a(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> a(@NonNull k.e.a.o.g<Y> option, @NonNull Y y) {
        return (ImageRequestBuilder<TranscodeType>) super.a(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull Class<?> clazz) {
        return (ImageRequestBuilder<TranscodeType>) super.a(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull k_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull l<Bitmap> transform) {
        return (ImageRequestBuilder<TranscodeType>) super.a(transform);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull k.e.a.s.a<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    /**
     * This overload and the two after it return this after the super call instead of casting its
     * result, so the chain continues on this builder whatever the base returns.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable e_2<TranscodeType> requestListener) {
        super.a(requestListener);
        return this;
    }

    /**
     * Accepts any model, so RoundImageLoader and the Object overloads in ImageLoaders can pass
     * sources that are not strings.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable Object model) {
        super.a(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable String string) {
        super.a(string);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.a(resourceId);
    }
}
