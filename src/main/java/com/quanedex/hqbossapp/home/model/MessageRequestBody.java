/*
 * A request body for member-message calls. Each constructor fills a different subset of fields:
 * the member alone, paging, paging with a status, one member message with a status, or system and
 * member message ids with a status. Any field a constructor does not set stays null. Paging values
 * arrive as ints and are stored as strings.
 */
package com.quanedex.hqbossapp.home.model;

public class MessageRequestBody {
    /**
     * 会员id
     */
    public String memberId;

    /**
     * 当前页
     */
    public String pageNum;
    /**
     * 每页显示条数
     */
    public String pageSize;

    /**
     * Has no getter or setter; only the two id-taking constructors or direct field access set it.
     */
    public String memberMsgId;

    public String sysMsgId;

    public String status;

    public MessageRequestBody(String memberId) {
        this.memberId = memberId;

    }

    /**
     * The ints are stored as decimal strings, so (id, 1, 20) gives pageNum "1" and pageSize "20".
     */
    public MessageRequestBody(String memberId, int pageNum, int pageSize) {
        this.memberId = memberId;
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = String.valueOf(pageSize);
    }

    public MessageRequestBody(String memberId, String status, int pageNum, int pageSize) {
        this.memberId = memberId;
        this.status = status;
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = String.valueOf(pageSize);
    }

    /**
     * Here the second argument is a member message id. In the four-argument constructor the second
     * argument is a system message id and the member message id moves to the end.
     */
    public MessageRequestBody(String memberId, String memberMsgId, String status) {
        this.memberId = memberId;
        this.status = status;
        this.memberMsgId = memberMsgId;
    }


    /**
     * Argument order is memberId, sysMsgId, status, memberMsgId. It differs from the
     * three-argument form, so swapping the ids compiles but fills the wrong fields.
     */
    public MessageRequestBody(String memberId, String sysMsgId, String status, String memberMsgId) {
        this.memberId = memberId;
        this.status = status;
        this.sysMsgId = sysMsgId;
        this.memberMsgId = memberMsgId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public String getSysMsgId() {
        return sysMsgId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysMsgId(String sysMsgId) {
        this.sysMsgId = sysMsgId;
    }
}
