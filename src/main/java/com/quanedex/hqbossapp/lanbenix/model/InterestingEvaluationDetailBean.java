/*
 * Models the detail of one evaluation: author fields, title and time, counters, and four nested
 * types for the reviewed goods or shop, the attached images, the comments and the likes. All state
 * sits in public fields, so a deserializer or caller can fill it either directly or through the
 * setters. Each getter returns its field unchanged except the member-image getters, which pass the
 * stored value through NumberDisplayUtil.checkUrl. The nested classes are static, so they can be
 * built without an outer instance. The list setters store the given reference without copying it.
 */
package com.quanedex.hqbossapp.lanbenix.model;

import java.util.List;

import app.ui.helpers.NumberDisplayUtil;

/**
 * <p>描述：多说详情<p>
 */
public class InterestingEvaluationDetailBean {

    public int id;
    public String memberId;
    public String memberName;
    public String memberImg;
    public String title;
    public String time;
    /**
     * The like count is kept as a number separate from likeList, and nothing here keeps the two in
     * step, so likes need not equal likeList.size().
     */
    public int likes;
    /**
     * isLike is a String while likes is an int, so callers must compare its text; this class does
     * not fix its accepted values.
     */
    public String isLike;
    /**
     * concems and isConcem are both plain ints, and this class checks neither of their ranges.
     */
    public int concems;
    public int isConcem;
    /**
     * A plain count, independent of commentList, which may hold fewer entries than this number or
     * be null.
     */
    public int comments;
    /**
     * This field and CommentGoodsOrShopBean.shopId are separate fields, so setting one does not
     * change the other.
     */
    public String shopId;
    public String conId;
    /**
     * Kept as a raw int, with no validation or mapping in this class.
     */
    public int commentType;
    /**
     * The nested object and the three lists below stay null until they are set, so callers should
     * check them before reading or iterating.
     */
    public CommentGoodsOrShopBean commentGoodsOrShop;
    public List<CommentImgBean> commentImg;
    public List<CommentListBean> commentList;
    public List<LikeListBean> likeList;

    public CommentGoodsOrShopBean getCommentGoodsOrShop() {
        return commentGoodsOrShop;
    }

    public List<CommentImgBean> getCommentImg() {
        return commentImg;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getComments() {
        return comments;
    }

    public String getConId() {
        return conId;
    }

    public int getConcems() {
        return concems;
    }

    public int getId() {
        return id;
    }

    public int getIsConcem() {
        return isConcem;
    }

    public String getIsLike() {
        return isLike;
    }

    public List<LikeListBean> getLikeList() {
        return likeList;
    }

    public int getLikes() {
        return likes;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns the checkUrl result rather than the raw field, so the value can differ from what
     * setMemberImg stored.
     */
    public String getMemberImg() {
        return NumberDisplayUtil.checkUrl(memberImg);
    }

    public String getMemberName() {
        return memberName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCommentGoodsOrShop(CommentGoodsOrShopBean commentGoodsOrShop) {
        this.commentGoodsOrShop = commentGoodsOrShop;
    }

    public void setCommentImg(List<CommentImgBean> commentImg) {
        this.commentImg = commentImg;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public void setConcems(int concems) {
        this.concems = concems;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsConcem(int isConcem) {
        this.isConcem = isConcem;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setLikeList(List<LikeListBean> likeList) {
        this.likeList = likeList;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds the shop fields and the goods fields side by side in one type. Every getter returns
     * its field raw, so shopImg and goodsImg skip the checkUrl step that the member images get.
     */
    public static class CommentGoodsOrShopBean {

        public String shopId;
        /**
         * Stored separately from shopId; the two are neither linked nor checked against each
         * other.
         */
        public String offlineshopId;
        public String shopImg;
        public String shopName;
        public String goodsImg;
        public String goodsName;
        public String addressOrPrice;

        public String getAddressOrPrice() {
            return addressOrPrice;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getOfflineshopId() {
            return offlineshopId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getShopName() {
            return shopName;
        }

        public void setAddressOrPrice(String addressOrPrice) {
            this.addressOrPrice = addressOrPrice;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setOfflineshopId(String offlineshopId) {
            this.offlineshopId = offlineshopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    /**
     * Describes one attached image. width and height are strings, so layout code must parse them,
     * and imgUrl is returned raw without checkUrl.
     */
    public static class CommentImgBean {

        public String id;
        public String offlineshopCommentId;
        public String imgUrl;
        public String width;
        public String height;

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOfflineshopCommentId() {
            return offlineshopCommentId;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOfflineshopCommentId(String offlineshopCommentId) {
            this.offlineshopCommentId = offlineshopCommentId;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Describes one comment entry. Unlike LikeListBean it carries memberId, and only its
     * member-image getter transforms the stored value.
     */
    public static class CommentListBean {

        public String memberId;
        public String memberName;
        public String memberImg;
        public String comment;
        public String time;

        public String getComment() {
            return comment;
        }

        public String getMemberId() {
            return memberId;
        }

        /**
         * Returns the checkUrl result rather than the raw field stored by setMemberImg.
         */
        public String getMemberImg() {
            return NumberDisplayUtil.checkUrl(memberImg);
        }

        public String getMemberName() {
            return memberName;
        }

        public String getTime() {
            return time;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberImg(String memberImg) {
            this.memberImg = memberImg;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Describes one like entry with the same four fields as EvaluationLikeItemBean, but as a
     * separate type, so the two are not interchangeable and values must be copied field by field.
     */
    public static class LikeListBean {

        public String memberName;
        public String memberImg;
        public String comment;
        public String time;

        public String getComment() {
            return comment;
        }

        /**
         * Returns the checkUrl result rather than the raw field stored by setMemberImg.
         */
        public String getMemberImg() {
            return NumberDisplayUtil.checkUrl(memberImg);
        }

        public String getMemberName() {
            return memberName;
        }

        public String getTime() {
            return time;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setMemberImg(String memberImg) {
            this.memberImg = memberImg;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
