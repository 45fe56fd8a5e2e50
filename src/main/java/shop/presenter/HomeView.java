package shop.presenter;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.controlBean;

import java.util.List;

/**
 * 主界面View
 */
public interface HomeView extends ApiView {

    /**
     * 显示获取未读消息数量
     *
     * @param count 红点数量,0 隐藏红点，大于0显示红点
     */
    void showMessageCount(Integer count);

    /**
     * Unread count, kept separate from showMessageCount. The rule that zero hides the red dot is
     * documented only on that method.
     */
    void showUnreadCount(Integer count);

    /**
     * 显示首页参数信息
     *
     * @param params
     */
    void showControls(List<controlBean> params);
    /**
     * 显示获取购物类型：1商城2优选3首页 4新增积分 5折扣
     * @param beans 类型参数集合
     */
    void showHomeClasses(List<HomeClassBean> beans);
}
