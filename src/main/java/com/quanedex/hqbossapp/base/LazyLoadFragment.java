/*
 * Minimal fragment base. On each onCreateView it inflates getLayoutId into contentView and hands
 * that view to initViews before returning it. It has none of LazyLoadBaseFragment's visibility
 * tracking or status views.
 */
package com.quanedex.hqbossapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 简单的 BaseFragment，创建视图后交给 initViews 初始化。
 */
public abstract class LazyLoadFragment extends Fragment {

    //region fields

    public View contentView;
    //endregion

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // contentView is replaced on each call, so it refers to the current view.
        contentView = inflater.inflate(getLayoutId(), container, false);
        initViews(contentView);
        return contentView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //region setup
    public abstract int getLayoutId();

    public abstract void initViews(View view);

    //endregion


}
