/*
 * Models a shopping cart as shop groups: each ShopCarModel holds a shop's id, name and
 * store-selected flag plus a list of ListBean goods rows, and each row has its own cart id,
 * quantity, selection flags and prices. Both classes report item types through MultiItemEntity, 0
 * for a shop and 1 for a goods row, so one multi-type list adapter can tell them apart. Both are
 * Parcelable. The outer writeToParcel writes the goods list first, using ListBean's own writer for
 * each row, and then the shop fields. The Parcel constructor must read them back in that same
 * order.
 */
package com.quanedex.hqbossapp.enjoyshopping.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.ui.helpers.BigDecimalUtil;

public class ShopCarModel implements MultiItemEntity, Parcelable {

    /**
     * Shared by reference: getGoodsList returns this same list and setGoodsList replaces it, so
     * edits to a returned list change the model.
     */
    public List<ListBean> goodsList;

    /**
     * 商家ID
     */
    public String shopId;

    /**
     * 商家名 | 其他列表标记名
     */
    public String shopName;

    /**
     * 是否选中店铺
     */
    public boolean isSelectStore;

    /**
     * Leaves shopId null and isSelectStore false, so they must be set afterwards if they are
     * needed.
     */
    public ShopCarModel(List<ListBean> goodsList, String shopName) {
        this.goodsList = goodsList;
        this.shopName = shopName;
    }

    @Override
    public int getItemType() {
        // Fixed at 0 for every shop group, distinct from the 1 that ListBean returns, so a
        // multi-type adapter can pick a different layout for shops.
        return 0;
    }

    public List<ListBean> getGoodsList() {
        return goodsList;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isSelectStore() {
        return isSelectStore;
    }

    public void setGoodsList(List<ListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setSelectStore(boolean selectStore) {
        isSelectStore = selectStore;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * One cart line. Its Parcel layout is the field sequence that writeToParcel writes and that
     * the Parcel constructor reads back field for field.
     */
    public static class ListBean implements MultiItemEntity, Parcelable {

        /**
         * Rebuilds a ListBean from a Parcel; the outer Parcel constructor passes this creator to
         * createTypedArrayList to restore goodsList.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * 商品ID
         */
        public String goodsId;

        /**
         * (购物车ID)
         */
        public String cartId;

        /**
         * (购买数量)
         */
        public int number = 1;

        /**
         * 是否选中商品
         */
        public boolean isSelect;

        /**
         * 是否能选中
         */
        public boolean visible;

        public String goodsImg;

        public String goodsName;

        public String specValue;

        /**
         * 售价
         */
        public BigDecimal goodsPrice;

        /**
         * 库存
         */
        public int goodsNum;

        /**
         * 商品状态
         */
        public int goodsStatus;

        /**
         * 是否欢乐购商品
         */
        public int isHappiness;


        public String goodsSkuId;

        /**
         * 市场价（划线价）
         */
        public BigDecimal goodsMarketPrice;

        /**
         * 成本价 （积分成本）
         */
        public BigDecimal goodsCredit;

        /**
         * Leaves number at its default of 1 and every other field at its Java default.
         */
        public ListBean() {
        }

        /**
         * Must read in exactly the order writeToParcel writes. Each boolean comes back from a
         * single byte, and any non-zero byte reads as true.
         */
        public ListBean(Parcel in) {
            this.goodsId = in.readString();
            this.cartId = in.readString();
            this.number = in.readInt();
            this.isSelect = in.readByte() != 0;
            this.visible = in.readByte() != 0;
            this.goodsImg = in.readString();
            this.goodsName = in.readString();
            this.specValue = in.readString();
            // BigDecimal values travel as Serializable objects and are cast back here.
            this.goodsPrice = (BigDecimal) in.readSerializable();
            this.goodsNum = in.readInt();
            this.goodsStatus = in.readInt();
            this.isHappiness = in.readInt();
            this.goodsSkuId = in.readString();
            this.goodsMarketPrice = (BigDecimal) in.readSerializable();
            this.goodsCredit = (BigDecimal) in.readSerializable();
        }

        @Override
        public int getItemType() {
            return 1;
        }

        public String getCartId() {
            return cartId;
        }

        /**
         * Returns goodsCredit passed through BigDecimalUtil.scaleTo2Down, so the result can differ
         * from what setGoodsCredit stored. getGoodsMarketPrice and getGoodsPrice work the same
         * way, while the public fields and writeToParcel carry the raw values.
         */
        public BigDecimal getGoodsCredit() {
            return BigDecimalUtil.scaleTo2Down(goodsCredit);
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public BigDecimal getGoodsMarketPrice() {
            return BigDecimalUtil.scaleTo2Down(goodsMarketPrice);
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public BigDecimal getGoodsPrice() {
            return BigDecimalUtil.scaleTo2Down(goodsPrice);
        }

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public int getIsHappiness() {
            return isHappiness;
        }

        public int getNumber() {
            // Maps a stored 0 to 1, so setNumber(0) reads back as 1. Any other value, negatives
            // included, is returned as is; setNumber(-2) reads back as -2.
            return number == 0 ? 1 : number;
        }

        public String getSpecValue() {
            // A null or empty specValue yields the fixed label "默认" instead. The field itself
            // keeps the null or empty value, and that raw value is what writeToParcel writes.
            if (TextUtils.isEmpty(specValue)) {
                return "默认";
            }
            return specValue;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setGoodsCredit(BigDecimal goodsCredit) {
            this.goodsCredit = goodsCredit;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsMarketPrice(BigDecimal goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsPrice(BigDecimal goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsSkuId(String goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setIsHappiness(int mIsHappiness) {
            this.isHappiness = mIsHappiness;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the wire format. Adding, removing or reordering a field
            // here needs the same change in the Parcel constructor, or every later field is
            // misread.
            dest.writeString(this.goodsId);
            dest.writeString(this.cartId);
            dest.writeInt(this.number);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
            dest.writeString(this.goodsImg);
            dest.writeString(this.goodsName);
            dest.writeString(this.specValue);
            dest.writeSerializable(this.goodsPrice);
            dest.writeInt(this.goodsNum);
            dest.writeInt(this.goodsStatus);
            dest.writeInt(this.isHappiness);
            dest.writeString(this.goodsSkuId);
            dest.writeSerializable(this.goodsMarketPrice);
            dest.writeSerializable(this.goodsCredit);
        }
    }

    public ShopCarModel(String shopName) {
        this.shopName = shopName;
    }

    public ShopCarModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The goods list goes first, with each element written by ListBean.writeToParcel; the shop
        // fields follow in the order the Parcel constructor reads them.
        dest.writeTypedList(this.goodsList);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeByte(this.isSelectStore ? (byte) 1 : (byte) 0);
    }

    public ShopCarModel(Parcel in) {
        // Uses ListBean.CREATOR to rebuild each element, and must stay the first read to match
        // writeToParcel.
        this.goodsList = in.createTypedArrayList(ListBean.CREATOR);
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.isSelectStore = in.readByte() != 0;
    }

    /**
     * Lets Android recreate ShopCarModel objects, and arrays of them, from a Parcel through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ShopCarModel> CREATOR = new Parcelable.Creator<ShopCarModel>() {
        @Override
        public ShopCarModel createFromParcel(Parcel source) {
            return new ShopCarModel(source);
        }

        @Override
        public ShopCarModel[] newArray(int size) {
            return new ShopCarModel[size];
        }
    };
}
