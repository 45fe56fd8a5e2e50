/*
 * Copies a map location fix into HqConfig; a null fix changes nothing. The ad code is stored both
 * as the ad code and as the city id, and the district, not the city, is stored as the city name.
 */
package app.ui.helpers;

import com.amap.api.location.AMapLocation;

import app.base.HqConfig;

/**
 * 地图定位变更存储位置名称
 */
public class LocationSaver {

    public static void saveLocation(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            HqConfig.setLatitude("" + aMapLocation.getLatitude());
            HqConfig.setLongitude("" + aMapLocation.getLongitude());
            HqConfig.setAdCode(aMapLocation.getAdCode());
            HqConfig.setCityName(aMapLocation.getDistrict());
            HqConfig.setCityId(aMapLocation.getAdCode());
            HqConfig.setAoiName(aMapLocation.getAoiName());
            HqConfig.setCityTag(aMapLocation.getCity());
        }
    }
}
