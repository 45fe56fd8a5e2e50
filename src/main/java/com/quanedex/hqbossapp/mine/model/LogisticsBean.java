package com.quanedex.hqbossapp.mine.model;

/**
 * 获取物流信息bean
 */
public class LogisticsBean {
}
