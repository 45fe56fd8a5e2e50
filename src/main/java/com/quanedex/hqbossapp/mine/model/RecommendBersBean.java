/*
 * Pairs a member level code with its level name, built empty or from both values; the field mCode
 * is reached through getCode and setCode.
 */
package com.quanedex.hqbossapp.mine.model;

public class RecommendBersBean {
    /**
     * 会员等级码
     */
    public String mCode;
    /**
     * 会员等级名称
     */
    public String name;

    public RecommendBersBean() {
    }

    public RecommendBersBean(String mCode, String name) {
        this.mCode = mCode;
        this.name = name;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return name;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
