/*
 * Declares a plain Dialog's view fields by id through ButterKnife annotations: a title, a title
 * name line, a list, determine and cancel labels, and a content container. The only handler is
 * mapped to the determine view. Nothing here inflates a layout or binds the fields.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.logic.huaqi.R;

public class ExchangeDialog extends Dialog {
    @BindView(R.id.tv_dialog_title)
    public TextView mTvDialogTitle;
    @BindView(R.id.tv_dialog_title_name)
    public TextView mTvDialogTitleName;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.tv_dialog_determine)
    public TextView mTvDialogDetermine;

    @OnClick(R.id.tv_dialog_determine)
    public void onViewClicked(View view) {
        throw null;
    }

    @BindView(R.id.tv_dialog_cancel)
    public TextView mTvDialogCancel;
    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;

    protected ExchangeDialog() {
        super(null);
    }
}
