/*
 * Produces the Alipay authorization request string. createAuthInfo fills a map with the fixed
 * fields plus the caller's pid, target_id and timestamp. signAuthInfo turns that map into the
 * query string.
 */
package common.app.core.utils.auth;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝授权登录参数（authInfo）
 * 应用没有配置商户私钥，所以 signAuthInfo 只拼出按键名排序、值经 URL 编码的参数串，不附加 sign。
 */
public class AuthInfoUtil {

    /**
     * 授权参数
     *
     * @param pid       商户签约拿到的 pid
     * @param targetId  商户标识本次授权请求的 id
     * @param timestamp 请求时间（毫秒）
     */
    public static Map<String, String> createAuthInfo(String pid, String targetId, String timestamp) {
        Map<String, String> map = new HashMap<>();
        map.put("apiname", "com.alipay.account.auth");
        map.put("method", "alipay.open.auth.sdk.code.get");
        map.put("app_name", "mc");
        map.put("biz_type", "openservice");
        map.put("pid", pid);
        map.put("product_id", "APP_FAST_LOGIN");
        map.put("scope", "kuaijie");
        map.put("target_id", targetId);
        map.put("auth_type", "AUTHACCOUNT");
        map.put("sign_type", "RSA2");
        map.put("timestamp", timestamp);
        return map;
    }

    /**
     * 按键名排序拼接 key=URLEncode(value)，以 & 分隔
     */
    public static String signAuthInfo(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Keys sort in String order, so for the map from createAuthInfo, apiname comes first and
        // timestamp last.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = map.get(key);
            // Only values are encoded; a null value becomes empty, giving key=.
            sb.append(key).append('=').append(encode(value == null ? "" : value));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // Form encoding, so a space becomes + and & becomes %26. Java always supports UTF-8,
            // so the fallback is not reached in practice.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
