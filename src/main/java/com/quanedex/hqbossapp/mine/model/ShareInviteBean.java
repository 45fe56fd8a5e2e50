/*
 * Carries an invite code and a QR code URL as a Parcelable. The Parcel constructor reads the two
 * strings in the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInviteBean implements Parcelable {

    /**
     * "inviteCode":推荐码
     * "qrcodeUrl":经销商二维码url
     */

    public String inviteCode;
    public String qrcodeUrl;

    /**
     * Read order must match writeToParcel, with inviteCode first. Since both values are strings, a
     * swap would not fail but would silently exchange them.
     */
    public ShareInviteBean(Parcel in) {
        inviteCode = in.readString();
        qrcodeUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inviteCode);
        dest.writeString(qrcodeUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareInviteBean> CREATOR = new Creator<ShareInviteBean>() {
        @Override
        public ShareInviteBean createFromParcel(Parcel in) {
            return new ShareInviteBean(in);
        }

        @Override
        public ShareInviteBean[] newArray(int size) {
            return new ShareInviteBean[size];
        }
    };

    public String getInviteCode() {
        return inviteCode;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    /**
     * Leaves both fields null, for filling through setters.
     */
    public ShareInviteBean(){

    }
}
