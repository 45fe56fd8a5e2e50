// Stand-in for LoadSir (com.kingja.loadsir.core.LoadService), which no registry serves. Puts a
// frame in the target view's place (same parent, index and layout params), keeps the target inside
// it and shows either the target (SuccessCallback) or one of the registered state pages. Each
// service gets its own instances of the registered Callback classes.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View target;
    private final Callback.OnReloadListener reloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Callback current;

    LoadService(View target, Callback.OnReloadListener reloadListener, List<Callback> registered,
                Class<? extends Callback> defaultCallback) {
        this.target = target;
        this.reloadListener = reloadListener;
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : registered) {
            callbacks.put(callback.getClass(), newInstance(callback.getClass()));
        }
        if (defaultCallback != null && defaultCallback != SuccessCallback.class) {
            showCallback(defaultCallback);
        }
    }

    private static Callback newInstance(Class<? extends Callback> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback needs a no-argument constructor: " + type, e);
        }
    }

    /** The frame that now stands where the target was (return it from onCreateView if unparented). */
    public View getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> type) {
        if (type == SuccessCallback.class) {
            detachCurrent();
            target.setVisibility(View.VISIBLE);
            return;
        }
        Callback callback = callbacks.get(type);
        if (callback == null) {
            // Not registered (LoadSir not configured yet): the page class still knows its layout.
            callback = newInstance(type);
            callbacks.put(type, callback);
        }
        if (callback == current) {
            return;
        }
        detachCurrent();
        View page = callback.getRootView(loadLayout, reloadListener);
        if (page != null) {
            if (page.getParent() == null) {
                loadLayout.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            page.setVisibility(View.VISIBLE);
        }
        target.setVisibility(View.INVISIBLE);
        current = callback;
        callback.onAttach(loadLayout.getContext(), page);
    }

    private void detachCurrent() {
        if (current != null) {
            View page = current.getRootView(loadLayout, reloadListener);
            if (page != null) {
                loadLayout.removeView(page);
            }
            Callback old = current;
            current = null;
            old.onDetach();
        }
    }
}
