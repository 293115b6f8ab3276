/*
 * Integer codes for custom message types, starting at 101; the private constructor leaves INSTANCE
 * as the only object.
 */
package com.renvovel.cn.entity;

public class CustomType {
    public static final CustomType INSTANCE = new CustomType();
    public static final int SystemTip = 101;
    public static final int KeyboardTryFirst = 102;
    public static final int KeyboardTryStartMsg = 103;

    private CustomType() {
    }



}
