/*
 * Holds bank card details for a payment account: bank code and name, province, city and the card
 * number, all as strings. Accessors pass values through unchanged and apply no checks or defaults,
 * so a field never set reads as null.
 */
package com.quanedex.hqbossapp.mine.model;

public class PaymentBankBean {

    /**
     * 开户行码
     */
    public String bankCode;
    /**
     * 开户行
     */
    public String bankName;
    /**
     * 省
     */
    public String province;
    /**
     * 市
     */
    public String area;
    /**
     * 银行卡号
     */
    public String paymentNumber;

    public String getArea() {
        return area;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * The card number is a String, so leading zeros and long digit runs are kept exactly as given.
     */
    public String getPaymentNumber() {
        return paymentNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
