/*
 * Holds one banner advert entry as public String fields, each paired with a getter and setter that
 * return or store the value unchanged. Nothing is parsed, checked or defaulted, so every field
 * stays null until it is set or filled in.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

/**
 * The fields are public, so reading them directly gives the same value as the getters.
 */
public class BannerBean {

    public String id;
    public String adTitle;
    public String adImg;
    public String adUrl;
    public String offlineshopImg;
    public String offlineshopId;
    /**
     * adSort is kept as text, so any caller that needs it as a number has to parse it first.
     */
    public String adSort;
    public String adTarget;

    /**
     * The offlineshop accessors work like the advert ones: they return the stored value with no
     * fallback to adImg.
     */
    public String getOfflineshopImg() {
        return offlineshopImg;
    }

    public void setOfflineshopImg(String offlineshopImg) {
        this.offlineshopImg = offlineshopImg;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getAdSort() {
        return adSort;
    }

    public void setAdSort(String adSort) {
        this.adSort = adSort;
    }

    public String getAdTarget() {
        return adTarget;
    }

    public void setAdTarget(String adTarget) {
        this.adTarget = adTarget;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }
}
