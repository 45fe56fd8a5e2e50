/*
 * Groups a cart response into two lists of ShopCarModel: the current cart entries and the invalid
 * goods. Each list is null until set, and the getters return the lists themselves, not copies.
 */
package com.quanedex.hqbossapp.mine.model;

import com.quanedex.hqbossapp.enjoyshopping.model.ShopCarModel;

import java.util.List;

public class ShopCarBaen {
    public List<ShopCarModel> cartDtoList;
    public List<ShopCarModel> invalidGoodsList;

    public List<ShopCarModel> getCartDtoList() {
        return cartDtoList;
    }

    public List<ShopCarModel> getInvalidGoodsList() {
        return invalidGoodsList;
    }

    public void setCartDtoList(List<ShopCarModel> cartDtoList) {
        this.cartDtoList = cartDtoList;
    }

    public void setInvalidGoodsList(List<ShopCarModel> invalidGoodsList) {
        this.invalidGoodsList = invalidGoodsList;
    }
}
