/*
 * Represents a saved address (contact, phone, region names and ids, address type and default flag)
 * that can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle all sixteen fields in the same order and with the same types, because a
 * Parcel carries no field names. CREATOR is what the framework uses to rebuild an instance. Two
 * helpers turn the numeric type into display text and the string default flag into a boolean.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {
    /**
     * 地址
     */
    public String address;

    /**
     * 地址id
     */
    public int addressId;

    /**
     * 地址类型
     * 1：家庭 2：公司
     */
    public int addressTypeId;

    /**
     * 区域
     */
    public String area;

    /**
     * 城市
     */
    public String city;

    /**
     * 城市id
     */
    public long cityId;

    /**
     * 联系人
     */
    public String contact;

    /**
     * 行政区
     */
    public String district;

    /**
     * 行政区id
     */
    public long districtId;

    /**
     * 是否默认
     * 1：是
     */
    public String isDefault;

    /**
     * 用户id
     */
    public long memberid;

    /**
     * 电话
     */
    public String mobile;

    /**
     * 省
     */
    public String province;

    /**
     * 省id
     */
    public long provinceId;

    /**
     * 性别
     */
    public String sex;

    /**
     * 街道id
     */
    public long streeId;

    /**
     * 根据地址信息类型ID 获取地址信息类型描述
     *
     * @param addressTypeId 地址类型 1：家庭 2：公司 其它是未知
     *
     * @return 地址类型描述
     */
    public String getAddressTypeStrByTypeId(int addressTypeId) {
        // Switches on the argument, not on the addressTypeId field, so any id can be passed; for
        // example, 2 gives "公司", while 0 or 3 fall through to "其它".
        switch (addressTypeId) {
            case 1:
                return "家庭";
            case 2:
                return "公司";

            default:
                return "其它";
        }
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one.
     */
    public AddressBean() {
    }

    /**
     * 默认地址
     *
     * @param isDefaultStr 1 是默认
     *
     * @return 默认地址状态，true 是，false 不是
     */
    public boolean getAddressIsDefault(String isDefaultStr) {
        // Calling equals on the literal makes a null argument return false instead of throwing;
        // only the exact string "1" gives true, so "true" or " 1" count as not default.
        return "1".equals(isDefaultStr);
    }

    public String getAddress() {
        return address;
    }

    public int getAddressId() {
        return addressId;
    }

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public long getCityId() {
        return cityId;
    }

    public String getContact() {
        return contact;
    }

    public String getDistrict() {
        return district;
    }

    public long getDistrictId() {
        return districtId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public long getMemberid() {
        return memberid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public String getSex() {
        return sex;
    }

    public long getStreeId() {
        return streeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setMemberid(long memberid) {
        this.memberid = memberid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Takes an int although the field is a long; the value widens with no loss.
     */
    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Also takes an int for a long field; the value widens unchanged.
     */
    public void setStreeId(int streeId) {
        this.streeId = streeId;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly. Strings, ints and longs are read
        // back by position, so reordering or retyping a field on one side alone shifts every later
        // field. writeString accepts null, and the matching readString returns null.
        dest.writeString(this.address);
        dest.writeInt(this.addressId);
        dest.writeInt(this.addressTypeId);
        dest.writeString(this.area);
        dest.writeString(this.city);
        dest.writeLong(this.cityId);
        dest.writeString(this.contact);
        dest.writeString(this.district);
        dest.writeLong(this.districtId);
        dest.writeString(this.isDefault);
        dest.writeLong(this.memberid);
        dest.writeString(this.mobile);
        dest.writeString(this.province);
        dest.writeLong(this.provinceId);
        dest.writeString(this.sex);
        dest.writeLong(this.streeId);
    }

    /**
     * Reads the fields back in the same order and with the same types that writeToParcel wrote
     * them.
     */
    public AddressBean(Parcel in) {
        this.address = in.readString();
        this.addressId = in.readInt();
        this.addressTypeId = in.readInt();
        this.area = in.readString();
        this.city = in.readString();
        this.cityId = in.readLong();
        this.contact = in.readString();
        this.district = in.readString();
        this.districtId = in.readLong();
        this.isDefault = in.readString();
        this.memberid = in.readLong();
        this.mobile = in.readString();
        this.province = in.readString();
        this.provinceId = in.readLong();
        this.sex = in.readString();
        this.streeId = in.readLong();
    }

    /**
     * The framework looks up this static field to rebuild AddressBean instances from a Parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
