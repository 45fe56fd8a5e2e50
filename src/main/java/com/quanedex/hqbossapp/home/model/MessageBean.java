/*
 * Carries one message's ids, text, time and read status from the list to its detail screen by
 * flattening the fields into a Parcel and rebuilding them in the same order.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A business or system message. status "0" means unread. separate is UI state only: it marks the
 * first member message, where the list draws a separator. Parcelable so MessageDetailActivity can
 * receive it as an intent extra.
 */
public class MessageBean implements Parcelable {
    public String memberMsgId;
    public String sysMsgId;
    public String title;
    public String content;
    public String createTime;
    public String status;
    public boolean separate;

    public MessageBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must go at the same
     * position in both, or every later field shifts.
     */
    protected MessageBean(Parcel in) {
        memberMsgId = in.readString();
        sysMsgId = in.readString();
        title = in.readString();
        content = in.readString();
        createTime = in.readString();
        status = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        separate = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild a MessageBean, or an array of them,
     * from a Parcel.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberMsgId);
        dest.writeString(sysMsgId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeString(status);
        dest.writeByte((byte) (separate ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getMemberMsgId() {
        return memberMsgId;
    }

    public String getSysMsgId() {
        return sysMsgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSeparate() {
        return separate;
    }

    public void setSeparate(boolean separate) {
        this.separate = separate;
    }
}
