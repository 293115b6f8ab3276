/*
 * Declares the account, bank card, order and auto-renew endpoints, all sent as POST through
 * ApiUtil's signing client. Every method returns LiveData of ApiResponse; the adapter sends the
 * request only when that LiveData first gets an active observer, so a caller must observe the
 * result for the call to happen. Most bodies are HashMaps or PreOrderReq turned into JSON.
 * autoQueryOrder passes its order number in the query string, and the two auto-renew calls declare
 * no parameters.
 */
package com.renvovel.cn.net.api;

import androidx.lifecycle.LiveData;

import com.renvovel.cn.entity.BankBindSubmitInfo;
import com.renvovel.cn.entity.BankInfoBean;
import com.renvovel.cn.entity.IdCardValidationBean;
import com.renvovel.cn.entity.OrderDetailsBean;
import com.renvovel.cn.entity.PreOrderReq;
import com.renvovel.cn.entity.PreOrderResp;
import com.renvovel.cn.entity.QueryOrder;
import com.renvovel.cn.entity.SignVIPInfo;
import com.renvovel.cn.entity.UserExtendsBean;
import com.renvovel.cn.net.livedata.ApiResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account and bank-card payment calls answered as LiveData (see ApiUtil).
 */
public interface LoginApi {

    /**
     * The answer's orderNo names the new order; autoQueryOrder takes an order number in the same
     * form.
     */
    @POST("/order/createPreOrder")
    LiveData<ApiResponse<PreOrderResp>> preOrderCreate(@Body PreOrderReq req);

    @POST("/user/getUserExtendsInfo")
    LiveData<ApiResponse<UserExtendsBean>> getUserExtendsInfo(@Body HashMap<String, Object> params);

    @POST("/user/idCardValidation")
    LiveData<ApiResponse<IdCardValidationBean>> idCardValidation(@Body HashMap<String, Object> params);

    /**
     * The body map is String to String, unlike the Object-valued maps of the other calls.
     */
    @POST("/order/bank/list")
    LiveData<ApiResponse<List<BankInfoBean>>> bankList(@Body HashMap<String, String> params);

    @POST("/order/union/bindCard")
    LiveData<ApiResponse<BankBindSubmitInfo>> bindCard(@Body HashMap<String, Object> params);

    @POST("/order/union/queryProtocol")
    LiveData<ApiResponse<OrderDetailsBean>> queryProtocol(@Body HashMap<String, Object> params);

    @POST("/order/union/payOrder")
    LiveData<ApiResponse<QueryOrder>> unionPay(@Body HashMap<String, Object> params);

    /**
     * orderNo goes into the URL query, which the signing interceptor leaves out because it signs
     * only the path.
     */
    @POST("/order/queryOrder")
    LiveData<ApiResponse<QueryOrder>> autoQueryOrder(@Query("orderNo") String orderNo);

    @POST("/order/sign/detail")
    LiveData<ApiResponse<SignVIPInfo>> getSignDetail();

    /**
     * Data is typed Object, so only code and msg are read in a typed way; Gson builds whatever the
     * data holds.
     */
    @POST("/order/sign/cancel")
    LiveData<ApiResponse<Object>> cancelSign();
}
