/*
 * Models an activity as a type, a name and a list of child ActivityBeans, and makes that tree
 * Parcelable so it can be sent in Bundles or Intents. writeToParcel writes the three values in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityBean implements Parcelable {

    public String activityType;

    public String activityName;

    public List<ActivityBean> mActivityBeans;
    public ActivityBean() {
    }

    public List<ActivityBean> getActivityBeans() {
        return mActivityBeans;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityBeans(List<ActivityBean> mActivityBeans) {
        this.mActivityBeans = mActivityBeans;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (type, name, list) must match the read order in the Parcel
        // constructor, or the fields come back shifted.
        dest.writeString(this.activityType);
        dest.writeString(this.activityName);
        // writeList serializes each child bean through its own writeToParcel, so nested lists are
        // written recursively.
        dest.writeList(this.mActivityBeans);
    }

    public ActivityBean(String activityType, String activityName, List<ActivityBean> mActivityBeans){
        this.activityType = activityType;
        this.activityName = activityName;
        this.mActivityBeans = mActivityBeans;
    }

    public ActivityBean(Parcel in) {
        this.activityType = in.readString();
        this.activityName = in.readString();
        // A bean rebuilt from a Parcel always gets a fresh ArrayList before readList fills it, so
        // this list is not null after unparcelling.
        this.mActivityBeans = new ArrayList<ActivityBean>();
        // ActivityBean's class loader lets the nested beans be recreated through CREATOR.
        in.readList(this.mActivityBeans, ActivityBean.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up this CREATOR field to rebuild beans and arrays of beans.
     */
    public static final Parcelable.Creator<ActivityBean> CREATOR = new Parcelable.Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };
}
