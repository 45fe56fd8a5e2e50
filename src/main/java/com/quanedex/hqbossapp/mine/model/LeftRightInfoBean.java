package com.quanedex.hqbossapp.mine.model;

/**
 * A label (left) and value (right) row of a consumption detail.
 */
public class LeftRightInfoBean {
    public String left;
    public String right;

    public LeftRightInfoBean(String left, String right) {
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
