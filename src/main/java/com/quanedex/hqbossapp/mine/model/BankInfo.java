/*
 * Holds a bank card's number, bank name, holder name and validity date, all as strings with plain
 * getters and setters. The snake_case field names are used as they stand, and no value is parsed
 * or checked.
 */
package com.quanedex.hqbossapp.mine.model;

public class BankInfo {

    public String bank_card_number; //银行卡卡号
    public String bank_name;   //银行名称
    public String holder_name; //开户名
    /**
     * The validity date stays a string; no date parsing is done here.
     */
    public String valid_date;  //有效期

    public String getBank_card_number() {
        return bank_card_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getHolder_name() {
        return holder_name;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setHolder_name(String holder_name) {
        this.holder_name = holder_name;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

}
