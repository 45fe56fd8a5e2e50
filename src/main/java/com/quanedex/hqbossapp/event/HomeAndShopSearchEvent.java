package com.quanedex.hqbossapp.event;

/**
 * 首页与购物发现页搜索 回传
 */
public class HomeAndShopSearchEvent {

    /**
     * 传递 搜索 字符
     */
    public String searchWord;
    /**
     * 获取 数据库搜索 数量
     */
    public int historySize;

    /**
     * Both values are stored as given; historySize is not range-checked.
     */
    public HomeAndShopSearchEvent(String searchWord, int historySize) {
        this.searchWord = searchWord;
        this.historySize = historySize;
    }
}
