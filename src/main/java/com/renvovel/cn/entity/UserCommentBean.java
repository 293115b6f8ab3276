package com.renvovel.cn.entity;

/**
 * One user review on the VIP screens: avatar resource, name and text.
 */
public class UserCommentBean {
    private final int imgId;
    private final String userName;
    private final String comment;

    public UserCommentBean(int imgId, String userName, String comment) {
        this.imgId = imgId;
        this.userName = userName;
        this.comment = comment;
    }

    public int getImgId() {
        return imgId;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }
}
