/*
 * A consumption category for a shop, carried as four strings. It can be shown as a picker entry by
 * its name and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (id, name, shop id, status), because a
 * Parcel is read back by position. CREATOR is the hook the platform uses to rebuild instances.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class ConsumeType  implements Parcelable, IPickerViewData {
    public String consumeTypeId; //	消费类型id
    public String consumeTypeName; //	消费类型名称
    public String offlineshopId; //	offlineshopId
    public String consumeTypeStatus;

    public String getConsumeTypeId() {
        return consumeTypeId;
    }

    public String getConsumeTypeName() {
        return consumeTypeName;
    }

    public String getConsumeTypeStatus() {
        return consumeTypeStatus;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setConsumeTypeId(String consumeTypeId) {
        this.consumeTypeId = consumeTypeId;
    }

    public void setConsumeTypeName(String consumeTypeName) {
        this.consumeTypeName = consumeTypeName;
    }

    public void setConsumeTypeStatus(String consumeTypeStatus) {
        this.consumeTypeStatus = consumeTypeStatus;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    /**
     * PickerView显示文本
     */
    @Override
    public String getPickerViewText() {
        return consumeTypeName;
    }

    public ConsumeType() {
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in ConsumeType(Parcel). A new field has to be added
        // at the same position in both places, or every later string would be read into the wrong
        // member.
        dest.writeString(this.consumeTypeId);
        dest.writeString(this.consumeTypeName);
        dest.writeString(this.offlineshopId);
        dest.writeString(this.consumeTypeStatus);
    }

    public ConsumeType(Parcel in) {
        this.consumeTypeId = in.readString();
        this.consumeTypeName = in.readString();
        this.offlineshopId = in.readString();
        this.consumeTypeStatus = in.readString();
    }

    public static final Parcelable.Creator<ConsumeType> CREATOR = new Parcelable.Creator<ConsumeType>() {
        @Override
        public ConsumeType createFromParcel(Parcel source) {
            return new ConsumeType(source);
        }

        @Override
        public ConsumeType[] newArray(int size) {
            // Creates an array of the requested size whose elements are all null. The platform
            // fills it when it unmarshals an array of ConsumeType.
            return new ConsumeType[size];
        }
    };
}
