package shop.presenter;

import app.base.mvp.ApiView;

/**
 * 分类页面V层
 */
public interface CategoryView extends ApiView {
}
