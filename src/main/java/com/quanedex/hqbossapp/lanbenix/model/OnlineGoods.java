/*
 * Holds only a selection flag, mIsSelect, which isSelect reads and setSelect changes; it carries
 * no goods data.
 */
package com.quanedex.hqbossapp.lanbenix.model;

/**
 * <p>描述：分享线上商品实体类<p>
 */
public class OnlineGoods {

    public boolean mIsSelect;

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setSelect(boolean select) {
        mIsSelect = select;
    }
}
