package com.quanedex.hqbossapp.mine.model;

/**
 * Alipay binding state (api/member/bindAlipayStatus): 1 under review, 3 bound, anything else not bound.
 */
public class BindAlipayBaen {
    public String accountNo;
    public String name;
    public int status;

    public String getAccountNo() {
        return accountNo;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

}
