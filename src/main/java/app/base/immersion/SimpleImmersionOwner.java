/*
 * Load hooks for SimpleImmersionDelegate, with needLoad checked before loadData.
 */
package app.base.immersion;

public interface SimpleImmersionOwner {
    /**
     * 数据加载
     */
    void loadData();

    /**
     * 是否需要加载数据
     */
    boolean needLoad();
}
