// Stand-in for the jiguang IMUI message list library (not served): a RecyclerView that shows a MsgListAdapter.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.commons.models.IMessage;

public class MessageList extends RecyclerView {

    private final MessageListStyle mMsgListStyle = new MessageListStyle();

    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays the list out bottom-up: position 0, the newest message, sits at the bottom.
     */
    public <MESSAGE extends IMessage> void setAdapter(MsgListAdapter<MESSAGE> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        adapter.setStyle(mMsgListStyle);
        super.setAdapter(adapter);
    }
}
