/*
 * Carries one result as three values: a status string, a message string and a PaymentOrder. The
 * fields are public and also reached through plain getters and setters, so both routes read and
 * write the same state.
 */
package com.quanedex.hqbossapp.pay.bean;

import app.pay.model.PaymentOrder;

public class WXLiteResultBean {

    public String result_status;
    public String result_message;
    public PaymentOrder result_info;

    public PaymentOrder getResult_info() {
        return result_info;
    }

    public String getResult_message() {
        return result_message;
    }

    public String getResult_status() {
        return result_status;
    }

    public void setResult_info(PaymentOrder result_info) {
        this.result_info = result_info;
    }

    public void setResult_message(String result_message) {
        this.result_message = result_message;
    }

    public void setResult_status(String result_status) {
        this.result_status = result_status;
    }
}
