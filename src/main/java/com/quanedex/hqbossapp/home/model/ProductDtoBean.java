/*
 * Carries a product, and optionally nested products, as a Parcelable whose two child lists hold
 * further ProductDtoBean instances to any depth. The price is kept as the String it was set with
 * and converted to BigDecimal only when read, through BigDecimalUtil.toBigDecimal2. Weight is
 * stored as a BigDecimal and read through scaleTo2Down. writeToParcel and the Parcel constructor
 * must keep one field order; the two child lists come last and are written and read recursively
 * through CREATOR.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class ProductDtoBean implements Parcelable {


    /**
     * Used directly for single beans, and also by createTypedArrayList in the Parcel constructor
     * to rebuild each child of both nested lists.
     */
    public static final Parcelable.Creator<ProductDtoBean> CREATOR = new Parcelable.Creator<ProductDtoBean>() {


        @Override
        public ProductDtoBean createFromParcel(Parcel source) {
            return new ProductDtoBean(source);
        }

        @Override
        public ProductDtoBean[] newArray(int size) {
            return new ProductDtoBean[size];
        }

    };

    public String produceId;
    public String productName;
    public String productPrice;
    public int productAmount;
    public String productImg;
    public int number  = 0;
    public String productTypeId;
    public String productTypeName;
    public List<ProductDtoBean> productInfoDtos;
    /**
     * A second child list, kept separately from productInfoDtos; both lists are parceled.
     */
    public List<ProductDtoBean> mDtoBeanList;
    public String productPriceSign;// 是否为称重商品
    public String amtUnit;//	计量单位，2-公斤，其余为斤
    public BigDecimal weight;

    public ProductDtoBean() {
    }

    public List<ProductDtoBean> getProductInfoDtos() {
        return productInfoDtos;
    }

    public void setProductInfoDtos(List<ProductDtoBean> productInfoDtos) {
        this.productInfoDtos = productInfoDtos;
    }
    public String getProduceId() {
        return produceId;
    }

    public void setProduceId(String produceId) {
        this.produceId = produceId;
    }

    public List<ProductDtoBean> getDtoBeanList() {
        return mDtoBeanList;
    }

    public void setDtoBeanList(List<ProductDtoBean> dtoBeanList) {
        mDtoBeanList = dtoBeanList;
    }
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Converts the stored String on every call, so a value given to setProductPrice is only parsed
     * when it is read here.
     */
    public BigDecimal getProductPrice() {
        return BigDecimalUtil.toBigDecimal2(productPrice);
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(int productAmount) {
        this.productAmount = productAmount;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public String getProductPriceSign() {
        return productPriceSign;
    }

    public void setProductPriceSign(String productPriceSign) {
        this.productPriceSign = productPriceSign;
    }

    /**
     * True only for the exact text "2"; null or any other value gives false.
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
     * Returns "公斤" only when amtUnit is "2"; null and every other value give "斤".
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

    /**
     * Reads must follow writeToParcel's order, and mDtoBeanList comes before productInfoDtos on
     * both sides. A list written as null comes back null rather than empty.
     */
    public ProductDtoBean(Parcel in) {
        produceId = in.readString();
        productName = in.readString();
        productPrice = in.readString();
        productAmount = in.readInt();
        productImg = in.readString();
        number = in.readInt();
        productTypeId = in.readString();
        productTypeName = in.readString();
        productPriceSign = in.readString();
        amtUnit = in.readString();
        weight = (BigDecimal) in.readSerializable();
        mDtoBeanList = in.createTypedArrayList(CREATOR);
        productInfoDtos = in.createTypedArrayList(CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(produceId);
        dest.writeString(productName);
        dest.writeString(productPrice);
        dest.writeInt(productAmount);
        dest.writeString(productImg);
        dest.writeInt(number);
        dest.writeString(productTypeId);
        dest.writeString(productTypeName);
        dest.writeString(productPriceSign);
        dest.writeString(amtUnit);
        dest.writeSerializable(weight);
        // writeTypedList calls writeToParcel on each child, so the writing recurses until it
        // reaches beans whose lists are null or empty.
        dest.writeTypedList(mDtoBeanList);
        dest.writeTypedList(productInfoDtos);

    }


}
