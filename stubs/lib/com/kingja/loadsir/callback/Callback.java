// Stand-in for LoadSir (com.kingja.loadsir.callback.Callback), which no registry serves: one state
// page (loading, empty, error...) of a LoadService. Subclasses name the layout to inflate and may
// react when the page is created, shown (attached), hidden (detached) or tapped.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Told when a state page is tapped and the page itself did not consume the tap. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** Layout resource of this state page. */
    public abstract int onCreateView();

    /** Called once, after the page view was inflated. */
    public void onViewCreate(Context context, View view) {
    }

    /** Return true to consume a tap on the page, so no reload is requested. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /** The page view, inflated into parent's context on first use and wired to reloadListener. */
    public View getRootView(ViewGroup parent, OnReloadListener reloadListener) {
        if (rootView == null) {
            Context context = parent.getContext();
            int layoutId = onCreateView();
            rootView = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, parent, false) : null;
            if (rootView != null) {
                rootView.setOnClickListener(v -> {
                    if (!onReloadEvent(context, rootView) && reloadListener != null) {
                        reloadListener.onReload(v);
                    }
                });
                onViewCreate(context, rootView);
            }
        }
        return rootView;
    }
}
