// Stand-in for Jiguang one-key login (cn.jiguang.verifysdk.api.VerifyListener), which no registry serves:
// told the result of a token or auth-page login request.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
