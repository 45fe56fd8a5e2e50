/*
 * Callbacks that ImmersionDelegate dispatches. needRefresh is asked each time before refreshData
 * runs.
 */
package app.base.immersion;

public interface ImmersionOwner {
    /**
     * 当前Fragment首次可见且视图创建完毕时调用，仅执行一次
     */
    void onFirstVisible();

    /**
     * 当前Fragment首次可见时调用，仅执行一次
     */
    void onFirstVisibleWithView();

    /**
     * 当前Fragment变为可见时调用
     */
    void onVisible();

    /**
     * 当前Fragment变为不可见时调用
     */
    void onInvisible();

    /**
     * 判断数据是否需要刷新
     */
    boolean needRefresh();

    /**
     * 刷新数据
     */
    void refreshData();
}
