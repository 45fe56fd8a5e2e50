/*
 * Carries business-license details as plain strings: company name, credit code, legal
 * representative, validity, founding date, address and legal id number. Fields are public, and
 * each getter and setter reads or writes the same field directly, with no checks.
 */
package com.quanedex.hqbossapp.shop.settled.model;

/**
 * 营业执照相关信息
 */
public class BusinessInfoBean {

    /**
     * 企业名称
     */
    public String companyName;
    /**
     * 营业执照编号
     */
    public String socialCreditCode;
    /**
     * 法定代表人
     */
    public String legal;
    /**
     * 有效期
     */
    public String validityPeriod;
    /**
     * 成立日期
     */
    public String dateOfEstablishment;
    /**
     * 地址
     */
    public String address;
    /**
     * 法人证件号
     */
    public String legalidno;

    /**
     * Getters return the stored value unchanged, which is null until something sets it.
     */
    public String getAddress() {
        return address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDateOfEstablishment() {
        return dateOfEstablishment;
    }

    public String getLegal() {
        return legal;
    }

    public String getLegalidno() {
        return legalidno;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Setters store the argument as given, including null or empty strings, without trimming or
     * validation.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDateOfEstablishment(String dateOfEstablishment) {
        this.dateOfEstablishment = dateOfEstablishment;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public void setLegalidno(String legalidno) {
        this.legalidno = legalidno;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
