/*
 * Holds one module entry's id, module code, name and status, page id, page type name and app name,
 * and moves it between Android components as a Parcelable. writeToParcel writes the seven fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR calls
 * that constructor when Android unparcels the object.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import android.os.Parcel;
import android.os.Parcelable;

public class controlBean implements Parcelable {
    /**
     * Leaves the ints at 0 and the strings null, so the fields can be filled through setters.
     */
    public controlBean()
    {

    }

    public int id;
    public int moduleCode;
    public String moduleName;
    public int moduleStatus;
    public int pageId;
    public String pageTypeName;
    public String appName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getId() {
        return id;
    }

    public int getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleStatus() {
        return moduleStatus;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageTypeName() {
        return pageTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleStatus(int moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageTypeName(String pageTypeName) {
        this.pageTypeName = pageTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. Any field that is added or moved must change the
        // Parcel constructor at the same position, or later fields are read from the wrong bytes.
        dest.writeInt(this.id);
        dest.writeInt(this.moduleCode);
        dest.writeString(this.moduleName);
        dest.writeInt(this.moduleStatus);
        dest.writeInt(this.pageId);
        dest.writeString(this.pageTypeName);
        dest.writeString(this.appName);
    }

    /**
     * appName is read last, matching its last write, even though its getter and setter come first
     * in the class.
     */
    public controlBean(Parcel in) {
        this.id = in.readInt();
        this.moduleCode = in.readInt();
        this.moduleName = in.readString();
        this.moduleStatus = in.readInt();
        this.pageId = in.readInt();
        this.pageTypeName = in.readString();
        this.appName = in.readString();
    }

    public static final Parcelable.Creator<controlBean> CREATOR = new Parcelable.Creator<controlBean>() {
        @Override
        public controlBean createFromParcel(Parcel source) {
            return new controlBean(source);
        }

        @Override
        public controlBean[] newArray(int size) {
            return new controlBean[size];
        }
    };
}
