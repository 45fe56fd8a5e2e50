package com.quanedex.hqbossapp.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.event.MessageUnreadEvent;
import com.quanedex.hqbossapp.home.adapter.MessageFragmentPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: two tabs of MessageFragment, business messages (page 0) and system messages (page 1).
 * Each fragment posts a MessageUnreadEvent with its unread count whenever its list is rebuilt, and
 * the matching tab shows that count after its title.
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.tl_message)
    public TabLayout mTlMessage;
    @BindView(R.id.vp_message)
    public ViewPager mVpMessage;

    /**
     * Tab titles in page order; the pager adapter takes its page count from this list.
     */
    public List<String> titles;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Registered before the pages are created, so the first counts they post are not missed.
        EventBus.getDefault().register(this);
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.beans_message_title);

        titles = new ArrayList<>();
        titles.add(getString(R.string.beans_message_tab_business));
        titles.add(getString(R.string.beans_message_tab_system));
        mVpMessage.setAdapter(new MessageFragmentPagerAdapter(getSupportFragmentManager(), titles));
        mTlMessage.setupWithViewPager(mVpMessage);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = mTlMessage.getTabAt(i);
            if (tab != null) {
                tab.setText(titles.get(i));
            }
        }
    }

    /**
     * msgType is the page type of the fragment that posted, which is also its tab index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUnreadMsgCount(MessageUnreadEvent event) {
        if (event == null || titles == null || event.getMsgType() < 0 || event.getMsgType() >= titles.size()) {
            return;
        }
        TabLayout.Tab tab = mTlMessage.getTabAt(event.getMsgType());
        if (tab == null) {
            return;
        }
        String title = titles.get(event.getMsgType());
        if (event.getUnreadCount() > 0) {
            tab.setText(getString(R.string.beans_message_tab_unread_format, title, event.getUnreadCount()));
        } else {
            tab.setText(title);
        }
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
