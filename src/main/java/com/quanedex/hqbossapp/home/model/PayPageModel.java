/*
 * Carries what a payment screen shows: labelled cash and credit amounts, three online-credit
 * amounts, balance and total figures, shop name and image, a pay-password flag, and the selectable
 * CashPaymentsBean list. Most BigDecimal getters return BigDecimalUtil.scaleTo2Down of the stored
 * value, while setters store values unchanged. The class itself is not Parcelable, but its nested
 * CashPaymentsBean is.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

/**
 * <p>
 * 支付页面信息
 */
public class PayPageModel {
    public String cashName;
    public List<CashPaymentsBean> cashPayments;
    public BigDecimal cash;
    public String creditName;
    public BigDecimal credit;
    public String onlineCreditName;
    /**
     * Three separate amounts, each with its own scaled getter. Only onlineCredit3 has a dedicated
     * name field, onlineCredit3Name.
     */
    public BigDecimal onlineCredit1;
    public BigDecimal onlineCredit2;
    public BigDecimal onlineCredit3;
    public String onlineCredit3Name;

    public BigDecimal chargeBalanceAmount;
    public BigDecimal giveBalanceAmount;
    public BigDecimal useAmount;
    public BigDecimal total;
    public BigDecimal onlineCreditTotal;
    public BigDecimal creditDeductionValue;
    public String status;
    public String offlineshopName;
    public String shopImg;
    /**
     * Stored and returned as given; no value has a particular meaning anywhere in this class.
     */
    public int isPaypwd;

    public BigDecimal getCash() {
        return BigDecimalUtil.scaleTo2Down(cash);
    }

    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }


    public void setCashName(String cashName) {
        this.cashName = cashName;
    }

    public String getCashName() {
        return cashName;
    }

    /**
     * Returns the live list rather than a copy, so changes such as setCheck on an entry are
     * visible through this model.
     */
    public List<CashPaymentsBean> getCashPayments() {
        return cashPayments;
    }

    public void setCashPayments(List<CashPaymentsBean> cashPayments) {
        this.cashPayments = cashPayments;
    }

    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    public BigDecimal getCredit() {
        return BigDecimalUtil.scaleTo2Down(credit);
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public String getCreditName() {
        return creditName;
    }

    /**
     * Unlike the other BigDecimal getters, this one returns the field without scaleTo2Down, so its
     * scale is whatever was stored.
     */
    public BigDecimal getChargeBalanceAmount() {
        return chargeBalanceAmount;
    }

    public void setChargeBalanceAmount(BigDecimal chargeBalanceAmount) {
        this.chargeBalanceAmount = chargeBalanceAmount;
    }

    public BigDecimal getGiveBalanceAmount() {
        return BigDecimalUtil.scaleTo2Down(giveBalanceAmount);
    }

    public void setGiveBalanceAmount(BigDecimal giveBalanceAmount) {
        this.giveBalanceAmount = giveBalanceAmount;
    }

    public BigDecimal getUseAmount() {
        return BigDecimalUtil.scaleTo2Down(useAmount);
    }

    public void setUseAmount(BigDecimal useAmount) {
        this.useAmount = useAmount;
    }

    public BigDecimal getTotal() {
        return BigDecimalUtil.scaleTo2Down(total);
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getOnlineCredit1() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit1);
    }

    public void setOnlineCredit1(BigDecimal onlineCredit1) {
        this.onlineCredit1 = onlineCredit1;
    }

    public BigDecimal getOnlineCredit2() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit2);
    }

    public void setOnlineCredit2(BigDecimal onlineCredit2) {
        this.onlineCredit2 = onlineCredit2;
    }

    public BigDecimal getOnlineCredit3() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit3);
    }

    public void setOnlineCredit3(BigDecimal onlineCredit3) {
        this.onlineCredit3 = onlineCredit3;
    }

    public String getOnlineCreditName() {
        return onlineCreditName;
    }

    public void setOnlineCreditName(String onlineCreditName) {
        this.onlineCreditName = onlineCreditName;
    }

    public String getOnlineCredit3Name() {
        return onlineCredit3Name;
    }

    public void setOnlineCredit3Name(String onlineCredit3Name) {
        this.onlineCredit3Name = onlineCredit3Name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOfflineshopName() {
        return offlineshopName;
    }

    public void setOfflineshopName(String offlineshopName) {
        this.offlineshopName = offlineshopName;
    }

    public BigDecimal getOnlineCreditTotal() {
        return BigDecimalUtil.scaleTo2Down(onlineCreditTotal);
    }

    public void setOnlineCreditTotal(BigDecimal onlineCreditTotal) {
        this.onlineCreditTotal = onlineCreditTotal;
    }

    public BigDecimal getCreditDeductionValue() {
        return BigDecimalUtil.scaleTo2Down(creditDeductionValue);
    }

    public void setCreditDeductionValue(BigDecimal creditDeductionValue) {
        this.creditDeductionValue = creditDeductionValue;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public int getIsPaypwd() {
        return isPaypwd;
    }

    public void setIsPaypwd(int isPaypwd) {
        this.isPaypwd = isPaypwd;
    }

    /**
     * One cash payment channel, made of an id, a code, a display name, an icon string and a
     * selected flag. It can be written to and read from a Parcel.
     */
    public static class CashPaymentsBean implements Parcelable {
        public int id;
        // 代码
        public String cashPaymentCode;
        // 名称
        public String cashPaymentName;
        // 图片
        public String cashPaymentIcon;
        /**
         * 是否选中
         */
        public boolean isCheck;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCashPaymentCode() {
            return cashPaymentCode;
        }

        public void setCashPaymentCode(String cashPaymentCode) {
            this.cashPaymentCode = cashPaymentCode;
        }

        public String getCashPaymentName() {
            return cashPaymentName;
        }

        public void setCashPaymentName(String cashPaymentName) {
            this.cashPaymentName = cashPaymentName;
        }

        public String getCashPaymentIcon() {
            return cashPaymentIcon;
        }

        public void setCashPaymentIcon(String cashPaymentIcon) {
            this.cashPaymentIcon = cashPaymentIcon;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order id, code, name, icon, isCheck. CashPaymentsBean(Parcel) reads
            // them back in that same order.
            dest.writeInt(this.id);
            dest.writeString(this.cashPaymentCode);
            dest.writeString(this.cashPaymentName);
            dest.writeString(this.cashPaymentIcon);
            // The boolean is stored as a byte, 1 for true and 0 for false. The reading constructor
            // treats any nonzero byte as true.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves id at 0, the strings null and isCheck false.
         */
        public CashPaymentsBean() {
        }

        public CashPaymentsBean(Parcel in) {
            this.id = in.readInt();
            this.cashPaymentCode = in.readString();
            this.cashPaymentName = in.readString();
            this.cashPaymentIcon = in.readString();
            this.isCheck = in.readByte() != 0;
        }

        /**
         * Parcelable CREATOR that Android uses to rebuild entries, including those of a parcelled
         * list, from a Parcel.
         */
        public static final Creator<CashPaymentsBean> CREATOR = new Creator<CashPaymentsBean>() {
            @Override
            public CashPaymentsBean createFromParcel(Parcel source) {
                return new CashPaymentsBean(source);
            }

            @Override
            public CashPaymentsBean[] newArray(int size) {
                return new CashPaymentsBean[size];
            }
        };
    }
}
