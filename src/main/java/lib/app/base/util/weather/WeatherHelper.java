/*
 * Wraps an AMap WeatherSearch to fetch the live weather of one city and hand it to a listener as
 * one string. The constructor makes this object the search's callback, requestWeather sets a
 * live-type query and starts the asynchronous search, and onWeatherLiveSearched formats the reply.
 * The listener is read only when the reply arrives, so it can be set before or after the request.
 * A failed or empty reply, or one that arrives with no listener, is dropped without any call.
 */
package lib.app.base.util.weather;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

/**
 * 实时天气（高德天气查询），结果形如 "晴 26℃"
 */
public class WeatherHelper implements WeatherSearch.OnWeatherSearchListener {

    /**
     * 高德接口成功码
     */
    public static final int CODE_SUCCESS = 1000;

    public interface OnWeatherListener {
        void onWeather(String weather);
    }

    private final WeatherSearch weatherSearch;
    private OnWeatherListener listener;

    public WeatherHelper(Context context) {
        // The application context is used so the search does not keep the caller's Context, which
        // may be an activity.
        weatherSearch = new WeatherSearch(context.getApplicationContext());
        weatherSearch.setOnWeatherSearchListener(this);
    }

    public void setOnWeatherListener(OnWeatherListener listener) {
        this.listener = listener;
    }

    /**
     * 查询城市（名称或 adcode）的实时天气；城市为空时不查询
     */
    public void requestWeather(String city) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        weatherSearch.setQuery(new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE));
        weatherSearch.searchWeatherAsyn();
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult result, int code) {
        // Any code other than 1000, a missing result or a missing listener ends here, so the
        // caller hears nothing for that request.
        if (code != CODE_SUCCESS || result == null || result.getLiveResult() == null || listener == null) {
            return;
        }
        LocalWeatherLive live = result.getLiveResult();
        // For example, a weather of 晴 and a temperature of 26 give "晴 26℃".
        listener.onWeather(live.getWeather() + " " + live.getTemperature() + "℃");
    }

    /**
     * requestWeather only issues live queries, so this callback has nothing to handle.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult result, int code) {
    }
}
