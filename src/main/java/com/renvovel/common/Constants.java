/*
 * Holds the server endpoint paths the app requests, as relative strings each beginning with "/".
 * Related features share path prefixes, such as "/user/" for account actions, "/order/" for orders
 * and payment, and "/apps/inputMethod/" for search, answers and saved characters.
 */
package com.renvovel.common;

/**
 * Every field is a static final String initialised with a literal, so each is a compile-time
 * constant that Java copies into the classes that use it; after changing a value, those classes
 * must be recompiled to see it.
 */
public class Constants {

  /**
   * 登录相关
   */
  public final static  String getSmsCode                = "/public/getSmsCode";
  public final static  String getUploadTempKey = "/public/getUploadTempKey";
  public final static  String loginByPhone   = "/user/public/loginBySMS";
  public final static  String loginByDeviceId   = "/user/public/loginByAnonymousDeviceId";
  public final static  String getUserInfo               = "/user/getUserInfo"; //获取用户信息


  public final static  String loginByWechat  = "/user/public/loginByWechat";
  public final static  String loginByQQ  = "/user/public/loginByQQ";
  public final static  String getAppInitialData  = "/public/getAppInitialData";
  /**
   * 经典语句
   */
  public final static  String characterList  = "/public/getGenericMaterialsList";
  /**
   * 问题表达方式
   */
  public final static  String questionExample  = "/apps/inputMethod/public/question/examples";


  public final static  String  getAppProductListV5  = "/public/getAppProductListV4"; //获取商品列表
  public final static  String  permissionReport  = "/user/modifyUserAppSwitch"; //权限上报
  public final static  String  reportActivate  = "/promote/douyin/public/reportActivate"; //激活上报

  /**
   * Sits under "/order/" alongside alipayPayOrder and wechatPayOrder below.
   */
  public final static  String  createPreOrder  = "/order/createPreOrder";


  public final static  String  logout  = "/user/logout";     //注销
  public final static  String  cancelAccount  = "/user/cancelAccount"; //注销帐号

    /**
     * 搜索相关
     */
    public final static  String  search  = "/apps/inputMethod/public/character/search"; //搜素
    public final static  String  categoryList  = "/apps/inputMethod/public/character/category"; //分类
    public final static  String  rewrite  = "/apps/inputMethod/character/rewrite"; //改写
    public final static  String  answer          = "/apps/inputMethod/character/answer"; //对话问答
    /**
     * 付费相关
     */
    public final static  String  alipayPayOrder          = "/order/alipay/payOrder"; //支付宝支付
    public final static  String  wechatPayOrder          = "/order/wechat/payOrder"; //微信支付



    /**
     * 反馈相关
     */
    public final static  String  addUserFeedback          = "/public/addUserFeedback"; //添加用户反馈


    public final static  String  changeGender          = "/user/changeGender";//修改性别


    /**
     * answerSingle and answerMulti extend the answer path above with "/single" and "/multi".
     */
    public final static  String  answerSingle          = "/apps/inputMethod/character/answer/single";

    public final static  String  answerMulti          = "/apps/inputMethod/character/answer/multi";



    /**
     * userCharacterUpdate is this path with "/update" appended.
     */
    public final static  String  userCharacter          = "/apps/inputMethod/user/characters";//我的收藏
    public final static  String  userCharacterUpdate          = "/apps/inputMethod/user/characters/update";//收藏更新

}
