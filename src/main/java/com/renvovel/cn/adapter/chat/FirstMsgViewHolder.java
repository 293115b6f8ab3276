/*
 * Binds a chat item that offers two strings for copying. onBind parses the message text as a JSON
 * array of strings and shows the first two entries in the two styled text views. It then wires the
 * clip containers and the secondary text views so that a tap copies the matching entry to the
 * clipboard. If the array has fewer than two entries, the item is left untouched.
 */
package com.renvovel.cn.adapter.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.imui.messages.BaseMessageViewHolder;
import cn.jiguang.imui.messages.MessageListStyle;
import cn.jiguang.imui.messages.MsgListAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvovel.cn.R;
import com.renvovel.cn.entity.MyMessage;
import com.renvovel.cn.utils.ClipboardUtil;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public class FirstMsgViewHolder extends BaseMessageViewHolder<MyMessage> implements MsgListAdapter.DefaultMessageViewHolder {
    private final View itemView;
    private boolean isSender;

    public final View getItemView() {
        return this.itemView;
    }

    public FirstMsgViewHolder(View itemView, boolean isSender) {
        super(itemView);
        this.itemView = itemView;
        this.isSender = isSender;
    }

    public final boolean isSender() {
        return this.isSender;
    }

    public final void setSender(boolean isSender) {
        this.isSender = isSender;
    }

    @Override
    public void onBind(MyMessage message) {
        if (message != null) {
            // 获取文本消息并解析为List<String>
            ArrayList msg_list = new Gson().fromJson(message.getMsgText(), new TypeToken<ArrayList<String>>() {
            }.getType());

            // Both slots read the fixed indexes 0 and 1, so shorter arrays return before any view
            // is touched; entries past the second are ignored.
            if (msg_list.size() < 2) return;

            RelativeLayout clip1 = itemView.findViewById(R.id.rl_clip1);

            // 获取TextView控件并设置文本
            RTextView firstMsgText = itemView.findViewById(R.id.tv_first_msg);
            TextView firstMsgText2 = itemView.findViewById(R.id.tv_first_msg2);

            String first = (String) msg_list.get(0);
            // Only the first ampersand is dropped for display, with case matching off. The click
            // handlers copy the unmodified entry, so for "a&b&c" the view shows "ab&c" while the
            // clipboard gets "a&b&c".
            String first_msg = StringsKt.replaceFirst(first, "&", "", false);
            firstMsgText.setText(first_msg);
            // The lambdas capture msg_list from this bind, so each tap copies the entry of the
            // message most recently bound.
            clip1.setOnClickListener(v -> ClipboardUtil.INSTANCE.copyToClipboard(mContext,(String) msg_list.get(0)));
            firstMsgText2.setOnClickListener(v -> ClipboardUtil.INSTANCE.copyToClipboard(mContext, (String) msg_list.get(0)));


            RTextView secondMsgText = itemView.findViewById(R.id.tv_second_msg);

            RelativeLayout clip2 = itemView.findViewById(R.id.rl_clip2);
            TextView secondMsgText2 = itemView.findViewById(R.id.tv_second_msg2);

            String second = (String) msg_list.get(1);
            String second_msg = StringsKt.replaceFirst(second, "&", "", false);
            secondMsgText.setText(second_msg);
            clip2.setOnClickListener(v -> ClipboardUtil.INSTANCE.copyToClipboard(mContext,(String) msg_list.get(1)));
            secondMsgText2.setOnClickListener(v -> ClipboardUtil.INSTANCE.copyToClipboard(mContext, (String) msg_list.get(1)));
        }
    }

    @Override
    public void applyStyle(MessageListStyle messageListStyle) {

    }

}
