/*
 * Describes one fan level: its id and name, a condition name and value for reaching it, and a
 * right name and value that come with it, all as strings. It is Parcelable so it can travel inside
 * an Intent or Bundle. writeToParcel and the Parcel constructor form a pair that must list the six
 * fields in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FansLevelInfoBean implements Parcelable {
    public String fansLevelId; // 粉丝等级ID
    public String fansLevelName; // 粉丝等级名称
    public String conditionName; // 条件名称
    public String fansConditionValue; // 条件值
    public String rightName; // 权益名称
    public String fansRightValue; // 权益值

    public String getConditionName() {
        return conditionName;
    }

    public String getFansConditionValue() {
        return fansConditionValue;
    }

    public String getFansLevelId() {
        return fansLevelId;
    }

    public String getFansLevelName() {
        return fansLevelName;
    }

    public String getFansRightValue() {
        return fansRightValue;
    }

    public String getRightName() {
        return rightName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public void setFansConditionValue(String fansConditionValue) {
        this.fansConditionValue = fansConditionValue;
    }

    public void setFansLevelId(String fansLevelId) {
        this.fansLevelId = fansLevelId;
    }

    public void setFansLevelName(String fansLevelName) {
        this.fansLevelName = fansLevelName;
    }

    public void setFansRightValue(String fansRightValue) {
        this.fansRightValue = fansRightValue;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    /**
     * Leaves every field null, for use when the values are filled in through setters.
     */
    public FansLevelInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in this order: id, level name, condition name, condition value, right
        // name, right value. Parcel values carry no keys, so the constructor below must read them
        // back in exactly this order.
        dest.writeString(this.fansLevelId);
        dest.writeString(this.fansLevelName);
        dest.writeString(this.conditionName);
        dest.writeString(this.fansConditionValue);
        dest.writeString(this.rightName);
        dest.writeString(this.fansRightValue);
    }

    /**
     * Reading in any other order than writeToParcel would silently swap values between fields.
     * Every field is a String, so no type mismatch would reveal the mistake.
     */
    public FansLevelInfoBean(Parcel in) {
        this.fansLevelId = in.readString();
        this.fansLevelName = in.readString();
        this.conditionName = in.readString();
        this.fansConditionValue = in.readString();
        this.rightName = in.readString();
        this.fansRightValue = in.readString();
    }

    public static final Creator<FansLevelInfoBean> CREATOR = new Creator<FansLevelInfoBean>() {
        @Override
        public FansLevelInfoBean createFromParcel(Parcel source) {
            return new FansLevelInfoBean(source);
        }

        @Override
        public FansLevelInfoBean[] newArray(int size) {
            return new FansLevelInfoBean[size];
        }
    };
}
