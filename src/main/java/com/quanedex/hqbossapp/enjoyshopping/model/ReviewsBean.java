/*
 * Wraps the records list of reviews, one ReviewsModel per entry, with a plain getter and setter.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

public class ReviewsBean {

    public List<ReviewsModel> records;

    public List<ReviewsModel> getRecords() {
        return records;
    }

    public void setRecords(List<ReviewsModel> records) {
        this.records = records;
    }
}
