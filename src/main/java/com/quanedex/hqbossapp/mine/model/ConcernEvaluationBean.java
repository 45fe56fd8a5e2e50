/*
 * Wraps a list of records for followed topics and reviews. Each AttentionEvaBean carries the
 * author's avatar and name, ids for the member, the posted object and the comment, and the text
 * and date. It also holds the first image with its width and height, the like count, the list of
 * image URLs and a selection flag. Most accessors are plain. getStringId/setStringId and
 * getStringType/setStringType read and write objectId and objectType under different names, and
 * isSelect/setSelect map to mIsSelect.
 */
package com.quanedex.hqbossapp.mine.model;

import java.util.List;

public class ConcernEvaluationBean {

    /**
     * Null until set; getRecords returns this same list reference, not a copy.
     */
    public List<AttentionEvaBean> records;

    public List<AttentionEvaBean> getRecords() {
        return records;
    }

    public void setRecords(List<AttentionEvaBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so records can be built without an enclosing ConcernEvaluationBean
     * instance.
     */
    public static class AttentionEvaBean {

        public String userImage; //用户头像
        public String userName; //用户名

        public String memberId; //用户id

        public String objectId; //发布的话题、评价ID

        /**
         * Kept as a plain string; nothing in this class checks it against a fixed set of values.
         */
        public String objectType; //区分话题或者评价
        public String commentId; //评论ID
        public String commentContent; //发布的话题、评价内容
        public String date; //发布时间
        public String fistImg; //第一张图片
        public int likeCount; //点赞数

        /**
         * Image dimensions are kept as strings, and nothing here converts them to numbers.
         */
        public String imgHeight; //图片高度
        public String imgWidth; //图片宽度
        /**
         * Selection flag for this record, false by default; it is read and written through the
         * isSelect/setSelect pair rather than through a getter named after the field.
         */
        public boolean mIsSelect;


        public List<String> commentUrl; //图片

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public List<String> getCommentUrl() {
            return commentUrl;
        }

        public String getDate() {
            return date;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentUrl(List<String> commentUrl) {
            this.commentUrl = commentUrl;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFistImg() {
            return fistImg;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getMemberId() {
            return memberId;
        }

        /**
         * The accessor names differ from the field: this pair reads and writes objectId, so
         * renaming one side does not rename the other.
         */
        public String getStringId() {
            return objectId;
        }

        public void setStringId(String stringId) {
            this.objectId = stringId;
        }

        /**
         * Like the pair above, these accessors map to objectType, not to a field named stringType.
         */
        public String getStringType() {
            return objectType;
        }

        public void setStringType(String stringType) {
            this.objectType = stringType;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setFistImg(String fistImg) {
            this.fistImg = fistImg;
        }

        public String getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(String imgHeight) {
            this.imgHeight = imgHeight;
        }

        public String getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(String imgWidth) {
            this.imgWidth = imgWidth;
        }

        /**
         * This boolean getter uses the is prefix and drops the m, so the property seen through the
         * accessors is select while the field is mIsSelect.
         */
        public boolean isSelect() {
            return mIsSelect;
        }

        public void setSelect(boolean select) {
            mIsSelect = select;
        }

    }

}
