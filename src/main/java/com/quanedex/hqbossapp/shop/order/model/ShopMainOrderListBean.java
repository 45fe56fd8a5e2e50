/*
 * Holds one shop order as a flat record of public fields with plain getters and setters, together
 * with three nested row classes for a multi-type list from the com.chad.library adapter library.
 * HeaderBean, OrderGoodsBean and FooterBean each implement MultiItemEntity and return a fixed item
 * type of 0, 1 and 2, which the adapter uses to pick a row layout. The order's goods list is typed
 * as OrderGoodsBean, so its elements are already list rows and can sit between a header and a
 * footer built from the same order. Nothing here computes, copies or checks values; each field
 * holds exactly what was last assigned.
 */
package com.quanedex.hqbossapp.shop.order.model;

import java.math.BigDecimal;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Flat order record; every field is public and starts as null or 0, so an unset String, list or
 * amount reads as null rather than empty.
 */
public class ShopMainOrderListBean {

    public String address;
    /**
     * Integer ids default to 0 when never set, so 0 cannot be told apart from a missing value; the
     * same holds for expressId, memberId and shareId.
     */
    public int addressId;
    public String cashPaymentCode;
    public String cashPaymentName;
    public String consignee;
    /**
     * Times such as createTime and goodsDeliveryTime are kept as raw Strings; nothing here parses
     * them, so their format is whatever was assigned.
     */
    public String createTime;
    public String creditTypeCode;
    public String creditTypeName;
    /**
     * Status and flag fields are String codes, not enums or booleans; compare them by content with
     * equals, because == only checks object identity.
     */
    public String deleteStatus;
    public int expressId;
    public String expressName;
    public String expressOrderCode;
    /**
     * Money amounts use BigDecimal to keep exact decimals; compare them with compareTo, since
     * equals treats 1.0 and 1.00 as different values.
     */
    public BigDecimal expressPrice;
    public String goodsDeliveryTime;
    public String goodsName;
    /**
     * Unlike the int buyAmount in OrderGoodsBean, these quantities are BigDecimal and read null
     * when unset, so arithmetic on them needs a null check first.
     */
    public BigDecimal goodsRefundNumber;
    public BigDecimal goodsReturnNumber;
    public String id;
    /**
     * Stored as text; nothing here turns it into a boolean, so callers decide which values mean
     * yes.
     */
    public String isHappinessOrder;
    public String isSecondOrder;
    public int memberId;
    public String memberName;
    /**
     * Element type is the nested OrderGoodsBean, itself a list row of type 1; the list stays null
     * until setOrderGoods or a direct assignment fills it.
     */
    public List<OrderGoodsBean> orderGoods;
    public String orderType;
    public String payTypeCode;
    public String payTypeName;
    public String paymentType;
    public String refundStatus;
    public String remark;
    public String returnStatus;
    public int shareId;
    public String telephone;
    /**
     * The five totals are independent fields; none is derived from orderGoods or from each other,
     * so changing a goods line does not update them.
     */
    public BigDecimal totalCostMoney;
    public BigDecimal totalCredit;
    public BigDecimal totalGoodsMoney;
    public BigDecimal totalSellMoney;
    public BigDecimal totalSettleMoney;
    public String tradeSerialNumber;
    /**
     * The four onlineshop fields are plain Strings, including the id, unlike the int ids above.
     */
    public String onlineshopId;
    public String onlineshopName;
    public String onlineshopOrderCode;
    public String onlineshopOrderStatus;

    /**
     * Accessors below only return or assign the matching public field, with no copy, default or
     * check, so direct field access and getter calls always see the same value.
     */
    public String getAddress() {
        return address;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getCashPaymentCode() {
        return cashPaymentCode;
    }

    public String getCashPaymentName() {
        return cashPaymentName;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditTypeCode() {
        return creditTypeCode;
    }

    public String getCreditTypeName() {
        return creditTypeName;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public int getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressOrderCode() {
        return expressOrderCode;
    }

    public BigDecimal getExpressPrice() {
        return expressPrice;
    }

    public String getGoodsDeliveryTime() {
        return goodsDeliveryTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BigDecimal getGoodsRefundNumber() {
        return goodsRefundNumber;
    }

    public BigDecimal getGoodsReturnNumber() {
        return goodsReturnNumber;
    }

    public String getId() {
        return id;
    }

    public String getIsHappinessOrder() {
        return isHappinessOrder;
    }

    public String getIsSecondOrder() {
        return isSecondOrder;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOnlineshopId() {
        return onlineshopId;
    }

    public String getOnlineshopName() {
        return onlineshopName;
    }

    public String getOnlineshopOrderCode() {
        return onlineshopOrderCode;
    }

    public String getOnlineshopOrderStatus() {
        return onlineshopOrderStatus;
    }

    /**
     * Returns the stored list itself; adding to or removing from it changes this order's goods.
     */
    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public int getShareId() {
        return shareId;
    }

    public String getTelephone() {
        return telephone;
    }

    public BigDecimal getTotalCostMoney() {
        return totalCostMoney;
    }

    public BigDecimal getTotalCredit() {
        return totalCredit;
    }

    public BigDecimal getTotalGoodsMoney() {
        return totalGoodsMoney;
    }

    public BigDecimal getTotalSellMoney() {
        return totalSellMoney;
    }

    public BigDecimal getTotalSettleMoney() {
        return totalSettleMoney;
    }

    public String getTradeSerialNumber() {
        return tradeSerialNumber;
    }

    /**
     * Setters accept null and any value, including negative amounts, without validation.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCashPaymentCode(String cashPaymentCode) {
        this.cashPaymentCode = cashPaymentCode;
    }

    public void setCashPaymentName(String cashPaymentName) {
        this.cashPaymentName = cashPaymentName;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditTypeCode(String creditTypeCode) {
        this.creditTypeCode = creditTypeCode;
    }

    public void setCreditTypeName(String creditTypeName) {
        this.creditTypeName = creditTypeName;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressOrderCode(String expressOrderCode) {
        this.expressOrderCode = expressOrderCode;
    }

    public void setExpressPrice(BigDecimal expressPrice) {
        this.expressPrice = expressPrice;
    }

    public void setGoodsDeliveryTime(String goodsDeliveryTime) {
        this.goodsDeliveryTime = goodsDeliveryTime;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsRefundNumber(BigDecimal goodsRefundNumber) {
        this.goodsRefundNumber = goodsRefundNumber;
    }

    public void setGoodsReturnNumber(BigDecimal goodsReturnNumber) {
        this.goodsReturnNumber = goodsReturnNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHappinessOrder(String isHappinessOrder) {
        this.isHappinessOrder = isHappinessOrder;
    }

    public void setIsSecondOrder(String isSecondOrder) {
        this.isSecondOrder = isSecondOrder;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOnlineshopId(String onlineshopId) {
        this.onlineshopId = onlineshopId;
    }

    public void setOnlineshopName(String onlineshopName) {
        this.onlineshopName = onlineshopName;
    }

    public void setOnlineshopOrderCode(String onlineshopOrderCode) {
        this.onlineshopOrderCode = onlineshopOrderCode;
    }

    public void setOnlineshopOrderStatus(String onlineshopOrderStatus) {
        this.onlineshopOrderStatus = onlineshopOrderStatus;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTotalCostMoney(BigDecimal totalCostMoney) {
        this.totalCostMoney = totalCostMoney;
    }

    public void setTotalCredit(BigDecimal totalCredit) {
        this.totalCredit = totalCredit;
    }

    public void setTotalGoodsMoney(BigDecimal totalGoodsMoney) {
        this.totalGoodsMoney = totalGoodsMoney;
    }

    public void setTotalSellMoney(BigDecimal totalSellMoney) {
        this.totalSellMoney = totalSellMoney;
    }

    public void setTotalSettleMoney(BigDecimal totalSettleMoney) {
        this.totalSettleMoney = totalSettleMoney;
    }

    public void setTradeSerialNumber(String tradeSerialNumber) {
        this.tradeSerialNumber = tradeSerialNumber;
    }


    /**
     * Header row for an order; getItemType returns 0 whatever adapterType holds, so the two values
     * are independent of each other.
     */
    public static class HeaderBean implements MultiItemEntity {
        /**
         * 订单编号
         */
        public String orderId;
        /**
         * 订单状态
         */
        public String orderStatus;
        /**
         * 买家名字
         */
        public String buyerName;
        /**
         * 下单时间
         */
        public String orderTime;
        /**
         * 适配器的类型
         */
        public int adapterType;

        public int getAdapterType() {
            return adapterType;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setAdapterType(int adapterType) {
            this.adapterType = adapterType;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * Argument order differs from field order: buyer name and order time come first, order id
         * fourth; since all four are Strings, a swapped argument still compiles.
         */
        public HeaderBean(String buyerName, String orderTime, String orderStatus, String orderId, int adapterType) {
            this.buyerName = buyerName;
            this.orderTime = orderTime;
            this.orderStatus = orderStatus;
            this.orderId = orderId;
            this.adapterType = adapterType;
        }


        /**
         * 头部Item布局
         */
        public HeaderBean(String orderId, String orderStatus, int adapterType) {
            // The shorter constructor leaves buyerName and orderTime null, so anything reading
            // them from a header built here must handle null.
            this.orderId = orderId;
            this.orderStatus = orderStatus;
            this.adapterType = adapterType;
        }

        @Override
        public int getItemType() {
            // Fixed type 0; the adapter picks the row layout from this value, so it must stay
            // distinct from the goods row's 1 and the footer's 2.
            return 0;
        }
    }

    /**
     * Goods row, used both as an element of orderGoods and as a list row of type 1, so the same
     * objects can be shown without conversion.
     */
    public static class OrderGoodsBean implements MultiItemEntity {
        /**
         * 商品购买数量
         */
        public int buyAmount;
        /**
         * 商品积分额度
         */
        public BigDecimal creditAmount;
        /**
         * 商品成本价
         */
        public BigDecimal goodsCostPrice;
        /**
         * 商品编号
         */
        public String goodsId;
        /**
         * 商品图片
         */
        public String goodsImg;
        /**
         * 商品名称
         */
        public String goodsName;
        /**
         * 商品销售价格
         */
        public BigDecimal goodsSalePrice;
        /**
         * 是否开心区
         */
        public String isHappiness;
        /**
         * 订单编号
         */
        public String orderId;
        /**
         * 商品型号
         */
        public String skuAndPkuValue;

        /**
         * buyAmount is an int and reads 0 when unset, while the price fields are BigDecimal and
         * read null instead.
         */
        public int getBuyAmount() {
            return buyAmount;
        }

        public BigDecimal getCreditAmount() {
            return creditAmount;
        }

        public BigDecimal getGoodsCostPrice() {
            return goodsCostPrice;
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
            return goodsSalePrice;
        }

        public String getIsHappiness() {
            return isHappiness;
        }

        public String getOrderId() {
            return orderId;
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

        public void setIsHappiness(String isHappiness) {
            this.isHappiness = isHappiness;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSkuAndPkuValue(String skuAndPkuValue) {
            this.skuAndPkuValue = skuAndPkuValue;
        }

        /**
         * 中间购买Item商品
         */
        @Override
        public int getItemType() {
            // Fixed type 1, independent of any field, so every goods line gets the same layout.
            return 1;
        }
    }


    /**
     * Footer row with the order's summary details; it has no getters or setters, so its public
     * fields are read or changed directly after construction.
     */
    public static class FooterBean implements MultiItemEntity {
        /**
         * 订单状态
         */
        public String orderStatus;
        /**
         * 订单编号
         */
        public String orderId;
        /**
         * 订单编码
         */
        public String orderCode;
        /**
         * 商品总金额
         */
        public BigDecimal goodsTotalAmount;
        /**
         * 快递费用
         */
        public BigDecimal expressPrice;
        /**
         * 下单时间
         */
        public String placeOrderTime;
        /**
         * 付款时间
         */
        public String payTime;
        /**
         * 付款方式
         */
        public String payWay;
        /**
         * 发货时间
         */
        public String deliveryGoodsTime;
        /**
         * 成交时间
         */
        public String clinchADealTime;
        /**
         * 收货人
         */
        public String consignee;
        /**
         * 收货人电话
         */
        public String consigneePhone;
        /**
         * 收货地址
         */
        public String shippingAddress;
        /**
         * 快递单号
         */
        public String expressOrderCode;
        /**
         * 页面item的类型
         */
        public int adapterType;
        /**
         * ID
         */
        public String id;


        /**
         * Takes all sixteen fields in one call; many neighbouring parameters are Strings, so the
         * compiler cannot catch two of them swapped, for example orderId and orderCode.
         */
        public FooterBean(int adapterType, String id, String orderStatus, String orderId, String orderCode,
                          BigDecimal goodsTotalAmount, BigDecimal expressPrice,
                          String placeOrderTime, String payTime, String payWay, String deliveryGoodsTime,
                          String clinchADealTime, String consignee, String consigneePhone,
                          String shippingAddress, String expressOrderCode) {
            // adapterType is stored for callers but plays no part in getItemType, which returns 2
            // regardless.
            this.adapterType = adapterType;
            this.id = id;
            this.orderStatus = orderStatus;
            this.orderId = orderId;
            this.orderCode = orderCode;
            // goodsTotalAmount and expressPrice are stored separately; nothing adds them, so a
            // total including shipping must be computed by the caller.
            this.goodsTotalAmount = goodsTotalAmount;
            this.expressPrice = expressPrice;
            this.placeOrderTime = placeOrderTime;
            this.payTime = payTime;
            this.payWay = payWay;
            this.deliveryGoodsTime = deliveryGoodsTime;
            this.clinchADealTime = clinchADealTime;
            this.consignee = consignee;
            this.consigneePhone = consigneePhone;
            this.shippingAddress = shippingAddress;
            this.expressOrderCode = expressOrderCode;
        }

        @Override
        public int getItemType() {
            return 2;
        }


    }

}
