/*
 * Serializable bean for a bank-binding submission: a sign URL plus a separately named field and
 * its value. Each of the three strings is read and written through plain getters and setters, with
 * no checks or defaults.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

public class BankBindSubmitInfo implements Serializable {
    private String entrustSignUrl;
    private String secFieldName;
    private String secFieldValue;

    public String getEntrustSignUrl() {
        return entrustSignUrl;
    }

    public void setEntrustSignUrl(String entrustSignUrl) {
        this.entrustSignUrl = entrustSignUrl;
    }

    public String getSecFieldName() {
        return secFieldName;
    }

    public void setSecFieldName(String secFieldName) {
        this.secFieldName = secFieldName;
    }

    public String getSecFieldValue() {
        return secFieldValue;
    }

    public void setSecFieldValue(String secFieldValue) {
        this.secFieldValue = secFieldValue;
    }
}
