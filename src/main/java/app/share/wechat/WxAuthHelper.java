/*
 * Starts WeChat login by sending an authorization request for the user-info scope, tagged with a
 * fixed state string that comes back in the response.
 */
package app.share.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权
 */
public class WxAuthHelper {

    public static void authorize(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        iwxapi.sendReq(req);
    }
}
