/*
 * Drives the home message list for a MessageView. Each of the five methods sends the caller's
 * MessageRequestBody to one server call and passes the reply to one view callback. The pairings
 * differ from the method names, so check each call before changing a caller. All replies are
 * dropped if the view is null.
 */
package app.home.presenter;

import com.quanedex.hqbossapp.home.model.MessageBean;
import com.quanedex.hqbossapp.home.model.MessageRequestBody;

import java.util.List;

import app.base.mvp.ApiObserver;
import app.home.contract.MessageView;

/**
 * 首页消息列表
 */
public class MessagePresenter extends app.home.contract.MessagePresenter {
    public MessagePresenter(MessageView view) {
        super(view);
    }

    @Override
    public void loadMessagesPage(MessageRequestBody body, int page) {
        // The page argument is not sent with the request. It is only passed back with the list to
        // showMessagesPage, so the view can tell which page the list is for.
        subscribe(apiStores.getBusinessMessage(body), new ApiObserver<List<MessageBean>>(context, view, false) {
            @Override
            public void onSuccess(List<MessageBean> list) {
                if (view != null) {
                    view.showMessagesPage(list, page);
                }
            }
        });
    }

    @Override
    public void readMessage(MessageRequestBody body) {
        // Calls getSystemMessage and reports the string reply through showReadResult.
        subscribe(apiStores.getSystemMessage(body), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String s) {
                if (view != null) {
                    view.showReadResult(s);
                }
            }
        });
    }

    @Override
    public void deleteMessage(MessageRequestBody body) {
        // Calls getSystemMessageHaveRead, and the returned list is shown through
        // showUnreadMessages.
        subscribe(apiStores.getSystemMessageHaveRead(body), new ApiObserver<List<MessageBean>>(context, view, false) {
            @Override
            public void onSuccess(List<MessageBean> list) {
                if (view != null) {
                    view.showUnreadMessages(list);
                }
            }
        });
    }

    @Override
    public void markRead(MessageRequestBody body) {
        // Calls getSystemMessageUnread, and its list goes to showMessages.
        subscribe(apiStores.getSystemMessageUnread(body), new ApiObserver<List<MessageBean>>(context, view, false) {
            @Override
            public void onSuccess(List<MessageBean> list) {
                if (view != null) {
                    view.showMessages(list);
                }
            }
        });
    }

    @Override
    public void loadMessages(MessageRequestBody body) {
        // Calls getBusinessMessageUpdate, and its string reply goes to showDeleteResult.
        subscribe(apiStores.getBusinessMessageUpdate(body), new ApiObserver<String>(context, view, false) {
            @Override
            public void onSuccess(String m) {
                if (view != null) {
                    view.showDeleteResult(m);
                }
            }
        });
    }

}
