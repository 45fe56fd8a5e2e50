package com.quanedex.hqbossapp.home.model;

/**
 * A short comment label of a store.
 */
public class LabelBean {
    public String name;

    public String getName() {
        return name;
    }

}
