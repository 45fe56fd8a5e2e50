/*
 * Carries one consumption record with many money amounts, order and shop references, times,
 * payment codes, an order type, a list of purchased products and two UI flags. As a Parcelable,
 * whole records, products included, can travel between Android components. The Parcel constructor
 * and writeToParcel handle the same twenty-four fields in one fixed sequence, starting with the
 * two flags and ending with the product list. The nested OrderProductInfosBean follows the same
 * pattern for its five fields. Every BigDecimal getter returns its field through
 * BigDecimalUtil.scaleTo2Down, while the public fields and the Parcel keep the raw values.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class ConsumptionRecordBean implements Parcelable {
    /**
     * 线上订单
     */
    public static final String ORDER_TYPE_ONLINE = "1";
    /**
     * 到店单(传统)
     */
    public static final String ORDER_TYPE_ARRIVE_STORE = "2";
    /**
     * Eight BigDecimal amounts start here. Each is written with writeSerializable and read back
     * with readSerializable plus a cast, so the full unscaled value crosses the Parcel.
     */
    public BigDecimal cashAmount;
    public String cashPaymentCode;
    public BigDecimal consumeAmount;
    public String consumeOrderCode;
    public String createTime;
    public BigDecimal creditAcount;
    public String creditTypeCode;
    public BigDecimal giveAmount;
    public int id;
    public int memberId;
    public String mobile;
    public BigDecimal moneyAmount;
    public String offlineshopId;
    public String offlineshopName;
    public String operateOrderCode;
    /**
     * Holds the order type as a string; compare it with ORDER_TYPE_ONLINE or
     * ORDER_TYPE_ARRIVE_STORE using equals, since both constants are strings.
     */
    public String orderType;
    public BigDecimal payAmount;
    public BigDecimal payCash;
    public BigDecimal payCredit;
    public String payTime;
    public String payTypeCode;
    /**
     * Starts null on a new instance. After the Parcel constructor it is always a non-null list,
     * because that constructor creates the list before filling it.
     */
    public List<OrderProductInfosBean> orderProductInfos;
    /**
     * Selection and button-visibility flags; they are parcelled first, so selection state is kept
     * when a record is rebuilt from a Parcel.
     */
    public boolean isSelect;
    public boolean isShowSelBtn;

    public ConsumptionRecordBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two flag bytes, then the
     * amounts, strings and ints interleaved, then the product list. For example, if a field were
     * added to writeToParcel after giveAmount but not here, id would be read from the new field's
     * bytes and every later value would shift.
     */
    public ConsumptionRecordBean(Parcel in) {
        isSelect = in.readByte() != 0;
        isShowSelBtn = in.readByte() != 0;
        cashAmount = (BigDecimal) in.readSerializable();
        cashPaymentCode = in.readString();
        consumeAmount = (BigDecimal) in.readSerializable();
        consumeOrderCode = in.readString();
        createTime = in.readString();
        creditAcount = (BigDecimal) in.readSerializable();
        creditTypeCode = in.readString();
        giveAmount = (BigDecimal) in.readSerializable();
        // id and memberId are plain ints, read with readInt to match writeInt; a type mismatch
        // here would also shift everything after it.
        id = in.readInt();
        memberId = in.readInt();
        mobile = in.readString();
        moneyAmount = (BigDecimal) in.readSerializable();
        offlineshopId = in.readString();
        offlineshopName = in.readString();
        operateOrderCode = in.readString();
        orderType = in.readString();
        payAmount = (BigDecimal) in.readSerializable();
        payCash = (BigDecimal) in.readSerializable();
        payCredit = (BigDecimal) in.readSerializable();
        payTime = in.readString();
        payTypeCode = in.readString();
        // readList appends into the list it is given rather than returning one, so a fresh
        // ArrayList is needed, and passing null would throw. The class loader lets the Parcel find
        // OrderProductInfosBean.CREATOR for each element.
        orderProductInfos = new ArrayList<>();
        in.readList(orderProductInfos, OrderProductInfosBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild records, and arrays of them, from a Parcel; createFromParcel simply
     * calls the Parcel constructor.
     */
    public static final Creator<ConsumptionRecordBean> CREATOR = new Creator<ConsumptionRecordBean>() {
        @Override
        public ConsumptionRecordBean createFromParcel(Parcel in) {
            return new ConsumptionRecordBean(in);
        }

        @Override
        public ConsumptionRecordBean[] newArray(int size) {
            return new ConsumptionRecordBean[size];
        }
    };

    public boolean isShowSelBtn() {
        return isShowSelBtn;
    }

    public void setShowSelBtn(boolean showSelBtn) {
        isShowSelBtn = showSelBtn;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns cashAmount after scaleTo2Down without assigning the result back, so repeated calls
     * never alter the stored field.
     */
    public BigDecimal getCashAmount() {
        return BigDecimalUtil.scaleTo2Down(cashAmount);
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getCashPaymentCode() {
        return cashPaymentCode;
    }

    public void setCashPaymentCode(String cashPaymentCode) {
        this.cashPaymentCode = cashPaymentCode;
    }

    public BigDecimal getConsumeAmount() {
        return BigDecimalUtil.scaleTo2Down(consumeAmount);
    }

    public void setConsumeAmount(BigDecimal consumeAmount) {
        this.consumeAmount = consumeAmount;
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

    public BigDecimal getCreditAcount() {
        return BigDecimalUtil.scaleTo2Down(creditAcount);
    }

    public void setCreditAcount(BigDecimal creditAcount) {
        this.creditAcount = creditAcount;
    }

    public String getCreditTypeCode() {
        return creditTypeCode;
    }

    public void setCreditTypeCode(String creditTypeCode) {
        this.creditTypeCode = creditTypeCode;
    }

    public BigDecimal getGiveAmount() {
        return BigDecimalUtil.scaleTo2Down(giveAmount);
    }

    public void setGiveAmount(BigDecimal giveAmount) {
        this.giveAmount = giveAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public BigDecimal getMoneyAmount() {
        return BigDecimalUtil.scaleTo2Down(moneyAmount);
    }

    public void setMoneyAmount(BigDecimal moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public String getOfflineshopName() {
        return offlineshopName;
    }

    public void setOfflineshopName(String offlineshopName) {
        this.offlineshopName = offlineshopName;
    }

    public String getOperateOrderCode() {
        return operateOrderCode;
    }

    public void setOperateOrderCode(String operateOrderCode) {
        this.operateOrderCode = operateOrderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public BigDecimal getPayAmount() {
        return BigDecimalUtil.scaleTo2Down(payAmount);
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Like the other amount getters, this returns payCash through scaleTo2Down.
     */
    public BigDecimal getPayCash() {
        return BigDecimalUtil.scaleTo2Down(payCash);
    }

    public void setPayCash(BigDecimal payCash) {
        this.payCash = payCash;
    }

    public BigDecimal getPayCredit() {
        return BigDecimalUtil.scaleTo2Down(payCredit);
    }

    public void setPayCredit(BigDecimal payCredit) {
        this.payCredit = payCredit;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public List<OrderProductInfosBean> getOrderProductInfos() {
        return orderProductInfos;
    }

    public void setOrderProductInfos(List<OrderProductInfosBean> orderProductInfos) {
        this.orderProductInfos = orderProductInfos;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(isShowSelBtn ? (byte) 1 : (byte) 0);
        dest.writeSerializable(cashAmount);
        dest.writeString(cashPaymentCode);
        dest.writeSerializable(consumeAmount);
        dest.writeString(consumeOrderCode);
        dest.writeString(createTime);
        dest.writeSerializable(creditAcount);
        dest.writeString(creditTypeCode);
        dest.writeSerializable(giveAmount);
        dest.writeInt(id);
        dest.writeInt(memberId);
        dest.writeString(mobile);
        dest.writeSerializable(moneyAmount);
        dest.writeString(offlineshopId);
        dest.writeString(offlineshopName);
        dest.writeString(operateOrderCode);
        dest.writeString(orderType);
        dest.writeSerializable(payAmount);
        dest.writeSerializable(payCash);
        dest.writeSerializable(payCredit);
        dest.writeString(payTime);
        dest.writeString(payTypeCode);
        // writeList writes the list size and then each element. Each OrderProductInfosBean goes
        // through its own writeToParcel along with its class name, which is why the reader
        // supplies a class loader.
        dest.writeList(orderProductInfos);
    }

    /**
     * One purchased product line, parcelled on its own so it can be an element of the outer list.
     */
    public static class OrderProductInfosBean implements Parcelable {
        /**
         * productId	商品编号		productName	商品名称	productPrice	商品实时价格	productSpecName	商品规格	productCount	商品数量
         */
        public int productCount;
        public String productId;
        public String productName;
        public BigDecimal productPrice;
        public String productSpecName;

        public OrderProductInfosBean() {
        }

        /**
         * Reads productCount, productId, productName, productPrice and productSpecName in that
         * order, matching writeToParcel below. For example, a product with count 2 is read back as
         * 2 only if the int comes first in both methods.
         */
        public OrderProductInfosBean(Parcel in) {
            productCount = in.readInt();
            productId = in.readString();
            productName = in.readString();
            productPrice = (BigDecimal) in.readSerializable();
            productSpecName = in.readString();
        }

        /**
         * Found through the class loader when the outer constructor's readList rebuilds each
         * product.
         */
        public static final Creator<OrderProductInfosBean> CREATOR = new Creator<OrderProductInfosBean>() {
            @Override
            public OrderProductInfosBean createFromParcel(Parcel in) {
                return new OrderProductInfosBean(in);
            }

            @Override
            public OrderProductInfosBean[] newArray(int size) {
                return new OrderProductInfosBean[size];
            }
        };

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Price passes through scaleTo2Down like the outer amounts, while the field and the Parcel
         * keep the raw value.
         */
        public BigDecimal getProductPrice() {
            return BigDecimalUtil.scaleTo2Down(productPrice);
        }

        public void setProductPrice(BigDecimal productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductSpecName() {
            return productSpecName;
        }

        public void setProductSpecName(String productSpecName) {
            this.productSpecName = productSpecName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Keeps the same five-field sequence as the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(productCount);
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeSerializable(productPrice);
            dest.writeString(productSpecName);
        }
    }
}
