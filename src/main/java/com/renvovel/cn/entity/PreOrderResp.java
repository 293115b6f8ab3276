/*
 * Answer data of /order/createPreOrder: the order number of the new pre-order.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

public class PreOrderResp implements Serializable {
    private String orderNo;

    public PreOrderResp() {
    }

    public String getOrderNo() {
        return orderNo;
    }
}
