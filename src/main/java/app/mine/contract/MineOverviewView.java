/*
 * Receives a promotion code string, a MineInfoBean, boxed Integer unread and total counts that may
 * be null, a ShareInviteBean, and a ShopStatusBean from the order model package.
 */
package app.mine.contract;

import app.base.mvp.ApiView;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.mine.model.ShareInviteBean;
import com.quanedex.hqbossapp.order.model.ShopStatusBean;

public interface MineOverviewView extends ApiView {

    void showPromotionCode(String value);

    void showMineInfo(MineInfoBean value);

    void showUnreadCount(Integer value);

    void showTotalCount(Integer value);

    void showShareInvite(ShareInviteBean value);

    void showShopStatus(ShopStatusBean value);
}
