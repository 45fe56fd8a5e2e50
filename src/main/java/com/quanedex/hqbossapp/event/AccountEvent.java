/*
 * Groups two payload classes under one outer class: one carries a date string, the other carries
 * nothing.
 */
package com.quanedex.hqbossapp.event;

/**
 * 我的积分
 */
public class AccountEvent {

    public static class AccountDateEvent {

        public String date;

        public AccountDateEvent(String date) {
            this.date = date;
        }
    }

    public static class RefreshAccountIncomeExpendEvent {

    }
}
