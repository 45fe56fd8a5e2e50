/*
 * Holds the version record returned by an app upgrade check: channel, download path, whether and
 * how to update, and the version code, id, description and name. Except versionId, which is an
 * int, every value is kept as the string received. Nothing here parses them, so versionCode and
 * isUpdate carry no numeric or boolean meaning inside this class.
 */
package com.quanedex.hqbossapp.mine.model;

public class AppUpgradeInfo {

    public String channelCode; //渠道
    public String downloadPath;    //下载路径
    public String isUpdate;    //是否需要更新
    public String updateType;  //更新类型
    public String versionCode; //版本号
    /**
     * The only numeric field; it defaults to 0 when never set, while the string fields default to
     * null.
     */
    public int versionId;  //版本ID
    public String versionInfo; //版本描述
    public String versionName; //版本名

    /**
     * The accessors below pass values straight through with no checks or conversion.
     */
    public String getChannelCode() {
        return channelCode;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public int getVersionId() {
        return versionId;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
