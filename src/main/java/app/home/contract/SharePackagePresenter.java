/*
 * Presenter contract for sharing a package that loads it by id or by parameter map, and shares
 * goods given a type, id, title and content.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

/**
 * 分享套餐Presenter
 */
public abstract class SharePackagePresenter extends ApiPresenter<SharePackageView> {
	public SharePackagePresenter(SharePackageView view) {
		super(view);
	}

	public abstract void loadPackage(String packageId);

	public abstract void shareGoods(String type, String id, String title, String content);

	public abstract void loadPackageInfo(Map<String, Object> params);
}
