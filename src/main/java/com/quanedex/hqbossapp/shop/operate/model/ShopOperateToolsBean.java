/*
 * Describes the entries of a shop operating tools menu, each holding a code string, a display name
 * and an image resource id. getToolsList builds the fixed set of entries, and the public string
 * constants are the codes callers can compare with code to tell which entry was picked.
 */
package com.quanedex.hqbossapp.shop.operate.model;

import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

public class ShopOperateToolsBean {
    /**
     * Each of these constants is the code of exactly one entry built in getToolsList.
     */
    public static final String PUBLISH_PRODUCT = "publish_product";
    public static final String MANAGE_GOODS = "manage_goods";
    public static final String FREIGHT_TEMPLATE = "freight_template";
    public static final String SET_DELIVER_ADDRESS = "set_deliver_address";

    public String code;
    public String name;
    /**
     * 资源文件，使用R.mipmap.xxx。
     */
    public int image;

    public ShopOperateToolsBean(String code, String name, int image) {
        this.code = code;
        this.name = name;
        this.image = image;
    }

    /**
     * Builds a new ArrayList on every call, so callers may change it freely; the four entries come
     * out in the order they are added, publish product first and set deliver address last.
     */
    public static List<ShopOperateToolsBean> getToolsList() {
        List<ShopOperateToolsBean> list = new ArrayList<>();
        list.add(new ShopOperateToolsBean(PUBLISH_PRODUCT, "发布产品", R.mipmap.ic_shop_operate_publish_product));
        list.add(new ShopOperateToolsBean(MANAGE_GOODS, "管理商品", R.mipmap.ic_shop_operate_manage_goods));
        list.add(new ShopOperateToolsBean(FREIGHT_TEMPLATE, "运费模板", R.mipmap.ic_shop_operate_freight_template));
        list.add(new ShopOperateToolsBean(SET_DELIVER_ADDRESS, "设置发货地", R.mipmap.ic_shop_operate_set_deliver_address));
        return list;
    }


    public String getCode() {
        return code;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
