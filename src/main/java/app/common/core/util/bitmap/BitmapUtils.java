/*
 * Turns screen content into Bitmaps for sharing and stores them. Views are painted onto a white
 * canvas, ImageView contents are scaled or drawn to a given size, and saveBitmap writes a PNG and
 * hands back its path. The sized variants stretch to exactly width x height without keeping the
 * aspect ratio, and the QR helpers only forward to QrCodeUtils.
 */
package app.common.core.util.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.app.core.helpers.qrcode.QrCodeUtils;

/**
 * 分享图片：把分享卡片 View 截成位图、保存为文件，生成二维码
 */
public class BitmapUtils {

    /**
     * 把已布局的 View 绘制成位图（白底）
     */
    public static Bitmap captureView(View view) {
        // Bitmap.createBitmap rejects a zero size, so a view not yet laid out yields a 1x1 white
        // bitmap instead of an exception.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so transparent parts of the view come out white in the saved
        // image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * View 绘制成位图后缩放为 width x height（小程序封面）
     */
    public static Bitmap captureView(View view, int width, int height) {
        // The full-size capture is made first and then scaled, e.g. a 750x600 view becomes 500x400
        // when that size is asked for.
        return Bitmap.createScaledBitmap(captureView(view), width, height, true);
    }

    public static Bitmap createBitmapFromView(View view) {
        return captureView(view);
    }

    /**
     * 位图保存为外部私有图片目录（无外部存储时为 cache 目录）下的 PNG，返回文件路径；失败返回 null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir("share");
        // getExternalFilesDir returns null when shared storage is unavailable, which is when the
        // cache directory is used.
        if (dir == null) {
            dir = new File(context.getCacheDir(), "share");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name comes from the current time in milliseconds, so each save normally creates a
        // new file rather than replacing the last one.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ImageView 当前显示的图片缩放为 width x height 的位图（小程序封面）；没有图片时为白色位图
     */
    public static Bitmap getImageBitmap(ImageView imageView, int width, int height) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            return Bitmap.createScaledBitmap(source, width, height, true);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (drawable != null) {
            // Drawables that are not bitmaps, such as colours or shapes, are drawn stretched to
            // the target bounds over white.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return result;
    }

    /**
     * 把二维码地址生成 sizeDp 见方的二维码显示到 imageView
     */
    public static void loadQrCode(Context context, ImageView imageView, String qrcodeUrl, int sizeDp) {
        QrCodeUtils.createQrCode(context, imageView, qrcodeUrl, sizeDp);
    }

    public static void loadImage(Context context, ImageView imageView, String qrcodeUrl, int sizeDp) {
        loadQrCode(context, imageView, qrcodeUrl, sizeDp);
    }
}
