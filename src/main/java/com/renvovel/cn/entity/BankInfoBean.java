/*
 * One bank a card can be bound with: icon, name, code and card type. It is read-only and filled by
 * field name from the bank list answer.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

public class BankInfoBean implements Serializable {
    private String bankIcon;
    private String bankName;
    private String bankCode;
    private String cardType;

    public BankInfoBean() {
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardType() {
        return cardType;
    }
}
