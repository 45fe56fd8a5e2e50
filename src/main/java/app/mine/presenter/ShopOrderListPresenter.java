/*
 * Concrete presenter that adds only a constructor to MemberPlaceholderPresenter and makes no
 * requests of its own.
 */
package app.mine.presenter;

import app.mine.contract.MemberPlaceholderPresenter;
import app.mine.contract.MemberPlaceholderView;

public class ShopOrderListPresenter extends MemberPlaceholderPresenter {

    public ShopOrderListPresenter(MemberPlaceholderView view) {
        super(view);
    }
}
