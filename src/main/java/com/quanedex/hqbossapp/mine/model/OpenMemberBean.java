/*
 * Holds the data behind the member upgrade view. It covers the default level to show, the user's
 * current level with its sequence, name, code and gain, the upgrade cost and activation codes. It
 * also carries a list of benefit packages, a list of member levels, and picture width and height
 * as strings. Package and level entries sit in the nested PackageDtosBean and MemberLevelBean
 * lists. Setters store values unchanged, while the two BigDecimal getters, for upgradeCosts and
 * packagePrice, pass the stored value through BigDecimalUtil.scaleTo2Down before returning it.
 * Only PackageDtosBean implements Parcelable, so a single package can travel through a Parcel but
 * the outer bean and level entries cannot.
 */
package com.quanedex.hqbossapp.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class OpenMemberBean {
    /**
     * 默认进入页的会员等级序号
     */
    public String currentLevelSequ;
    /**
     * 默认进入页的会员等级码
     */
    public String currentLevelCode;
    /**
     * 会员升级所需金额
     */
    public BigDecimal upgradeCosts;
    /**
     * 会员等级激活码
     */
    public List<String> memberActivationCode;
    /**
     * 权益套餐列表
     */
    public List<PackageDtosBean> packageDtos;
    /**
     * 用户当前会员等级序号
     */
    public String memberLevelSequ;
    /**
     * 用户当前会员等级对应名称
     */
    public String memberLevelName;
    /**
     * 用户当前会员等级对应码
     */
    public String memberLevelCode;
    /**
     * 用户当前会员等级增益
     */
    public String memberLevelGain;
    /**
     * 会员等级信息列表
     */
    public List<MemberLevelBean> opMemberLevels;
    /**
     * 图片高度
     */
    public String picHeight;
    /**
     * 图片宽度
     */
    public String picWidth;

    /**
     * Apart from the two BigDecimal getters, every accessor reads or writes the public field
     * directly with no conversion or default, so an unset string or list reads as null.
     */
    public String getCurrentLevelCode() {
        return currentLevelCode;
    }

    public String getCurrentLevelSequ() {
        return currentLevelSequ;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean.
     */
    public List<String> getMemberActivationCode() {
        return memberActivationCode;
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

    public String getMemberLevelSequ() {
        return memberLevelSequ;
    }

    public List<MemberLevelBean> getOpMemberLevels() {
        return opMemberLevels;
    }

    public List<PackageDtosBean> getPackageDtos() {
        return packageDtos;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public String getPicWidth() {
        return picWidth;
    }

    /**
     * Returns the field after BigDecimalUtil.scaleTo2Down rather than the raw value, so reading
     * the public field upgradeCosts directly can give a different result than this getter.
     */
    public BigDecimal getUpgradeCosts() {
        return BigDecimalUtil.scaleTo2Down(upgradeCosts);
    }

    public void setCurrentLevelCode(String currentLevelCode) {
        this.currentLevelCode = currentLevelCode;
    }

    public void setCurrentLevelSequ(String currentLevelSequ) {
        this.currentLevelSequ = currentLevelSequ;
    }

    public void setMemberActivationCode(List<String> memberActivationCode) {
        this.memberActivationCode = memberActivationCode;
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

    public void setMemberLevelSequ(String memberLevelSequ) {
        this.memberLevelSequ = memberLevelSequ;
    }

    public void setOpMemberLevels(List<MemberLevelBean> opMemberLevels) {
        this.opMemberLevels = opMemberLevels;
    }

    public void setPackageDtos(List<PackageDtosBean> packageDtos) {
        this.packageDtos = packageDtos;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    /**
     * Stores the value as given; the pass through scaleTo2Down happens only on read in
     * getUpgradeCosts.
     */
    public void setUpgradeCosts(BigDecimal upgradeCosts) {
        this.upgradeCosts = upgradeCosts;
    }

    /**
     * One benefit package entry of packageDtos. It implements Parcelable, so its writeToParcel and
     * Parcel constructor must handle the same six fields in the same order.
     */
    public static class PackageDtosBean implements Parcelable{
        /**
         * Static field that Parcelable requires; createFromParcel hands the parcel to the Parcel
         * constructor, and newArray returns an array whose slots are all null.
         */
        public static final Creator<PackageDtosBean> CREATOR = new Creator<PackageDtosBean>() {
            @Override
            public PackageDtosBean createFromParcel(Parcel in) {
                return new PackageDtosBean(in);
            }

            @Override
            public PackageDtosBean[] newArray(int size) {
                return new PackageDtosBean[size];
            }
        };
        /**
         * 会员等级码
         */
        public String memberLevelCode;
        /**
         * 权益套餐码
         */
        public String packageCode;
        /**
         * 权益套餐图片地址
         */
        public String packageImg;
        /**
         * 权益包名称
         */
        public String packageName;
        /**
         * 权益包价格
         */
        public BigDecimal packagePrice;
        /**
         * 商品名称
         */
        public List<String> productName;

        /**
         * Reads fields in exactly the order writeToParcel writes them: four strings, then the
         * price, then the name list. Adding or moving a field on one side only shifts every later
         * read onto the wrong value.
         */
        public PackageDtosBean(Parcel in) {
            memberLevelCode = in.readString();
            packageCode = in.readString();
            packageImg = in.readString();
            packageName = in.readString();
            // The price is read back through Java serialization, matching writeSerializable in
            // writeToParcel, so its exact BigDecimal value, including scale, is restored.
            packagePrice = (BigDecimal) in.readSerializable();
            // createStringArrayList builds a new ArrayList, so the rebuilt object never shares its
            // list with the object that was written.
            productName = in.createStringArrayList();
        }
        /**
         * Empty instance for filling through setters or the public fields; all fields start null.
         */
        public PackageDtosBean() {

        }

        public String getMemberLevelCode() {
            return memberLevelCode;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public String getPackageImg() {
            return packageImg;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * Same rule as getUpgradeCosts: the stored price is passed through
         * BigDecimalUtil.scaleTo2Down, and the public field keeps the raw value.
         */
        public BigDecimal getPackagePrice() {
            return BigDecimalUtil.scaleTo2Down(packagePrice);
        }

        public List<String> getProductName() {
            return productName;
        }

        public void setMemberLevelCode(String memberLevelCode) {
            this.memberLevelCode = memberLevelCode;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }
        /**
         * Writes packageCode, the same field as setPackageCode; there is no separate packageId
         * field, so whichever of the two setters runs last decides the value.
         */
        public void setPackageId(String packageId) {
            this.packageCode = packageId;
        }

        public void setPackageImg(String packageImg) {
            this.packageImg = packageImg;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackagePrice(BigDecimal packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setProductName(List<String> productName) {
            this.productName = productName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(memberLevelCode);
            dest.writeString(packageCode);
            dest.writeString(packageImg);
            dest.writeString(packageName);
            // BigDecimal is Serializable, so the price goes through Java serialization rather than
            // a primitive write.
            dest.writeSerializable(packagePrice);
            dest.writeStringList(productName);
        }
    }

    /**
     * One member level entry of opMemberLevels; a plain holder with no Parcelable support.
     * memberLevelId is an int that reads 0 when unset, while the sequence and code are strings
     * that read null.
     */
    public static class MemberLevelBean {
        /**
         * 会员等级码
         */
        public String memberLevelCode;
        /**
         * 会员等级id
         */
        public int memberLevelId;
        /**
         * 会员等级名称
         */
        public String memberLevelName;
        /**
         * 会员等级权益
         */
        public String memberLevelRightContent;
        /**
         * 会员等级序号
         */
        public String memberLevelSequ;
        /**
         * 会员等级状态
         */
        public String status;

        public String getMemberLevelCode() {
            return memberLevelCode;
        }

        public int getMemberLevelId() {
            return memberLevelId;
        }

        public String getMemberLevelName() {
            return memberLevelName;
        }

        public String getMemberLevelRightContent() {
            return memberLevelRightContent;
        }

        public String getMemberLevelSequ() {
            return memberLevelSequ;
        }

        public String getStatus() {
            return status;
        }


        public void setMemberLevelCode(String memberLevelCode) {
            this.memberLevelCode = memberLevelCode;
        }

        public void setMemberLevelId(int memberLevelId) {
            this.memberLevelId = memberLevelId;
        }

        public void setMemberLevelName(String memberLevelName) {
            this.memberLevelName = memberLevelName;
        }

        public void setMemberLevelRightContent(String memberLevelRightContent) {
            this.memberLevelRightContent = memberLevelRightContent;
        }

        public void setMemberLevelSequ(String memberLevelSequ) {
            this.memberLevelSequ = memberLevelSequ;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
