/*
 * Body of /order/createPreOrder, sent as JSON with a single productId field; it stays 0 if never
 * set.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

public class PreOrderReq implements Serializable {
    private int productId;

    public PreOrderReq() {
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
