// Stand-in for Jiguang one-key login (cn.jiguang.verifysdk.api.AuthPageEventListener), which no registry serves:
// told of events on the auth page (never shown here).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
