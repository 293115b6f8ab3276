/*
 * Serializable product record for purchase choices, with prices stored as integers and divided by
 * 100 on read. The getters convert in different ways: getPayPrice and getMarketingPrice use
 * integer division and drop the fraction, getPricePerDay returns a float, and the two Format
 * methods build display strings without a trailing .0. Setters store the raw integers, so the
 * value passed to setPayPrice is not what getPayPrice returns. The select flag and the pay type
 * lists sit beside the pricing fields for callers to fill.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    public int purchaseType;
    public String huaweiProductId = "";  //华为商品的id

    private int productId;
    private boolean isSubscription;
    private int productType;
    private String productTypeStr;
    private String productName;
    private int vipCycle;
    private String vipCycleStr;
    private int vipCycleCount;
    private int vipFreeDay;
    private int payPrice;
    private int firstPayPrice;
    private int marketingPrice;
    private int credit;
    private boolean select;
    private List<Integer> showPlaceSet;
    private String productDescription;
    private int sort;
    private int pricePerDay;
    /**
     * Has no accessor and is read or written directly, unlike payTypeSetStr, which has a getter
     * and setter as well.
     */
    public List<Integer> payTypeSet;
    public List<String> payTypeSetStr;

    public int getFirstPayPrice() {
        return firstPayPrice;
    }

    public void setFirstPayPrice(int firstPayPrice) {
        this.firstPayPrice = firstPayPrice;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public boolean getSubscription() {
        return isSubscription;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }

    public void setProductTypeStr(String productTypeStr) {
        this.productTypeStr = productTypeStr;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getVipCycle() {
        return vipCycle;
    }

    public void setVipCycle(int vipCycle) {
        this.vipCycle = vipCycle;
    }

    public String getVipCycleStr() {
        return vipCycleStr;
    }

    public void setVipCycleStr(String vipCycleStr) {
        this.vipCycleStr = vipCycleStr;
    }

    public int getVipCycleCount() {
        return vipCycleCount;
    }

    public void setVipCycleCount(int vipCycleCount) {
        this.vipCycleCount = vipCycleCount;
    }

    public int getVipFreeDay() {
        return vipFreeDay;
    }

    public void setVipFreeDay(int vipFreeDay) {
        this.vipFreeDay = vipFreeDay;
    }

    public int getPayPrice() {
        // Integer division truncates: payPrice 1990 returns 19, losing the 90 that
        // getPayPriceFormat keeps as "19.9".
        return payPrice/100;
    }

    public String getPayPriceFormat() {
        // Same conversion as getPayAmount in OrderDetailsBean, e.g. payPrice 500 gives "5.0",
        // which the check below cuts to "5", while 599 gives "5.99" unchanged.
        String payPriceStr=payPrice/100F+"";
        if (payPriceStr.contains(".")) {
            if (payPriceStr.endsWith(".0")) {
                payPriceStr = payPriceStr.replace(".0", "");
            } else if (payPriceStr.endsWith(".00")) {
                payPriceStr = payPriceStr.replace(".00", "");
            }
        }
        return payPriceStr;
    }


 public String getFirstPayPriceFormat() {
        // Mirrors getPayPriceFormat for firstPayPrice, e.g. 990 becomes "9.9" and 1000 becomes
        // "10".
        String payPriceStr=firstPayPrice/100F+"";
        if (payPriceStr.contains(".")) {
            if (payPriceStr.endsWith(".0")) {
                payPriceStr = payPriceStr.replace(".0", "");
            } else if (payPriceStr.endsWith(".00")) {
                payPriceStr = payPriceStr.replace(".00", "");
            }
        }
        return payPriceStr;
    }

    public void setPayPrice(int payPrice) {
        // Stores the raw integer, so setPayPrice(1990) reads back as 19 from getPayPrice and as
        // "19.9" from getPayPriceFormat.
        this.payPrice = payPrice;
    }

    public int getMarketingPrice() {
        // Truncates like getPayPrice, e.g. marketingPrice 2999 returns 29.
        return marketingPrice/100;
    }

    public void setMarketingPrice(int marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public List<Integer> getShowPlaceSet() {
        return showPlaceSet;
    }

    public void setShowPlaceSet(List<Integer> showPlaceSet) {
        this.showPlaceSet = showPlaceSet;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public float getPricePerDay() {
        // Float division keeps the fraction, e.g. pricePerDay 33 returns 0.33.
        return pricePerDay/100F;
    }

    public void setPricePerDay(int pricePerDay) {
        this.pricePerDay = pricePerDay;
    }

    public List<String> getPayTypeSetStr() {
        return payTypeSetStr;
    }

    public void setPayTypeSetStr(List<String> payTypeSetStr) {
        this.payTypeSetStr = payTypeSetStr;
    }


}
