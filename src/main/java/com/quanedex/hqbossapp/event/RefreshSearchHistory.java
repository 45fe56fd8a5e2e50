package com.quanedex.hqbossapp.event;

/**
 * 刷新 搜索历史记录
 */
public class RefreshSearchHistory {
}
