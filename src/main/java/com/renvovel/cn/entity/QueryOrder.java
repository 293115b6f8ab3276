package com.renvovel.cn.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Order state after a pay request or a status query, with the user info as it stands then.
 */
public class QueryOrder implements Serializable {
    private OrderResult orderResult;
    private Map<String, Object> userInfo;

    public QueryOrder() {
    }

    public OrderResult getOrderResult() {
        return orderResult;
    }

    public Map<String, Object> getUserInfo() {
        return userInfo;
    }

    /**
     * orderStatus: 2 waiting for payment, 4 paid, 6 and above failed or closed.
     */
    public static class OrderResult implements Serializable {
        private String orderNo;
        private int orderStatus;

        public OrderResult() {
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
