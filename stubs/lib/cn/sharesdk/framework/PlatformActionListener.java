// Stand-in for ShareSDK (cn.sharesdk.framework.PlatformActionListener), which no registry serves:
// told how a share through a platform ended.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
