package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import k.e.a.o.n.z.e_2;
import k.e.a.o.p.d.f_2;
import k.e.a.o.p.d.y_2;

public class RoundedCornersTransform extends f_2 {

    /**
     * Static: every constructor call overwrites it for all instances, so any transform draws with
     * the radius from the most recently constructed one.
     */
    public static float radius = 0f;

    public RoundedCornersTransform(int radius) {
        RoundedCornersTransform.radius = radius;
    }

    @Override
    public Bitmap a(e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Rounding runs on the bitmap returned for the requested output size, so the corners
        // follow that bitmap's edges.
        Bitmap bitmap = y_2.a(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap);
    }

    @Override
    public void a(MessageDigest messageDigest) {
    }

    /**
     * Returns null for a null source. The radius is in pixels and is used for both corner axes.
     */
    public static Bitmap roundCorners(e_2 pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // ARGB_8888 has an alpha channel, which the corners outside the rounded rectangle need.
        Bitmap result = pool.a(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP would repeat edge pixels, but the rectangle matches the source size, so only
        // source pixels are drawn.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

}
