/*
 * Binds a chat item whose text is rendered from HTML. For items not from the sender, a tap on the
 * title copies its displayed text when the message carries extra data. The static copy helper uses
 * the top activity as its context, so it needs no holder instance.
 */
package com.renvovel.cn.adapter.chat;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.jiguang.imui.messages.BaseMessageViewHolder;
import cn.jiguang.imui.messages.MessageListStyle;
import cn.jiguang.imui.messages.MsgListAdapter;

import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.entity.MyMessage;
import com.renvovel.cn.utils.ClipboardUtil;

public class KeyboardTryMsgViewHolder extends BaseMessageViewHolder<MyMessage> implements MsgListAdapter.DefaultMessageViewHolder {
    private boolean isSender;

    public KeyboardTryMsgViewHolder(View view, boolean isSender) {
        super(view);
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

        final TextView tV = itemView.findViewById(R.id.titleTv);
        tV.setText(Html.fromHtml(message != null ? message.getMsgText() : null));
        // Sender items return here, so only the HTML text is set and no click listener is changed.
        if (isSender) return;

        final TextView titleView = itemView.findViewById(R.id.titleTv);
        // The listener is cleared when extra data is absent, so one attached by an earlier bind of
        // this holder does not remain.
        if ((message != null ? message.getExtraData() : null) != null) {
            titleView.setOnClickListener(v -> copy(titleView));
        } else titleView.setOnClickListener(null);
    }

    public static final void sendMail(KeyboardTryMsgViewHolder holder, View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null));
        holder.mContext.startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    public static final void copy(TextView titleView) {
        ClipboardUtil.INSTANCE.copyToClipboard(MyApplication.getTopActivity(), titleView.getText().toString());
    }

    @Override
    public void applyStyle(MessageListStyle messageListStyle) {

    }

}
