/*
 * Holds a real-name record (id, idNo, memberId, name) and implements Parcelable so it can be
 * written to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must
 * stay in step. Both handle id, idNo, memberId and name in that order, the ints with
 * writeInt/readInt and the strings with writeString/readString.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameInfo implements Parcelable {
    /**
     * Static field that Parcelable requires; createFromParcel delegates to the Parcel constructor
     * and newArray returns an array of nulls.
     */
    public static final Creator<RealNameInfo> CREATOR = new Creator<RealNameInfo>() {
        @Override
        public RealNameInfo createFromParcel(Parcel in) {
            return new RealNameInfo(in);
        }

        @Override
        public RealNameInfo[] newArray(int size) {
            return new RealNameInfo[size];
        }
    };
    public int id;
    public String idNo;
    public int memberId;
    public String name;

    /**
     * Leaves id and memberId at 0 and both strings null until set.
     */
    public RealNameInfo() {
    }

    /**
     * Reads in write order; a new field must be added at the same position in writeToParcel,
     * otherwise every later read takes the wrong value.
     */
    public RealNameInfo(Parcel in) {
        id = in.readInt();
        idNo = in.readString();
        memberId = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(idNo);
        dest.writeInt(memberId);
        dest.writeString(name);
    }
}
