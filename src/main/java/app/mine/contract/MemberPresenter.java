/*
 * Abstract presenter contract for looking up a member by card number and for activating or
 * upgrading a member from parameter maps. Results go through ShopListView, and subclasses supply
 * the actual requests.
 */
package app.mine.contract;

import java.util.HashMap;
import java.util.Map;

import app.base.mvp.ApiPresenter;

public abstract class MemberPresenter extends ApiPresenter<ShopListView> {
    public MemberPresenter(ShopListView view) {
        super(view);
    }

    /**
     * 查询会员信息通过卡号
     *
     * @param cardNo 卡号
     */
    public abstract void loadMemberByCode(String cardNo);

    public abstract void activateMember(HashMap<String, Object> activateMemberParams);

    /**
     * Takes the same parameter map as activateMember plus a boolean flag whose effect is left to
     * the implementing subclass.
     */
    public abstract void activateMemberWithFlag(HashMap<String, Object> activateMemberParams, boolean type);

    /**
     * 升级
     */
    public abstract void upgradeMember(Map<String, Object> activateMemberParams);
}
