/*
 * Holds app-wide settings as properties delegated to serial, so each read and write goes through
 * the library's persisted key-value storage instead of a plain field. The argument to serial is
 * the value returned while nothing has been stored. Feature flags, device identifiers, birth and
 * gender, and cached lists all share this one object.
 */
package com.renvovel.cn.kotlin

import com.drake.serialize.serialize.serial
import com.renvovel.cn.entity.CharacterEntity
import com.renvovel.cn.entity.ChatHistoryWithAnswerBean
import com.renvovel.cn.entity.UserExtendsBean

object Appconfig {
    var isUseReply by serial(false) //检测敏感词配置
    var isWxPay by serial(false) //微信支付方式
    var isAlipay by serial(false) //支付宝支付方式
    var isUse by serial(false)
    var isOpenVip by serial(false) //调起会员
    var isGuide by serial(false) //第一次进入聊天
    var isFirstVideo by serial(false)
    var isPermissionReject by serial(false) //用户是否拒绝权限了

    var isMineOpen by serial(false) //我的审核中
    var isHomeOpen by serial(false) //首页审核中
    var isHomeVipOpen by serial(false) //会员审核中

    /**
     * Typed as read-only List, so a change is saved by assigning a whole new list.
     */
    var chatList by serial<List<ChatHistoryWithAnswerBean>>(ArrayList())
    var characterList by serial<List<CharacterEntity>>(ArrayList()) //人物列表

    var birth by serial("")
    var gender by serial(1)
    var oaid by serial("")
    var androidId by serial("")
    var ua by serial("")

    var userExtendsBean by serial(UserExtendsBean(""))

}
