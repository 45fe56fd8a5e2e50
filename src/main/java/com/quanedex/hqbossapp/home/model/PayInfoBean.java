/*
 * Both values are set once by the constructor and are only read afterwards through the getters.
 */
package com.quanedex.hqbossapp.home.model;

/**
 * One title/content row of the payment summary.
 */
public class PayInfoBean {
    public String title;
    public String content;

    public PayInfoBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
