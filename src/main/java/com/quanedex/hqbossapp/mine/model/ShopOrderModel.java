/*
 * Models one shop order with its goods list and supplies three row kinds for a multi-type list.
 * The order reports item type 0, each OrderGoodsBean reports 1, and a FooterBean wrapping an order
 * reports 2. Money getters pass the stored BigDecimal through BigDecimalUtil.scaleTo2Down on every
 * read, while setters store the value unchanged, so code that reads the public fields directly
 * sees the unconverted amounts. Only OrderGoodsBean is Parcelable, and its writeToParcel and
 * Parcel constructor must keep the same field order.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.BigDecimalUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every field is public and also has a getter and setter. For the BigDecimal fields the field and
 * the getter can give different results, because a view that binds the field directly skips the
 * scaleTo2Down call.
 */
public class ShopOrderModel implements MultiItemEntity {

    public int afterSaleStatus;
    public BigDecimal creditAmount;
    public int isHappinessOrder;
    public String id;
    public String orderCode;
    public BigDecimal orderPay;
    public int orderStatus;
    public int refundStatus;
    public int returnStatus;
    public String shopId;
    public String shopName;
    public List<OrderGoodsBean> orderGoods;
    public String expressOrderCode;

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public BigDecimal getCreditAmount() {
        // The conversion runs on each read and never writes back to creditAmount, so repeated
        // calls work from the same stored value. A value stored by setCreditAmount is converted
        // only when it is read here.
        return BigDecimalUtil.scaleTo2Down(creditAmount);
    }

    public String getExpressOrderCode() {
        return expressOrderCode;
    }

    public String getId() {
        return id;
    }

    public int getIsHappinessOrder() {
        return isHappinessOrder;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public BigDecimal getOrderPay() {
        // Uses the same read-time conversion as getCreditAmount; orderPay itself keeps whatever
        // precision was assigned to it.
        return BigDecimalUtil.scaleTo2Down(orderPay);
    }

    public int getOrderStatus() {
        return orderStatus;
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

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setExpressOrderCode(String expressOrderCode) {
        this.expressOrderCode = expressOrderCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHappinessOrder(int isHappinessOrder) {
        this.isHappinessOrder = isHappinessOrder;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public void setOrderPay(BigDecimal orderPay) {
        this.orderPay = orderPay;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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

    @Override
    public int getItemType() {
        // Type 0 marks the order row. An adapter tells it apart from goods rows (1) and footer
        // rows (2) by this value alone, so the three numbers must stay distinct.
        return 0;
    }


    /**
     * One goods line inside an order. It is a list row of type 1, and it is Parcelable, so it can
     * travel in a Bundle or Intent without the enclosing order, which is not Parcelable.
     */
    public static class OrderGoodsBean implements MultiItemEntity, Parcelable {

        public int buyAmount;
        public BigDecimal goodsCostPrice;
        public String goodsId;
        public String goodsImg;
        public String goodsName;
        public BigDecimal goodsSalePrice;
        public String skuAndPkuValue;
        public BigDecimal creditAmount;
        public int isHappinessOrder;

        public int getBuyAmount() {
            return buyAmount;
        }

        public BigDecimal getCreditAmount() {
            // Like the outer order's amounts, creditAmount, goodsCostPrice and goodsSalePrice are
            // converted by scaleTo2Down only when read through their getters.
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

        @Override
        public int getItemType() {
            // Type 1 separates goods rows from the order row (0) and the footer row (2).
            return 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Fields are written in a fixed order that the Parcel constructor reads back one for
            // one. Adding, removing or reordering a field here without the same change there
            // shifts every later read. Parcel has no dedicated BigDecimal method, so the three
            // amounts go through writeSerializable.
            parcel.writeInt(this.buyAmount);
            parcel.writeSerializable(this.goodsCostPrice);
            parcel.writeString(this.goodsId);
            parcel.writeString(this.goodsImg);
            parcel.writeString(this.goodsName);
            parcel.writeSerializable(this.goodsSalePrice);
            parcel.writeString(this.skuAndPkuValue);
            parcel.writeSerializable(this.creditAmount);
            parcel.writeInt(this.isHappinessOrder);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one keeps plain construction without a Parcel available.
         */
        public OrderGoodsBean() {
        }

        public OrderGoodsBean(Parcel in) {
            this.buyAmount = in.readInt();
            // The cast expects this slot to hold what writeSerializable(goodsCostPrice) wrote. If
            // the write order drifts, the cast fails or later reads pick up the wrong fields.
            this.goodsCostPrice = (BigDecimal) in.readSerializable();
            this.goodsId = in.readString();
            this.goodsImg = in.readString();
            this.goodsName = in.readString();
            this.goodsSalePrice = (BigDecimal) in.readSerializable();
            this.skuAndPkuValue = in.readString();
            this.creditAmount = (BigDecimal) in.readSerializable();
            this.isHappinessOrder = in.readInt();
        }

        /**
         * Android looks up this static CREATOR field by name when unparcelling. createFromParcel
         * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
         */
        public static final Creator<OrderGoodsBean> CREATOR = new Creator<OrderGoodsBean>() {
            @Override
            public OrderGoodsBean createFromParcel(Parcel source) {
                return new OrderGoodsBean(source);
            }

            @Override
            public OrderGoodsBean[] newArray(int size) {
                return new OrderGoodsBean[size];
            }
        };
    }

    /**
     * Footer row that holds a reference to its order rather than copies of its fields, so changes
     * made to that ShopOrderModel show up when the footer is bound again; it reports item type 2.
     */
    public static class FooterBean implements MultiItemEntity {

        public ShopOrderModel shopOrderModel;

        public FooterBean(ShopOrderModel shopOrderModel) {
            this.shopOrderModel = shopOrderModel;
        }

        public ShopOrderModel getShopOrderModel() {
            return shopOrderModel;
        }

        public void setShopOrderModel(ShopOrderModel shopOrderModel) {
            this.shopOrderModel = shopOrderModel;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
