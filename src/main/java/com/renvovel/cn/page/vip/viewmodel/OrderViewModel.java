/*
 * Gives the VIP order screen lifecycle-scoped access to order requests and their results. Request
 * methods forward to an OrderNetRepository, and the matching getters return its fields as
 * read-only LiveData. It also supplies a fixed list of user comments for display.
 */
package com.renvovel.cn.page.vip.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.R;
import com.renvovel.cn.entity.UserCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建ViewModel类
 */
public class OrderViewModel extends ViewModel {

    public final MutableLiveData<Integer> fragmentSwitch = new MutableLiveData<>();

    public MutableLiveData<List<UserCommentBean>> userComments = new MutableLiveData<>();

    /**
     * Created with the ViewModel, so its LiveData values outlive configuration changes as long as
     * this ViewModel does.
     */
    OrderNetRepository orderNetRepository = new OrderNetRepository();

    public LiveData<JSONObject> appProductListV2Data() {
        return orderNetRepository.appProductListV2Data;
    }

    /**
     * Named V3 but calls getAppProductListV5; the result arrives through appProductListV2Data().
     */
    public void getAppProductListV3(int productType, int showPlaceType) {
        orderNetRepository.getAppProductListV5(productType, showPlaceType);
    }

    public LiveData<JSONObject> createPreOrderData() {
        return orderNetRepository.createPreOrderData;
    }

    public void createPreOrder(String productId) {
        orderNetRepository.createPreOrder(productId);
    }

    public LiveData<JSONObject> wechatPayOrderData() {
        return orderNetRepository.wechatPayOrderData;
    }

    public void wechatPayOrder(String orderNo) {
        orderNetRepository.wechatPayOrder(orderNo);
    }

    public LiveData<JSONObject> alipayPayOrderData() {
        return orderNetRepository.alipayPayOrderData;
    }

    public void alipayPayOrder(String orderNo) {
        orderNetRepository.alipayPayOrder(orderNo);
    }

    /**
     * Builds the same six hard-coded comments on every call and publishes them with setValue.
     * setValue must run on the main thread, and each call notifies observers again with a new
     * list.
     */
    public LiveData<List<UserCommentBean>> getUserComments() {

        List<UserCommentBean> list = new ArrayList<>();
        list.add(new UserCommentBean(R.mipmap.ic_avatar_1, "下次再看海", "Lovepro聊天截图恋爱大师这个APP真绝我不会表达，有这个APP和对象聊天更甜蜜了，体验感很好"));
        list.add(new UserCommentBean(R.mipmap.ic_avatar_2, "秋北先生", "点悬浮窗截图扫描聊天的秒回功能太牛了，很快就给出多种不同人设的风趣回复，撩妹不要太轻松"));
        list.add(new UserCommentBean(R.mipmap.ic_avatar_3, "小亦", "很棒的软件用Lovepro协助聊天的情商都高很多，截图扫描给出的回复符合实际一点不假很赞"));
        list.add(new UserCommentBean(R.mipmap.ic_avatar_4, "往事如风", "我讲话一直比较实诚直白，不会讨女孩子欢心，朋友给我推荐了这款软件也是成功追到女神了"));
        list.add(new UserCommentBean(R.mipmap.ic_avatar_5, "小黄花", "有时候太忙了压根没时间思考怎么有趣的回复对象，有了lovepro聊天截图恋爱大师轻松回复，太赞了"));
        list.add(new UserCommentBean(R.mipmap.ic_avatar_6, "陈世美", "本来和对象平淡期都没啥话题，抱着试试的心态下载，没想到真的有效现在我们感情越来越好了推荐下载！"));

        userComments.setValue(list);

        return userComments;
    }

}
