/*
 * Holds one followed store entry as parsed data: a like count, an id, a nested comment record and
 * a nested store summary, plus a selection flag. The two nested static classes are plain holders
 * reached through the outer bean's getters. Only the store summary's star getter changes a value
 * on the way out; every other accessor returns its field as stored.
 */
package com.quanedex.hqbossapp.mine.model;

import android.text.TextUtils;

import app.ui.helpers.BigDecimalUtil;

public class ConcernStoreBean {

    /**
     * 累计点赞数
     */
    public int likeNum;
    public String id;
    /**
     * Starts null and the getter returns it unchecked, so callers must test it before reading its
     * fields; the same holds for opofflineShopDto.
     */
    public OpOfflineshopCommetRecordDtoBean opOfflineshopCommetRecordDto;
    public OpofflineShopDtoBean opofflineShopDto;

    /**
     * Selection state kept next to the parsed fields. Nothing in this class sets it except
     * setSelect, so it starts false on every new instance.
     */
    public boolean mIsSelect;

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setSelect(boolean select) {
        mIsSelect = select;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OpOfflineshopCommetRecordDtoBean getOpOfflineshopCommetRecordDto() {
        return opOfflineshopCommetRecordDto;
    }

    public void setOpOfflineshopCommetRecordDto(OpOfflineshopCommetRecordDtoBean opOfflineshopCommetRecordDto) {
        this.opOfflineshopCommetRecordDto = opOfflineshopCommetRecordDto;
    }

    public OpofflineShopDtoBean getOpofflineShopDto() {
        return opofflineShopDto;
    }

    public void setOpofflineShopDto(OpofflineShopDtoBean opofflineShopDto) {
        this.opofflineShopDto = opofflineShopDto;
    }

    /**
     * Comment record attached to the store entry; all five fields pass through their accessors
     * unchanged.
     */
    public static class OpOfflineshopCommetRecordDtoBean {
        public String commentContent;
        public int commentId;
        public int commentLikes;
        public String commentUrl;
        public String userName;

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getCommentLikes() {
            return commentLikes;
        }

        public void setCommentLikes(int commentLikes) {
            this.commentLikes = commentLikes;
        }

        public String getCommentUrl() {
            return commentUrl;
        }

        public void setCommentUrl(String commentUrl) {
            this.commentUrl = commentUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Store summary; the star rating is kept as raw text and is only formatted when read through
     * getAvgStarNumber.
     */
    public static class OpofflineShopDtoBean {
        public String address;
        public String avgStarNumber;
        public String offlineImg;
        public String offlineShopId;
        public String offlineShopName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either case yields
         * the literal "0" without calling formatOneDecimal. Any other value, such as "4.56", is
         * handed to BigDecimalUtil.formatOneDecimal and its result is returned. Reading the public
         * field directly skips this step and gives the raw text.
         */
        public String getAvgStarNumber() {
            return TextUtils.isEmpty(avgStarNumber) ? "0" : BigDecimalUtil.formatOneDecimal(avgStarNumber);
        }

        public void setAvgStarNumber(String avgStarNumber) {
            this.avgStarNumber = avgStarNumber;
        }

        public String getOfflineImg() {
            return offlineImg;
        }

        public void setOfflineImg(String offlineImg) {
            this.offlineImg = offlineImg;
        }

        public String getOfflineShopId() {
            return offlineShopId;
        }

        public void setOfflineShopId(String offlineShopId) {
            this.offlineShopId = offlineShopId;
        }

        public String getOfflineShopName() {
            return offlineShopName;
        }

        public void setOfflineShopName(String offlineShopName) {
            this.offlineShopName = offlineShopName;
        }
    }

}
