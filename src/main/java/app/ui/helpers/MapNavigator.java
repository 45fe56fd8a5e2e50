package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.net.URISyntaxException;

public class MapNavigator {

    public static void navigateToBaiduMap(Context context, String latitude, String longitude, String locationName) {
        // The outer catch takes any other exception, such as startActivity finding no handler for
        // the market link, and only prints it.
        try {
            if (AppDebugUtils.isAppInstalled(context, "com.baidu.BaiduMap")) {

                try {
                    // A null or empty latitude or longitude makes the call fall back to a search
                    // by locationName alone.
                    if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                        openBaiduGeocode(context, locationName);
                    } else {
                        openBaiduMapRoute(context, latitude, longitude, locationName);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            } else {//未安装
                Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openBaiduMapRoute(Context context, String latitude, String longitude, String locationName) throws URISyntaxException {
        // locationName is percent-encoded before it goes into the URI, so characters such as "&",
        // "|" or "#" stay part of the name. coord_type=gcj02 means latitude and longitude must be
        // GCJ-02 coordinates.
        Intent intent = Intent.getIntent("intent://map/direction?" +
                "origin=我的位置" +
                "&destination=latlng:"
                + latitude + "," + longitude
                + "|name:" + Uri.encode(locationName) + "&" +
                "coord_type=gcj02" +
                "&mode=driving" +
                "&src=yourCompanyName|yourAppName" +
                "#Intent;scheme=bdapp;end");
        // Setting the package keeps the intent from resolving to another app that registers the
        // same URI.
        intent.setPackage("com.baidu.BaiduMap");
        context.startActivity(intent);
    }


    /**
     * Same flow as navigateToBaiduMap, using the Amap package and its route and keyword methods.
     */
    public static void navigateToAmap(Context context, String latitude, String longitude, String locationName) {
        try {
            if (AppDebugUtils.isAppInstalled(context, "com.autonavi.minimap")) {

                try {
                    if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                        openAmapKeywordSearch(context, locationName);
                    } else {
                        openAmapRoute(context, latitude, longitude, locationName);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            } else {//未安装
                Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAmapRoute(Context context, String latitude, String longitude, String locationName) throws URISyntaxException {
        // locationName is percent-encoded, as in the Baidu route. dlat and dlon are the
        // destination, and the start is the current position.
        Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname" +
                "&sname=我的位置" + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" +
                Uri.encode(locationName) + "&dev=0&m=0&t=1");
        // As in the Baidu route, setting the package limits resolution to the Amap app.
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    public static void openAmapKeywordSearch(Context context, String locationName) throws URISyntaxException {
        // locationName is percent-encoded so that spaces or "&" stay inside the keyword value.
        Intent intent = Intent.getIntent("androidamap://keywordNavi?sourceApplication=softname&keyword=" +
                Uri.encode(locationName) + "&style=2");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }




    public static void openBaiduGeocode(Context context, String locationName) throws URISyntaxException {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/geocoder?src=andr.baidu.openAPIdemo&address="+ Uri.encode(locationName) ));
        context.startActivity(intent);

    }


}
