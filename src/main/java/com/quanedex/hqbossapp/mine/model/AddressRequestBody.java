/*
 * Holds the fields of an address request, set through setters only. Fields left unset keep Java
 * defaults: memberid and addressTypeId are 0, which is none of the type codes 1 to 3, and the
 * strings, including isDefault, are null.
 */
package com.quanedex.hqbossapp.mine.model;

/**
 * Body of api/address add (and, through EditAddressRequestBody, edit). isDefault is "1" for the
 * default address, "2" otherwise; addressTypeId 1 home, 2 company, 3 school.
 */
public class AddressRequestBody {
    public long memberid;
    public String contact;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String address;
    public int addressTypeId;
    public String isDefault;

    public void setMemberid(long memberid) {
        this.memberid = memberid;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

}
