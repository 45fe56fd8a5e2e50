package com.quanedex.hqbossapp.mine.model;

import k.f.a.c.a.f.a;

public class ShopCarInvealidBaen implements a {
    @Override
    public int getItemType() {
        // Always item type 2; the class has no fields.
        return 2;
    }
}
