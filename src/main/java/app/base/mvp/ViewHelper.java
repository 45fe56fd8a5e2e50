/*
 * Static entry points that take an ApiView, one of them with an extra integer id.
 */
package app.base.mvp;

public final class ViewHelper {

    public static void initViewWithId(ApiView view, int id) {
    }

    public static void initView(ApiView view) {
    }

}
