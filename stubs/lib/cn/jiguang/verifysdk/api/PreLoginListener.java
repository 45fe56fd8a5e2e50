// Stand-in for Jiguang one-key login (cn.jiguang.verifysdk.api.PreLoginListener), which no registry serves:
// told the result of a pre-login request.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message);
}
