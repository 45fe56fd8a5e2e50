/*
 * Holds one shop product with prices, texts, images, category, status, delivery place, a
 * status-change record and two lists of ProductSpecBean entries, and makes the whole graph
 * parcelable. writeToParcel writes fourteen scalar values, then the nested record, then goodsSkus
 * and specValues; the Parcel constructor used by CREATOR and readFromParcel read them back in that
 * order. Because ProductSpecBean and ShopPriductErrorBean are written inside this parcel, a layout
 * change in either of them also changes what this class reads.
 */
package com.quanedex.hqbossapp.shop.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopPriductBean implements Parcelable {

    //商品id
    public String id;
    //市场价
    public String goodsMarketPrice;
    //结算价
    public String goodsSettlePrice;
    //商品详情
    public String goodsImgUrl;
    //商品名称
    public String goodsName;
    //商品介绍
    public String goodsDescription;
    //商品内容介绍
    public String goodsBodyContent;
    //商品分类编号
    public String goodsClassCode;
    //商品分类名称
    public String goodsClassName;
    //缩略图
    public String goodsImg;
    //条形码
    public String goodsSerial;
    //商品状态
    public int googsStatus;
    //是否热销
    public String isHotSale;

    //子规格数据组
    public List<ProductSpecBean> goodsSkus;
    //货源所在地id
    public String deliveryPlaceId;

    //商品状态变更记录
    public ShopPriductErrorBean statusChangeRecords;
    //规格值列表
    public List<ProductSpecBean> specValues;
    
    /**
     * Leaves both lists and the status record null, so callers must check for null before
     * iterating goodsSkus or specValues.
     */
    public ShopPriductBean() {
    }

    public String getDeliveryPlaceId() {
            return deliveryPlaceId;
        }

        public String getGoodsBodyContent() {
            return goodsBodyContent;
        }

        public String getGoodsClassCode() {
            return goodsClassCode;
        }

        public String getGoodsClassName() {
            return goodsClassName;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public String getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSerial() {
            return goodsSerial;
        }

        public String getGoodsSettlePrice() {
            return goodsSettlePrice;
        }

        /**
         * Returns the list itself, not a copy, so changes made through it show up in this bean.
         */
        public List<ProductSpecBean> getGoodsSkus() {
            return goodsSkus;
        }

        public int getGoogsStatus() {
            return googsStatus;
        }

        public String getId() {
            return id;
        }

        public String getIsHotSale() {
            return isHotSale;
        }

        public List<ProductSpecBean> getSpecValues() {
            return specValues;
        }

        public ShopPriductErrorBean getStatusChangeRecords() {
            return statusChangeRecords;
        }

        public void setDeliveryPlaceId(String deliveryPlaceId) {
            this.deliveryPlaceId = deliveryPlaceId;
        }

        public void setGoodsBodyContent(String goodsBodyContent) {
            this.goodsBodyContent = goodsBodyContent;
        }

        public void setGoodsClassCode(String goodsClassCode) {
            this.goodsClassCode = goodsClassCode;
        }

        public void setGoodsClassName(String goodsClassName) {
            this.goodsClassName = goodsClassName;
        }

        public void setGoodsDescription(String goodsDescription) {
            this.goodsDescription = goodsDescription;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public void setGoodsMarketPrice(String goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSerial(String goodsSerial) {
            this.goodsSerial = goodsSerial;
        }

        public void setGoodsSettlePrice(String goodsSettlePrice) {
            this.goodsSettlePrice = goodsSettlePrice;
        }

        public void setGoodsSkus(List<ProductSpecBean> goodsSkus) {
            this.goodsSkus = goodsSkus;
        }

        public void setGoogsStatus(int googsStatus) {
            this.googsStatus = googsStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsHotSale(String isHotSale) {
            this.isHotSale = isHotSale;
        }

        public void setSpecValues(List<ProductSpecBean> specValues) {
            this.specValues = specValues;
        }

        public void setStatusChangeRecords(ShopPriductErrorBean statusChangeRecords) {
            this.statusChangeRecords = statusChangeRecords;
        }


        @Override
        public int describeContents() {
            // Returns 0 since nothing written, nested specs included, carries a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the contract with the two readers below; googsStatus is the only
            // value written with writeInt, so moving it would misalign every later read.
            dest.writeString(this.id);
            dest.writeString(this.goodsMarketPrice);
            dest.writeString(this.goodsSettlePrice);
            dest.writeString(this.goodsImgUrl);
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsDescription);
            dest.writeString(this.goodsBodyContent);
            dest.writeString(this.goodsClassCode);
            dest.writeString(this.goodsClassName);
            dest.writeString(this.goodsImg);
            dest.writeString(this.goodsSerial);
            dest.writeInt(this.googsStatus);
            dest.writeString(this.isHotSale);
            dest.writeString(this.deliveryPlaceId);
            // The flags argument is passed on so the nested record is written under the same
            // conditions as this bean; writeParcelable also records its class name so the reader
            // can find its CREATOR.
            dest.writeParcelable(this.statusChangeRecords, flags);
            // Each list is written as a count followed by each element's own writeToParcel output;
            // a null list is written as a marker that createTypedArrayList turns back into null.
            dest.writeTypedList(this.goodsSkus);
            dest.writeTypedList(this.specValues);
        }

        /**
         * Overwrites this instance in place from data written by writeToParcel, replacing both
         * lists with new ones rather than adding to the existing ones.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.goodsMarketPrice = source.readString();
            this.goodsSettlePrice = source.readString();
            this.goodsImgUrl = source.readString();
            this.goodsName = source.readString();
            this.goodsDescription = source.readString();
            this.goodsBodyContent = source.readString();
            this.goodsClassCode = source.readString();
            this.goodsClassName = source.readString();
            this.goodsImg = source.readString();
            this.goodsSerial = source.readString();
            this.googsStatus = source.readInt();
            this.isHotSale = source.readString();
            this.deliveryPlaceId = source.readString();
            // Uses ShopPriductErrorBean's class loader so the class named in the parcel can be
            // resolved when reading the record.
            this.statusChangeRecords = source.readParcelable(ShopPriductErrorBean.class.getClassLoader());
            // ProductSpecBean.CREATOR builds each element, so every entry is read by
            // ProductSpecBean's Parcel constructor in its own fixed order.
            this.goodsSkus = source.createTypedArrayList(ProductSpecBean.CREATOR);
            this.specValues = source.createTypedArrayList(ProductSpecBean.CREATOR);
        }

        /**
         * Same reads as readFromParcel in the same order; any change to one must be mirrored in
         * the other and in writeToParcel.
         */
        public ShopPriductBean(Parcel in) {
            this.id = in.readString();
            this.goodsMarketPrice = in.readString();
            this.goodsSettlePrice = in.readString();
            this.goodsImgUrl = in.readString();
            this.goodsName = in.readString();
            this.goodsDescription = in.readString();
            this.goodsBodyContent = in.readString();
            this.goodsClassCode = in.readString();
            this.goodsClassName = in.readString();
            this.goodsImg = in.readString();
            this.goodsSerial = in.readString();
            this.googsStatus = in.readInt();
            this.isHotSale = in.readString();
            this.deliveryPlaceId = in.readString();
            this.statusChangeRecords = in.readParcelable(ShopPriductErrorBean.class.getClassLoader());
            this.goodsSkus = in.createTypedArrayList(ProductSpecBean.CREATOR);
            this.specValues = in.createTypedArrayList(ProductSpecBean.CREATOR);
        }

        /**
         * Lets Android rebuild a product from a parcel; createFromParcel delegates to the Parcel
         * constructor, and newArray only allocates an empty array.
         */
        public static final Creator<ShopPriductBean> CREATOR = new Creator<ShopPriductBean>() {
            @Override
            public ShopPriductBean createFromParcel(Parcel source) {
                return new ShopPriductBean(source);
            }

            @Override
            public ShopPriductBean[] newArray(int size) {
                return new ShopPriductBean[size];
            }
        };
    }
