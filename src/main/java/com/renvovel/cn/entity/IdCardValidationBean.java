/*
 * Serializable outcome holder for an ID card validation, exposing its two fields directly.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

public class IdCardValidationBean implements Serializable {

    /**
     * 是否验证通过
     */
    public boolean isValid;
    /**
     * isValid==false时给出失败原因
     */
    public String errorMsg;
}
