/*
 * Models a reserve shop submit or pay page: amounts, credit names, shop details and four nested
 * beans, with a list of cash payment options. It can be sent between Android components as a
 * Parcelable. Each BigDecimal getter returns its field passed through BigDecimalUtil.scaleTo2Down,
 * while setters and public fields keep the raw value. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order and with matching read and write calls. This is
 * because a Parcel is read back by position, not by name. The four nested beans follow the same
 * pattern on their own fields.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

/**
 * The fields are public and mutable, and every BigDecimal is stored as set. Only the getters apply
 * scaleTo2Down, so reading a field directly and calling its getter can give different values.
 */
public class ReserveShopSubmitModel implements Parcelable {


    public BigDecimal cash;
    public String cashName;
    public ChargeBean charge;
    public BigDecimal credit;
    public BigDecimal creditAmount;
    public BigDecimal creditDeductionValue;
    public String creditName;
    public HandselBean handsel;
    public BigDecimal isPaypwd;
    public String offlineshopName;
    public BigDecimal onlineCredit1;
    public BigDecimal onlineCredit2;
    public BigDecimal onlineCredit3;
    public String onlineCreditName;
    public String onlineCredit3Name;
    public BigDecimal onlineCreditTotal;
    public BigDecimal orderAmount;
    public String orderCode;
    public BigDecimal payAmount;
    public BigDecimal payCash;
    public BigDecimal payCredit;
    public BigDecimal paySubsidyCredit;
    public RightBean right;
    public RuleBean rule;
    public String shopImg;
    public String status;
    public BigDecimal total;
    public BigDecimal useAmount;
    /**
     * Its element type comes from PayPageModel, whose CREATOR is used to rebuild the list when the
     * model is unparcelled.
     */
    public List<PayPageModel.CashPaymentsBean> cashPayments;

    /**
     * Returns the stored cash passed through scaleTo2Down; the field itself is left as set.
     */
    public BigDecimal getCash() {
        return BigDecimalUtil.scaleTo2Down(cash);
    }

    public String getCashName() {
        return cashName;
    }

    /**
     * Returns the field itself with no copy, so a caller that changes the list changes this
     * model's list too.
     */
    public List<PayPageModel.CashPaymentsBean> getCashPayments() {
        return cashPayments;
    }

    public ChargeBean getCharge() {
        return charge;
    }

    public BigDecimal getCredit() {
        return BigDecimalUtil.scaleTo2Down(credit);
    }

    public BigDecimal getCreditAmount() {
        return BigDecimalUtil.scaleTo2Down(creditAmount);
    }

    public BigDecimal getCreditDeductionValue() {
        return BigDecimalUtil.scaleTo2Down(creditDeductionValue);
    }

    public String getCreditName() {
        return creditName;
    }

    public HandselBean getHandsel() {
        return handsel;
    }

    /**
     * Goes through scaleTo2Down like the money getters, even though this value is named as a flag.
     */
    public BigDecimal getIsPaypwd() {
        return BigDecimalUtil.scaleTo2Down(isPaypwd);
    }

    public String getOfflineshopName() {
        return offlineshopName;
    }

    public BigDecimal getOnlineCredit1() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit1);
    }

    public BigDecimal getOnlineCredit2() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit2);
    }

    public BigDecimal getOnlineCredit3() {
        return BigDecimalUtil.scaleTo2Down(onlineCredit3);
    }

    public String getOnlineCredit3Name() {
        return onlineCredit3Name;
    }

    public String getOnlineCreditName() {
        return onlineCreditName;
    }

    public BigDecimal getOnlineCreditTotal() {
        return BigDecimalUtil.scaleTo2Down(onlineCreditTotal);
    }

    public BigDecimal getOrderAmount() {
        return BigDecimalUtil.scaleTo2Down(orderAmount);
    }

    public String getOrderCode() {
        return orderCode;
    }

    public BigDecimal getPayAmount() {
        return BigDecimalUtil.scaleTo2Down(payAmount);
    }

    public BigDecimal getPayCash() {
        return BigDecimalUtil.scaleTo2Down(payCash);
    }

    public BigDecimal getPayCredit() {
        return BigDecimalUtil.scaleTo2Down(payCredit);
    }

    public BigDecimal getPaySubsidyCredit() {
        return BigDecimalUtil.scaleTo2Down(paySubsidyCredit);
    }

    public RightBean getRight() {
        return right;
    }

    public RuleBean getRule() {
        return rule;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getTotal() {
        return BigDecimalUtil.scaleTo2Down(total);
    }

    public BigDecimal getUseAmount() {
        return BigDecimalUtil.scaleTo2Down(useAmount);
    }

    /**
     * Setters store their argument unchanged; scaling is left to the matching getter.
     */
    public void setCash(BigDecimal cash) {
        this.cash = cash;
    }

    public void setCashName(String cashName) {
        this.cashName = cashName;
    }

    public void setCashPayments(List<PayPageModel.CashPaymentsBean> cashPayments) {
        this.cashPayments = cashPayments;
    }

    public void setCharge(ChargeBean charge) {
        this.charge = charge;
    }

    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditDeductionValue(BigDecimal creditDeductionValue) {
        this.creditDeductionValue = creditDeductionValue;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setHandsel(HandselBean handsel) {
        this.handsel = handsel;
    }

    public void setIsPaypwd(BigDecimal isPaypwd) {
        this.isPaypwd = isPaypwd;
    }

    public void setOfflineshopName(String offlineshopName) {
        this.offlineshopName = offlineshopName;
    }

    public void setOnlineCredit1(BigDecimal onlineCredit1) {
        this.onlineCredit1 = onlineCredit1;
    }

    public void setOnlineCredit2(BigDecimal onlineCredit2) {
        this.onlineCredit2 = onlineCredit2;
    }

    public void setOnlineCredit3(BigDecimal onlineCredit3) {
        this.onlineCredit3 = onlineCredit3;
    }

    public void setOnlineCredit3Name(String onlineCredit3Name) {
        this.onlineCredit3Name = onlineCredit3Name;
    }

    public void setOnlineCreditName(String onlineCreditName) {
        this.onlineCreditName = onlineCreditName;
    }

    public void setOnlineCreditTotal(BigDecimal onlineCreditTotal) {
        this.onlineCreditTotal = onlineCreditTotal;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCash(BigDecimal payCash) {
        this.payCash = payCash;
    }

    public void setPayCredit(BigDecimal payCredit) {
        this.payCredit = payCredit;
    }

    public void setPaySubsidyCredit(BigDecimal paySubsidyCredit) {
        this.paySubsidyCredit = paySubsidyCredit;
    }

    public void setRight(RightBean right) {
        this.right = right;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setUseAmount(BigDecimal useAmount) {
        this.useAmount = useAmount;
    }


    /**
     * Pairs a payAmount and a totalAmount. Its getters scale the same way as the outer model, and
     * it is parcelled on its own so the outer model can nest it with writeParcelable.
     */
    public static class ChargeBean implements Parcelable {

        public BigDecimal payAmount;
        public BigDecimal totalAmount;

        public ChargeBean() {
        }

        public BigDecimal getPayAmount() {
            return BigDecimalUtil.scaleTo2Down(payAmount);
        }

        public BigDecimal getTotalAmount() {
            return BigDecimalUtil.scaleTo2Down(totalAmount);
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // payAmount is written first and totalAmount second; the Parcel constructor reads them
            // back in that same order.
            dest.writeSerializable(this.payAmount);
            dest.writeSerializable(this.totalAmount);
        }

        public ChargeBean(Parcel in) {
            // These reads must match writeToParcel one for one, or each amount would land in the
            // wrong field.
            this.payAmount = (BigDecimal) in.readSerializable();
            this.totalAmount = (BigDecimal) in.readSerializable();
        }

        /**
         * Used by the platform to rebuild a ChargeBean from a Parcel, and to make arrays of it,
         * when the outer model reads it back with readParcelable.
         */
        public static final Creator<ChargeBean> CREATOR = new Creator<ChargeBean>() {
            @Override
            public ChargeBean createFromParcel(Parcel source) {
                return new ChargeBean(source);
            }

            @Override
            public ChargeBean[] newArray(int size) {
                return new ChargeBean[size];
            }
        };
    }

    /**
     * Has the same fields, scaling and parcel layout as ChargeBean, but is a separate type, so the
     * outer model writes and reads it in its own slot.
     */
    public static class HandselBean implements Parcelable {

        public BigDecimal payAmount;
        public BigDecimal totalAmount;

        public HandselBean() {
        }

        public BigDecimal getPayAmount() {
            return BigDecimalUtil.scaleTo2Down(payAmount);
        }

        public BigDecimal getTotalAmount() {
            return BigDecimalUtil.scaleTo2Down(totalAmount);
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this.payAmount);
            dest.writeSerializable(this.totalAmount);
        }

        public HandselBean(Parcel in) {
            this.payAmount = (BigDecimal) in.readSerializable();
            this.totalAmount = (BigDecimal) in.readSerializable();
        }

        public static final Creator<HandselBean> CREATOR = new Creator<HandselBean>() {
            @Override
            public HandselBean createFromParcel(Parcel source) {
                return new HandselBean(source);
            }

            @Override
            public HandselBean[] newArray(int size) {
                return new HandselBean[size];
            }
        };
    }

    /**
     * Holds an amount, a text detail and a ruleAmount. Only the two BigDecimal getters apply
     * scaleTo2Down, and detail is returned as stored.
     */
    public static class RightBean implements Parcelable {

        public BigDecimal amount;
        public String detail;
        public BigDecimal ruleAmount;

        public RightBean() {
        }

        public BigDecimal getAmount() {
            return BigDecimalUtil.scaleTo2Down(amount);
        }

        public String getDetail() {
            return detail;
        }

        public BigDecimal getRuleAmount() {
            return BigDecimalUtil.scaleTo2Down(ruleAmount);
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setRuleAmount(BigDecimal ruleAmount) {
            this.ruleAmount = ruleAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this.amount);
            // The String sits between the two Serializable writes, so the constructor must read
            // Serializable, then String, then Serializable in that order.
            dest.writeString(this.detail);
            dest.writeSerializable(this.ruleAmount);
        }

        public RightBean(Parcel in) {
            this.amount = (BigDecimal) in.readSerializable();
            this.detail = in.readString();
            this.ruleAmount = (BigDecimal) in.readSerializable();
        }

        public static final Creator<RightBean> CREATOR = new Creator<RightBean>() {
            @Override
            public RightBean createFromParcel(Parcel source) {
                return new RightBean(source);
            }

            @Override
            public RightBean[] newArray(int size) {
                return new RightBean[size];
            }
        };
    }

    /**
     * Has the same fields, scaling and parcel layout as RightBean, but is kept as a separate type
     * with its own CREATOR and parcel slot.
     */
    public static class RuleBean implements Parcelable {

        public BigDecimal amount;
        public String detail;
        public BigDecimal ruleAmount;

        public RuleBean() {
        }

        public BigDecimal getAmount() {
            return BigDecimalUtil.scaleTo2Down(amount);
        }

        public String getDetail() {
            return detail;
        }

        public BigDecimal getRuleAmount() {
            return BigDecimalUtil.scaleTo2Down(ruleAmount);
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setRuleAmount(BigDecimal ruleAmount) {
            this.ruleAmount = ruleAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this.amount);
            dest.writeString(this.detail);
            dest.writeSerializable(this.ruleAmount);
        }

        public RuleBean(Parcel in) {
            this.amount = (BigDecimal) in.readSerializable();
            this.detail = in.readString();
            this.ruleAmount = (BigDecimal) in.readSerializable();
        }

        public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
            @Override
            public RuleBean createFromParcel(Parcel source) {
                return new RuleBean(source);
            }

            @Override
            public RuleBean[] newArray(int size) {
                return new RuleBean[size];
            }
        };
    }


    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 29 fields in declaration order, using a different call for each kind of field.
     * BigDecimal fields go through writeSerializable and Strings through writeString. The nested
     * beans use writeParcelable, and the payment list uses writeTypedList. Adding or moving a
     * field needs the same change in the Parcel constructor, or every later field is read from the
     * wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.cash);
        dest.writeString(this.cashName);
        // writeParcelable also records the bean's class name, which lets readParcelable find the
        // matching CREATOR later.
        dest.writeParcelable(this.charge, flags);
        dest.writeSerializable(this.credit);
        dest.writeSerializable(this.creditAmount);
        dest.writeSerializable(this.creditDeductionValue);
        dest.writeString(this.creditName);
        dest.writeParcelable(this.handsel, flags);
        dest.writeSerializable(this.isPaypwd);
        dest.writeString(this.offlineshopName);
        dest.writeSerializable(this.onlineCredit1);
        dest.writeSerializable(this.onlineCredit2);
        dest.writeSerializable(this.onlineCredit3);
        dest.writeString(this.onlineCreditName);
        dest.writeString(this.onlineCredit3Name);
        dest.writeSerializable(this.onlineCreditTotal);
        dest.writeSerializable(this.orderAmount);
        dest.writeString(this.orderCode);
        dest.writeSerializable(this.payAmount);
        dest.writeSerializable(this.payCash);
        dest.writeSerializable(this.payCredit);
        dest.writeSerializable(this.paySubsidyCredit);
        dest.writeParcelable(this.right, flags);
        dest.writeParcelable(this.rule, flags);
        dest.writeString(this.shopImg);
        dest.writeString(this.status);
        dest.writeSerializable(this.total);
        dest.writeSerializable(this.useAmount);
        // The list is written last, so it is also read last, after every scalar and nested bean.
        dest.writeTypedList(this.cashPayments);
    }

    /**
     * A no-argument constructor leaves every field null, so it can be filled through setters or
     * public fields.
     */
    public ReserveShopSubmitModel() {
    }

    /**
     * Rebuilds the model by reading each value in the exact order writeToParcel wrote it. For
     * example, charge is the third value written and the third value read. Each BigDecimal comes
     * back through readSerializable and is cast, and each String comes back through readString.
     * The casts hold only while the write side keeps BigDecimal in those same positions.
     */
    public ReserveShopSubmitModel(Parcel in) {
        this.cash = (BigDecimal) in.readSerializable();
        this.cashName = in.readString();
        // The nested class's loader is passed so that the class name stored by writeParcelable can
        // be resolved to ChargeBean and its CREATOR.
        this.charge = in.readParcelable(ChargeBean.class.getClassLoader());
        this.credit = (BigDecimal) in.readSerializable();
        this.creditAmount = (BigDecimal) in.readSerializable();
        this.creditDeductionValue = (BigDecimal) in.readSerializable();
        this.creditName = in.readString();
        this.handsel = in.readParcelable(HandselBean.class.getClassLoader());
        this.isPaypwd = (BigDecimal) in.readSerializable();
        this.offlineshopName = in.readString();
        this.onlineCredit1 = (BigDecimal) in.readSerializable();
        this.onlineCredit2 = (BigDecimal) in.readSerializable();
        this.onlineCredit3 = (BigDecimal) in.readSerializable();
        this.onlineCreditName = in.readString();
        this.onlineCredit3Name = in.readString();
        this.onlineCreditTotal = (BigDecimal) in.readSerializable();
        this.orderAmount = (BigDecimal) in.readSerializable();
        this.orderCode = in.readString();
        this.payAmount = (BigDecimal) in.readSerializable();
        this.payCash = (BigDecimal) in.readSerializable();
        this.payCredit = (BigDecimal) in.readSerializable();
        this.paySubsidyCredit = (BigDecimal) in.readSerializable();
        this.right = in.readParcelable(RightBean.class.getClassLoader());
        this.rule = in.readParcelable(RuleBean.class.getClassLoader());
        this.shopImg = in.readString();
        this.status = in.readString();
        this.total = (BigDecimal) in.readSerializable();
        this.useAmount = (BigDecimal) in.readSerializable();
        // Uses the CashPaymentsBean CREATOR to rebuild each list element, which matches the
        // writeTypedList call at the end of writeToParcel.
        this.cashPayments = in.createTypedArrayList(PayPageModel.CashPaymentsBean.CREATOR);
    }

    /**
     * Lets the platform rebuild this model from a Parcel through the Parcel constructor, for
     * example when it is read back out of an Intent or Bundle.
     */
    public static final Creator<ReserveShopSubmitModel> CREATOR = new Creator<ReserveShopSubmitModel>() {
        @Override
        public ReserveShopSubmitModel createFromParcel(Parcel source) {
            return new ReserveShopSubmitModel(source);
        }

        @Override
        public ReserveShopSubmitModel[] newArray(int size) {
            return new ReserveShopSubmitModel[size];
        }
    };
}
