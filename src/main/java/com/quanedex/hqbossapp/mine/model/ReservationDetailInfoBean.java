package com.quanedex.hqbossapp.mine.model;

/**
 * A label (left) and value (right) row of a reservation detail.
 */
public class ReservationDetailInfoBean {
    public String left;
    public String right;

    public ReservationDetailInfoBean(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

}
