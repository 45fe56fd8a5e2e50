// Stand-in for Jiguang one-key login (cn.jiguang.verifysdk.api.JVerifyUIClickCallback), which no registry serves:
// told when a custom view on the auth page is tapped.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
