/*
 * Describes one specification of a product: the product and spec ids, the spec name, a list of
 * selectable values, and an int position set by callers. The nested ProductSpecValuesBean holds
 * one value together with its own id and the id of the spec it belongs to. Both classes are plain
 * getter-and-setter holders with no checks.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

public class ProductSpecsBaen {

    public String productId;
    public String productSpecId;
    public String productSpecName;
    public List<ProductSpecValuesBean> productSpecValues;
    /**
     * position defaults to 0 and is only stored and returned in this class.
     */
    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public void setProductSpecId(String productSpecId) {
        this.productSpecId = productSpecId;
    }

    public String getProductSpecName() {
        return productSpecName;
    }

    public void setProductSpecName(String productSpecName) {
        this.productSpecName = productSpecName;
    }

    public List<ProductSpecValuesBean> getProductSpecValues() {
        return productSpecValues;
    }

    public void setProductSpecValues(List<ProductSpecValuesBean> productSpecValues) {
        this.productSpecValues = productSpecValues;
    }

    /**
     * Has no no-argument constructor, so each instance must be built with its value text; both ids
     * stay null until their setters are called.
     */
    public static class ProductSpecValuesBean {

        public String productSpecValueId;
        public String productSpecValue;
        public String productSpecId;

        public ProductSpecValuesBean(String productSpecValue){
            this.productSpecValue = productSpecValue;
        }

        public String getProductSpecValueId() {
            return productSpecValueId;
        }

        public void setProductSpecValueId(String productSpecValueId) {
            this.productSpecValueId = productSpecValueId;
        }

        public String getProductSpecValue() {
            return productSpecValue;
        }

        public void setProductSpecValue(String productSpecValue) {
            this.productSpecValue = productSpecValue;
        }

        public String getProductSpecId() {
            return productSpecId;
        }

        public void setProductSpecId(String productSpecId) {
            this.productSpecId = productSpecId;
        }
    }
}
