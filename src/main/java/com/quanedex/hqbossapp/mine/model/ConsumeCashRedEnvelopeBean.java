/*
 * Models a cash red-envelope list: an overall total and a list of envelope entries. Each entry has
 * an amount, order and shop references, a creation time and a string status. Both money getters
 * return their field through BigDecimalUtil.scaleTo2Down, while the public fields keep the
 * unprocessed value.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

/**
 * 现金红包列表
 */
public class ConsumeCashRedEnvelopeBean {
    /**
     * 0 未领取 1 已领取
     */
    public static final String RED_ENVELOPE_STATUS_NO_RECEIVE = "0";
    /**
     * Status values are strings, so compare them against EnvelopesBean.status with equals rather
     * than by reference.
     */
    public static final String RED_ENVELOPE_STATUS_HAS_RECEIVE = "1";

    /**
     * Raw total; code that reads this field directly instead of calling getTotal bypasses
     * scaleTo2Down.
     */
    public BigDecimal total;
    public List<EnvelopesBean> envelopes;

    public List<EnvelopesBean> getEnvelopes() {
        return envelopes;
    }

    public void setEnvelopes(List<EnvelopesBean> envelopes) {
        this.envelopes = envelopes;
    }

    public BigDecimal getTotal() {
        return BigDecimalUtil.scaleTo2Down(total);
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * One envelope entry. Its status field is the string the outer constants are compared with,
     * and no check here limits it to those two values.
     */
    public static class EnvelopesBean {
        public BigDecimal amount;
        public String consumeOrderCode;
        public String createTime;
        public String creditOutAndInItemCode;
        public String id;
        public int memberId;
        public String offlineshopId;
        public String status;

        /**
         * Applies the same scaleTo2Down step as getTotal, so the entry amounts and the total get
         * the same treatment.
         */
        public BigDecimal getAmount() {
            return BigDecimalUtil.scaleTo2Down(amount);
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public String getConsumeOrderCode() {
            return consumeOrderCode;
        }

        public void setConsumeOrderCode(String consumeOrderCode) {
            this.consumeOrderCode = consumeOrderCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreditOutAndInItemCode() {
            return creditOutAndInItemCode;
        }

        public void setCreditOutAndInItemCode(String creditOutAndInItemCode) {
            this.creditOutAndInItemCode = creditOutAndInItemCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getOfflineshopId() {
            return offlineshopId;
        }

        public void setOfflineshopId(String offlineshopId) {
            this.offlineshopId = offlineshopId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
