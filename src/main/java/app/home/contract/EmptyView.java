package app.home.contract;

import app.base.mvp.ApiView;

/**
 * 空视图View接口
 */
public interface EmptyView extends ApiView {
}
