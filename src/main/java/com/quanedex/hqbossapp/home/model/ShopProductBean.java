/*
 * Holds an offline shop's product listing as a parcelable list item: a shop id, a count and a list
 * of nested DtoBean products, each of which is parcelable on its own. Writing to a Parcel and
 * reading back go through writeToParcel and the Parcel constructor, and the two must handle fields
 * in the same order. The outer bean hands its list to DtoBean.CREATOR. As a SortMultiItemEntity it
 * reports item type TYPE_TAG with span 1.
 */
package com.quanedex.hqbossapp.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

/**
 * 类描述：线下门店中 分类条框中的数据 model
 */
public class ShopProductBean implements Parcelable, SortMultiItemEntity {

    // 商品数量
    public int count;
    // 店铺Id
    public String shopId;
    // 返回的商品集合
    public List<DtoBean> shopProductDto;

    /**
     * Reads in the order writeToParcel writes: shopId, then count, then the typed list. This order
     * differs from the field declarations, and swapping the first two reads would misalign every
     * value after them.
     */
    public ShopProductBean(Parcel in) {
        this.shopId = in.readString();
        this.count = in.readInt();
        // createTypedArrayList rebuilds each element through DtoBean.CREATOR, pairing with
        // writeTypedList in writeToParcel.
        this.shopProductDto = in.createTypedArrayList(DtoBean.CREATOR);
    }

    public ShopProductBean() {
    }

    public int getCount() {
        return count;
    }

    public String getShopId() {
        return shopId;
    }

    public List<DtoBean> getShopProductDto() {
        return shopProductDto;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopProductDto(List<DtoBean> shopProductDto) {
        this.shopProductDto = shopProductDto;
    }

    @Override
    public int getItemType() {
        // Item type 2 lets a multi-type adapter choose the layout for this bean; the other sort
        // beans return 0, 1 and 3.
        return TYPE_TAG;
    }

    @Override
    public int getSpanSize() {
        return SPEAN_SIZE_1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopId);
        dest.writeInt(this.count);
        dest.writeTypedList(this.shopProductDto);
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparceling, so
     * renaming it breaks reading ShopProductBean back from a Parcel.
     */
    public static final Creator<ShopProductBean> CREATOR = new Creator<ShopProductBean>() {
        @Override
        public ShopProductBean createFromParcel(Parcel source) {
            return new ShopProductBean(source);
        }

        @Override
        public ShopProductBean[] newArray(int size) {
            return new ShopProductBean[size];
        }
    };

    /**
     * One entry of shopProductDto. It has its own parcel layout, so adding a field means changing
     * writeToParcel and the Parcel constructor at the same position.
     */
    public static class DtoBean implements Parcelable {

        // 商品的Id
        public String produceId;
        // 商品的名称
        public String productName;

        // 商品的规格
        public String productSpecName;
        // 商品的规格Id
        public String productSpecId;

        // 商品的价格
        public BigDecimal productPrice;
        // 商品图片的 Url
        public String productImg;
        // 商品数量
        public String productAmount;

        /**
         * Starts at 0 on a new instance and travels through the parcel as an int; only setNumber
         * changes it here.
         */
        public int number = 0;
        // 是否是包
        public boolean isPackage;

        /**
         * The order is produceId, productName, productPrice, productAmount, productImg, number,
         * isPackage, productSpecId, productSpecName, matching writeToParcel step for step; the
         * spec fields come last, not beside the other product strings.
         */
        public DtoBean(Parcel in) {
            this.produceId = in.readString();
            this.productName = in.readString();
            // productPrice is written with writeSerializable, so it comes back as a Serializable
            // and needs the cast.
            this.productPrice = (BigDecimal) in.readSerializable();
            this.productAmount = in.readString();
            this.productImg = in.readString();
            this.number = in.readInt();
            // The boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
            // reads back as true.
            this.isPackage = in.readByte() != 0;
            this.productSpecId =in.readString();
            this.productSpecName = in.readString();
        }

        public DtoBean() {
        }

        public int getNumber() {
            return number;
        }

        public String getProduceId() {
            return produceId;
        }

        public String getProductAmount() {
            return productAmount;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductName() {
            return productName;
        }

        public BigDecimal getProductPrice() {
            // Returns the stored price passed through BigDecimalUtil.scaleTo2Down, so this getter
            // and the public field productPrice can differ; the parcel carries the field, not this
            // result.
            return BigDecimalUtil.scaleTo2Down(productPrice);
        }

        public String getProductSpecId() {
            return productSpecId;
        }

        public String getProductSpecName() {
            return productSpecName;
        }

        public boolean isPackage() {
            return isPackage;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPackage(boolean aPackage) {
            isPackage = aPackage;
        }

        public void setProduceId(String produceId) {
            this.produceId = produceId;
        }

        public void setProductAmount(String productAmount) {
            this.productAmount = productAmount;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(BigDecimal productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductSpecId(String productSpecId) {
            this.productSpecId = productSpecId;
        }

        public void setProductSpecName(String productSpecName) {
            this.productSpecName = productSpecName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.produceId);
            dest.writeString(this.productName);
            dest.writeSerializable(this.productPrice);
            dest.writeString(this.productAmount);
            dest.writeString(this.productImg);
            dest.writeInt(this.number);
            dest.writeByte(this.isPackage ? (byte) 1 : (byte) 0);
            dest.writeString(this.productSpecId);
            dest.writeString(this.productSpecName);
        }

        public static final Creator<DtoBean> CREATOR = new Creator<DtoBean>() {
            @Override
            public DtoBean createFromParcel(Parcel source) {
                return new DtoBean(source);
            }

            @Override
            public DtoBean[] newArray(int size) {
                return new DtoBean[size];
            }
        };
    }
}
