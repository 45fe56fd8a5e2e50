/*
 * Receives the repurchase entries as a list of OpenRepurchaseModel.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.OpenRepurchaseModel;

import java.util.List;

/**
 * 回购View接口
 */
public interface RepurchaseView extends ApiView {
    void showRepurchase(List<OpenRepurchaseModel> list);
}
