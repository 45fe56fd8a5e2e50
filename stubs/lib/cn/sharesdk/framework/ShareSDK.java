// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), which no registry serves: hands out the
// Platform for a platform name (see Platform: sharing is not available in this build).
package cn.sharesdk.framework;

public class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
