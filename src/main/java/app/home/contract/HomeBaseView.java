package app.home.contract;

import app.base.mvp.ApiView;

/**
 * 首页基础View接口
 */
public interface HomeBaseView extends ApiView {
}
