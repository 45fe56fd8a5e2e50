/*
 * Represents a shop type with status, code, id, image and name strings, plus a mutable isSelect
 * flag for selection state. The static builders return fixed category lists made with the
 * two-argument constructor, and a list of ten blank beans. getOfflineShopTypeCode turns a null
 * code into an empty string; the other getters return fields as stored.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessTypeBean {

    /**
     * All descriptive fields are strings and stay null unless a constructor or setter assigns
     * them.
     */
    public String offlineShopTypeStatus;
    public String offlineShopTypeCode;
    public String offlineShopTypeId;
    public String offlineShopTypeImg;
    public String offlineShopTypeName;

    //是否选中
    public boolean isSelect ;

    /**
     * Null and empty codes both come back as "", so callers can compare codes without a null
     * check. For example, a bean made with the no-argument constructor reports "".
     */
    public String getOfflineShopTypeCode() {
        if (TextUtils.isEmpty(offlineShopTypeCode)){
            return "";
        }
        else {
            return offlineShopTypeCode;
        }
    }

    public String getOfflineShopTypeId() {
        return offlineShopTypeId;
    }

    public String getOfflineShopTypeImg() {
        return offlineShopTypeImg;
    }

    public String getOfflineShopTypeName() {
        return offlineShopTypeName;
    }

    public String getOfflineShopTypeStatus() {
        return offlineShopTypeStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setOfflineShopTypeCode(String offlineShopTypeCode) {
        this.offlineShopTypeCode = offlineShopTypeCode;
    }

    public void setOfflineShopTypeId(String offlineShopTypeId) {
        this.offlineShopTypeId = offlineShopTypeId;
    }

    public void setOfflineShopTypeImg(String offlineShopTypeImg) {
        this.offlineShopTypeImg = offlineShopTypeImg;
    }

    public void setOfflineShopTypeName(String offlineShopTypeName) {
        this.offlineShopTypeName = offlineShopTypeName;
    }

    public void setOfflineShopTypeStatus(String offlineShopTypeStatus) {
        this.offlineShopTypeStatus = offlineShopTypeStatus;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Only the name and code are set; status, id and image stay null and isSelect stays false.
     */
    public BusinessTypeBean(String typeName, String typeCode) {

        this.offlineShopTypeName = typeName;

        this.offlineShopTypeCode = typeCode;


    }

    /**
     * Leaves every field at its default, which is what getCategorysHomenull relies on to produce
     * blank entries.
     */
    public BusinessTypeBean() {


    }

    /*
    * 一楼商家类型
    * */
    public static List<BusinessTypeBean> getCategorys() {

        // Each call returns a new five-entry list. The first two entries carry the codes "01" and
        // "02"; the other three use letter codes kept verbatim.
        List<BusinessTypeBean> strList = new ArrayList<>();

        BusinessTypeBean businessTypeBean1 = new BusinessTypeBean("餐饮/美食", "01");

        BusinessTypeBean businessTypeBean2 = new BusinessTypeBean("休闲/KTV", "02");

        BusinessTypeBean businessTypeBean3 = new BusinessTypeBean("去过", "GZQG");

        BusinessTypeBean businessTypeBean4 = new BusinessTypeBean("附近", "FUJIN");

        BusinessTypeBean businessTypeBean5 = new BusinessTypeBean("扫一扫", "SYS");

        strList.add(businessTypeBean1);

        strList.add(businessTypeBean2);

        strList.add(businessTypeBean3);

        strList.add(businessTypeBean4);

        strList.add(businessTypeBean5);

        return strList;

    }

    /*
     * 一楼商家类型
     * */
    public static List<BusinessTypeBean> getCategorys2() {

        // Returns a new list with only the first two entries of getCategorys, coded "01" and "02".
        List<BusinessTypeBean> strList = new ArrayList<>();

        BusinessTypeBean businessTypeBean1 = new BusinessTypeBean("餐饮/美食", "01");

        BusinessTypeBean businessTypeBean2 = new BusinessTypeBean("休闲/KTV", "02");

        strList.add(businessTypeBean1);

        strList.add(businessTypeBean2);

        return strList;

    }

    /**
     * Returns ten entries in fixed order. Only the first two have codes; the remaining eight,
     * ending with the last label, use "", so their code getter also returns "".
     */
    public static List<BusinessTypeBean> getCategorysHome() {

        List<BusinessTypeBean> strList = new ArrayList<>();

        BusinessTypeBean businessTypeBean1 = new BusinessTypeBean("餐饮/美食","01");

        BusinessTypeBean businessTypeBean2 = new BusinessTypeBean("休闲/KTV","02");

        BusinessTypeBean businessTypeBean3 = new BusinessTypeBean("酒店/名宿","");

        BusinessTypeBean businessTypeBean4 = new BusinessTypeBean("丽人/美发","");

        BusinessTypeBean businessTypeBean5 = new BusinessTypeBean("运动/健身","");

        BusinessTypeBean businessTypeBean6 = new BusinessTypeBean("酒店/民宿","");

        BusinessTypeBean businessTypeBean7 = new BusinessTypeBean("学习/培训","");

        BusinessTypeBean businessTypeBean8 = new BusinessTypeBean("丽人/美发","");

        BusinessTypeBean businessTypeBean9 = new BusinessTypeBean("运动/健身","");

        BusinessTypeBean businessTypeBean10 = new BusinessTypeBean("全部","");

        strList.add(businessTypeBean1);

        strList.add(businessTypeBean2);

        strList.add(businessTypeBean3);

        strList.add(businessTypeBean4);

        strList.add(businessTypeBean5);

        strList.add(businessTypeBean6);

        strList.add(businessTypeBean7);

        strList.add(businessTypeBean8);

        strList.add(businessTypeBean9);

        strList.add(businessTypeBean10);

        return strList;

    }
    /**
     * Produces ten blank beans, matching getCategorysHome in count. Each bean has a null name, a
     * code getter that returns "", and isSelect set to false.
     */
    public static List<BusinessTypeBean> getCategorysHomenull() {

        List<BusinessTypeBean> strList = new ArrayList<>();

        for (int i=0;i<10;i++){

            BusinessTypeBean businessTypeBean1 = new BusinessTypeBean();

            strList.add(businessTypeBean1);
        }

        return strList;

    }
}
