// Stand-in for the jiguang IMUI message list library (not served): the message model a list shows.
package cn.jiguang.imui.commons.models;

import java.util.HashMap;

public interface IMessage {

    enum MessageType {
        SEND_TEXT,
        RECEIVE_TEXT,
        RECEIVE_CUSTOM
    }

    enum MessageStatus {
        SEND_SUCCEED,
        RECEIVE_SUCCEED
    }

    String getMsgId();

    IUser getFromUser();

    String getTimeString();

    /**
     * The view type of the message: a MessageType ordinal, or a custom type added with
     * MsgListAdapter.addCustomMsgType.
     */
    int getType();

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();

    long getDuration();

    String getProgress();

    HashMap<String, String> getExtras();
}
