/*
 * Connects MineWishDialogFragment to its inflated layout. The constructor looks up each bound view
 * by id under the given root, stores it in the fragment's public fields and routes clicks on the
 * close and start buttons to onViewClicked. unbind reverses this by nulling the fields and
 * removing both listeners, and it may run only once per binding.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineWishDialogFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private MineWishDialogFragment target;

    /**
     * Close and start button views, kept so unbind can remove their click listeners.
     */
    private View closeView;

    private View startMakeWineView;

    @UiThread
    public MineWishDialogFragment_ViewBinding(MineWishDialogFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type; the quoted text names the field in that error.
        target.mVpMineWish = Utils.findRequiredViewAsType(view, R.id.vp_mine_wish, "field 'mVpMineWish'", ViewPager.class);
        target.mLlCircleIndicator = Utils.findRequiredViewAsType(view, R.id.ll_circle_indicator, "field 'mLlCircleIndicator'", LinearLayoutCompat.class);
        target.mViewAuxiliaryLine = Utils.findRequiredView(view, R.id.view_auxiliary_line, "field 'mViewAuxiliaryLine'");

        // Found as a plain View first so the same reference can be cast into the field and also
        // receive the click listener.
        View acIvCloseDialogView = Utils.findRequiredView(view, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog' and method 'onViewClicked'");
        target.mAcIvCloseDialog = Utils.castView(acIvCloseDialogView, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog'", AppCompatImageView.class);
        closeView = acIvCloseDialogView;
        // The debouncing listener suppresses rapid repeat clicks before passing the click to the
        // fragment, which tells the two buttons apart by view id.
        acIvCloseDialogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });

        View acIvStartMakeWineView = Utils.findRequiredView(view, R.id.ac_iv_start_make_wine, "field 'mAcIvStartMakeWine' and method 'onViewClicked'");
        target.mAcIvStartMakeWine = Utils.castView(acIvStartMakeWineView, R.id.ac_iv_start_make_wine, "field 'mAcIvStartMakeWine'", AppCompatImageView.class);
        startMakeWineView = acIvStartMakeWineView;
        acIvStartMakeWineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineWishDialogFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clears every view field so the fragment no longer holds the destroyed layout.
        target.mVpMineWish = null;
        target.mLlCircleIndicator = null;
        target.mViewAuxiliaryLine = null;
        target.mAcIvCloseDialog = null;
        target.mAcIvStartMakeWine = null;

        // Removing the listeners drops their references back to the fragment.
        closeView.setOnClickListener(null);
        closeView = null;

        startMakeWineView.setOnClickListener(null);
        startMakeWineView = null;
    }
}
