/*
 * Request body carrying an address id and an isDefault string, both set by the only constructor.
 * There is no no-argument constructor, so every instance must supply both values.
 */
package com.quanedex.hqbossapp.mine.model;

public class DefaultAddressRequestBody {

    public int addressId;
    public String isDefault;

    public DefaultAddressRequestBody(int addressId, String isDefault) {
        this.addressId = addressId;
        this.isDefault = isDefault;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
