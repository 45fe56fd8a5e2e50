/*
 * Binds the category dialog: the constructor looks up six views in the inflated layout and stores
 * them on the fragment. It routes close-icon taps to the fragment's no-argument onClick(), which
 * dismisses the dialog. unbind() clears the fields and the close listener, and throws if called a
 * second time.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 商品分类弹窗
 */
public class ProductTypeDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind() sets this to null, which marks the binding as already cleared.
     */
    private ProductTypeDialogFragment target;

    /**
     * Kept so unbind() can detach the close icon's listener.
     */
    private View viewCloseDialog;

    @UiThread
    public ProductTypeDialogFragment_ViewBinding(final ProductTypeDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // The close icon is both a field and a click target, so it is looked up once and reused
        // for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog' and method 'onClick'");
        target.mAcIvCloseDialog = Utils.castView(view, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog'", AppCompatImageView.class);
        viewCloseDialog = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is discarded, since the fragment's handler takes no arguments.
                target.onClick();
            }
        });

        target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);
        target.mAcTvCancel = Utils.findRequiredViewAsType(source, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
        target.mRecyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'mRecyclerTitle'", RecyclerView.class);
        target.mRecyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'mRecyclerData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        // The local copy keeps the fragment reachable for the field clears after this.target is
        // nulled.
        ProductTypeDialogFragment target = this.target;
        if (target == null)


            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mAcTvTitle = null;


        target.mAcIvCloseDialog = null;


        target.mDetSearch = null;


        target.mAcTvCancel = null;


        target.mRecyclerTitle = null;


        target.mRecyclerData = null;


        // Detaching the listener drops the anonymous class's captured reference to the fragment.
        viewCloseDialog.setOnClickListener(null);
        viewCloseDialog = null;
    }
}
