/*
 * Models one online order's detail: order identity and code, delivery contact, amounts, several
 * integer status codes, countdown seconds, a close reason and a list of OrderGoodsBean line items.
 * The order's four BigDecimal amounts and each item's three BigDecimal amounts are read through
 * BigDecimalUtil.scaleTo2Down, while freight is a String returned as stored. Status values stay
 * raw integers, and no method here maps them to meanings.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class OnlineOrderDetailModel {

    /**
     * id : 169
     * orderCode : 20180613942019000000027
     * freight : 0.00
     * paymentType : 6
     * createTime : 2018-06-13 18:54:00
     * orderPrice : 0.01
     * payAmount : 0.01
     * creditAmount: 0.90
     * orderCashPrice  : 0.00
     * orderStatus : 0
     * isHappinessOrder : 2    1 表示幸福馆订单，2 或 其他数字 表示非幸福馆订单
     * shopId : 110
     * returnStatus : 0
     * refundStatus : 0
     * afterSaleStatus: 0 未申请售后过
     * expressOrderCode : 3337325711
     * receiptSecond : 645981
     * closeSecond : 1234
     * closeReason : 超时未支付
     * orderGoods : []
     */

    public String id;
    public String orderCode;
    public String address;
    public String consignee;
    public String telephone;
    /**
     * A String, unlike the other amounts, so it bypasses scaleTo2Down and keeps whatever text was
     * set, such as the sample's 0.00.
     */
    public String freight;
    public String paymentType;
    /**
     * Kept as text in the sample's date-time form; nothing in this class parses it.
     */
    public String createTime;
    /**
     * The raw BigDecimal amounts live in these public fields; reading them directly skips the
     * scaling the getters apply.
     */
    public BigDecimal orderPrice;
    public BigDecimal payAmount;
    public BigDecimal orderCashPrice;
    public BigDecimal creditAmount;
    /**
     * orderStatus, returnStatus, refundStatus, isHappinessOrder and afterSaleStatus are primitive
     * ints, so an unset value reads 0, the same as the sample's 0 states.
     */
    public int orderStatus;
    public int returnStatus;
    public int refundStatus;
    public int isHappinessOrder;
    public String shopId;
    public String expressOrderCode;
    public String shopName;
    public int afterSaleStatus;
    /**
     * receiptSecond and closeSecond are longs, but their setters take int, so values set through
     * them are limited to the int range and widened when stored; the sample's 645981 fits easily.
     */
    public long receiptSecond;
    public long closeSecond;
    public String closeReason;
    /**
     * getOrderGoods returns this list reference itself rather than a copy, so edits made through
     * it change the order; it is null until it is set.
     */
    public List<OrderGoodsBean> orderGoods;

    public String getAddress() {
        return address;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public long getCloseSecond() {
        return closeSecond;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns creditAmount after scaleTo2Down. getOrderCashPrice, getOrderPrice and getPayAmount
     * do the same and leave the stored fields untouched.
     */
    public BigDecimal getCreditAmount() {
        return BigDecimalUtil.scaleTo2Down(creditAmount);
    }

    public String getExpressOrderCode() {
        return expressOrderCode;
    }

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int; the meaning of 1 versus other values given in the class comment is not
     * applied anywhere in this class.
     */
    public int getIsHappinessOrder() {
        return isHappinessOrder;
    }

    public BigDecimal getOrderCashPrice() {
        return BigDecimalUtil.scaleTo2Down(orderCashPrice);
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public BigDecimal getOrderPrice() {
        return BigDecimalUtil.scaleTo2Down(orderPrice);
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public BigDecimal getPayAmount() {
        return BigDecimalUtil.scaleTo2Down(payAmount);
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Returns the stored value unchanged; no method here decrements it or relates it to
     * createTime.
     */
    public long getReceiptSecond() {
        return receiptSecond;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    /**
     * Takes an int and widens it into the long field, so a caller holding a long must cast it, and
     * larger values cannot be passed here.
     */
    public void setCloseSecond(int closeSecond) {
        this.closeSecond = closeSecond;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setExpressOrderCode(String expressOrderCode) {
        this.expressOrderCode = expressOrderCode;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHappinessOrder(int isHappinessOrder) {
        this.isHappinessOrder = isHappinessOrder;
    }

    public void setOrderCashPrice(BigDecimal orderCashPrice) {
        this.orderCashPrice = orderCashPrice;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Uses the same int-to-long widening as setCloseSecond.
     */
    public void setReceiptSecond(int receiptSecond) {
        this.receiptSecond = receiptSecond;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * One line item of the order: goods id, name, image, cost and sale prices, credit amount,
     * quantity, spec text and its own isHappinessOrder value, held apart from the order-level
     * field of the same name.
     */
    public static class OrderGoodsBean {
        /**
         * goodsId : 6569
         * goodsName : 优形低钠盐健康新生活
         * goodsCostPrice : 3.00
         * goodsSalePrice : 0.01
         * creditAmount: 0.90
         * buyAmount : 1
         * skuAndPkuValue : SPEC1:天然盐-SPEC2:罐装-SPEC3:700g
         * isHappinessOrder : 2    1 表示幸福订单，2 或 其他数字 表示非幸福订单
         */
        public String goodsId;
        public String goodsName;
        public BigDecimal goodsCostPrice;
        public BigDecimal goodsSalePrice;
        public BigDecimal creditAmount;
        public String goodsImg;
        /**
         * A primitive int count, so it reads 0 when it is never set.
         */
        public int buyAmount;
        /**
         * Kept whole as one string; no method here splits it into its spec parts.
         */
        public String skuAndPkuValue;
        public int isHappinessOrder;

        public int getBuyAmount() {
            return buyAmount;
        }

        /**
         * Each of the three BigDecimal getters of a line item returns its field through
         * scaleTo2Down, as the order-level getters do.
         */
        public BigDecimal getCreditAmount() {
            return BigDecimalUtil.scaleTo2Down(creditAmount);
        }

        public BigDecimal getGoodsCostPrice() {
            return BigDecimalUtil.scaleTo2Down(goodsCostPrice);
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public BigDecimal getGoodsSalePrice() {
            return BigDecimalUtil.scaleTo2Down(goodsSalePrice);
        }

        public int getIsHappinessOrder() {
            return isHappinessOrder;
        }

        public String getSkuAndPkuValue() {
            return skuAndPkuValue;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public void setCreditAmount(BigDecimal creditAmount) {
            this.creditAmount = creditAmount;
        }

        public void setGoodsCostPrice(BigDecimal goodsCostPrice) {
            this.goodsCostPrice = goodsCostPrice;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSalePrice(BigDecimal goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public void setIsHappinessOrder(int isHappinessOrder) {
            this.isHappinessOrder = isHappinessOrder;
        }

        public void setSkuAndPkuValue(String skuAndPkuValue) {
            this.skuAndPkuValue = skuAndPkuValue;
        }
    }
}
