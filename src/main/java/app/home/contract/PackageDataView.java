/*
 * Receives package data together with a total count as an int.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.PackageDataBean;

/**
 * 套餐数据View接口
 */
public interface PackageDataView extends ApiView {
    void showPackageData(PackageDataBean data, int totalCount);
}
