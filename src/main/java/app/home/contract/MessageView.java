/*
 * Receives message lists in three forms (a page with an int, a full list, or unread entries), plus
 * string results for reading and deleting.
 */
package app.home.contract;

import app.base.mvp.ApiView;

import com.quanedex.hqbossapp.home.model.MessageBean;

import java.util.List;

/**
 * 消息View接口
 */
public interface MessageView extends ApiView {

    void showMessagesPage(List<MessageBean> list, int i);

    void showMessages(List<MessageBean> list);

    void showUnreadMessages(List<MessageBean> list);

    void showReadResult(String str);

    void showDeleteResult(String str);
}
