// Stand-in for the jiguang IMUI message list library (not served): the sender of a message.
package cn.jiguang.imui.commons.models;

public interface IUser {
}
