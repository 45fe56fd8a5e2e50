/*
 * Wraps the customer base record and the fans-level list as the TYPE_MEMBER_INFO (0) entry with
 * span 1. These two fields have the same types as the first two fields of StoreInfoBean, and
 * nothing here fills them.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

public class SortMemberInfoBean implements SortMultiItemEntity {


    public CustomerBaseBean customerBaseDto;

    public List<FansLevelInfoBean> fansLevelInfoDtos;

    public SortMemberInfoBean() {
    }

    public CustomerBaseBean getCustomerBaseDto() {
        return customerBaseDto;
    }

    public List<FansLevelInfoBean> getFansLevelInfoDtos() {
        return fansLevelInfoDtos;
    }

    public void setCustomerBaseDto(CustomerBaseBean customerBaseDto) {
        this.customerBaseDto = customerBaseDto;
    }

    public void setFansLevelInfoDtos(List<FansLevelInfoBean> fansLevelInfoDtos) {
        this.fansLevelInfoDtos = fansLevelInfoDtos;
    }

    @Override
    public int getItemType() {
        return TYPE_MEMBER_INFO;
    }

    @Override
    public int getSpanSize() {
        return SPEAN_SIZE_1;
    }
}
