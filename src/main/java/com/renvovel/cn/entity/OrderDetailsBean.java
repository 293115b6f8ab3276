/*
 * Gson-mapped order details: one order result plus a list of protocols. Each JSON key is bound by
 * SerializedName to the field of the same name. The pay amount arrives as an integer, and
 * getPayAmount divides it by 100 and turns it into a display string.
 */
package com.renvovel.cn.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable{

    @SerializedName("orderResult")
    public OrderResultDTO orderResult;
    @SerializedName("protocols")
    public List<ProtocolsDTO> protocols;

    public static class OrderResultDTO implements Serializable {
        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("productId")
        public int productId;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productDesc")
        public String productDesc;
        @SerializedName("payAmount")
        public int payAmount;
        @SerializedName("orderStatus")
        public int orderStatus;
        @SerializedName("orderStatusStr")
        public String orderStatusStr;
        @SerializedName("createTime")
        public String createTime;
        /**
         * cancelTime arrives as a long while createTime arrives as a string, so the two times need
         * different handling.
         */
        @SerializedName("cancelTime")
        public long cancelTime;

        public String getPayAmount() {
            // Float division followed by string concatenation gives the decimal form, e.g.
            // payAmount 1990 yields "19.9" and 2000 yields "20.0".
            String payAmountStr=payAmount/100F+"";
            if (payAmountStr.contains(".")) {
                // A whole amount drops its trailing .0, so 2000 ends as "20" while 1990 stays
                // "19.9".
                if (payAmountStr.endsWith(".0")) {
                    payAmountStr = payAmountStr.replace(".0", "");
                } else if (payAmountStr.endsWith(".00")) {
                    payAmountStr = payAmountStr.replace(".00", "");
                }
            }
            return payAmountStr;
        }
    }

    public static class ProtocolsDTO implements Serializable {
        @SerializedName("protocolScene")
        public String protocolScene;
        @SerializedName("protocolNo")
        public String protocolNo;
        @SerializedName("protocolVersion")
        public String protocolVersion;
        @SerializedName("protocolUrl")
        public String protocolUrl;
        @SerializedName("protocolTitle")
        public String protocolTitle;
    }
}
