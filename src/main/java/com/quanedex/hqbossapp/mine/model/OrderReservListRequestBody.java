/*
 * Builds the paging query for a member's reservation order list: member id, page number and size,
 * and optional order code, order status and type filters. Three constructors cover common shapes.
 * Any field a constructor does not set keeps its Java default, null for reserveOrderCode and 0 for
 * the ints, and setters can adjust the body afterwards.
 */
package com.quanedex.hqbossapp.mine.model;

public class OrderReservListRequestBody {
    /**
     * 订单编码
     */
    public String reserveOrderCode;
    /**
     * 会员ID
     */
    public String memberId;
    /**
     * 每页显示个数
     */
    public int pageSize;
    /**
     * 页码
     */
    public int pageNum;
    /**
     * 类型
     */
    public int type;
    /**
     * 订单状态
     */
    public int reserveOrderStatus;

    /**
     * Sets only member and paging; type and reserveOrderStatus stay 0 and reserveOrderCode stays
     * null.
     */
    public OrderReservListRequestBody(String memberId, int pageNum, int pageSize) {
        this.memberId = memberId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReserveOrderCode() {
        return reserveOrderCode;
    }

    public int getReserveOrderStatus() {
        return reserveOrderStatus;
    }

    public int getType() {
        return type;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReserveOrderCode(String reserveOrderCode) {
        this.reserveOrderCode = reserveOrderCode;
    }

    public void setReserveOrderStatus(int reserveOrderStatus) {
        this.reserveOrderStatus = reserveOrderStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Here type comes second, ahead of paging. For example (id, 2, 1, 10) gives type 2, pageNum 1
     * and pageSize 10, and leaves reserveOrderStatus 0 and reserveOrderCode null. All three are
     * ints, so swapping them still compiles.
     */
    public OrderReservListRequestBody(String memberId, int type, int pageNum, int pageSize){
        super();
        this.memberId = memberId;
        this.type = type;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Sets every field. pageNum and pageSize follow memberId and type comes last, unlike the
     * four-argument form.
     */
    public OrderReservListRequestBody(String memberId, int pageNum, int pageSize, String reserveOrderCode, int reserveOrderStatus, int type){
        super();
        this.memberId = memberId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.reserveOrderCode = reserveOrderCode;
        this.reserveOrderStatus = reserveOrderStatus;
        this.type = type;
    }
}
