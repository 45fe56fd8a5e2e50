/*
 * Serves as the member screen's view type; it adds nothing to ApiView.
 */
package shop.presenter;

import app.base.mvp.ApiView;

public interface MemberView extends ApiView {
}
