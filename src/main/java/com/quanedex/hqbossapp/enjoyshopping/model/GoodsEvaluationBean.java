/*
 * Holds one review: its text, counts and flags as Strings, the reviewer's fields, and a list of
 * attached images in the nested CommentImgsBean. The accessors return stored values unchanged,
 * except getMemberImg, which passes memberImg through NumberDisplayUtil.checkUrl. Because the
 * fields are public, reading memberImg directly and calling getMemberImg can give different
 * strings.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import java.util.List;

import app.ui.helpers.NumberDisplayUtil;

public class GoodsEvaluationBean {

    public String commentContent;
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    public List<CommentImgsBean> commentImgs;
    /**
     * commentLikes is a String, so it needs parsing before any arithmetic.
     */
    public String commentLikes;
    public String commentStatus;
    public String commentType;
    public String createTime;
    public String id;
    public String isNice;
    public String isTop;
    public String memberId;
    public String memberImg;
    public String memberName;
    public String offlineshopId;
    /**
     * parentId is a plain String, and nothing in this class links it to another review object.
     */
    public String parentId;
    /**
     * starNumber is a String with no range check, and any text is accepted.
     */
    public String starNumber;

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public List<CommentImgsBean> getCommentImgs() {
        return commentImgs;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getCommentImgs.
     */
    public void setCommentImgs(List<CommentImgsBean> commentImgs) {
        this.commentImgs = commentImgs;
    }

    public String getCommentLikes() {
        return commentLikes;
    }

    public void setCommentLikes(String commentLikes) {
        this.commentLikes = commentLikes;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsNice() {
        return isNice;
    }

    public void setIsNice(String isNice) {
        this.isNice = isNice;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Returns memberImg after NumberDisplayUtil.checkUrl, while setMemberImg stores the raw value.
     * Reads of the public field skip this step.
     */
    public String getMemberImg() {
        return NumberDisplayUtil.checkUrl(memberImg);
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }

    /**
     * Static nested class, so instances need no outer GoodsEvaluationBean. It holds one image's
     * id, imgUrl and offlineshopCommentId as Strings.
     */
    public static class CommentImgsBean {

        public String id;
        public String imgUrl;
        public String offlineshopCommentId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike getMemberImg, this returns imgUrl unchanged, with no checkUrl step.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Returns the stored String. Nothing here checks that it matches the id of the review that
         * holds this image.
         */
        public String getOfflineshopCommentId() {
            return offlineshopCommentId;
        }

        public void setOfflineshopCommentId(String offlineshopCommentId) {
            this.offlineshopCommentId = offlineshopCommentId;
        }
    }
}
