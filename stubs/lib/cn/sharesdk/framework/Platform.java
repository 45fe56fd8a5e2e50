// Stand-in for ShareSDK (cn.sharesdk.framework.Platform), which no registry serves. Plain stand-in:
// this build carries no sharing SDK and no platform client, so share() never reaches a platform
// and reports that through onError on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        PlatformActionListener target = listener;
        if (target != null) {
            MAIN.post(() -> target.onError(this, ACTION_SHARE,
                    new IllegalStateException("sharing to " + name + " is not available in this build")));
        }
    }

    /** What to share: title, text, a local image and the kind of share. */
    public static class ShareParams {

        private String title;
        private String text;
        private String imagePath;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
