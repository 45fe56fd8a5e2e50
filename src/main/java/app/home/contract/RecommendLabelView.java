/*
 * Receives store labels as StoreLabelModel entries and recommendations as RecommenBean entries,
 * each through its own callback.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;

import java.util.List;

/**
 * 推荐标签View接口
 */
public interface RecommendLabelView extends ApiView {
    void showLabels(List<StoreLabelModel> labels);

    void showRecommend(List<RecommenBean> list);
}
