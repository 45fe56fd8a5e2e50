/*
 * Holds one entry of a comment list or a like list as four public strings. Each getter returns its
 * field unchanged except the member image, which is passed through NumberDisplayUtil.checkUrl.
 */
package com.quanedex.hqbossapp.lanbenix.model;

import app.ui.helpers.NumberDisplayUtil;

/**
 * <p>描述：多说评论列表item和喜欢列表item<p>
 */
public class CommentItemBean {
    public String comment; //评论或者喜欢
    public String memberImg;
    public String memberName;
    public String time;

    public String getComment() {
        return comment;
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
