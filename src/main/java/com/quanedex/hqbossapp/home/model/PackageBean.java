/*
 * A share package together with its product breakdown and a chosen quantity. Prices and times are
 * kept as strings at this level. The products are grouped: each PackageProductsBean is one product
 * type listing ProductInfoDtosBean entries, whose amounts, prices and weights are BigDecimal.
 * Several getters turn codes into labels or flags: a package type of 1, a unit code of "2" and a
 * price-sign code of "2" each select one branch, and any other value selects the other. Numeric
 * getters return values rounded through BigDecimalUtil helpers, and the fields stay as set.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class PackageBean {

    /**
     * Package-level prices and amounts are strings here, unlike the BigDecimal fields of the
     * nested product entries.
     */
    public String consumeTypeId;
    public String creditAmount;
    public String img;
    public String offlineshopId;
    public String shareEndTime;
    public String sharePackageAmount;
    public String sharePackageId;
    public String sharePackageMarketPrice;
    public String sharePackageName;
    public String sharePackageOldPrice;
    public String sharePackagePrice;
    public String sharePackageSettlePrice;
    /**
     * Defaults to 0 when never set; no getter here interprets it.
     */
    public int sharePackageStatus;
    /**
     * getSharePackageTypeName reads this field; only 1 is treated specially.
     */
    public int sharePackageType;
    public String shareStartTime;
    public List<PackageProductsBean> productTypeDtos;
    public int number;//数量

    /**
     * Sets only the id and quantity. Every other field stays null or 0 until a setter runs or it
     * is assigned directly.
     */
    public PackageBean(String sharePackageId, int number) {
        this.sharePackageId = sharePackageId;
        this.number = number;
    }

    public String getConsumeTypeId() {
        return consumeTypeId;
    }

    public String getCreditAmount() {
        // Formats through formatTwoDecimals on every read; the stored string is unchanged.
        return BigDecimalUtil.formatTwoDecimals(creditAmount);
    }

    public String getImg() {
        return img;
    }

    public int getNumber() {
        return number;
    }

    public String getOfflineshopId() {
        return offlineshopId;
    }

    public List<PackageProductsBean> getProductTypeDtos() {
        return productTypeDtos;
    }

    public String getShareEndTime() {
        return shareEndTime;
    }

    public String getSharePackageAmount() {
        return sharePackageAmount;
    }

    public String getSharePackageId() {
        return sharePackageId;
    }

    public String getSharePackageMarketPrice() {
        return sharePackageMarketPrice;
    }

    public String getSharePackageName() {
        return sharePackageName;
    }

    public String getSharePackageOldPrice() {
        return sharePackageOldPrice;
    }

    public String getSharePackagePrice() {
        return sharePackagePrice;
    }

    public String getSharePackageSettlePrice() {
        return sharePackageSettlePrice;
    }

    public int getSharePackageStatus() {
        return sharePackageStatus;
    }

    public int getSharePackageType() {
        return sharePackageType;
    }

    public String getSharePackageTypeName() {
        // Only 1 gives 推荐套餐. Any other value, including the default 0, falls through to 门店套餐.
        if (sharePackageType == 1) {
            return "推荐套餐";
        }
        return "门店套餐";
    }

    public String getShareStartTime() {
        return shareStartTime;
    }

    public void setConsumeTypeId(String consumeTypeId) {
        this.consumeTypeId = consumeTypeId;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOfflineshopId(String offlineshopId) {
        this.offlineshopId = offlineshopId;
    }

    public void setProductTypeDtos(List<PackageProductsBean> productTypeDtos) {
        this.productTypeDtos = productTypeDtos;
    }

    public void setShareEndTime(String shareEndTime) {
        this.shareEndTime = shareEndTime;
    }

    public void setSharePackageAmount(String sharePackageAmount) {
        this.sharePackageAmount = sharePackageAmount;
    }

    public void setSharePackageId(String sharePackageId) {
        this.sharePackageId = sharePackageId;
    }

    public void setSharePackageMarketPrice(String sharePackageMarketPrice) {
        this.sharePackageMarketPrice = sharePackageMarketPrice;
    }

    public void setSharePackageName(String sharePackageName) {
        this.sharePackageName = sharePackageName;
    }

    public void setSharePackageOldPrice(String sharePackageOldPrice) {
        this.sharePackageOldPrice = sharePackageOldPrice;
    }

    public void setSharePackagePrice(String sharePackagePrice) {
        this.sharePackagePrice = sharePackagePrice;
    }

    public void setSharePackageSettlePrice(String sharePackageSettlePrice) {
        this.sharePackageSettlePrice = sharePackageSettlePrice;
    }

    public void setSharePackageStatus(int sharePackageStatus) {
        this.sharePackageStatus = sharePackageStatus;
    }

    public void setSharePackageType(int sharePackageType) {
        this.sharePackageType = sharePackageType;
    }

    public void setShareStartTime(String shareStartTime) {
        this.shareStartTime = shareStartTime;
    }


    /**
     * Static nested, so it can be built without a PackageBean instance.
     */
    public static class PackageProductsBean {

        public String productTypeName;
        /**
         * Null until set; each entry is one product within this type group.
         */
        public List<ProductInfoDtosBean> productInfoDtos;

        public List<ProductInfoDtosBean> getProductInfoDtos() {
            return productInfoDtos;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductInfoDtos(List<ProductInfoDtosBean> productInfoDtos) {
            this.productInfoDtos = productInfoDtos;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public static class ProductInfoDtosBean {

            public String amtUnit;
            public BigDecimal productAmount;
            public String productId;
            public String productName;
            public BigDecimal productPrice;
            public String productPriceSign;
            public BigDecimal weight;

            public String getAmtUnit() {
                return amtUnit;
            }

            public String getAmtUnitText() {
                // Calling equals on the literal makes a null unit safe. Null and every code other
                // than "2" give 斤.
                if ("2".equals(amtUnit)) {
                    return "公斤";
                }
                return "斤";
            }

            public BigDecimal getProductAmount() {
                // Rounded to a whole number by scaleToInteger on read; the field keeps the raw
                // amount.
                return BigDecimalUtil.scaleToInteger(productAmount);
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public BigDecimal getProductPrice() {
                // Rounded through scaleTo2Down on each read, as weight is.
                return BigDecimalUtil.scaleTo2Down(productPrice);
            }

            public String getProductPriceSign() {
                return productPriceSign;
            }

            public BigDecimal getWeight() {
                return BigDecimalUtil.scaleTo2Down(weight);
            }

            public boolean isProductPriceSign() {
                // True only for exactly "2"; null and any other value give false.
                return "2".equals(productPriceSign);
            }

            public void setAmtUnit(String amtUnit) {
                this.amtUnit = amtUnit;
            }

            public void setProductAmount(BigDecimal productAmount) {
                this.productAmount = productAmount;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(BigDecimal productPrice) {
                this.productPrice = productPrice;
            }

            public void setProductPriceSign(String productPriceSign) {
                this.productPriceSign = productPriceSign;
            }

            public void setWeight(BigDecimal weight) {
                this.weight = weight;
            }
        }
    }
}
