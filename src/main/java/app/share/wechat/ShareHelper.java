/*
 * Shares content to WeChat in two ways. shareImageToPlatform asks for storage write permission
 * through RxPermissions, then hands a local image path to a ShareSDK platform. shareMiniProgram
 * builds a mini-program card and sends it directly through the WeChat open SDK, shrinking an
 * oversized thumbnail with scaleDownHalf, encoding it with compressToPngBytes and tagging the
 * request with buildTransactionId. No state is kept between calls.
 */
package app.share.wechat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import app.ui.helpers.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ShareHelper {

    @SuppressLint("CheckResult")
    public static void shareImageToPlatform(Context context, String platform, String imgPath) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // before the permission request starts.
        RxPermissions permissionRequest = new RxPermissions((Activity) context);
        permissionRequest.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Consumer<Boolean>) granted -> {
            if (granted) {
                // A granted request with a null path ends here with no toast, while a denied
                // request shows the failure toast in the else branch.
                if(imgPath == null) return;
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(null);
                sp.setText(null);
                sp.setImagePath(imgPath);
                sp.setShareType(Platform.SHARE_IMAGE);
                // The platform is looked up by the name the caller passes in.
                Platform weChatFriend = ShareSDK.getPlatform(platform);
                weChatFriend.setPlatformActionListener(new PlatformActionListener() {
                    @Override public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtils.show("分享失败");
                    }

                    @Override public void onCancel(Platform platform, int i) {
                        ToastUtils.show("取消分享");
                    }
                });
                weChatFriend.share(sp);
            }else {
                ToastUtils.show("分享失败");
            }
        });
    }

    public static void shareMiniProgram(Context context, String title, String path,
        String description, Bitmap thumb) {
        // This check measures in-memory allocation, not encoded size. A 200×200 bitmap at 4 bytes
        // per pixel takes 160,000 bytes, which is above 131,072, so it is halved to 100×100, or
        // 40,000 bytes. Halving happens once and the result is not rechecked.
        boolean bigThumb = isOversized(thumb);
        if (bigThumb) {
            thumb = scaleDownHalf(thumb);
        }
        //IWXAPI是第三方app和微信通信的openapi接口
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);

        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        program.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        program.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        program.path = path; //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(program);
        msg.title = title;                    // 小程序消息title
        msg.description = description;       // 小程序消息desc
        // Passing true recycles the bitmap here, so when no scaling happened the caller's own
        // thumb is recycled and must not be drawn afterwards.
        msg.thumbData = compressToPngBytes(thumb, true);                      // 小程序消息封面图片，小于128k
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * 构造唯一标识
     *
     * @param type 分享的内容类型(文本, 图片, 网页...)
     * @return 唯一标识
     */
    public static String buildTransactionId(String type) {
        // Appends the current millisecond count to the type, so two calls with the same type in
        // the same millisecond get the same id; a null type gives the bare number.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
            : type + System.currentTimeMillis();
    }

    /**
     * 将图片压缩为PNG字节数组, recycle为true时回收原图
     */
    public static byte[] compressToPngBytes(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bmp.recycle();
        }
        byte[] bytes = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * @return 若图片占用内存大于128kb, 则返回true.
     */
    public static boolean isOversized(Bitmap bitmap) {
        // 128 * 1024 = 131,072 bytes; a bitmap of exactly that size is not oversized because the
        // comparison is strict.
        return bitmap.getAllocationByteCount() > 128 * 1024;
    }

    public static Bitmap scaleDownHalf(Bitmap original) {
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        // The 0.5 scale gives a new bitmap of half width and height, about a quarter of the bytes,
        // with filtering on; the original bitmap is not recycled here.
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(),
            original.getHeight(), matrix, true);
    }
}
