/*
 * Describes one share target as a flag constant, a display name and a drawable resource ID, and
 * builds the fixed target lists. Each static factory creates a new ArrayList per call, so callers
 * can modify the result without affecting later calls. The two lists differ only in that the
 * interesting-evaluation list puts a FLAG_MEMBER entry before the WeChat, Moments and QQ entries.
 */
package com.quanedex.hqbossapp.lanbenix.model;

import androidx.annotation.DrawableRes;

import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：分享item<p>
 */
public class ShareItemBean {
    public static final String FLAG_MEMBER = "member";
    public static final String FLAG_WE_CHAT = "we_chat";
    public static final String FLAG_WE_CHAT_MOMENTS = "we_chat_moments";
    public static final String FLAG_QQ = "qq";

    public String platform;    //名称
    public String platformFlag;//类型标记
    @DrawableRes
    public int platformImage;  //分享图片

    public ShareItemBean(String platformFlag, String platform, int platformImage) {
        this.platformFlag = platformFlag;
        this.platform = platform;
        this.platformImage = platformImage;
    }

    /**
     * 获取推广码分享的分享平台列表
     *
     * @return 列表
     */
    public static List<ShareItemBean> getSharePromotionCodePlatformList() {
        List<ShareItemBean> itemBeanList = new ArrayList<>();
        itemBeanList.add(new ShareItemBean(FLAG_WE_CHAT, "微信", R.mipmap.ic_share_wechat));
        itemBeanList.add(new ShareItemBean(FLAG_WE_CHAT_MOMENTS, "朋友圈", R.mipmap.ic_share_wechat_moments));
        itemBeanList.add(new ShareItemBean(FLAG_QQ, "QQ", R.mipmap.ic_share_qq));
        return itemBeanList;
    }

    /**
     * 获取有趣评价分享平台列表
     *
     * @return 列表
     */
    public static List<ShareItemBean> getShareInterestingEvaluationPlatformList() {
        // Entries are added in order, so index 0 is the member target, followed by the three
        // entries that the promotion-code list also builds.
        List<ShareItemBean> itemBeanList = new ArrayList<>();
        itemBeanList.add(new ShareItemBean(FLAG_MEMBER, "会员", R.mipmap.ic_share_member));
        itemBeanList.add(new ShareItemBean(FLAG_WE_CHAT, "微信", R.mipmap.ic_share_wechat));
        itemBeanList.add(new ShareItemBean(FLAG_WE_CHAT_MOMENTS, "朋友圈", R.mipmap.ic_share_wechat_moments));
        itemBeanList.add(new ShareItemBean(FLAG_QQ, "QQ", R.mipmap.ic_share_qq));
        return itemBeanList;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformFlag() {
        return platformFlag;
    }

    public int getPlatformImage() {
        return platformImage;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformFlag(String platformFlag) {
        this.platformFlag = platformFlag;
    }

    public void setPlatformImage(@DrawableRes int platformImage) {
        this.platformImage = platformImage;
    }
}
