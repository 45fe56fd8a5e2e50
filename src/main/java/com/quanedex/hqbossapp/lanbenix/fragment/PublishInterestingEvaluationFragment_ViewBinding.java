/*
 * Finds the five views used by the evaluation fragment and assigns them to its public fields.
 * Butter Knife's required-view lookup fails if an id is missing or the view has a different type.
 * unbind clears those fields and releases the target. No listeners are set here, so unbind has
 * nothing else to detach.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class PublishInterestingEvaluationFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind and also serves as the marker that the bindings were already
     * cleared.
     */
    public PublishInterestingEvaluationFragment target;

    @UiThread
    public PublishInterestingEvaluationFragment_ViewBinding(
            PublishInterestingEvaluationFragment target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message when a lookup fails.
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'",
                                                RecyclerView.class);
        target.acEtInputEvaluationContent = Utils.findRequiredViewAsType(source, R.id
                        .ac_et_input_evaluation_content, "field " +
                        "'acEtInputEvaluationContent'",
                AppCompatEditText.class);
        target.rvEvaluationImg = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_img, "field " +
                "'rvEvaluationImg'", RecyclerView.class);
        target.mAcRbGoodsScore = Utils.findRequiredViewAsType(source, R.id.ac_rb_goods_score, "field " +
                "'mAcRbGoodsScore'", AppCompatRatingBar.class);
        target.mAcTvGoodsScore = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_score, "field " +
                "'mAcTvGoodsScore'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishInterestingEvaluationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw instead of running
        // twice.
        this.target = null;

        target.rvStoreList = null;
        target.acEtInputEvaluationContent = null;
        target.rvEvaluationImg = null;
        target.mAcRbGoodsScore = null;
        target.mAcTvGoodsScore = null;
    }
}
