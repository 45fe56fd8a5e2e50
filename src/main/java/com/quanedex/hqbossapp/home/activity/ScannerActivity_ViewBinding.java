/*
 * Connects ScannerActivity to its layout. The constructor looks up seven views by id and stores
 * them in the activity's fields, and it wires three of them to onViewClicked through debouncing
 * click listeners. unbind reverses every step. The three clickable views are kept here so unbind
 * can remove their listeners after the activity's fields are cleared.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScannerActivity_ViewBinding implements Unbinder {

    private ScannerActivity activity;
    private View viewBack;
    private View viewOpenGallery;
    private View viewFlashLight;

    /**
     * Each required lookup throws IllegalStateException when the id is missing or the view has the
     * wrong type, and the message names the field involved.
     */
    @UiThread
    public ScannerActivity_ViewBinding(ScannerActivity target, View source) {
        this.activity = target;

        View view;
        target.mClScanRoot = Utils.findRequiredViewAsType(source, R.id.cl_scan_root, "field 'mClScanRoot'", ConstraintLayout.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still
        // pending, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_open_gallery, "field 'mAcIvOpenGallery' and method 'onViewClicked'");
        target.mAcIvOpenGallery = Utils.castView(view, R.id.ac_iv_open_gallery, "field 'mAcIvOpenGallery'", AppCompatImageView.class);
        viewOpenGallery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_flash_light, "field 'mAcIvFlashLight' and method 'onViewClicked'");
        target.mAcIvFlashLight = Utils.castView(view, R.id.ac_iv_flash_light, "field 'mAcIvFlashLight'", AppCompatImageView.class);
        viewFlashLight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewScanFrame = Utils.findRequiredView(source, R.id.view_scan_frame, "field 'mViewScanFrame'");
        target.mTvScanLine = Utils.findRequiredViewAsType(source, R.id.tv_scan_line, "field 'mTvScanLine'", AppCompatTextView.class);
    }

    /**
     * May be called only once, because the activity reference is cleared first and a second call
     * hits the IllegalStateException below.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScannerActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.mClScanRoot = null;
        target.mSurfaceView = null;
        target.mAcTvBack = null;
        target.mAcIvOpenGallery = null;
        target.mAcIvFlashLight = null;
        target.mViewScanFrame = null;
        target.mTvScanLine = null;

        // Removing the listeners drops the anonymous classes' hold on the activity before the view
        // references are released.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewOpenGallery.setOnClickListener(null);
        viewOpenGallery = null;
        viewFlashLight.setOnClickListener(null);
        viewFlashLight = null;
    }
}
