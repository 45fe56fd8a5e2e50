package shop.presenter;

import app.base.mvp.ApiView;

/**
 * 简单视图
 */
public interface SimpleView extends ApiView {
}
