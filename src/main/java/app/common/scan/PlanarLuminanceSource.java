/*
 * Exposes a rectangle of a one-byte-per-pixel luminance plane to zxing without copying the plane
 * up front. It keeps the full array with the window's left and top offsets and copies only the
 * rows asked for. crop nests a new window by adding offsets, and renderCroppedGreyscaleBitmap
 * turns the window into an opaque grey image.
 */
package app.common.scan;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * 相机预览帧（YUV 的 Y 平面，每像素一个字节的亮度）中一块矩形区域的亮度数据
 */
public class PlanarLuminanceSource extends LuminanceSource {

    private final byte[] yuvData;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public PlanarLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight,
                                 int left, int top, int width, int height) {
        super(width, height);
        // Only offsets and sizes are checked, not the array length: with dataWidth 1920, left 660
        // and width 600, the right edge at 1260 fits.
        if (left < 0 || top < 0 || left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y of the window starts at (y + top) * dataWidth + left, e.g. y 0, top 240, left 660
        // and dataWidth 1920 give 461460.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        if (width == dataWidth && height == dataHeight) {
            // A window covering the whole plane returns the caller's array itself, not a copy.
            return yuvData;
        }
        byte[] matrix = new byte[width * height];
        int inputOffset = top * dataWidth + left;
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, inputOffset, matrix, y * width, width);
            // Each output row is width bytes long, while the input moves a full dataWidth per row
            // to skip bytes outside the window.
            inputOffset += dataWidth;
        }
        return matrix;
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        // Offsets are relative to this window, so cropping at left 10 from a window at left 660
        // starts at 670, and the constructor checks the result against the full plane.
        return new PlanarLuminanceSource(yuvData, dataWidth, dataHeight,
                this.left + left, this.top + top, width, height);
    }

    /**
     * 裁剪区域的灰度图
     */
    public Bitmap renderCroppedGreyscaleBitmap() {
        int width = getWidth();
        int height = getHeight();
        int[] pixels = new int[width * height];
        int inputOffset = top * dataWidth + left;
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            for (int x = 0; x < width; x++) {
                int grey = yuvData[inputOffset + x] & 0xff;
                // Multiplying by 0x010101 copies the byte into red, green and blue, so 0x80
                // becomes 0xFF808080 with full alpha.
                pixels[outputOffset + x] = 0xFF000000 | (grey * 0x00010101);
            }
            inputOffset += dataWidth;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
