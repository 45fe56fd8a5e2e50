/*
 * Presenter contract for messages in which every operation takes a MessageRequestBody: plain and
 * paged loading, marking as read, reading, and deleting. Only loadMessagesPage also takes a page
 * number.
 */
package app.home.contract;

import app.base.mvp.ApiPresenter;

import com.quanedex.hqbossapp.home.model.MessageRequestBody;

/**
 * 消息Presenter
 */
public abstract class MessagePresenter extends ApiPresenter<MessageView> {
	public MessagePresenter(MessageView view) {
		super(view);
	}

	public abstract void loadMessages(MessageRequestBody params);

	public abstract void loadMessagesPage(MessageRequestBody params, int page);

	public abstract void markRead(MessageRequestBody params);

	public abstract void readMessage(MessageRequestBody params);

	public abstract void deleteMessage(MessageRequestBody params);
}
