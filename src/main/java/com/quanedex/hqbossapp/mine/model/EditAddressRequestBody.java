/*
 * Extends AddressRequestBody with an int addressId and its plain accessors.
 */
package com.quanedex.hqbossapp.mine.model;

public class EditAddressRequestBody extends AddressRequestBody {

    public int addressId;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}
