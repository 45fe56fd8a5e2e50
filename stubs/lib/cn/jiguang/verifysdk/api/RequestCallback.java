// Stand-in for Jiguang one-key login (cn.jiguang.verifysdk.api.RequestCallback), which no registry serves:
// told the result of SDK initialisation.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
