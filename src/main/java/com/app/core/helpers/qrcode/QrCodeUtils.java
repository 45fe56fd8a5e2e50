/*
 * Renders text as a QR code with zxing. createQrCodeBitmap encodes it into a BitMatrix with UTF-8
 * and a chosen quiet-zone margin. toBitmap paints each module black or white into an ARGB bitmap,
 * and createQrCode combines both for an ImageView sized in dp.
 */
package com.app.core.helpers.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import app.ui.helpers.DensityUtils;

/**
 * 二维码生成（zxing）
 */
public class QrCodeUtils {

    /**
     * 把 content 生成 sizeDp 见方的二维码显示到 imageView；内容为空时不处理
     */
    public static void createQrCode(Context context, ImageView imageView, String content, int sizeDp) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The dp size is converted once and used for both sides, with margin 0 so the code fills
        // the image: 200 dp at density 3 gives a 600×600 bitmap request.
        int size = DensityUtils.dpToPx(context, sizeDp);
        Bitmap bitmap = createQrCodeBitmap(content, size, size, 0);
        // If encoding fails, the ImageView keeps whatever it showed before.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 二维码位图（黑码白底，UTF-8），失败返回 null
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height, int margin) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 is set explicitly so non-Latin text such as Chinese encodes correctly. MARGIN is
        // the quiet zone around the code, counted in modules.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * BitMatrix 转位图：有码处黑色，其余白色
     */
    public static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are filled row by row into one array so the bitmap is written with a single
        // setPixels call; y * width is where row y starts.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
