/*
 * Describes one bank card tied to a member: card type, bank name, account, holder, reserved
 * mobile, logo, identity number and bank code, plus a local isSelect flag. Its only constructor
 * takes the bank name, so an instance cannot be created with new without one. Every other field
 * starts at its Java default until its setter runs.
 */
package com.quanedex.hqbossapp.mine.model;

/*"id":"16"
				"cardType":"借记卡"
				"bankName":"招商银行"
				"identityNumber":""*/

public class MyBankCardModel {
    /**
     * id and memberId are primitive ints, so each reads 0 when it is never set, although the
     * sample above shows id as a quoted string.
     */
    public int id;
    public String cardType;
    // 开户银行
    public String bankName;
    public String bankAccount;
    public String cardholder;
    public String bankReservedMobile;
    public String bankLogo;
    public String identityNumber;
    public int memberId;
    public String bankCode;
    /**
     * isSelect starts false and changes only through setSelect; isSelect() reads it back.
     */
    public boolean isSelect;

    /**
     * Because this constructor is declared, Java provides no no-argument constructor for this
     * class.
     */
    public MyBankCardModel(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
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

    public String getBankReservedMobile() {
        return bankReservedMobile;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholder() {
        return cardholder;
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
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

    public void setBankReservedMobile(String bankReservedMobile) {
        this.bankReservedMobile = bankReservedMobile;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
