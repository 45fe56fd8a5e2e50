/*
 * Holds the five string parameters of a follow or favorite request: record id, member id, the
 * followed object's id, its type id and the status. There are no checks or defaults, so any field
 * that is never set stays null.
 */
package com.quanedex.hqbossapp.home.model;

/**
 * 收藏参数
 */
public class FavoriteRequestBody {


    public String id;//收藏id
    public String memberId;//会员id
    public String concemObjectId;//关注对象Id
    public String concemTypeId;//关注类型id
    public String status;//关注状态


    public String getConcemObjectId() {
        return concemObjectId;
    }

    public String getConcemTypeId() {
        return concemTypeId;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getStatus() {
        return status;
    }

    public void setConcemObjectId(String concemObjectId) {
        this.concemObjectId = concemObjectId;
    }

    public void setConcemTypeId(String concemTypeId) {
        this.concemTypeId = concemTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
