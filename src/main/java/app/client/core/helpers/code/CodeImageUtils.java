/*
 * Encodes text as a CODE_128 barcode with zxing and converts the resulting matrix to a Bitmap
 * through QrCodeUtils, turning encoding failures into a null result.
 */
package app.client.core.helpers.code;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import com.app.core.helpers.qrcode.QrCodeUtils;

/**
 * 条形码（CODE_128）生成：预约订单的核销码
 */
public class CodeImageUtils {

    /**
     * @param content 条码内容
     * @param width   位图宽（px）
     * @param height  位图高（px）
     * @param margin  两侧留白（条码模块数）
     * @return 条码位图，内容为空或无法编码时为 null
     */
    public static Bitmap createCodeImage(String content, int width, int height, int margin) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // MARGIN is counted in barcode modules, not pixels.
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints);
            return QrCodeUtils.toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
