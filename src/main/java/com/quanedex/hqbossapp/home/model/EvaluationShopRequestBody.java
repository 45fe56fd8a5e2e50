/*
 * Carries one review as plain fields, each with a getter and setter. The review is of a shop or of
 * another object identified by objectType and objectId. Every value except the image list is a
 * string, including starNumber and date. This class does no parsing, defaulting or range checking
 * on any of them.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

/**
 * 评论信息
 */
public class EvaluationShopRequestBody {


    /**
     * 评论信息id
     */
    public String commentId;

    /**
     * 会员id
     */
    public String memberId;

    /**
     * 门店id
     */
    public String offLineShopId;

    /**
     * 评论内容
     */
    public String commentContent;

    /**
     * 星级个数
     */
    public String starNumber;

    /**
     * 评论图片地址
     */
    public List<String> commentUrl;

    /**
     * 评论用户头像url
     */
    public String userImage;

    /**
     * The format of date is not fixed by this class; it is stored and returned as given.
     */
    public String date;

    /**
     * 会员名
     */
    public String userName;

    /**
     * 第一张图片
     */
    public String fistImg;

    /**
     * 评论对象类型
     */
    public String objectType;


    /**
     * 评论对象id
     */
    public String objectId;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it also changes this object.
     */
    public List<String> getCommentUrl() {
        return commentUrl;
    }

    public String getDate() {
        return date;
    }

    /**
     * fistImg is stored separately from commentUrl. Nothing here keeps it equal to the first entry
     * of that list, so setting one leaves the other unchanged.
     */
    public String getFistImg() {
        return fistImg;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOffLineShopId() {
        return offLineShopId;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentUrl(List<String> commentUrl) {
        // Stores the caller's list by reference, so a later change to that list also changes this
        // body.
        this.commentUrl = commentUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFistImg(String fistImg) {
        this.fistImg = fistImg;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOffLineShopId(String offLineShopId) {
        this.offLineShopId = offLineShopId;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
