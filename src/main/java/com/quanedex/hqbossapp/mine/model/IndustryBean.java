package com.quanedex.hqbossapp.mine.model;

/**
 * A bank in the bank picker: id is the bank code, name the bank name.
 */
public class IndustryBean {
    public String id;
    public String name;

    public IndustryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
