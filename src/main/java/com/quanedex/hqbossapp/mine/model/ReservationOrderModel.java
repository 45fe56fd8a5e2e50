/*
 * Holds one reservation entry and the product lines it contains, as data for a multi-type list.
 * getItemType turns the raw type field into one of two view kinds, share or order, while each
 * nested OrderProductsBean reports whatever item type was set on it, and each of those nests
 * simpler shop product entries. Every field is public with a plain setter, but the money getters
 * return BigDecimalUtil.scaleTo2Down of the field instead of the field itself. isOfflineshopFrozen
 * derives a yes/no state from the offlineshopStatus string.
 */
package com.quanedex.hqbossapp.mine.model;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 预约单bean
 */
public class ReservationOrderModel implements MultiItemEntity {
    /**
     * View kinds returned by getItemType. TYPE_SHARE happens to equal the raw type value 1 that
     * selects it, while TYPE_ORDER covers every other raw value.
     */
    public static final int TYPE_SHARE = 1;//分享类型
    public static final int TYPE_ORDER = 2;//订单类型

    /**
     * Raw kind of entry. Only 1 is treated as a share entry; everything else is treated as an
     * order, including the default 0 when nothing sets it.
     */
    public int type;
    public String seckillType;
    public String id;
    public String createTime;
    /**
     * moneyAcount, creditAcount and cashAmount are read back through getters that scale them with
     * BigDecimalUtil.scaleTo2Down, so reading these public fields directly gives the unscaled
     * value.
     */
    public BigDecimal moneyAcount;
    public BigDecimal creditAcount;
    public BigDecimal cashAmount;
    public String endTime;
    public String listName;
    /**
     * Product lines of this entry. The list stays null until set, and getOrderProducts returns
     * this same list, so changes made through it change this entry.
     */
    public List<OrderProductsBean> orderProducts;
    public String shopName;
    /**
     * Scaled like the other money fields when read through getProductTotalPrice.
     */
    public BigDecimal productTotalPrice;

    public String sharePackageImg;
    public String sharePackageName;
    public String offLineShopId;
    /**
     * Compared as a string against "1"; see isOfflineshopFrozen.
     */
    public String offlineshopStatus;//线下门店是否营业
    /**
     * Plain int, so a missing value reads as 0 rather than null.
     */
    public int reserveOrderStats;
    public BigDecimal goodsMarketPrice;//商品市场价
    public String reserveOrderCode;//预约码
    public BigDecimal orderAmount;//订单剩余可支付金额

    /**
     * 线下门店是否已被冻结：只有 1 为正常，其余（含空）均视为冻结
     */
    public boolean isOfflineshopFrozen() {
        // Only the exact string "1" means a normal shop. Null, empty, "0" and any unknown code all
        // count as frozen, so a missing status always marks a shop as frozen.
        return !"1".equals(offlineshopStatus);
    }

    @Override
    public int getItemType() {
        // Compares against the literal 1 instead of TYPE_SHARE. For example, type 1 gives
        // TYPE_SHARE (1), and type 0 or 5 gives TYPE_ORDER (2).
        return type == 1 ? TYPE_SHARE : TYPE_ORDER;
    }

    /**
     * Returns the scaled value. Because BigDecimal is immutable and nothing is assigned back, the
     * stored productTotalPrice keeps its original scale, and each call scales it again.
     */
    public BigDecimal getProductTotalPrice() {
        return BigDecimalUtil.scaleTo2Down(productTotalPrice);
    }

    public String getShopName() {
        return shopName;
    }

    public String getSeckillType() {
        return seckillType;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getMoneyAcount() {
        return BigDecimalUtil.scaleTo2Down(moneyAcount);
    }

    public BigDecimal getCreditAcount() {
        return BigDecimalUtil.scaleTo2Down(creditAcount);
    }

    public BigDecimal getCashAmount() {
        return BigDecimalUtil.scaleTo2Down(cashAmount);
    }

    public String getEndTime() {
        return endTime;
    }

    public String getListName() {
        return listName;
    }

    public List<OrderProductsBean> getOrderProducts() {
        return orderProducts;
    }

    public String getSharePackageImg() {
        return sharePackageImg;
    }

    public String getSharePackageName() {
        return sharePackageName;
    }

    public String getOffLineShopId() {
        return offLineShopId;
    }

    public String getOfflineshopStatus() {
        return offlineshopStatus;
    }

    public int getReserveOrderStats() {
        return reserveOrderStats;
    }

    public BigDecimal getGoodsMarketPrice() {
        return BigDecimalUtil.scaleTo2Down(goodsMarketPrice);
    }

    public String getReserveOrderCode() {
        return reserveOrderCode;
    }

    /**
     * orderAmount is scaled the same way. setOrderAmount stores the value unscaled, and scaling
     * happens only on read.
     */
    public BigDecimal getOrderAmount() {
        return BigDecimalUtil.scaleTo2Down(orderAmount);
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setReserveOrderCode(String reserveOrderCode) {
        this.reserveOrderCode = reserveOrderCode;
    }

    public void setReserveOrderStats(int reserveOrderStats) {
        this.reserveOrderStats = reserveOrderStats;
    }

    public void setSeckillType(String seckillType) {
        this.seckillType = seckillType;
    }

    public void setOffLineShopId(String offLineShopId) {
        this.offLineShopId = offLineShopId;
    }

    public void setOfflineshopStatus(String offlineshopStatus) {
        this.offlineshopStatus = offlineshopStatus;
    }

    public void setGoodsMarketPrice(BigDecimal goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public void setProductTotalPrice(BigDecimal productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    public void setSharePackageImg(String sharePackageImg) {
        this.sharePackageImg = sharePackageImg;
    }

    public void setSharePackageName(String sharePackageName) {
        this.sharePackageName = sharePackageName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMoneyAcount(BigDecimal moneyAcount) {
        this.moneyAcount = moneyAcount;
    }

    public void setCreditAcount(BigDecimal creditAcount) {
        this.creditAcount = creditAcount;
    }

    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setOrderProducts(List<OrderProductsBean> orderProducts) {
        this.orderProducts = orderProducts;
    }

    /**
     * One product line of a reservation entry. Unlike the outer class, getItemType returns the
     * itemType field exactly as set, defaulting to 0, with no mapping to named constants.
     */
    public static class OrderProductsBean implements MultiItemEntity {
        public String productId;
        public String packageImg;
        public String sharePackageName;
        public String productCategory;
        /**
         * Count as a plain int, 0 when absent.
         */
        public int productCount;
        public BigDecimal productPrice;
        public String productName;
        public String productSpecValueId;
        public String productSpecName;
        public String productPriceSign;
        public String amtUnit;
        public String operateAreaId;
        public String operateAreaTypeCode;
        public String endTime;
        public int itemType;
        /**
         * Nested entries for this product line. The list is null until set and is returned by
         * reference from getSimpleShopProductDtos.
         */
        public List<SimpleShopProductDtosBean> simpleShopProductDtos;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getAmtUnit() {
            return amtUnit;
        }

        public String getProductPriceSign() {
            return productPriceSign;
        }

        public String getOperateAreaId() {
            return operateAreaId;
        }

        public String getOperateAreaTypeCode() {
            return operateAreaTypeCode;
        }

        public String getProductSpecValueId() {
            return productSpecValueId;
        }

        public String getProductSpecName() {
            return productSpecName;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public int getProductCount() {
            return productCount;
        }

        /**
         * Scaled on read with BigDecimalUtil.scaleTo2Down, like the outer money getters;
         * productPrice itself is left as set.
         */
        public BigDecimal getProductPrice() {
            return BigDecimalUtil.scaleTo2Down(productPrice);
        }

        public String getProductName() {
            return productName;
        }

        public String getPackageImg() {
            return packageImg;
        }

        /**
         * Accessor names here put a lower-case letter after get/set (getsharePackageName,
         * setendTime), so callers must use these exact spellings. This field is also separate from
         * the outer class's sharePackageName.
         */
        public String getsharePackageName() {
            return sharePackageName;
        }

        public String getendTime() {
            return endTime;
        }

        public List<SimpleShopProductDtosBean> getSimpleShopProductDtos() {
            return simpleShopProductDtos;
        }

        public void setSimpleShopProductDtos(List<SimpleShopProductDtosBean> simpleShopProductDtos) {
            this.simpleShopProductDtos = simpleShopProductDtos;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setAmtUnit(String amtUnit) {
            this.amtUnit = amtUnit;
        }

        public void setProductPriceSign(String productPriceSign) {
            this.productPriceSign = productPriceSign;
        }

        public void setOperateAreaId(String operateAreaId) {
            this.operateAreaId = operateAreaId;
        }

        public void setOperateAreaTypeCode(String operateAreaTypeCode) {
            this.operateAreaTypeCode = operateAreaTypeCode;
        }

        public void setProductSpecValueId(String productSpecValueId) {
            this.productSpecValueId = productSpecValueId;
        }

        public void setProductSpecName(String productSpecName) {
            this.productSpecName = productSpecName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductPrice(BigDecimal productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPackageImg(String packageImg) {
            this.packageImg = packageImg;
        }

        public void setsharePackageName(String sharePackageName) {
            this.sharePackageName = sharePackageName;
        }

        public void setendTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Short product entry nested under a product line. It is not a MultiItemEntity, so it has
         * no item type, and only its price is scaled on read.
         */
        public static class SimpleShopProductDtosBean {
            /**
             * The field is spelled produceId, and its accessors getProduceId and setProduceId
             * follow that spelling.
             */
            public String produceId;
            public String productImg;
            public String productName;
            /**
             * int, 0 when absent, paired with the productTypeName string.
             */
            public int productTypeId;
            public String productTypeName;
            public BigDecimal productPrice;
            public int productAmount;//主推品销量

            public String getProduceId() {
                return produceId;
            }

            public void setProduceId(String produceId) {
                this.produceId = produceId;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * Scaled on read like the other prices; setProductPrice stores the raw value.
             */
            public BigDecimal getProductPrice() {
                return BigDecimalUtil.scaleTo2Down(productPrice);
            }

            public int getProductAmount() {
                return productAmount;
            }

            public void setProductPrice(BigDecimal productPrice) {
                this.productPrice = productPrice;
            }

            public int getProductTypeId() {
                return productTypeId;
            }

            public void setProductTypeId(int productTypeId) {
                this.productTypeId = productTypeId;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public void setProductAmount(int productAmount) {
                this.productAmount = productAmount;
            }
        }
    }
}
