/*
 * Holds an unread count and a message type, readable both as public fields and through getters and
 * setters that act on the same fields.
 */
package com.quanedex.hqbossapp.event;

/**
 * 未读消息
 */
public class MessageUnreadEvent {

    public int unreadCount;
    public int msgType;

    public MessageUnreadEvent(int unreadCount, int msgType) {
        this.unreadCount = unreadCount;
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
