/*
 * Holds one goods category record as plain mutable state: each field is public and also has a
 * matching getter and setter, so callers may read or write either way and both reach the same
 * value. Besides the category's own code, name, image, level and status, it carries its parent's
 * code and name plus a selection flag.
 */
package com.quanedex.hqbossapp.shop.product.model;

/**
 * 商品分类实体类
 */
public class GoodsClassBaen {
    public String id;
    public String goodsClassCode;      //分类编码
    public String goodsClassName;      //分类名称
    public String goodsClassImg;       //分类图片
    public String goodsClassLevel;     //分类级别
    public String goodsClassParentCode;//父类编码
    public String goodsClassParentName;//父类名称
    public String goodsClassStatus;    //分类状态
    /**
     * Starts as false on construction and is the only non-string field; nothing in this class
     * changes it except setSelect or direct assignment.
     */
    public boolean isSelect;           //是否选中

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public String getGoodsClassImg() {
        return goodsClassImg;
    }

    public String getGoodsClassLevel() {
        return goodsClassLevel;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public String getGoodsClassParentCode() {
        return goodsClassParentCode;
    }

    public String getGoodsClassParentName() {
        return goodsClassParentName;
    }

    public String getGoodsClassStatus() {
        return goodsClassStatus;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public void setGoodsClassImg(String goodsClassImg) {
        this.goodsClassImg = goodsClassImg;
    }

    public void setGoodsClassLevel(String goodsClassLevel) {
        this.goodsClassLevel = goodsClassLevel;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public void setGoodsClassParentCode(String goodsClassParentCode) {
        this.goodsClassParentCode = goodsClassParentCode;
    }

    public void setGoodsClassParentName(String goodsClassParentName) {
        this.goodsClassParentName = goodsClassParentName;
    }

    public void setGoodsClassStatus(String goodsClassStatus) {
        this.goodsClassStatus = goodsClassStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Named setSelect rather than setIsSelect, while the getter keeps the name isSelect, so any
     * code that matches accessor names must use exactly this pair.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
