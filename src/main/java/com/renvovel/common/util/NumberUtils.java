package com.renvovel.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price text in yuan.
 */
public class NumberUtils {

    /**
     * Rounded to at most two decimals, without trailing zeros: 29.9 gives "29.9", 30.0 gives "30".
     */
    public static String formatPrice2(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatPrice2(int price) {
        return String.valueOf(price);
    }
}
