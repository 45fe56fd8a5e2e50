/*
 * Connects EvaluateBusinessActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's fields, and gives the back and right views debouncing click
 * listeners that forward to onViewClicked. unbind undoes this by clearing the activity's view
 * fields and removing both listeners; it runs once per binding, and a second call throws.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class EvaluateBusinessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public EvaluateBusinessActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    public View backView;
    public View rightView;

    @UiThread
    public EvaluateBusinessActivity_ViewBinding(EvaluateBusinessActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error thrown when the id is missing from the
        // layout or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // Butter Knife's debouncing listener ignores a second click posted before the first has
        // been handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.acTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_desc, "field 'acTvGoodsDesc'", AppCompatTextView.class);
        target.acRbGoodsDescScore = Utils.findRequiredViewAsType(source, R.id.ac_rb_goods_desc_score, "field 'acRbGoodsDescScore'", AppCompatRatingBar.class);
        target.acTvUserEvaluation = Utils.findRequiredViewAsType(source, R.id.ac_tv_user_evaluation, "field 'acTvUserEvaluation'", AppCompatTextView.class);
        target.acEtUserEvaluation = Utils.findRequiredViewAsType(source, R.id.ac_et_user_evaluation, "field 'acEtUserEvaluation'", AppCompatEditText.class);
        target.rvEvaluationImg = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_img, "field 'rvEvaluationImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'acTvRight' and method 'onViewClicked'");
        target.acTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are.
        EvaluateBusinessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.acTvGoodsDesc = null;
        target.acRbGoodsDescScore = null;
        target.acTvUserEvaluation = null;
        target.acEtUserEvaluation = null;
        target.rvEvaluationImg = null;
        target.acTvRight = null;

        // Removing the listeners stops the views from holding on to the activity through the
        // anonymous listener classes.
        backView.setOnClickListener(null);
        backView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
