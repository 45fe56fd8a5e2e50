/*
 * Holds one shareable package as the app receives it, mostly as raw strings, and lets it travel
 * between Android components as a Parcelable. The public fields are also wrapped by getters and
 * setters, and two of those getters reshape the value instead of returning it raw. writeToParcel
 * and the Parcel constructor form a pair that must write and read the same fields in the same
 * order and with the same types. CREATOR is how the platform reaches that constructor. Only some
 * of the fields take part in that round trip.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quanedex.hqbossapp.mine.model.OpenMemberBean;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class SharePackageBean implements Parcelable {
    public String sharePackageId;
    public String sharePackageName;
    public String sharePackageOldPrice;
    public String sharePackageSettlePrice;
    public String offlineshopId;
    public int sharePackageStatus;
    public String createTime;
    public String sharePackagePrice;
    public String creditAmount;
    public String sharePackageType;
    public String shareStartTime;
    public String shareEndTime;
    public String packageEndTime;
    /**
     * Kept as a string, unlike the int field of the same name in SharedBean, so callers have to
     * parse it before doing arithmetic.
     */
    public String sharePackageAmount;// 可售数量
    public String sharePackageImg;
    public String consumeTypeId;
    public String consumeTypeName;
    public String sharePackageMarketPrice;
    public String soldNum;
    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR has this list null. The same
     * holds for packageInfo, packageBodyContent, packagePrice and gifProductDtos.
     */
    public List<String> sharePackageImgs; //轮播图
    public String packageInfo;
    public String packageBodyContent;
    public String packagePrice;
    public String seckillType;

    /**
     * Parceled as a typed list, which relies on ProductDtoBean being Parcelable with its own
     * CREATOR.
     */
    public List<ProductDtoBean> productTypeDtos; //品类模式 返回数据

    public String offlineshopPhone;  //门店电话

    /**
     * Travels through the parcel with writeSerializable, because BigDecimal is Serializable but
     * not Parcelable. It is the last value written and read.
     */
    public BigDecimal memberPurchasecount;//限制总购买量

    public List<OpenMemberBean.PackageDtosBean> gifProductDtos;

    public List<OpenMemberBean.PackageDtosBean> getGifProductDtos() {
        return gifProductDtos;
    }

    public void setGifProductDtos(List<OpenMemberBean.PackageDtosBean> gifProductDtos) {
        this.gifProductDtos = gifProductDtos;
    }

    public String getConsumeTypeId() {
        return consumeTypeId;
    }

    public void setConsumeTypeId(String consumeTypeId) {
        this.consumeTypeId = consumeTypeId;
    }

    public String getConsumeTypeName() {
        return consumeTypeName;
    }

    public void setConsumeTypeName(String consumeTypeName) {
        this.consumeTypeName = consumeTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored string after it passes through BigDecimalUtil.formatTwoDecimals.
     * writeToParcel writes the raw field, so a rebuilt copy applies this formatting again through
     * its own getter rather than receiving formatted text.
     */
    public String getCreditAmount() {
        return BigDecimalUtil.formatTwoDecimals(creditAmount);
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public BigDecimal getMemberPurchasecount() {
        return memberPurchasecount;
    }

    public void setMemberPurchasecount(BigDecimal memberPurchasecount) {
        this.memberPurchasecount = memberPurchasecount;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public String getOfflineshopPhone() {
        return offlineshopPhone;
    }

    public void setOfflineshopPhone(String offlineshopPhone) {
        this.offlineshopPhone = offlineshopPhone;
    }

    public String getPackageBodyContent() {
        return packageBodyContent;
    }

    public void setPackageBodyContent(String packageBodyContent) {
        this.packageBodyContent = packageBodyContent;
    }

    public String getPackageEndTime() {
        return packageEndTime;
    }

    public void setPackageEndTime(String packageEndTime) {
        this.packageEndTime = packageEndTime;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public List<ProductDtoBean> getProductTypeDtos() {
        return productTypeDtos;
    }

    public void setProductTypeDtos(List<ProductDtoBean> productTypeDtos) {
        this.productTypeDtos = productTypeDtos;
    }

    public String getSeckillType() {
        return seckillType;
    }

    public void setSeckillType(String seckillType) {
        this.seckillType = seckillType;
    }

    public String getShareEndTime() {
        return shareEndTime;
    }

    public void setShareEndTime(String shareEndTime) {
        this.shareEndTime = shareEndTime;
    }

    public String getSharePackageAmount() {
        return sharePackageAmount;
    }

    public void setSharePackageAmount(String sharePackageAmount) {
        this.sharePackageAmount = sharePackageAmount;
    }

    public String getSharePackageId() {
        return sharePackageId;
    }

    public void setSharePackageId(String sharePackageId) {
        this.sharePackageId = sharePackageId;
    }

    public String getSharePackageImg() {
        return sharePackageImg;
    }

    public void setSharePackageImg(String sharePackageImg) {
        this.sharePackageImg = sharePackageImg;
    }

    public List<String> getSharePackageImgs() {
        return sharePackageImgs;
    }

    public void setSharePackageImgs(List<String> sharePackageImgs) {
        this.sharePackageImgs = sharePackageImgs;
    }

    public String getSharePackageMarketPrice() {
        return sharePackageMarketPrice;
    }

    public void setSharePackageMarketPrice(String sharePackageMarketPrice) {
        this.sharePackageMarketPrice = sharePackageMarketPrice;
    }

    public String getSharePackageName() {
        return sharePackageName;
    }

    public void setSharePackageName(String sharePackageName) {
        this.sharePackageName = sharePackageName;
    }

    /**
     * A null or empty old price comes back as "0", so this getter never returns null. For example,
     * null gives "0", "" gives "0" and "59.9" gives "59.9". The parcel still carries the raw
     * field, including null.
     */
    public String getSharePackageOldPrice() {
        if (TextUtils.isEmpty(sharePackageOldPrice)) {
            return "0";
        }
        return sharePackageOldPrice;
    }

    public void setSharePackageOldPrice(String sharePackageOldPrice) {
        this.sharePackageOldPrice = sharePackageOldPrice;
    }

    public String getSharePackagePrice() {
        return sharePackagePrice;
    }

    public void setSharePackagePrice(String sharePackagePrice) {
        this.sharePackagePrice = sharePackagePrice;
    }

    public String getSharePackageSettlePrice() {
        return sharePackageSettlePrice;
    }

    public void setSharePackageSettlePrice(String sharePackageSettlePrice) {
        this.sharePackageSettlePrice = sharePackageSettlePrice;
    }

    public int getSharePackageStatus() {
        return sharePackageStatus;
    }

    public void setSharePackageStatus(int sharePackageStatus) {
        this.sharePackageStatus = sharePackageStatus;
    }

    public String getSharePackageType() {
        return sharePackageType;
    }

    public void setSharePackageType(String sharePackageType) {
        this.sharePackageType = sharePackageType;
    }

    public String getShareStartTime() {
        return shareStartTime;
    }

    public void setShareStartTime(String shareStartTime) {
        this.shareStartTime = shareStartTime;
    }

    public String getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(String soldNum) {
        this.soldNum = soldNum;
    }

    public SharePackageBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here is matched by a read at the same position in SharePackageBean(Parcel).
        // Adding, removing or reordering a field on one side only shifts every later read.
        // sharePackageStatus is the one int and must stay a writeInt/readInt pair at the sixth
        // position.
        dest.writeString(this.sharePackageId);
        dest.writeString(this.sharePackageName);
        dest.writeString(this.sharePackageOldPrice);
        dest.writeString(this.sharePackageSettlePrice);
        dest.writeString(this.offlineshopId);
        dest.writeInt(this.sharePackageStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.sharePackagePrice);
        dest.writeString(this.creditAmount);
        dest.writeString(this.sharePackageType);
        dest.writeString(this.shareStartTime);
        dest.writeString(this.shareEndTime);
        dest.writeString(this.packageEndTime);
        dest.writeString(this.sharePackageAmount);
        dest.writeString(this.sharePackageImg);


        dest.writeString(this.consumeTypeId);
        dest.writeString(this.consumeTypeName);
        dest.writeString(this.sharePackageMarketPrice);
        dest.writeString(this.soldNum);
        dest.writeString(this.seckillType);
        // A null list is written as a marker that createTypedArrayList turns back into null.
        // Otherwise each element is written through ProductDtoBean's own writeToParcel.
        dest.writeTypedList(this.productTypeDtos);
        dest.writeString(this.offlineshopPhone);
        dest.writeSerializable(this.memberPurchasecount);

    }

    /**
     * Called only through CREATOR. It reads the values back in exactly the order writeToParcel
     * wrote them, so the two methods must be changed together.
     */
    public SharePackageBean(Parcel in) {
        this.sharePackageId = in.readString();
        this.sharePackageName = in.readString();
        this.sharePackageOldPrice = in.readString();
        this.sharePackageSettlePrice = in.readString();
        this.offlineshopId = in.readString();
        this.sharePackageStatus = in.readInt();
        this.createTime = in.readString();
        this.sharePackagePrice = in.readString();
        this.creditAmount = in.readString();
        this.sharePackageType = in.readString();
        this.shareStartTime = in.readString();
        this.shareEndTime = in.readString();
        this.packageEndTime = in.readString();
        this.sharePackageAmount = in.readString();
        this.sharePackageImg = in.readString();
        this.consumeTypeId = in.readString();
        this.consumeTypeName = in.readString();
        this.sharePackageMarketPrice = in.readString();
        this.soldNum = in.readString();
        this.seckillType = in.readString();
        this.productTypeDtos = in.createTypedArrayList(ProductDtoBean.CREATOR);
        this.offlineshopPhone = in.readString();
        // The cast is needed because readSerializable returns a plain Serializable.
        this.memberPurchasecount = (BigDecimal) in.readSerializable();
    }

    /**
     * Android requires a public static CREATOR to rebuild Parcelable objects. newArray only
     * allocates an array of null slots for the platform to fill.
     */
    public static final Parcelable.Creator<SharePackageBean> CREATOR = new Parcelable.Creator<SharePackageBean>() {
        @Override
        public SharePackageBean createFromParcel(Parcel source) {
            return new SharePackageBean(source);
        }

        @Override
        public SharePackageBean[] newArray(int size) {
            return new SharePackageBean[size];
        }
    };
}
