/*
 * Connects CityPickActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id, casts it and stores it on the target. It sends taps on the
 * search view and on the back view to onViewClicked through debouncing listeners. unbind reverses
 * all of this by clearing the fields and listeners, and it can run only once.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.SideIndexBar;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CityPickActivity_ViewBinding implements Unbinder {
    public CityPickActivity target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    public View viewCityPickSearch;
    public View viewBack;

    @UiThread
    public CityPickActivity_ViewBinding(final CityPickActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout, the lookup throws and names the quoted field.
        target.mAcEtSearchCity = Utils.findRequiredViewAsType(source, R.id.ac_et_search_city, "field 'mAcEtSearchCity'", AppCompatEditText.class);
        // One lookup serves both the field and the click binding, so the cast below reuses the
        // same view.
        view = Utils.findRequiredView(source, R.id.ac_tv_city_pick_search, "field 'mAcTvCityPickSearch' and method 'onViewClicked'");
        target.mAcTvCityPickSearch = Utils.castView(view, R.id.ac_tv_city_pick_search, "field 'mAcTvCityPickSearch'", AppCompatTextView.class);
        viewCityPickSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvCityPick = Utils.findRequiredViewAsType(source, R.id.rv_city_pick, "field 'mRvCityPick'", RecyclerView.class);
        target.mAcTvOverlayHint = Utils.findRequiredViewAsType(source, R.id.ac_tv_overlay_hint, "field 'mAcTvOverlayHint'", AppCompatTextView.class);
        target.mAcTvFirstLetterText = Utils.findRequiredViewAsType(source, R.id.ac_tv_first_letter_text, "field 'mAcTvFirstLetterText'", AppCompatTextView.class);
        target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.side_index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CityPickActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcEtSearchCity = null;
        target.mAcTvCityPickSearch = null;
        target.mRvCityPick = null;
        target.mAcTvOverlayHint = null;
        target.mAcTvFirstLetterText = null;
        target.mSideIndexBar = null;

        viewCityPickSearch.setOnClickListener(null);
        viewCityPickSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
