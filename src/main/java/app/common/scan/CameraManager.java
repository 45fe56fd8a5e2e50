/*
 * Drives one android.hardware.Camera for scanning through a shared instance made by init and
 * fetched by get. A caller opens the driver on a SurfaceHolder and starts the preview, then asks
 * for one preview frame and one autofocus cycle at a time; each result comes back as a Handler
 * message and must be requested again. buildLuminanceSource cuts the centre box given by the
 * static frameWidth and frameHeight out of a frame for decoding. closeDriver stops the preview,
 * drops pending handlers and releases the camera.
 */
package app.common.scan;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码相机（android.hardware.Camera）：打开/关闭、预览、对焦、闪光灯，以及预览帧的取景框裁剪
 * 预览为竖屏（相机画面旋转 90°），getCameraResolution() 返回横屏的预览尺寸。
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    /**
     * 对焦完成后再次对焦的间隔
     */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    /**
     * 取景框大小（竖屏预览帧的像素），由扫码界面设置；为 0 时取整帧
     */
    public static int frameWidth;
    public static int frameHeight;

    /**
     * Set once by init and shared process-wide; get returns null until init has run.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    /**
     * Preview size in the camera's own landscape orientation, chosen by configure; null until the
     * driver is opened.
     */
    private Point cameraResolution;
    /**
     * Surface size taken once when the driver opens; later surface resizes do not update it.
     */
    private Point surfaceSize;
    private boolean previewing;

    /**
     * Each handler/what pair holds at most one pending request and is cleared when the result is
     * delivered or the preview stops.
     */
    private Handler previewHandler;
    private int previewMessage;
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    private final Camera.PreviewCallback previewCallback = (data, cam) -> {
        // The handler is read and cleared before sending, so one request yields at most one
        // message; arg1/arg2 carry the preview width and height, and obj carries the raw frame
        // bytes.
        Handler handler = previewHandler;
        previewHandler = null;
        if (handler != null && cameraResolution != null) {
            handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
        }
    };

    private final Camera.AutoFocusCallback autoFocusCallback = (success, cam) -> {
        Handler handler = autoFocusHandler;
        autoFocusHandler = null;
        if (handler != null) {
            // The result, with success as a Boolean in obj, is sent 1.5 s later, so a receiver
            // that asks for focus again on each message refocuses at that pace.
            handler.sendMessageDelayed(handler.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
        }
    };

    private CameraManager(Context context) {
        // Only the application context is kept, so the shared instance holds no Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Later calls do nothing, so the first context passed is the one used.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * 打开相机并把预览输出到 holder
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // While a camera is open a second call is ignored, even with a different holder.
        if (camera == null) {
            // Camera.open() gives the first back-facing camera, and null when the device has none.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera");
            }
            camera.setPreviewDisplay(holder);
            Rect frame = holder.getSurfaceFrame();
            surfaceSize = new Point(frame.width(), frame.height());
            configure();
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Stopping first clears the preview callback and pending handlers before the camera is
            // released.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewHandler = null;
            autoFocusHandler = null;
            previewing = false;
        }
    }

    /**
     * 取下一帧预览数据，发给 handler：what，arg1/arg2 为帧宽高（横屏），obj 为 byte[]
     */
    public void requestPreviewFrame(Handler handler, int what) {
        // Ignored unless previewing; a new request replaces any handler still waiting.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * 自动对焦，完成后延时发 what 给 handler
     */
    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusHandler = handler;
            autoFocusMessage = what;
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // 不支持自动对焦
                autoFocusHandler = null;
            }
        }
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    /**
     * 让竖屏预览按比例铺满 SurfaceView（居中裁剪）时 View 需要的缩放
     */
    public Matrix getPreviewMatrix() {
        Matrix matrix = new Matrix();
        if (cameraResolution == null || surfaceSize == null || surfaceSize.x == 0 || surfaceSize.y == 0) {
            return matrix;
        }
        // The preview is shown rotated 90°, so its on-screen aspect is height over width. For
        // 1920x1080 in a 1080x2340 surface, previewAspect 0.5625 > viewAspect 0.4615, so x is
        // scaled by about 1.22 while y stays 1.
        float previewAspect = (float) cameraResolution.y / cameraResolution.x;
        float viewAspect = (float) surfaceSize.x / surfaceSize.y;
        if (previewAspect > viewAspect) {
            matrix.setScale(previewAspect / viewAspect, 1f);
        } else {
            matrix.setScale(1f, viewAspect / previewAspect);
        }
        return matrix;
    }

    /**
     * 取竖屏帧中央 frameWidth x frameHeight 的取景框区域
     */
    public PlanarLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // A non-positive box size means the whole dimension, and larger values are clamped to the
        // frame. For a 1920x1080 frame with a 600x600 box, left = 660 and top = 240.
        int cropWidth = frameWidth <= 0 ? width : Math.min(frameWidth, width);
        int cropHeight = frameHeight <= 0 ? height : Math.min(frameHeight, height);
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new PlanarLuminanceSource(data, width, height, left, top, cropWidth, cropHeight);
    }

    public void openFlashLight() {
        setTorch(true);
    }

    public void closeFlashLight() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // The mode is applied only when the camera lists it; otherwise nothing changes and no
        // error is raised.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 选与屏幕（横屏）比例最接近、不超过屏幕像素的预览尺寸，竖屏显示
     */
    private void configure() {
        Camera.Parameters parameters = camera.getParameters();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Using the long and short sides makes the comparison independent of how the screen is
        // held, e.g. 2340x1080 gives an aspect of about 2.17.
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        float screenAspect = (float) screenLong / screenShort;
        float bestDiff = Float.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width * size.height > screenLong * screenShort) {
                    continue;
                }
                float diff = Math.abs((float) size.width / size.height - screenAspect);
                // Among sizes no larger in pixels than the screen, the closest aspect wins, and
                // ties go to the larger size. 1920x1080 and 1280x720 both differ from 2.17 by
                // about 0.39, so 1920x1080 is chosen.
                if (best == null || diff < bestDiff
                        || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            cameraResolution = new Point(best.width, best.height);
        } else {
            // If no listed size fits, the camera's current preview size is kept and recorded.
            Camera.Size current = parameters.getPreviewSize();
            cameraResolution = new Point(current.width, current.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus mode is set only when it is listed; otherwise the camera keeps its current
        // mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // This rotates only the on-screen preview; the frame bytes passed to the preview callback
        // stay in landscape order.
        camera.setDisplayOrientation(90);
    }
}
