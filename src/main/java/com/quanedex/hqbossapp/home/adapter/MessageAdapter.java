/*
 * Binds message rows to a layout chosen by the caller, so that layout must contain every id used
 * here. Each row shows the title, time and content, bolds the title and shows a marker when the
 * message is unread, and shows or removes a separator.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.MessageBean;
import com.logic.huaqi.R;

import java.util.List;

/**
 * 消息adapter
 */

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageBean item) {
        // The title view is fetched directly so its typeface can be switched below.
        TextView textView = helper.getView(R.id.tv_message_type);
        helper.setText(R.id.tv_message_type, item.getTitle());
        helper.setText(R.id.tv_message_time, item.getCreateTime());
        helper.setText(R.id.tv_message_info, item.getContent());
        // Only status "0" counts as unread. Any other value, including null, hides the marker and
        // uses the normal weight. The marker is hidden with setVisible, so it keeps its space in
        // the row.
        if ("0".equals(item.getStatus())) { //未读
            helper.setVisible(R.id.tv_message_flag, true);
            textView.setTypeface(Typeface.DEFAULT_BOLD);//字体加粗
        } else {
            helper.setVisible(R.id.tv_message_flag, false);
            textView.setTypeface(Typeface.DEFAULT);  //正常显示
        }
        ImageView view = helper.getView(R.id.im_separate);
        // The separator is set to GONE rather than hidden, so it takes no space when absent.
        if (item.isSeparate()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
