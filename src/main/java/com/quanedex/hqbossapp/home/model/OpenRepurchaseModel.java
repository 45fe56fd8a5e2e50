/*
 * A package offer for a member level. It holds codes, an image, a name, a product-name list and
 * two prices. Both price getters return their values through BigDecimalUtil.scaleTo2Down, and the
 * fields keep exactly what was set.
 */
package com.quanedex.hqbossapp.home.model;

import java.math.BigDecimal;
import java.util.List;

import app.ui.helpers.BigDecimalUtil;

public class OpenRepurchaseModel {

    public String memberLevelCode;
    public String packageCode;
    public String packageImg;
    public String packageName;
    public BigDecimal packagePrice;
    public BigDecimal packageRebuyPrice;
    /**
     * Holds several names as a list, despite the singular field name.
     */
    public List<String> productName;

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

    public BigDecimal getPackagePrice() {
        // Scaling is done on each read and never written back to the field.
        return BigDecimalUtil.scaleTo2Down(packagePrice);
    }

    public BigDecimal getPackageRebuyPrice() {
        // Uses the same rounding helper as getPackagePrice, so the regular and rebuy prices are
        // scaled alike.
        return BigDecimalUtil.scaleTo2Down(packageRebuyPrice);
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

    public void setPackageImg(String packageImg) {
        this.packageImg = packageImg;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(BigDecimal packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPackageRebuyPrice(BigDecimal packageRebuyPrice) {
        this.packageRebuyPrice = packageRebuyPrice;
    }

    public void setProductName(List<String> productName) {
        this.productName = productName;
    }
}
