package com.quanedex.hqbossapp.home.model;

/**
 * A recently picked city, kept in the HISTORY_CITY_BEAN table (db/HistoryCityBeanDao). The id is null
 * until the row is inserted.
 */
public class HistoryCityBean {
    public Long id;
    public String city;

    public HistoryCityBean(String city) {
        this.city = city;
    }

    public HistoryCityBean(Long id, String city) {
        this.id = id;
        this.city = city;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

}
