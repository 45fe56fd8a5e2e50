// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader), which
// no registry serves: a header with a spinner and a line of text that follows the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

/**
 * The header has only a spinner and one title line. The library's ClassicsHeader also shows an
 * arrow while pulling and, by default, a second line with the time of the last update.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private static final String TEXT_PULLING = "下拉可以刷新";
    private static final String TEXT_RELEASE = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    private final TextView titleView;
    private final ImageView progressView;
    private final ProgressDrawable progressDrawable = new ProgressDrawable();

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        progressView = new ImageView(context);
        progressView.setImageDrawable(progressDrawable);
        progressView.setVisibility(GONE);
        int size = (int) (20 * density);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.rightMargin = (int) (10 * density);
        addView(progressView, iconParams);
        titleView = new TextView(context);
        titleView.setTextSize(15);
        titleView.setTextColor(0xff666666);
        titleView.setText(TEXT_PULLING);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /** First id is the background color, the second (if any) the text and spinner color. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleView.setTextColor(colors[1]);
            progressDrawable.setColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case Refreshing:
                titleView.setText(TEXT_REFRESHING);
                progressView.setVisibility(VISIBLE);
                progressDrawable.start();
                break;
            case ReleaseToRefresh:
                titleView.setText(TEXT_RELEASE);
                break;
            default:
                titleView.setText(TEXT_PULLING);
                progressDrawable.stop();
                progressView.setVisibility(GONE);
                break;
        }
    }
}
