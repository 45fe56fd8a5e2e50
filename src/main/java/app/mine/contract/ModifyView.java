/*
 * Callbacks reporting either the result bean of a modification request or an error type string.
 */
package app.mine.contract;

import com.quanedex.hqbossapp.mine.model.ModifyBaen;

import app.base.mvp.ApiView;

/**
 * 修改绑定
 */
public interface ModifyView extends ApiView {

    void showModifyError(String type);

    void showModifyResult(ModifyBaen modifyBaen);

}
