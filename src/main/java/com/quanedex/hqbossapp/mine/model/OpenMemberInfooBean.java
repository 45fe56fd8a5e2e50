/*
 * Carries the member's current benefit status: id, level code and name, gain rate and expiry time
 * as strings, and a list of shipping records for benefit packages in nested PackageExpressDtoBean
 * entries. All accessors read and write the public fields directly with no conversion or defaults.
 * A missing value therefore stays null for strings and lists and 0 for the int fields.
 */
package com.quanedex.hqbossapp.mine.model;

import java.util.List;

public class OpenMemberInfooBean {

    /**
     * 会员ID
     */
    public int memberId;
    /**
     * 会员等级编码
     */
    public String memberLevelCode;
    /**
     * 会员等级
     */
    public String memberLevelName;
    /**
     * 增益率
     */
    public String memberLevelGain;
    /**
     * 权益失效时间
     */
    public String endTime;
    /**
     * 权益包快递信息
     */
    public List<PackageExpressDtoBean> packageExpressDto;

    public String getEndTime() {
        return endTime;
    }

    /**
     * memberId is an int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    public int getMemberId() {
        return memberId;
    }

    public String getMemberLevelCode() {
        return memberLevelCode;
    }

    public String getMemberLevelGain() {
        return memberLevelGain;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<PackageExpressDtoBean> getPackageExpressDto() {
        return packageExpressDto;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberLevelCode(String memberLevelCode) {
        this.memberLevelCode = memberLevelCode;
    }

    public void setMemberLevelGain(String memberLevelGain) {
        this.memberLevelGain = memberLevelGain;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setPackageExpressDto(List<PackageExpressDtoBean> packageExpressDto) {
        this.packageExpressDto = packageExpressDto;
    }

    /**
     * One shipping record per benefit package. Unlike OpenMemberBean.PackageDtosBean, packagePrice
     * here is a String and no BigDecimalUtil helper is applied. expressStatus is an int, so an
     * unset status reads as 0.
     */
    public static class PackageExpressDtoBean {
        /**
         * 单号
         */
        public String expressNo;
        /**
         * 快递状态
         */
        public int expressStatus;
        /**
         * 权益包名称
         */
        public String packageName;
        /**
         * 权益包价格
         */
        public String packagePrice;

        public String getExpressNo() {
            return expressNo;
        }

        public int getExpressStatus() {
            return expressStatus;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setExpressStatus(int expressStatus) {
            this.expressStatus = expressStatus;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackagePrice(String packagePrice) {
            this.packagePrice = packagePrice;
        }
    }
}
