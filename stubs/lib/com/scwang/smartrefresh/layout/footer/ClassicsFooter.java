// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter), which
// no registry serves: a footer with a spinner and a line of text that follows the load-more state,
// and shows REFRESH_FOOTER_NOTHING once the layout has no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

/**
 * The footer has only a spinner and a line of text. The library's ClassicsFooter also shows an
 * arrow while the content is pulled up.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    /** Text shown when there is no more data; global, read whenever a footer shows it. */
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private static final String TEXT_PULLING = "上拉加载更多";
    private static final String TEXT_RELEASE = "释放立即加载";
    private static final String TEXT_LOADING = "正在加载...";

    private final TextView titleView;
    private final ImageView progressView;
    private final ProgressDrawable progressDrawable = new ProgressDrawable();
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        progressView = new ImageView(context);
        progressView.setImageDrawable(progressDrawable);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(0, 0));
        setDrawableSize(20);
        titleView = new TextView(context);
        titleView.setTextSize(15);
        titleView.setTextColor(0xff666666);
        titleView.setText(TEXT_PULLING);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Size of the spinner in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        float density = getResources().getDisplayMetrics().density;
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = (int) (dp * density);
        params.height = (int) (dp * density);
        params.rightMargin = (int) (10 * density);
        progressView.setLayoutParams(params);
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /** First color is the background, the second (if any) the text and spinner color. */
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
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case Loading:
                titleView.setText(TEXT_LOADING);
                progressView.setVisibility(VISIBLE);
                progressDrawable.start();
                break;
            case ReleaseToLoad:
                titleView.setText(TEXT_RELEASE);
                break;
            default:
                titleView.setText(TEXT_PULLING);
                progressDrawable.stop();
                progressView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progressDrawable.stop();
        progressView.setVisibility(GONE);
        titleView.setText(noMoreData ? REFRESH_FOOTER_NOTHING : TEXT_PULLING);
        return true;
    }
}
