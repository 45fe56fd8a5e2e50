/*
 * Carries an order confirmation summary: a delivery address, several BigDecimal totals and a
 * per-shop freight list. It implements Parcelable so the whole object can be written to and
 * rebuilt from an Android Parcel. writeToParcel and the Parcel constructor move the fields in one
 * fixed order, and the nested FreightBean does the same for its own two fields. The amount getters
 * return each value after BigDecimalUtil.scaleTo2Down, while the setters and parceling work on the
 * raw stored field.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanedex.hqbossapp.mine.model.AddressBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class ConFirmOrderBean implements Parcelable {

    public AddressBean address;
    public BigDecimal commonCredit;//积分
    public BigDecimal onlineCredit; //网上积分
    public BigDecimal orderAmount; //订单总额
    /**
     * orderCredit, payAmount and totalCredit have no inline labels, and their getters scale them
     * the same way as the labelled amounts.
     */
    public BigDecimal orderCredit;
    public BigDecimal payAmount;
    public BigDecimal totalCredit;
    public BigDecimal totalFreight;//运费
    public List<FreightBean> freight;

    /**
     * Reads back in exactly the order writeToParcel writes: the address, then the seven BigDecimal
     * values, then the freight list. Adding, removing or reordering a field on only one side
     * shifts every later read, and the casts then fail.
     */
    public ConFirmOrderBean(Parcel in) {
        address = in.readParcelable(AddressBean.class.getClassLoader());
        commonCredit = (BigDecimal) in.readSerializable();
        onlineCredit = (BigDecimal) in.readSerializable();
        orderAmount = (BigDecimal) in.readSerializable();
        orderCredit = (BigDecimal) in.readSerializable();
        payAmount = (BigDecimal) in.readSerializable();
        totalCredit = (BigDecimal) in.readSerializable();
        totalFreight = (BigDecimal) in.readSerializable();
        // readList fills an existing list, so freight must be a new ArrayList before the call. The
        // FreightBean class loader lets the Parcel rebuild the nested Parcelable elements.
        freight = new ArrayList<>();
        in.readList(freight, FreightBean.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static CREATOR. createFromParcel hands off to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ConFirmOrderBean> CREATOR = new Creator<ConFirmOrderBean>() {
        @Override
        public ConFirmOrderBean createFromParcel(Parcel in) {
            return new ConFirmOrderBean(in);
        }

        @Override
        public ConFirmOrderBean[] newArray(int size) {
            return new ConFirmOrderBean[size];
        }
    };

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * Returns the stored value after BigDecimalUtil.scaleTo2Down. The public field keeps whatever
     * the setter received, so reading it directly can give a different result from this getter.
     */
    public BigDecimal getCommonCredit() {
        return BigDecimalUtil.scaleTo2Down(commonCredit);
    }

    public void setCommonCredit(BigDecimal commonCredit) {
        this.commonCredit = commonCredit;
    }

    public BigDecimal getOnlineCredit() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit);
    }

    public void setOnlineCredit(BigDecimal onlineCredit) {
        this.onlineCredit = onlineCredit;
    }

    public BigDecimal getOrderAmount() {
        return BigDecimalUtil.scaleTo2Down(orderAmount);
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getOrderCredit() {
        return BigDecimalUtil.scaleTo2Down(orderCredit);
    }

    public void setOrderCredit(BigDecimal orderCredit) {
        this.orderCredit = orderCredit;
    }

    public BigDecimal getPayAmount() {
        return BigDecimalUtil.scaleTo2Down(payAmount);
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getTotalCredit() {
        return BigDecimalUtil.scaleTo2Down(totalCredit);
    }

    public void setTotalCredit(BigDecimal totalCredit) {
        this.totalCredit = totalCredit;
    }

    public BigDecimal getTotalFreight() {
        return BigDecimalUtil.scaleTo2Down(totalFreight);
    }

    public void setTotalFreight(BigDecimal totalFreight) {
        this.totalFreight = totalFreight;
    }

    public List<FreightBean> getFreight() {
        return freight;
    }

    public void setFreight(List<FreightBean> freight) {
        this.freight = freight;
    }

    /**
     * Returns 0 because nothing written here carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The BigDecimal values go through writeSerializable because Parcel has no BigDecimal writer.
     * The order here is the one the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(address, flags);
        dest.writeSerializable(commonCredit);
        dest.writeSerializable(onlineCredit);
        dest.writeSerializable(orderAmount);
        dest.writeSerializable(orderCredit);
        dest.writeSerializable(payAmount);
        dest.writeSerializable(totalCredit);
        dest.writeSerializable(totalFreight);
        dest.writeList(freight);
    }

    /**
     * Leaves every field null, including freight, until the setters run.
     */
    public ConFirmOrderBean() {
    }

    /**
     * Holds one shop's freight amount and shopId. It is written as freight then shopId, and its
     * Parcel constructor reads them back in that order.
     */
    public static class FreightBean implements Parcelable {

        public BigDecimal freight;
        public String shopId;

        public FreightBean(Parcel in) {
            freight = (BigDecimal) in.readSerializable();
            shopId = in.readString();
        }

        public static final Creator<FreightBean> CREATOR = new Creator<FreightBean>() {
            @Override
            public FreightBean createFromParcel(Parcel in) {
                return new FreightBean(in);
            }

            @Override
            public FreightBean[] newArray(int size) {
                return new FreightBean[size];
            }
        };

        /**
         * Scales like the outer getters, while writeToParcel still writes the unscaled field.
         */
        public BigDecimal getFreight() {
            return BigDecimalUtil.scaleTo2Down(freight);
        }

        public void setFreight(BigDecimal freight) {
            this.freight = freight;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(freight);
            dest.writeString(shopId);
        }

        public FreightBean() {
        }
    }
}
