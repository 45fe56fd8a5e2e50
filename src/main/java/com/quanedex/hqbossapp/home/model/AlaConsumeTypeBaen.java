/*
 * Wraps a list of ConsumeType entries under consumeType with a plain getter and setter.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

public class AlaConsumeTypeBaen {

    public List<ConsumeType> consumeType;

    public List<ConsumeType> getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(List<ConsumeType> consumeType) {
        this.consumeType = consumeType;
    }
}
