package com.quanedex.hqbossapp.lanbenix.model;

/**
 * A goods item or a store the member can tie an evaluation to. select marks the one picked in the list.
 */
public class InterestingEvaluationPublishGoodsOrStoreModel {
    public String goodsId;
    public String goodsName;
    public String goodsImg;
    public String offlineshopId;
    public boolean select;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
