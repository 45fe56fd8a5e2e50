/*
 * Holds one orderable item, either a single product or a share package, and passes it between
 * Android components as a Parcelable. Callers fill it through the constructors or setters. The
 * price and weight getters return the fields passed through BigDecimalUtil.scaleTo2Down rather
 * than the raw values. writeToParcel and the Parcel constructor are one pair: they write and read
 * the same seventeen fields in the same order, and any field added to one must go into the other
 * at the same position. The specs list is not parceled, so a copy rebuilt from a Parcel has specs
 * null.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class PriductBean implements Parcelable {


    /**
     * CREATOR rebuilds each bean through the Parcel constructor; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<PriductBean> CREATOR = new Parcelable.Creator<PriductBean>() {


        @Override
        public PriductBean createFromParcel(Parcel source) {
            return new PriductBean(source);
        }

        @Override
        public PriductBean[] newArray(int size) {
            return new PriductBean[size];
        }

    };

    public String productId;
    public String offlineshopId;
    public String productTypeId;
    public String productTypeName;
    public String productName;
    public BigDecimal productPrice;
    public String isMust;
    public String productImg;
    public int productAmount;
    public boolean isPackage;
    public String productSpecId;
    public String productSpecName;
    public List<ProductSpecsBaen> specs;
    public String productPriceSign;
    public String amtUnit;//	计量单位，2-公斤，其余为斤
    public BigDecimal weight;
    /**
     * number starts at 0 and is set by callers or by the package constructor's num argument; it is
     * stored separately from productAmount, and both are parceled.
     */
    public  int number = 0;
    public int sharePackageStatus;

    public PriductBean() {
    }

    /**
     * Builds a share-package entry. sharePackageId goes into both productId and productSpecId, and
     * num goes into number. The type, shop, spec name, weight and unit fields stay null, and
     * productAmount stays 0.
     */
    public PriductBean(boolean isPackage, String sharePackageId, String sharePackageName, BigDecimal sharePackagePrice, int num, int sharePackageStatus, String sharePackageImg) {
        this.isPackage = isPackage;
        this.productId = sharePackageId;
        this.productSpecId = sharePackageId;
        this.productName = sharePackageName;
        this.productPrice = sharePackagePrice;
        this.number = num;
        this.sharePackageStatus = sharePackageStatus;
        this.productImg = sharePackageImg;
    }

    /**
     * Sets only the type name and product name. Ids and price stay null, and number and
     * productAmount stay 0.
     */
    public PriductBean(String productTypeName, String productName) {
        this.productTypeName = productTypeName;
        this.productName = productName;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public String getProductSpecName() {
        return productSpecName;
    }

    public void setProductSpecId(String productSpecId) {
        this.productSpecId = productSpecId;
    }

    public void setProductSpecName(String productSpecName) {
        this.productSpecName = productSpecName;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public void setPackage(boolean aPackage) {
        isPackage = aPackage;
    }

    public String getIsMust() {
        return isMust;
    }

    public void setIsMust(String isMust) {
        this.isMust = isMust;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSharePackageStatus() {
        return sharePackageStatus;
    }

    public void setSharePackageStatus(int sharePackageStatus) {
        this.sharePackageStatus = sharePackageStatus;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the price through BigDecimalUtil.scaleTo2Down. setProductPrice stores its argument
     * unchanged, so the field and this getter can differ.
     */
    public BigDecimal getProductPrice() {
        return BigDecimalUtil.scaleTo2Down(productPrice);
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(int productAmount) {
        this.productAmount = productAmount;
    }

    public List<ProductSpecsBaen> getSpecs() {
        return specs;
    }

    public void setSpecs(List<ProductSpecsBaen> specs) {
        this.specs = specs;
    }

    public String getProductPriceSign() {
        return productPriceSign;
    }

    public void setProductPriceSign(String productPriceSign) {
        this.productPriceSign = productPriceSign;
    }

    /**
     * True only when productPriceSign is exactly "2"; null or any other text gives false.
     */
    public boolean isProductPriceSign() {
        return "2".equals(productPriceSign);
    }

    public String getAmtUnit() {
        return amtUnit;
    }

    public void setAmtUnit(String amtUnit) {
        this.amtUnit = amtUnit;
    }

    /**
     * "2".equals is null-safe, so a null amtUnit, like any value other than "2", falls through to
     * "斤".
     */
    public String getAmtUnitText(){
        if("2".equals(amtUnit)){
            return "公斤";
        }
        return "斤";
    }

    public BigDecimal getWeight() {
        return BigDecimalUtil.scaleTo2Down(weight);
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, because Parcel reads are
     * positional; reordering one side would shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(offlineshopId);
        dest.writeString(productTypeId);
        dest.writeString(productTypeName);
        dest.writeString(productName);
        // writeSerializable accepts null, so a null price comes back as null from
        // readSerializable.
        dest.writeSerializable(productPrice);
        dest.writeString(isMust);
        dest.writeString(productImg);
        dest.writeInt(productAmount);
        // The boolean is sent as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isPackage ? (byte) 1 : (byte) 0);
        dest.writeString(productSpecId);
        dest.writeString(productSpecName);
        dest.writeInt(number);
        dest.writeInt(sharePackageStatus);
        dest.writeString(productPriceSign);
        dest.writeString(this.amtUnit);
        dest.writeSerializable(this.weight);
    }

    /**
     * Reads in the same order writeToParcel writes. The BigDecimal casts rely on productPrice and
     * weight having been written with writeSerializable.
     */
    public PriductBean(Parcel in) {
        productId = in.readString();
        offlineshopId = in.readString();
        productTypeId = in.readString();
        productTypeName = in.readString();
        productName = in.readString();
        productPrice = (BigDecimal) in.readSerializable();
        isMust = in.readString();
        productImg = in.readString();
        productAmount = in.readInt();
        isPackage = in.readByte() != 0;
        productSpecId = in.readString();
        productSpecName = in.readString();
        number = in.readInt();
        sharePackageStatus = in.readInt();
        productPriceSign=in.readString();
        this.amtUnit = in.readString();
        this.weight = (BigDecimal) in.readSerializable();
    }



}
