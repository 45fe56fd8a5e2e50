package com.quanedex.hqbossapp.shop.settled.model;

/**
 * 完善开店信息
 */
public class OpenShopDataBean {

    /**
     * 保存日期
     */
    public String saveDate;
    /**
     * 城市id
     */
    public String cityId;
    /**
     * 是否有营业执照
     */
    public boolean haveBusinessLicense;

    // ----------------------有营业执照------------------------

    /**
     * 营业执照上的名称，企业名称
     */
    public String businessLicenseName;
    /**
     * 营业执照图片路径 http
     */
    public String businessLicensePhoto;

    // ----------------------无营业执照------------------------

    /**
     * 负责人姓名
     */
    public String headName;
    /**
     * 身份证号
     */
    public String idCardNumber;
    /**
     * 身份证正面图片路径
     */
    public String idCardFrontPhoto;
    /**
     * 身份证反面图片路径
     */
    public String idCardReversePhoto;
    /**
     * 手持身份证图片路径
     */
    public String idCardHandHeldPhoto;
    /**
     * 经营场所图片路径
     */
    public String managingInteriorPhoto;

    // ----------------------通用部分------------------------
    /**
     * 城市
     */
    public String businessCity;
    /**
     * 地区
     */
    public String district;
    /**
     * 街道地址
     */
    public String businessAddress;
    /**
     * 经营内容
     */
    public String businessContent;

    /**
     * 统一社会信用独码
     */
    public String letterOfCreditCode;
    /**
     * 有效期 时间戳
     */
    public String letterOfCreditCodeValidityPeriod;
}
