/*
 * Connects IndustryOptionsDialogFragment to its inflated layout through Butter Knife. The
 * constructor looks up each required view in source and stores it in the fragment's fields. It
 * also routes clicks on the cancel image through a debouncing listener to the fragment's onClick.
 * The fragment's view fields are usable only after this constructor has run. unbind reverses all
 * of it.
 */
package com.quanedex.hqbossapp.mine.fragment;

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

public class IndustryOptionsDialogFragment_ViewBinding implements Unbinder {
    public IndustryOptionsDialogFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    public View cancelView;

    @UiThread
    public IndustryOptionsDialogFragment_ViewBinding(final IndustryOptionsDialogFragment target, View source) {
        this.target = target;

        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // One lookup serves both the field assignment and the click binding, so the field and the
        // listener always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.ac_im_cancel, "field 'mAcImCancel' and method 'onClick'");
        target.mAcImCancel = Utils.castView(view, R.id.ac_im_cancel, "field 'mAcImCancel'", AppCompatImageView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);
        target.mRvCityPick = Utils.findRequiredViewAsType(source, R.id.rv_city_pick, "field 'mRvCityPick'", RecyclerView.class);
        target.mAcTvOverlayHint = Utils.findRequiredViewAsType(source, R.id.ac_tv_overlay_hint, "field 'mAcTvOverlayHint'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryOptionsDialogFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvTitle = null;
        target.mAcImCancel = null;
        target.mDetSearch = null;
        target.mRvCityPick = null;
        target.mAcTvOverlayHint = null;

        // Removing the listener drops its captured reference to the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
