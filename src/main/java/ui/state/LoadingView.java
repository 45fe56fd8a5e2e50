/*
 * LoadSir loading-state callback that shows layout_loading_view with a white ProgressDrawable in
 * its ac_iv_loading image. The drawable is created once when the view is created, started on
 * attach and stopped on detach, so it animates only while the loading page is shown.
 */
package ui.state;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.kingja.loadsir.callback.Callback;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class LoadingView extends Callback
{

    /**
     * Stays null until onViewCreate runs, which the null checks in onAttach and onDetach allow
     * for.
     */
    public ProgressDrawable mProgressDrawable;

    @Override
    public void onViewCreate(Context activity, View view)
    {
        super.onViewCreate(activity, view);
        AppCompatImageView imageView = view.findViewById(R.id.ac_iv_loading);
        mProgressDrawable = new ProgressDrawable();
        // 设置颜色
        mProgressDrawable.setColor(Color.WHITE);
        imageView.setImageDrawable(mProgressDrawable);
    }


    @Override
    public boolean onReloadEvent(Context activity, View view)
    {
        // 禁止点击重新加载
        return true;
    }

    @Override
    public void onAttach(Context activity, View view)
    {
        super.onAttach(activity, view);
        // The isRunning checks keep a repeated attach from restarting the drawable and a repeated
        // detach from stopping it twice.
        if (mProgressDrawable != null && !mProgressDrawable.isRunning())
        {
            mProgressDrawable.start();
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        if (mProgressDrawable != null && mProgressDrawable.isRunning())
        {
            mProgressDrawable.stop();
        }
    }

    @Override
    public int onCreateView()
    {
        return R.layout.layout_loading_view;
    }
}
