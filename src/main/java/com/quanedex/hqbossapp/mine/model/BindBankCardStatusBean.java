package com.quanedex.hqbossapp.mine.model;

/**
 * Bank card binding state of the member (api/member/bindBankCardStatus). status "1" under review,
 * "2" refused, "3" bound; other values mean no card yet.
 */
public class BindBankCardStatusBean {
    public String id;
    public String accountNo;
    public String bankName;
    public String status;

    public String getId() {
        return id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getStatus() {
        return status;
    }

}
