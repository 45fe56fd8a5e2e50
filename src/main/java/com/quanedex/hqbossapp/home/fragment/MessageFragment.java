/*
 * Shows a message list made of two parts, systemMessages followed by memberMessages, with
 * pull-to-refresh and load-more. The pageType argument decides which presenter calls run: type 1
 * uses markRead, deleteMessage and readMessage, and any other type uses loadMessagesPage and
 * loadMessages. Each presenter callback either replaces or extends one of the two lists depending
 * on pageNum, then calls refreshDisplayList. refreshDisplayList rebuilds the adapter data and
 * posts a MessageUnreadEvent. showReadResult and showDeleteResult return to page 1 and request
 * both parts again.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.event.MessageEvent;
import com.quanedex.hqbossapp.event.MessageUnreadEvent;
import com.quanedex.hqbossapp.home.adapter.MessageAdapter;
import com.quanedex.hqbossapp.home.model.MessageBean;
import com.quanedex.hqbossapp.home.model.MessageRequestBody;
import com.quanedex.hqbossapp.mine.activity.MessageDetailActivity;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.base.HqConfig;
import app.home.contract.MessagePresenter;
import app.home.contract.MessageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class MessageFragment extends MvpLazyLoadFragment<MessagePresenter> implements MessageView {

    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout mSmartRefresh;

    /**
     * Kept from ButterKnife.bind so that onDestroy can release the views.
     */
    public Unbinder unbinder;

    /**
     * Rebuilt by refreshDisplayList; the click handler indexes it by adapter position, so it must
     * match the adapter's data.
     */
    public List<MessageBean> displayList;

    /**
     * Taken as the presenter's list on page 1 and extended on later pages; its size is posted as
     * the unread count.
     */
    public List<MessageBean> systemMessages;

    /**
     * Its first element is flagged as the separator when the display list is rebuilt.
     */
    public List<MessageBean> memberMessages;

    public MessageAdapter messageAdapter;

    public int pageType;
    /**
     * One page counter shared by both message lists.
     */
    public int pageNum = 1;

    /**
     * Stores i under "page_type"; readArguments reads it back, defaulting to 0.
     */
    public static MessageFragment newInstance(int i) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt("page_type", i);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    @Override
    public MessagePresenter createPresenter() {
        return new app.home.presenter.MessagePresenter(this);
    }

    @Override
    public void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // The lists exist before the first presenter call, so the callbacks can append to them.
        displayList = new ArrayList<>();
        systemMessages = new ArrayList<>();
        memberMessages = new ArrayList<>();
        readArguments();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecycler.setLayoutManager(layoutManager);

        messageAdapter = new MessageAdapter(R.layout.item_message, null);

        View emptyView = LayoutInflater.from(context).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        AppCompatImageView emptyLogo = emptyView.findViewById(R.id.ac_iv_empty);
        emptyLogo.setImageResource(R.mipmap.id_public_praise_and_message_empty);
        AppCompatTextView emptyText = emptyView.findViewById(R.id.ac_tv_empty_info);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(R.string.no_message_text);
        messageAdapter.setEmptyView(emptyView);

        mRecycler.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Repeated taps that come too quickly are ignored.
            if (LazyLoadBaseFragment.isFastClick()) return;
            //设置已读
            MessageBean messageBean = displayList.get(position);
            // A status of "0" sends a mark-read request before the detail screen opens.
            if ("0".equals(messageBean.getStatus())) {
                markMessageRead(messageBean.getMemberMsgId(), messageBean.getSysMsgId());
            }
            MessageDetailActivity.start(context, messageBean);
        });

        //刷新
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is decided only from memberMessages.
                checkLoadMore(memberMessages);
                // The spinner stops immediately, without waiting for the presenter's result.
                mSmartRefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing restarts both lists from page 1.
                pageNum = 1;
                requestMessages();
                mSmartRefresh.finishRefresh();
            }
        });

        requestMessages();
    }

    public final void checkLoadMore(List<?> list) {//加载更多
        // Another page is requested only when the list holds at least pageNum*20 items; e.g. with
        // pageNum 2, 40 items requests page 3 and 35 items stops.
        if (list != null && list.size() >= (pageNum * 20)) {
            pageNum += 1;
            if (pageType == 1) {
                // For type 1 the next page goes through deleteMessage with a null second field;
                // other types use loadMessagesPage with "1" and flag 1, which routes the result to
                // memberMessages.
                presenter.deleteMessage(new MessageRequestBody(String.valueOf(HqConfig.getMemberId()), null, pageNum, 20));
            } else {
                presenter.loadMessagesPage(new MessageRequestBody(String.valueOf(HqConfig.getMemberId()), "1", pageNum, 20), 1);
            }
        } else {
            mSmartRefresh.finishLoadMore();//表明没有数据了
        }
    }

    /**
     * 标记消息已读
     *
     * @param memberMsgId memberMsgId
     * @param sysId       sysId
     */
    public final void markMessageRead(String memberMsgId, String sysId) {
        // Type 1 passes the system id, and other types pass the member message id.
        if (pageType == 1) {
            presenter.readMessage(new MessageRequestBody(String.valueOf(HqConfig.getMemberId()), sysId, "0", ""));
        } else {
            presenter.loadMessages(new MessageRequestBody(String.valueOf(HqConfig.getMemberId()), memberMsgId, "1"));
        }
    }

    public final void refreshDisplayList() {
        // Cleared and refilled in order: system messages first, then member messages.
        displayList.clear();

        if (systemMessages != null && !systemMessages.isEmpty()) {
            displayList.addAll(systemMessages);
            // The unread count is the size of systemMessages, or 0 when that list is empty, and it
            // is posted on every rebuild.
            EventBus.getDefault().post(new MessageUnreadEvent(systemMessages.size(), pageType));
        } else {
            EventBus.getDefault().post(new MessageUnreadEvent(0, pageType));
        }

        if (memberMessages != null && !memberMessages.isEmpty()) {
            // Flags the first member message as separate so the adapter can mark where the second
            // part begins.
            memberMessages.get(0).setSeparate(true);
            displayList.addAll(memberMessages);
        }

        messageAdapter.setList(displayList);
    }

    /**
     * 刷新消息列表
     */
    public final void requestMessages() {
        if (pageType == 1) {
            // Type 1 sends two requests, one built from the member id only and one with the
            // current page.
            presenter.markRead(new MessageRequestBody(String.valueOf(HqConfig.getMemberId())));
            presenter.deleteMessage(new MessageRequestBody(String.valueOf(HqConfig.getMemberId()), null, pageNum, 20));
        } else {
            // The "0" request always asks for page 1, while the "1" request follows pageNum; flags
            // 0 and 1 route the replies to systemMessages and memberMessages.
            presenter.loadMessagesPage(new MessageRequestBody(String.valueOf(HqConfig.getMemberId()), "0", 1, 20), 0);
            presenter.loadMessagesPage(new MessageRequestBody(String.valueOf(HqConfig.getMemberId()), "1", pageNum, 20), 1);
        }
    }

    @Override
    public void showReadResult(String result) {
        // Any read result reloads everything from page 1.
        pageNum = 1;
        requestMessages();
    }

    @Override
    public void showMessages(List<MessageBean> messageList) {
        if (pageNum == 1) {
            // The presenter's list is kept as is, so later addAll calls extend that same list
            // object.
            systemMessages = messageList;
        } else {
            systemMessages.addAll(messageList);
        }
        refreshDisplayList();
    }

    @Override
    public void showDeleteResult(String data) {
        pageNum = 1;
        requestMessages();
    }

    @Override
    public void showUnreadMessages(List<MessageBean> pageList) {
        if (pageNum == 1) {
            memberMessages = pageList;
        } else {
            memberMessages.addAll(pageList);
        }
        refreshDisplayList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void allMessageIsRead(MessageEvent eventBus) {
        // The toast appears only while this fragment is the visible one.
        if (eventBus != null && getUserVisibleHint()) {
            showShortToast("全部已读");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are released before the fragment is removed from EventBus.
        if (unbinder != null) unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to 0 when the key is absent.
            pageType = arguments.getInt("page_type");
        }
    }

    @Override
    public void showMessagesPage(List<MessageBean> list, int flag) {
        // Flag 0 fills systemMessages; any other flag fills memberMessages.
        if (flag == 0) {
            if (pageNum == 1) {
                systemMessages = list;
            } else {
                systemMessages.addAll(list);
            }
        } else {
            if (pageNum == 1) {
                memberMessages = list;
            } else {
                memberMessages.addAll(list);
            }
        }
        refreshDisplayList();
    }
}
