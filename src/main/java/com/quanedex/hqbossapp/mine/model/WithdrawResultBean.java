package com.quanedex.hqbossapp.mine.model;

/**
 * Reply of a withdrawal to a bank card (api/pay/{type}). No field of it is read: the screen only
 * needs the call to succeed.
 */
public class WithdrawResultBean {

}
