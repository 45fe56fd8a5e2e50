/*
 * Groups the beans of one product type: the type's id and name plus two PriductBean lists,
 * productInfoDtos and productInfos, exposed through getters and setters with no logic of their
 * own. Neither list is initialized, so each stays null until set.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

/**
 * @Description:菜单数据
 */
public class ProductDataBean {
    public List<PriductBean> productInfoDtos;
    public List<PriductBean> productInfos;
    public String productTypeId;
    public String productTypeName;

    public List<PriductBean> getProductInfoDtos() {
        return productInfoDtos;
    }

    public List<PriductBean> getProductInfos() {
        return productInfos;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductInfoDtos(List<PriductBean> productInfoDtos) {
        this.productInfoDtos = productInfoDtos;
    }

    public void setProductInfos(List<PriductBean> productInfos) {
        this.productInfos = productInfos;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

}
