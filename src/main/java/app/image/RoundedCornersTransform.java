/*
 * Glide bitmap transformation that center-crops the image to the target size and then redraws it
 * with rounded corners. transform uses the radius of this instance. The public static field and
 * the two-argument roundCorners let callers round a bitmap with the radius of the most recently
 * constructed instance.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Radius values are in pixels of the output bitmap.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Static: every constructor call overwrites it, so the static roundCorners draws with
     * the radius from the most recently constructed one.
     */
    public static float radius = 0f;

    private final float cornerRadius;

    public RoundedCornersTransform(int radius) {
        RoundedCornersTransform.radius = radius;
        this.cornerRadius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded corners
        // sit on the target's edges; for example, a 400 by 300 source for a 200 by 200 target is
        // scaled and cropped to 200 by 200 before its corners are cut.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap, cornerRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        return roundCorners(pool, source, radius);
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap source, float radius) {
        // A null source returns null without taking a bitmap from the pool.
        if (source == null) {
            return null;
        }
        // The pool supplies an ARGB_8888 bitmap of the source size; the alpha channel is what lets
        // the cut-off corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints each source pixel at its own position inside the rectangle, and
        // anti-aliasing smooths the curved edges.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The same radius on both axes gives circular corner arcs; a radius of 0 draws a plain
        // rectangular copy.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

}
