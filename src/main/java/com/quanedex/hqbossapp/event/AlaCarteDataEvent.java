/*
 * Carries either a gift package or a single product, through an outer class and a nested variant
 * that can also signal clearing everything.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.home.model.PackageBean;
import com.quanedex.hqbossapp.home.model.PriductBean;

/**
 * 传递 数据到 购物车 生成订单页面
 */
public class AlaCarteDataEvent {

    /**
     * 是否显示礼包
     */
    public boolean isPackage;
    public PackageBean mPackageBean;
    public PriductBean mDtoBean;

    /**
     * Only the package fields are set here; mDtoBean stays null.
     */
    public AlaCarteDataEvent(boolean isPackage, PackageBean packageBean) {
        this.isPackage = isPackage;
        mPackageBean = packageBean;
    }

    /**
     * Only the product is set here; isPackage stays false and mPackageBean stays null.
     */
    public AlaCarteDataEvent(PriductBean dtoBean) {
        mDtoBean = dtoBean;
    }


    public static class AlaCarteProductEvent {

        public boolean isClear;//是否清除全部
        public boolean isPackage;//是否显示礼包
        public PackageBean mPackageBean;
        public PriductBean mDtoBean;

        public AlaCarteProductEvent(boolean isPackage, PackageBean packageBean) {
            this.isPackage = isPackage;
            mPackageBean = packageBean;
        }

        public AlaCarteProductEvent(PriductBean dtoBean) {
            mDtoBean = dtoBean;
        }

        /**
         * Sets only the clear flag; isPackage stays false and both beans stay null.
         */
        public AlaCarteProductEvent(boolean isClear) {
            this.isClear = isClear;
        }
    }
}
