/*
 * Binds the template/address dialog's title, cancel icon, list and confirm button onto the
 * fragment. Taps on the cancel icon and the confirm button go to its onClick(View), which branches
 * on the clicked view's id. unbind() clears every field and both listeners. A second unbind() call
 * throws, because the target is nulled first.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 选择运费、地址布局
 */
public class SelectTemplateDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind() sets this to null, which lets a repeat call be detected.
     */
    private SelectTemplateDialogFragment target;

    /**
     * Only the two clickable views are kept, so unbind() can detach their listeners.
     */
    private View viewCancel;
    private View viewNextDetermine;

    @UiThread
    public SelectTemplateDialogFragment_ViewBinding(final SelectTemplateDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // findRequiredView throws if the id is missing from the layout. The quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ac_im_cancel, "field 'mAcImCancel' and method 'onClick'");
        target.mAcImCancel = Utils.castView(view, R.id.ac_im_cancel, "field 'mAcImCancel'", AppCompatImageView.class);
        viewCancel = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing the clicked view lets onClick switch on its id to tell cancel from
                // confirm.
                target.onClick(clickedView);
            }
        });

        target.mRecyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'mRecyclerDate'", RecyclerView.class);
        // Looked up once for both the cast field and the listener, like the cancel icon above.
        view = Utils.findRequiredView(source, R.id.ac_tv_next_determine, "field 'mAcTvNextDetermine' and method 'onClick'");
        target.mAcTvNextDetermine = Utils.castView(view, R.id.ac_tv_next_determine, "field 'mAcTvNextDetermine'", AppCompatTextView.class);
        viewNextDetermine = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        // The local copy keeps the fragment reachable for the field clears after this.target is
        // nulled.
        SelectTemplateDialogFragment target = this.target;
        if (target == null)


            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mAcTvTitle = null;


        target.mAcImCancel = null;


        target.mRecyclerDate = null;


        target.mAcTvNextDetermine = null;


        // Detaching the listeners means the views no longer reach the fragment through the
        // anonymous classes, which capture target.
        viewNextDetermine.setOnClickListener(null);
        viewNextDetermine = null;


        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
