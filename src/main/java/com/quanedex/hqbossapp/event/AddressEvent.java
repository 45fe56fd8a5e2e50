/*
 * Pairs an AddressBean with an int type code; both are public fields assigned once by the
 * constructor, bean first.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.mine.model.AddressBean;

public class AddressEvent {

    public int type;
    public AddressBean addressBean;

    public AddressEvent(AddressBean addressBean, int type) {
        this.addressBean = addressBean;
        this.type = type;
    }
}
