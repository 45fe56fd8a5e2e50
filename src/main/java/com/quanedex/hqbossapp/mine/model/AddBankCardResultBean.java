/*
 * Carries the reply fields returned after adding a bank card: audit and transaction status,
 * customer, organisation and merchant numbers, a reply code and messages. All of them are strings.
 * No method checks or converts a value, and each getter returns its field as stored, including
 * null when it was never set.
 */
package com.quanedex.hqbossapp.mine.model;

public class AddBankCardResultBean {
    public String auditstatus;  //审核状态
    public String cusid; //客户号
    public String errmsg; //错误消息
    public String orgid; //机构号
    public String retcode; //应答码
    public String retmsg; //应答消息
    public String trxstatus; //交易状态

    public String merchantid; //商户号
    public String merid; //签约域

    /**
     * The getters and setters below are plain pass-throughs, so using the public fields directly
     * gives the same result.
     */
    public String getAuditstatus() {
        return auditstatus;
    }

    public String getCusid() {
        return cusid;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getMerchantid() {
        return merchantid;
    }

    public String getMerid() {
        return merid;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public String getTrxstatus() {
        return trxstatus;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public void setCusid(String cusid) {
        this.cusid = cusid;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setMerchantid(String merchantid) {
        this.merchantid = merchantid;
    }

    public void setMerid(String merid) {
        this.merid = merid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setTrxstatus(String trxstatus) {
        this.trxstatus = trxstatus;
    }
}
