/*
 * Describes one bound bank card and can be sent between Android components as a Parcelable. It
 * holds the account number, bank identity and logo, branch location, cardholder and identity
 * number, reserved phone, SMS code, card type and status, plus numeric card and member ids.
 * writeToParcel and the Parcel constructor list all sixteen fields (fourteen strings and two ints)
 * in the same order, and they must stay aligned because a Parcel is read by position. The other
 * methods are plain getters and setters.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardModel implements Parcelable {

    public String adapaySettleAccountId;
    public String bankAccount;
    public String bankCity;
    public String bankCode;
    public String bankLogo;
    public String bankName;
    public String bankPrv;
    public String bankReservedMobile;
    public String cardType;
    public String cardholder;
    public String cnapsNo;
    /**
     * id and memberId are ints that default to 0, so an unset id looks the same as a real id of 0.
     */
    public int id;
    public String identityNumber;
    public int memberId;
    public String smsCode;
    public String status;

    /**
     * The getters and setters pass values through unchanged; none of them trims, masks or checks
     * the format.
     */
    public String getAdapaySettleAccountId() {
        return adapaySettleAccountId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPrv() {
        return bankPrv;
    }

    public String getBankReservedMobile() {
        return bankReservedMobile;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholder() {
        return cardholder;
    }

    public String getCnapsNo() {
        return cnapsNo;
    }

    public int getId() {
        return id;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getStatus() {
        return status;
    }



    public void setAdapaySettleAccountId(String adapaySettleAccountId) {
        this.adapaySettleAccountId = adapaySettleAccountId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPrv(String bankPrv) {
        this.bankPrv = bankPrv;
    }

    public void setBankReservedMobile(String bankReservedMobile) {
        this.bankReservedMobile = bankReservedMobile;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setCnapsNo(String cnapsNo) {
        this.cnapsNo = cnapsNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen strings and two ints, including identityNumber and smsCode. This order
        // is shared with BankCardModel(Parcel), so a new field must be added at the same place in
        // both. Null strings are written and read back as null.
        dest.writeString(this.adapaySettleAccountId);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankCity);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankLogo);
        dest.writeString(this.bankName);
        dest.writeString(this.bankPrv);
        dest.writeString(this.bankReservedMobile);
        dest.writeString(this.cardType);
        dest.writeString(this.cardholder);
        dest.writeString(this.cnapsNo);
        dest.writeInt(this.id);
        dest.writeString(this.identityNumber);
        dest.writeInt(this.memberId);
        dest.writeString(this.smsCode);
        dest.writeString(this.status);
    }

    /**
     * Declared explicitly because the Parcel constructor would otherwise remove the implicit
     * no-argument one.
     */
    public BankCardModel() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Swapping the id and memberId reads here
     * would silently swap their values, since both are ints.
     */
    public BankCardModel(Parcel in) {
        this.adapaySettleAccountId = in.readString();
        this.bankAccount = in.readString();
        this.bankCity = in.readString();
        this.bankCode = in.readString();
        this.bankLogo = in.readString();
        this.bankName = in.readString();
        this.bankPrv = in.readString();
        this.bankReservedMobile = in.readString();
        this.cardType = in.readString();
        this.cardholder = in.readString();
        this.cnapsNo = in.readString();
        this.id = in.readInt();
        this.identityNumber = in.readString();
        this.memberId = in.readInt();
        this.smsCode = in.readString();
        this.status = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild instances; newArray returns
     * an array of nulls.
     */
    public static final Creator<BankCardModel> CREATOR = new Creator<BankCardModel>() {
        @Override
        public BankCardModel createFromParcel(Parcel source) {
            return new BankCardModel(source);
        }

        @Override
        public BankCardModel[] newArray(int size) {
            return new BankCardModel[size];
        }
    };
}
