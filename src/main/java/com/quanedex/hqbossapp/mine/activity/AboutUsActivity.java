/*
 * Shows the about screen. BaseActivity takes the layout from getLayoutId and calls initView, which
 * binds the views, sets the back icon and the title, and fills the version line through a format
 * string. The back view closes the screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.base.BaseActivity;

/**
 * 关于我们: shows the installed version of the app.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_version)
    public AppCompatTextView mAcTvVersion;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        super.initView();
        // Fills the @BindView fields, so it must run before any of them is used below.
        ButterKnife.bind(this);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.beans_about_us_title);
        mAcTvVersion.setText(getString(R.string.beans_about_us_version_format, readVersionName()));
    }

    /**
     * The versionName of this package; empty if the package manager cannot tell.
     */
    public final String readVersionName() {
        try {
            // Flags 0 asks for no extra package details. versionName can be null when the package
            // declares none.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }
}
