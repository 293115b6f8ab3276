/*
 * Serializable pairing of one chat history session with its list of answers, so both travel
 * together as one object. Each part is set and read through plain accessors with no checks.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;
import java.util.List;

public final class ChatHistoryWithAnswerBean implements Serializable {

    private ChatHistoryEntity chatHistoryEntity;
    private List<AnswerEntity> answerList;

    public void setAnswerList(List<AnswerEntity> answerList) {
        this.answerList = answerList;
    }

    public void setChatHistoryEntity(ChatHistoryEntity chatHistoryEntity) {
        this.chatHistoryEntity = chatHistoryEntity;
    }

    public ChatHistoryEntity getChatHistoryEntity() {
        return chatHistoryEntity;
    }


    public List<AnswerEntity> getAnswerList() {
        return answerList;
    }
}
