/*
 * Plain serializable record of an integer id, a title and an image path, all public fields with no
 * validation.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

/**
 * 对话选择page，人物信息
 */
public final class CharacterEntity implements Serializable {
    public int id;
    public String title;
    /**
     * 人物图片路径
     */
    public String imageUrl;
}
