/*
 * Holds one review as plain strings plus a list of image URLs, with a getter and setter per field
 * and no validation or conversion.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

public class ReviewsModel {

    public String commentId;//评论id
    public String fistImg;//商品图片
    public String commentContent;
    /**
     * offLineShopId and memberId are opaque strings here; nothing in this class relates them to
     * any other record.
     */
    public String offLineShopId;
    public String userImage;//用户头像
    /**
     * starNumber is stored as a string, so any numeric use such as a rating display must parse it
     * and handle null or non-numeric text.
     */
    public String starNumber;
    public String memberId;
    public String userName;
    /**
     * commentUrl may be null as well as empty, and the getter returns the stored list itself, so
     * changes made through it affect this object.
     */
    public List<String> commentUrl;//评论图片url
    public String date;//评论时间

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getFistImg() {
        return fistImg;
    }

    public void setFistImg(String fistImg) {
        this.fistImg = fistImg;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getOffLineShopId() {
        return offLineShopId;
    }

    public void setOffLineShopId(String offLineShopId) {
        this.offLineShopId = offLineShopId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getCommentUrl() {
        return commentUrl;
    }

    public void setCommentUrl(List<String> commentUrl) {
        this.commentUrl = commentUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
