/*
 * Holds one goods category as the fields in the sample, each with a plain getter and setter and no
 * logic of its own.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

public class HomeClassBean {

    /**
     * id : 1
     * goodsClassCode : 100100
     * goodsClassName : 手机
     * goodsClassParentCode : 100
     * goodsClassParentName : 数码
     * goodsClassLevel : 2
     * goodsClassStatus : 1
     */

    public int id;
    /**
     * Codes, level and status are kept as strings even where the sample values are numeric, so
     * compare them as text or parse them first where a number is needed.
     */
    public String goodsClassCode;
    public String goodsClassName;
    /**
     * No check ties the parent fields to goodsClassCode or goodsClassLevel; all of them are stored
     * exactly as given.
     */
    public String goodsClassParentCode;
    public String goodsClassParentName;
    public String goodsClassLevel;
    /**
     * goodsClassImg is not among the sample keys and stays null unless set.
     */
    public String goodsClassImg;
    public String goodsClassStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public String getGoodsClassParentCode() {
        return goodsClassParentCode;
    }

    public void setGoodsClassParentCode(String goodsClassParentCode) {
        this.goodsClassParentCode = goodsClassParentCode;
    }

    public String getGoodsClassParentName() {
        return goodsClassParentName;
    }

    public void setGoodsClassParentName(String goodsClassParentName) {
        this.goodsClassParentName = goodsClassParentName;
    }

    public String getGoodsClassLevel() {
        return goodsClassLevel;
    }

    public void setGoodsClassLevel(String goodsClassLevel) {
        this.goodsClassLevel = goodsClassLevel;
    }

    public String getGoodsClassImg() {
        return goodsClassImg;
    }

    public void setGoodsClassImg(String goodsClassImg) {
        this.goodsClassImg = goodsClassImg;
    }

    public String getGoodsClassStatus() {
        return goodsClassStatus;
    }

    public void setGoodsClassStatus(String goodsClassStatus) {
        this.goodsClassStatus = goodsClassStatus;
    }
}
