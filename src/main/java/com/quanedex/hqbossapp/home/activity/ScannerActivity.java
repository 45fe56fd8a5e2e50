/*
 * Drives a camera barcode scanner screen: once camera permission is granted and the preview
 * surface exists, openCamera opens the driver, sizes the scan frame and starts a CaptureHandler.
 * That handler runs a message loop with a DecodeThread: preview frames go to DecodeHandler,
 * decodeFrame rotates and decodes them with the shared MultiFormatReader, and it posts success or
 * failure back. A failure asks for another frame, and a success reaches handleResult. Gallery
 * images picked through PictureSelector are decoded with the same reader and also reach
 * handleResult. handleResult beeps, vibrates, opens the cashier screen for pay codes that carry a
 * storeKey, and closes the activity.
 */
package com.quanedex.hqbossapp.home.activity;

import android.Manifest;
import com.luck.picture.lib.config.PictureConfig;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import app.image.GlideImageEngine;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.ToastUtils;
import app.common.scan.BitmapLuminanceSource;
import app.common.scan.CameraManager;
import app.common.scan.PlanarLuminanceSource;
import app.common.scan.timer.InactivityTimer;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 扫描二维码Activity
 */
public class ScannerActivity extends BaseActivity {

    @BindView(R.id.cl_scan_root)
    ConstraintLayout mClScanRoot;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.ac_tv_back)
    AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_iv_open_gallery)
    AppCompatImageView mAcIvOpenGallery;
    @BindView(R.id.ac_iv_flash_light)
    AppCompatImageView mAcIvFlashLight;
    @BindView(R.id.view_scan_frame)
    View mViewScanFrame;
    @BindView(R.id.tv_scan_line)
    AppCompatTextView mTvScanLine;
    /**
     * True from when the preview surface is created until it is destroyed; onResume uses it to
     * choose between opening the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    /**
     * Created lazily by the first beep and reused afterwards; released and cleared in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on each playBeepAndVibrate call from the current ringer mode.
     */
    private boolean playBeep;
    private boolean vibrateEnabled = true;
    /**
     * 是否启动闪光灯
     */
    private boolean torchOn = true;

    /**
     * Shared by the camera path, which resets it after every frame, and the gallery path in
     * onActivityResult; initDecoder configures it once.
     */
    private MultiFormatReader multiFormatReader;

    /**
     * Launches the scanner with a plain intent and no extras.
     */
    public static void start2(Context context) {
        Intent intent = new Intent(context, ScannerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.tb_scan)
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();

        // The permission request is asynchronous, so the lines below run before the user answers;
        // a refusal later finishes the activity from the subscription.
        initDecoder();
        requestCameraPermission();
        startScanLineAnimation();

        // Must run before any CameraManager.get() call, such as those in openCamera, onPause and
        // toggleFlashLight.
        CameraManager.init(this);

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        // The icon starts selected to match torchOn starting as true.
        mAcIvFlashLight.setSelected(true);
    }

    /**
     * Limits decoding to ten formats: the eight one-dimensional formats listed below plus QR Code
     * and Data Matrix.
     */
    private void initDecoder() {

        multiFormatReader = new MultiFormatReader();

        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();

            // 这里设置可扫描的类型，我这里选择了都支持
            Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<>(5);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
            Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<>(PRODUCT_FORMATS.size() + 4);
            ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
            ONE_D_FORMATS.add(BarcodeFormat.ITF);
            Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<>(1);
            QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
            Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<>(1);
            DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);

            decodeFormats.addAll(ONE_D_FORMATS);
            decodeFormats.addAll(QR_CODE_FORMATS);
            decodeFormats.addAll(DATA_MATRIX_FORMATS);
        }
        // Only this one hint is set, so the reader tries just these formats on both the camera
        // path and the gallery path.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);
    }

    private void startScanLineAnimation() {
        // Slides the line from its layout position down 190 dp over 2000 ms, then jumps back to
        // the top and repeats with no end count.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTvScanLine, "translationY", 0f, DensityUtils.dp2px(190));
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setDuration(2000L);
        objectAnimator.start();
    }

    /**
     * 切换闪光灯
     */
    private void toggleFlashLight() {
        // Flips torchOn and keeps the icon's selected state equal to it, so a selected icon means
        // the torch was last asked to be on.
        if (torchOn) {
            torchOn = false;
            CameraManager.get().closeFlashLight();
            mAcIvFlashLight.setSelected(false);
        } else {
            torchOn = true;
            CameraManager.get().openFlashLight();
            mAcIvFlashLight.setSelected(true);
        }
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        // A grant needs no action here; only a refusal is handled, and it shows a toast and
        // finishes the activity.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permissionResult -> {
                    // Both branches of permissionResult.shouldShowRequestPermissionRationale show
                    // the same toast and close the screen.
                    if (!permissionResult.granted) {
                        if (permissionResult.shouldShowRequestPermissionRationale) {
                            ToastUtils.showLong("相机权限被禁止，请先打开相机权限");
                            finish();
                        } else {
                            ToastUtils.showLong("相机权限被禁止，请先打开相机权限");
                            finish();
                        }
                    }
                });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void openGallery2() {
        // Opens a picker for exactly one image, and the result arrives in onActivityResult under
        // the same request code. Compression is on at quality 80, so the result may carry a
        // compressed copy.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(false)                // 是否微信风格选择效果
                .isWithVideoImage(false)             // 图片和视频是否可以同选
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)                // 未选择时确定是否关闭Activity
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isZoomAnim(true)
                .isEnableCrop(false)                 // 裁剪
                .isCompress(true)                    // 压缩
                .compressQuality(80)
                .synOrAsy(true)
                .minimumCompressSize(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code passed to forResult in openGallery2. A cancelled pick is
        // ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                ToastUtils.showShort("图片识别失败");
                return;
            }

            LocalMedia localMedia = selectList.get(0);
            try {
                // Prefer the compressed copy when the picker made one, otherwise fall back to the
                // original path.
                String scanPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                // Any exception from reading, converting or decoding the image lands in the catch
                // below, including the ReaderException thrown when no code is found.
                handleResult(multiFormatReader.decodeWithState(
                        new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(BitmapFactory.decodeFile(scanPath))))));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("图片识别失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the inactivity timer and frees the beep player; onPause has already closed the
        // camera by the time this runs.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the decode loop and joins its thread before the camera driver is closed. Clearing
        // the field lets openCamera build a fresh CaptureHandler on the next resume.
        if (captureHandler != null) {
            captureHandler.quit2();
            // Drops every pending message for this handler, including any kinds that quit2's
            // removeMessages calls do not name.
            captureHandler.removeCallbacksAndMessages(null);
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists.
            // Therefore surfaceCreated() won't be called, so init the camera here.
            openCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {

                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (!hasSurface) {
                        hasSurface = true;
                        openCamera(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    hasSurface = false;
                }
            });
            // Required only on old platform versions; newer ones set the buffer type themselves
            // and ignore this call.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    /**
     * Wired through ScannerActivity_ViewBinding, whose debouncing listeners collapse rapid repeat
     * taps.
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_iv_open_gallery, R.id.ac_iv_flash_light})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_iv_open_gallery:
                openGallery2();
                break;
            case R.id.ac_iv_flash_light:
                toggleFlashLight();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the DecodeThread. It rotates the frame, decodes it and reports to captureHandler
     * with message 668 and the Result on success, or with 669 on failure.
     */
    private void decodeFrame(byte[] data, int width, int height) {

        long start = System.currentTimeMillis();

        // 数据转相应的方向
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }

        // The rotated image is the old height wide and the old width tall, so the dimensions are
        // swapped before building the luminance source.
        int tmp = width;
        width = height;
        height = tmp;

        Result rawResult = null;
        PlanarLuminanceSource source = CameraManager.get().buildLuminanceSource(rotatedData, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // continue
        } finally {
            // Reset in finally so each frame starts with fresh reader state, whether or not
            // decoding succeeded.
            multiFormatReader.reset();
        }

        if (rawResult != null) {
            // 解码成功的话返回解码的图片
            long end = System.currentTimeMillis();
            Log.d("ContentValues", "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
            Message message = Message.obtain(captureHandler, 668, rawResult);
            Bundle bundle = new Bundle();
            // Attaches a greyscale image of the cropped scan area under the key barcode_bitmap.
            bundle.putParcelable("barcode_bitmap", source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            // 解码失败的话继续发送去解码
            Message message = Message.obtain(captureHandler, 669);
            message.sendToTarget();
        }
    }

    /**
     * Runs on the main thread, from the capture loop and from the gallery path. For text whose
     * query holds channel=pay and storeKey=abc, the cashier screen opens with abc. Any other text,
     * or empty text, gets an invalid-code toast. The activity finishes in each case, so one result
     * ends the screen.
     */
    public void handleResult(Result result) {
        inactivityTimer.onActivity();
        playBeepAndVibrate(this, vibrateEnabled);

        String intStoreKey;
        String text = result.getText();
        Logger.d("result = " + result);
        if (!TextUtils.isEmpty(text)) {
            Uri uri = Uri.parse(text);
            String channel = uri.getQueryParameter("channel");
            String storeKey = uri.getQueryParameter("storeKey");
            if ("pay".equals(channel) && !TextUtils.isEmpty(storeKey)) {
                try {
                    intStoreKey = storeKey;
                    CashierActivity.startForStore(activity, 1, intStoreKey);
                } catch (NumberFormatException e) {
                    Logger.d("ContentValuesintStoreKey = 商家 key 格式化错误");
                    e.printStackTrace();
                    ToastUtils.showLong("商家 id 无效");
                }
            } else {
                ToastUtils.showShort("二维码无效");
            }
        } else {
            ToastUtils.showShort("二维码无效");
        }

        finish();
    }

    /**
     * 播放提示音;
     */
    public void playBeepAndVibrate(Activity activity, boolean vibrate) {
        // Sound plays only when the ringer is in normal mode; silent or vibrate mode skips the
        // beep but not the vibration.
        playBeep = true;
        AudioManager audioService = (AudioManager) activity.getSystemService(AUDIO_SERVICE);
        if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // An existing player is started again, and the completion listener seeks it back to 0 so
        // each start plays from the beginning.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        } else if (playBeep) {
            // Points the hardware volume keys at the music stream, the same stream the beep plays
            // on.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(mp -> mp.seekTo(0));
            AssetFileDescriptor file = activity.getResources().openRawResourceFd(R.raw.qrcode_completed);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // Clearing the field makes the next call try to build the player again.
                mediaPlayer = null;
            }
        }
        if (vibrate) {
            // Uses this activity's system service, not the activity argument, and vibrates for 200
            // ms.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }

    /**
     * Stores the given width plus 40 dp, converted to pixels by DensityUtils, both in this
     * activity and in CameraManager.frameWidth.
     */
    public void setScanFrameWidth(int width) {
        // 设置扫码框宽度
        scanFrameWidth = width;
        scanFrameWidth += DensityUtils.dip2px(this, 40);
        CameraManager.frameWidth = scanFrameWidth;
    }

    /**
     * Same as setScanFrameWidth but for the height, written to CameraManager.frameHeight.
     */
    public void setScanFrameHeight(int height) {
        // 设置扫码框高度
        scanFrameHeight = height;
        scanFrameHeight += DensityUtils.dip2px(this, 40);
        CameraManager.frameHeight = scanFrameHeight;
    }

    /**
     * Runs on the DecodeThread's looper. Message 700 carries a preview frame in obj, with arg1
     * read as its width and arg2 as its height. Message 701 quits the looper, so the thread's run
     * method returns.
     */
    private final class DecodeHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // 解码一帧预览数据
                case 700:
                    decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
                    break;
                // 退出解码线程
                case 701:
                    Looper.myLooper().quit();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * PREVIEW while frames are being requested, SUCCESS before the first request and after a
     * decode, and DONE once quit2 has run.
     */
    private enum State {

        PREVIEW,
        SUCCESS,
        DONE
    }

    private int scanFrameWidth = 0;
    private int scanFrameHeight = 0;


    /**
     * Lives on the main thread and drives the frame loop with the DecodeThread; its state gates
     * requestDecode and the repeated autofocus requests.
     */
    private final class CaptureHandler extends Handler {

        private DecodeThread decodeThread = null;
        private State state;

        /**
         * Starting in SUCCESS lets the requestDecode call below pass its check and issue the first
         * frame and autofocus requests.
         */
        CaptureHandler() {
            decodeThread = new DecodeThread();
            decodeThread.start();
            state = State.SUCCESS;
            CameraManager.get().startPreview();
            requestDecode();
        }

        public void quit2() {
            // DONE stops the autofocus case from asking for focus again and makes requestDecode do
            // nothing.
            state = State.DONE;
            decodeThread.interrupt();
            CameraManager.get().stopPreview();
            // Message 701 makes DecodeHandler quit its looper, which lets the join below return.
            Message.obtain(decodeThread.getHandler(), 701).sendToTarget();

            try {
                decodeThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Removes results, retries, frame messages and autofocus messages still queued, so
                // none of them acts after shutdown.
                removeMessages(668);
                removeMessages(669);
                removeMessages(700);
                removeMessages(666);
            }
        }

        /**
         * Acts only in SUCCESS, so a call made while a frame is in flight does not queue extra
         * requests.
         */
        private void requestDecode() {
            if (state == State.SUCCESS) {
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), 700);
                CameraManager.get().requestAutoFocus(this, 666);
            }
        }

        @Override
        public void handleMessage(Message message) {

            switch (message.what) {

                // 自动对焦
                case 666:
                    // Autofocus keeps repeating only while frames are being decoded.
                    if (state == State.PREVIEW) {
                        CameraManager.get().requestAutoFocus(this, 666);
                    }
                    break;
                // 重新开始预览
                case 667:
                    requestDecode();
                    break;
                // 解码成功
                case 668:
                    // Moving to SUCCESS stops further autofocus repeats before handleResult
                    // finishes the activity.
                    state = State.SUCCESS;
                    handleResult((Result) message.obj);
                    break;
                // 解码失败
                case 669:
                    // Asks for one more preview frame, delivered to the decode thread as message
                    // 700.
                    state = State.PREVIEW;
                    CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), 700);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Non-null while a capture loop runs; openCamera creates it and onPause clears it.
     */
    private CaptureHandler captureHandler;

    /**
     * A looper thread whose handler is published through a latch, so callers of getHandler wait
     * until run has created it.
     */
    private final class DecodeThread extends Thread {

        private final CountDownLatch handlerReady = new CountDownLatch(1);
        private Handler handler;

        Handler getHandler() {
            try {
                // Blocks the caller until run counts the latch down; an interrupt ends the wait
                // early, and the handler may then still be null.
                handlerReady.await();
            } catch (InterruptedException ioe) {
                // continue
            }
            return handler;
        }

        @Override
        public void run() {
            // The looper must exist before DecodeHandler is constructed, because a Handler binds
            // to the current thread's looper.
            Looper.prepare();
            handler = new DecodeHandler();
            handlerReady.countDown();
            Looper.loop();
        }
    }

    /**
     * Called from onResume or surfaceCreated. The camera resolution's y is taken as the portrait
     * width and its x as the height, and the scan frame's share of the root layout is scaled onto
     * those sizes. For a 1920x1080 camera, a 600 px frame in a 1080 px wide root gives
     * 600*1080/1080 = 600.
     */
    private void openCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);

            // 设置扫码框
            Point cameraResolution = CameraManager.get().getCameraResolution();

            AtomicInteger width = new AtomicInteger(cameraResolution.y);
            AtomicInteger height = new AtomicInteger(cameraResolution.x);

            int containerWidth = mViewScanFrame.getWidth();
            int containerHeight = mViewScanFrame.getHeight();

            // A root with zero width or height makes this throw ArithmeticException, and the
            // RuntimeException catch below turns it into an early return with no capture loop.
            int x = containerWidth * width.get() / mClScanRoot.getWidth();
            int y = containerHeight * height.get() / mClScanRoot.getHeight();

            setScanFrameWidth(x);
            setScanFrameHeight(y);

            // Copies only the translation and scale entries of the preview matrix onto the
            // SurfaceView so the visible preview lines up with it.
            Matrix matrix = CameraManager.get().getPreviewMatrix();
            float[] values = new float[9];
            matrix.getValues(values);
            mSurfaceView.setTranslationX(values[Matrix.MTRANS_X]);
            mSurfaceView.setTranslationY(values[Matrix.MTRANS_Y]);
            mSurfaceView.setScaleX(values[Matrix.MSCALE_X]);
            mSurfaceView.setScaleY(values[Matrix.MSCALE_Y]);
            mSurfaceView.invalidate();
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }

        // A loop is created only when none exists, so a second openCamera call on an already
        // running loop does not start another decode thread.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler();
        }
    }
}
