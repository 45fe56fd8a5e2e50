// Stand-in for ShareSDK (cn.sharesdk.wechat.moments.WechatMoments), which no registry serves: the
// name of the WeChat moments platform.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
