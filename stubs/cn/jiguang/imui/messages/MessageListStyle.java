// Stand-in for the jiguang IMUI message list library (not served): the look a MessageList hands to its holders.
package cn.jiguang.imui.messages;

public class MessageListStyle {
}
