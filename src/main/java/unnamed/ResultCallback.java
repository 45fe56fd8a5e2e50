package unnamed;

/**
 * 返回结果回调接口
 */
public interface ResultCallback<T> {

    /**
     * 请求回来的code值为200
     */
    void onSuccess(T response);

    /**
     * 请求回来的code值为非200
     */
    void onFailure(T response);

    /**
     * 请求错误
     */
    void onError(String errMsg);
}
