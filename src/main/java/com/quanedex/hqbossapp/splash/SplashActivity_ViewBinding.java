/*
 * Binds the splash image and version text onto SplashActivity. There are no click listeners, so
 * unbind only nulls the two fields, and it throws if called a second time.
 */
package com.quanedex.hqbossapp.splash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // given type.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", AppCompatImageView.class);
        target.mTvSplashVersion = Utils.findRequiredViewAsType(source, R.id.tv_splash_version, "field 'mTvSplashVersion'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTvSplashVersion = null;
    }
}
