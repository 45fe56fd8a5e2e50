/*
 * Holds one evaluation as shown in a list: IDs, author, a single cover image with its size stored
 * as strings, the title and like fields, and mIsSelect, a selection flag toggled through
 * setSelect. Each getter returns its field unchanged except getMemberImg, which passes memberImg
 * through NumberDisplayUtil.checkUrl.
 */
package com.quanedex.hqbossapp.lanbenix.model;

import app.ui.helpers.NumberDisplayUtil;

/**
 * <p>描述：有趣评价的实体类.json数据<p>
 */
public class InterestingEvaluationItemModel {

    /**
     * id is a String and memberId an int here, the reverse of InterestingEvaluationDetailBean, so
     * moving IDs between the two models needs parsing or formatting.
     */
    public String id;
    public int memberId;
    public String memberName;
    public String memberImg;
    public String commentImg;
    public String imgWidth;
    public String imgHeight;
    public String title;
    public String isLike;
    /**
     * likes is a String here but an int in the detail model, so it must be parsed before any
     * arithmetic.
     */
    public String likes;
    public boolean mIsSelect;



    public String getCommentImg() {
        return commentImg;
    }

    public String getId() {
        return id;
    }

    public String getImgHeight() {
        return imgHeight;
    }

    public String getImgWidth() {
        return imgWidth;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getLikes() {
        return likes;
    }

    public int getMemberId() {
        return memberId;
    }


    public String getMemberName() {
        return memberName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setSelect(boolean select) {
        mIsSelect = select;
    }

    public void setCommentImg(String commentImg) {
        this.commentImg = commentImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgHeight(String imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(String imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberImg() {
        return NumberDisplayUtil.checkUrl(memberImg);
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
