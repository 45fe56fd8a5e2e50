/*
 * Binds the publish-evaluation screen's views into the activity's fields. It sends clicks on the
 * back text, the publish button and the store row to the activity's single onViewClicked handler,
 * which tells them apart by view id. The constructor runs on the UI thread once the layout is
 * inflated. unbind then nulls the fields and removes the listeners, and it may be called only
 * once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PublishEvaluationActivity_ViewBinding implements Unbinder {


    /**
     * Held only until unbind. Null afterwards marks the binding as cleared, so a second unbind
     * throws.
     */
    private PublishEvaluationActivity activity;

    /**
     * These views are kept only so unbind can remove their click listeners; the publish button and
     * the store row have no activity field of their own.
     */
    private View backView;
    private View btn_user_publish;
    private View storeView;

    @UiThread
    public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity activity, View source) {
        this.activity = activity;

        // findRequiredView throws if the id is absent from the inflated layout, and puts this
        // description in its message. The back view is both a field and a click target, so it is
        // looked up once and then cast.
        View backTVView = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        activity.acTvBack = Utils.castView(backTVView, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = backTVView;

        backTVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        activity.acTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
        activity.acTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'acTvStoreName'", AppCompatTextView.class);
        activity.rvEvaluationGoods = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_goods, "field 'rvEvaluationGoods'", RecyclerView.class);
        activity.acRbGoodsDescScore = Utils.findRequiredViewAsType(source, R.id.ac_rb_goods_desc_score, "field 'acRbGoodsDescScore'", AppCompatRatingBar.class);
        activity.acEtUserEvaluation = Utils.findRequiredViewAsType(source, R.id.ac_et_user_evaluation, "field 'acEtUserEvaluation'", AppCompatEditText.class);
        activity.rvEvaluationImg = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_img, "field 'rvEvaluationImg'", RecyclerView.class);
        // The publish button is looked up only to attach its click listener.
        View view = Utils.findRequiredView(source, R.id.ap_btn_publish, "method 'onViewClicked'");
        btn_user_publish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View store = Utils.findRequiredView(source, R.id.include_llc_store, "method 'onViewClicked'");
        storeView = store;
        store.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            PublishEvaluationActivity target = activity;
            // Cleared before anything else, so a repeated call reaches the exception above instead
            // of nulling the fields again.
            activity = null;

            target.acTvBack = null;
            target.acTvTitle = null;
            target.acTvRight = null;
            target.acTvStoreName=null;
            target.rvEvaluationGoods=null;
            target.acRbGoodsDescScore=null;
            target.acEtUserEvaluation=null;
            target.rvEvaluationImg=null;


            // Removing the listeners lets the views drop the anonymous classes, which hold the
            // activity passed to the constructor.
            backView.setOnClickListener(null);
            backView = null;
            btn_user_publish.setOnClickListener(null);
            btn_user_publish = null;
            storeView.setOnClickListener(null);
            storeView = null;
        }

    }
}
