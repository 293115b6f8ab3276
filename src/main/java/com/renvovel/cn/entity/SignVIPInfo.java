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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSubscriptionEndTime() {
        return subscriptionEndTime;
    }

    public void setSubscriptionEndTime(String subscriptionEndTime) {
        this.subscriptionEndTime = subscriptionEndTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
