/*
 * Serializable holder for one character's answer text and image, with two public flags marking
 * whether this answer and the whole run of answers have ended.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

public final class AnswerEntity implements Serializable {
    public String characterName;
    public String characterImgUrl;
    public String answer;
    /**
     * 该回答是否完了
     */
    public boolean isComplete;
    /**
     * 是否是最后一条回答
     */
    public boolean isFinish;
}
