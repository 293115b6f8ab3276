// Stand-in for the Alipay SDK (payment; not served): there is no Alipay here, so a payment always comes back not paid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /**
     * The resultStatus every payment reports: "6001" (the user cancelled). Test code alone may set
     * it, e.g. to "9000" (paid).
     */
    public static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * @return the SDK's result text, "resultStatus={...};memo={...};result={...}"
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        String memo = "6001".equals(status) ? "用户中途取消" : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }
}
