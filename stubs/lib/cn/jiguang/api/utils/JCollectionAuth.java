// Stand-in for the Jiguang core SDK (cn.jiguang.api.utils.JCollectionAuth), which no registry
// serves: the switch that allows the SDK to collect device data. This build has no Jiguang SDK, so
// the consent is only kept.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static volatile boolean authorized;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        authorized = auth;
    }
}
