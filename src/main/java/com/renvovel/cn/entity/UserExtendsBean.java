/*
 * Serializable user extension data whose constructor sets only the card holder name; certNo starts
 * as an empty string and both verification flags start false.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

public class UserExtendsBean implements Serializable {
    public String certNo = "";//身份证号
    public String cardHolderName;   //开卡名
    public boolean isIdCardVerified;    //身份证是否验证
    public boolean isBindCard;//是否绑定了银行卡

    public UserExtendsBean(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }
}
