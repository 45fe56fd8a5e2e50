/*
 * Marker view interface for shop screens that adds nothing to ApiView.
 */
package app.shop.contract;

import app.base.mvp.ApiView;

public interface BaseShopView extends ApiView {
}
