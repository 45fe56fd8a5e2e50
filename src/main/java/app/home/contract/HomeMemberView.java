/*
 * Receives home data, member package data, a sign-in result string, and a page number as an
 * Integer.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;

/**
 * 首页会员View接口
 */
public interface HomeMemberView extends ApiView {
    void showHome(HomeBean data);

    void showMemberPackage(MemberPackageBaen bean);

    void showSignInResult(String str);

    void showPageNumber(Integer data);
}
