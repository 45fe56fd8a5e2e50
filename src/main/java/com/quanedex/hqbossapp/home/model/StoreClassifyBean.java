/*
 * Describes one offline shop category as a node of a tree: childrenTypes holds nested categories
 * of the same type, and isSelect is a mutable flag kept beside the string attributes. There is no
 * explicit constructor and no logic, so every field starts null or false and gets its value
 * through the public fields or the setters.
 */
package com.quanedex.hqbossapp.home.model;

import java.util.List;

/**
 * 门店分类bean
 */
public class StoreClassifyBean {

    /**
     * Recursive: each child is another StoreClassifyBean with its own childrenTypes, so the data
     * decides the depth. A node without children may hold null or an empty list, and nothing here
     * tells the two apart.
     */
    public List<StoreClassifyBean> childrenTypes;
    public String offlineShopTypeCode;
    public String offlineShopTypeId;
    public String offlineShopTypeImg;
    public String offlineShopTypeLevel;
    public String offlineShopTypeName;
    public String offlineShopTypeParentCode;
    public String offlineShopTypeStatus;
    public String type;
    /**
     * The only boolean; it starts false, and isSelect and setSelect read and write it. Each node
     * keeps its own flag, so setting a parent does not change its children.
     */
    public boolean isSelect;

    public List<StoreClassifyBean> getChildrenTypes() {
        return childrenTypes;
    }

    public String getOfflineShopTypeCode() {
        return offlineShopTypeCode;
    }

    public String getOfflineShopTypeId() {
        return offlineShopTypeId;
    }

    public String getOfflineShopTypeImg() {
        return offlineShopTypeImg;
    }

    public String getOfflineShopTypeLevel() {
        return offlineShopTypeLevel;
    }

    public String getOfflineShopTypeName() {
        return offlineShopTypeName;
    }

    public String getOfflineShopTypeParentCode() {
        return offlineShopTypeParentCode;
    }

    public String getOfflineShopTypeStatus() {
        return offlineShopTypeStatus;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChildrenTypes(List<StoreClassifyBean> childrenTypes) {
        this.childrenTypes = childrenTypes;
    }

    public void setOfflineShopTypeCode(String offlineShopTypeCode) {
        this.offlineShopTypeCode = offlineShopTypeCode;
    }

    public void setOfflineShopTypeId(String offlineShopTypeId) {
        this.offlineShopTypeId = offlineShopTypeId;
    }

    public void setOfflineShopTypeImg(String offlineShopTypeImg) {
        this.offlineShopTypeImg = offlineShopTypeImg;
    }

    public void setOfflineShopTypeLevel(String offlineShopTypeLevel) {
        this.offlineShopTypeLevel = offlineShopTypeLevel;
    }

    public void setOfflineShopTypeName(String offlineShopTypeName) {
        this.offlineShopTypeName = offlineShopTypeName;
    }

    public void setOfflineShopTypeParentCode(String offlineShopTypeParentCode) {
        this.offlineShopTypeParentCode = offlineShopTypeParentCode;
    }

    public void setOfflineShopTypeStatus(String offlineShopTypeStatus) {
        this.offlineShopTypeStatus = offlineShopTypeStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
