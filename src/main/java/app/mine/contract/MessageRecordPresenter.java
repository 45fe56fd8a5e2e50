/*
 * Abstract presenter for MessageRecordView whose only operation submits a Map of request fields.
 */
package app.mine.contract;

import app.base.mvp.ApiPresenter;

import java.util.Map;

public abstract class MessageRecordPresenter extends ApiPresenter<MessageRecordView> {

    public MessageRecordPresenter(MessageRecordView view) {
        super(view);
    }

    public abstract void submitMessage(Map<String, Object> map);
}
