/*
 * Serializable record of one saved chat session whose liveness comes from its timestamp. Example
 * sessions always count as live; all others count as live only while TimeUtils reports at most 30
 * days between the session time and now. getLink builds on isLive, exposing the image path only
 * for live sessions.
 */
package com.renvovel.cn.entity;

import android.text.TextUtils;
import android.util.Log;

import com.renvovel.cn.utils.TimeUtils;

import java.io.Serializable;

/**
 * 历史聊天会话实体 做过滤处理
 */
public final class ChatHistoryEntity implements Serializable {

    private String chatLocalPath;
    /**
     * 会话时间
     */
    public long time;
    private String imgPath;
    private boolean isExample;
    private boolean isExperience;

    /**
     * 30天以内的对话都是 live 生效，示例会话始终生效
     *
     * @return 是否生效
     */
    public boolean isLive() {
        if (isExample) {
            Log.e("1111", "1111");
            return true;
        } else {
            // The day count is compared with a strict greater-than, so a session exactly 30 days
            // old is still live and one 31 days old is not.
            long days = TimeUtils.getBetweenDays(time, TimeUtils.getNowTimeLong());
            if (days > 30) {
                return false;
            } else {
                return true;
            }
        }
    }

    public String getLink() {
        // A null or empty path returns an empty string before liveness is checked, so getLink
        // never returns null.
        if (TextUtils.isEmpty(imgPath)) {
            return "";
        }
        return isLive() ? imgPath : "";
    }

    public String getChatLocalPath() {
        return chatLocalPath;
    }

    public void setChatLocalPath(String chatLocalPath) {
        this.chatLocalPath = chatLocalPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isExample() {
        return isExample;
    }

    public void setExample(boolean example) {
        isExample = example;
    }

    public boolean isExperience() {
        return isExperience;
    }

    public void setExperience(boolean experience) {
        isExperience = experience;
    }
}
