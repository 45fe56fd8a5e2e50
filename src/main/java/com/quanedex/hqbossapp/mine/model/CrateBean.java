/*
 * Holds an id, a price string and a count, and offers getList, which builds a fixed sample list.
 */
package com.quanedex.hqbossapp.mine.model;

import java.util.ArrayList;
import java.util.List;

public class CrateBean {
    public int id = 0;
    public String price;
    public int number = 0;

    public CrateBean(int id) {
        this.id = id;
    }

    /**
     * Builds ten beans with ids 0 to 9, each priced at the string "29.00". number keeps its
     * initial 0, and setId repeats the id the constructor already set.
     */
    public static List<CrateBean> getList() {
        List<CrateBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CrateBean bean = new CrateBean(i);
            bean.setPrice("29.00");
            bean.setId(i);
            list.add(bean);
        }
        return list;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
