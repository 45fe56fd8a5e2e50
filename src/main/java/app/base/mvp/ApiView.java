package app.base.mvp;

public interface ApiView {

    /**
     * 显示加载进度
     */
    void showLoading();

    /**
     * 隐藏加载进度
     */
    void hideLoading();

    /**
     * 显示错误页面
     */
    void showErrorView();

    /**
     * 显示内容
     */
    void showContent();

    /**
     * 显示提示信息
     *
     * @param message 消息
     */
    void showMessage(String message);

    /**
     * ApiObserver calls this only when the device reports no connection.
     */
    void showNetworkError();

    /**
     * This receives the response total before showContent().
     */
    void setTotalCount(int count);
}
