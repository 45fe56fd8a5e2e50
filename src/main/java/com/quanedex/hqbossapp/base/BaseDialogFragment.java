/*
 * Base for the app's dialog fragments. It keeps one inflated contentView across view recreations;
 * in onViewCreated it binds ButterKnife, optionally calls setupImmersionBar, and runs initViews,
 * initListeners and loadData only for a freshly inflated view. onStart captures the dialog window
 * and applies isDialogCancelable. show is overridden to mark the fragment as shown through
 * reflection and then add it with commitAllowingStateLoss.
 */
package com.quanedex.hqbossapp.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.logic.huaqi.R;

import java.lang.reflect.Field;

import app.ui.helpers.AppDebugUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    public Window window;
    public View contentView;
    public Boolean isViewReused;
    public Activity activity;
    public Unbinder unbinder;

    //region Lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity.
        this.activity = (Activity) context;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's dialog theme. A subclass that calls setStyle after super.onCreate
        // replaces it, as LoadingDialogFragment does.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HqDialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A contentView left from an earlier onCreateView is reused. It is removed from its old
        // parent first, because a view can have only one parent. isViewReused records which branch
        // ran so onViewCreated can skip one-time setup.
        if (contentView != null) {
            //判断是否已经加入viewgroup
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            isViewReused = true;
        } else {
            contentView = inflater.inflate(getLayoutId(), container, false);
            isViewReused = false;
        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.unbinder != null) {
            // Unbinds the ButterKnife binding made in the most recent onViewCreated.
            this.unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // window is captured here, so subclasses can use it only after calling super.onStart.
            // A single hook controls both back-key and outside-touch cancelling.
            window = dialog.getWindow();
            dialog.setCancelable(isDialogCancelable());
            dialog.setCanceledOnTouchOutside(isDialogCancelable());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //region BindView
        this.unbinder = ButterKnife.bind(this, view);
        //endregion

        if (needsImmersionBar()) {
            setupImmersionBar();
        }

        // onCreateView runs first and sets isViewReused, so the unboxing here always sees a value.
        // On reuse the three init hooks are skipped, while ButterKnife binding and the immersion
        // setup run every time.
        if (!isViewReused) {
            initViews();
            initListeners();
            loadData();
        }
    }
    //endregion

    //region setup

    /**
     * 是否可以点击返回键
     *
     * @return 默认true
     */
    public boolean isDialogCancelable() {
        return true;
    }

    /**
     * 是否需要使用沉浸式
     *
     * @return 默认true
     */
    public boolean needsImmersionBar() {
        return true;
    }

    /**
     * 设置沉浸式
     */
    public abstract void setupImmersionBar();

    /**
     * 获取给定View的布局ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public void initViews() {
    }

    /**
     * 获取数据
     */
    public void loadData() {
    }

    /**
     * 初始化监听器
     */
    public void initListeners() {
    }
    //endregion

    //region Dialog State

    /**
     * 以 commitAllowingStateLoss 方式显示，避免 onSaveInstanceState 之后抛出异常
     *
     * @param manager manager
     * @param tag     tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        //通过反射修改 DialogFragment 的显示状态
        try {
            // Walks up from the runtime class until it reaches androidx DialogFragment. It then
            // sets mDismissed to false and mShownByMe to true, as the library's own show does,
            // before committing the add itself.
            Field dismissed = null;
            Field shown = null;
            Class<?> cls = getClass();
            do {
                cls = cls.getSuperclass();
                if (cls == null || cls == Object.class) {
                    break;
                }
                if ("androidx.fragment.app.DialogFragment".equals(cls.getCanonicalName())) {
                    try {
                        dismissed = cls.getDeclaredField("mDismissed");
                        shown = cls.getDeclaredField("mShownByMe");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            } while (true);
            if (dismissed != null) {
                dismissed.setAccessible(true);
                dismissed.setBoolean(this, false);
            } else if (AppDebugUtils.isDebug()) {
                // This exception is caught by the handler below, so in debug builds it is only
                // printed and the show still proceeds.
                throw new Exception("请检查是否继承了 androidx.fragment.app.DialogFragment 类或检查 DialogFragment 的 show(@NonNull FragmentManager manager, @Nullable String tag) 方法");
            }
            if (shown != null) {
                shown.setAccessible(true);
                shown.setBoolean(this, true);
            } else if (AppDebugUtils.isDebug()) {
                throw new Exception("请检查是否继承了 androidx.fragment.app.DialogFragment 类或检查 DialogFragment 的 show(@NonNull FragmentManager manager, @Nullable String tag) 方法");
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the dialog be shown after the host has saved its state,
        // where commit would throw. The add may then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
    //endregion
}
