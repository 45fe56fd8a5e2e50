// Stand-in for ShareSDK (cn.sharesdk.wechat.friends.Wechat), which no registry serves: the name of
// the WeChat friends platform.
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
