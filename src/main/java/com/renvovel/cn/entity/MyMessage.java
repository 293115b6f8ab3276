/*
 * Message model for the jiguang IMUI chat list. It implements IMessage by mapping the interface
 * getters onto its own fields, and returns null or zero for sender, media path, progress and
 * duration. The id is fixed at construction, while type, text, status, custom type, extras, user
 * id, time and system flag can be changed later through setters. getType lets a custom type code
 * override the message type's ordinal, and getTimeString formats the millisecond timestamp for
 * display.
 */
package com.renvovel.cn.entity;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class MyMessage implements IMessage {
    /**
     * Final and assigned only in the constructor, so getMsgId and getMessageId return the same
     * value for the life of the object.
     */
    private final String messageId;
    private MessageType messageType;
    private String msgText;
    private MessageStatus msgStatus;
    /**
     * When null, getType falls back to the ordinal of messageType; when set, it replaces that
     * ordinal entirely.
     */
    private Integer customType;
    private HashMap<String, String> extraData;
    private Integer userId;
    private long msgTime;
    private boolean isSystem;

    public final MessageType getMessageType() {
        return this.messageType;
    }

    public final String getMsgText() {
        return this.msgText;
    }

    public final void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public final void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    /**
     * 返回消息状态，如：发送中，发送失败，发送成功，也可用于标识消息类型，如通知消息
     */
    public final MessageStatus getMsgStatus() {
        return this.msgStatus;
    }

    public final void setMsgStatus(MessageStatus msgStatus) {
        this.msgStatus = msgStatus;
    }

    public final Integer getCustomType() {
        return this.customType;
    }

    public final HashMap<String, String> getExtraData() {
        return this.extraData;
    }

    public final void setCustomType(Integer customType) {
        this.customType = customType;
    }

    public final void setExtraData(HashMap<String, String> extraData) {
        this.extraData = extraData;
    }

    /**
     * 返回用户的id
     */
    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * 返回消息发送时间,时间戳形式,单位：毫秒
     */
    public final long getMsgTime() {
        return this.msgTime;
    }

    public final boolean isSystem() {
        return this.isSystem;
    }

    public final void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public final void setSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    /**
     * Stores each argument as given, keeping the same extraData map reference with no null checks;
     * msgTime is read as epoch milliseconds by getTimeString.
     */
    public MyMessage(MessageType messageType
            , String msgText
            , MessageStatus msgStatus
            , Integer customType
            , HashMap<String, String> extraData
            , Integer userId
            , long msgTime
            , boolean isSystem
            , String messageId
    ) {
        super();
        this.messageType = messageType;
        this.msgText = msgText;
        this.msgStatus = msgStatus;
        this.customType = customType;
        this.extraData = extraData;
        this.userId = userId;
        this.msgTime = msgTime;
        this.isSystem = isSystem;
        this.messageId = messageId;
    }



    /**
     * 返回消息id
     */
    @Override
    public String getMsgId() {
        return messageId;
    }

    /**
     * 返回消息发送方，此处不使用，返回null
     */
    @Override
    public IUser getFromUser() {
        return null;
    }

    /**
     * 获取消息发送时间字符串
     */
    @Override
    public String getTimeString() {
        // A new formatter is built on each call, using the device's default time zone with minute
        // precision; the long is boxed to a Number, which DateFormat treats as epoch milliseconds,
        // so 0 prints as 1970/01/01 00:00 in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(msgTime);
    }

    /**
     * 有自定义类型时返回自定义类型，否则返回消息类型的序号
     */
    @Override
    public int getType() {
        // For example, customType 101 returns 101, while a null customType with the first
        // MessageType constant returns 0.
        return customType != null ? customType : messageType.ordinal();
    }

    /**
     * 返回消息状态，如：发送中，发送失败，发送成功
     */
    @Override
    public MessageStatus getMessageStatus() {
        return msgStatus;
    }

    /**
     * 获取文本内容
     */
    @Override
    public String getText() {
        return msgText;
    }

    /**
     * 获取媒体文件路径，此处不使用，返回null
     */
    @Override
    public String getMediaFilePath() {
        return null;
    }

    /**
     * 返回时长，此处固定为0
     */
    @Override
    public long getDuration() {
        return 0;
    }

    /**
     * 获取进度，此处不使用，返回null
     */
    @Override
    public String getProgress() {
        return null;
    }

    /**
     * 获取扩展字段
     */
    @Override
    public HashMap<String, String> getExtras() {
        return extraData;
    }
}
