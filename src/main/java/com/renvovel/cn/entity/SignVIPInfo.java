package com.renvovel.cn.entity;

import java.io.Serializable;

/**
 * The user's auto-renew agreement. An empty productName means there is none; subscriptionStatus 1
 * means it is active and can be cancelled.
 */
public class SignVIPInfo implements Serializable {
    private String productName;
    private String subscriptionEndTime;
    private String payTypeStr;
    private int subscriptionStatus;

    public SignVIPInfo() {
    }

    public String getProductName() {
        return productName;
    }

    public String getSubscriptionEndTime() {
        return subscriptionEndTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
