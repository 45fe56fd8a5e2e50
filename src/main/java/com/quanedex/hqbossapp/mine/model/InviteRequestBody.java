package com.quanedex.hqbossapp.mine.model;

/**
 * Body of api/invite/list: whose invitations, which kind (type) and which page.
 */
public class InviteRequestBody {
    public long memberId;
    public int type;
    public int pageNum;
    public int pageSize;

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
