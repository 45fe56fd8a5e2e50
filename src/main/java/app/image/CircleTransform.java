/*
 * A Glide bitmap transformation that crops an image, centered, into a circle of the requested
 * output size. Glide uses updateDiskCacheKey, equals and hashCode to decide whether a cached
 * result can be reused. Here every instance is equal to every other and shares one key derived
 * from ID.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆形裁剪（头像等）：按目标尺寸居中裁成圆形
 */
public class CircleTransform extends BitmapTransformation {

    /**
     * ID must differ from the IDs of other transformations, because a clash would make Glide serve
     * another transformation's cached output.
     */
    private static final String ID = "app.image.CircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // The class has no configuration, so every instance produces the same output and any two
        // instances count as equal.
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
