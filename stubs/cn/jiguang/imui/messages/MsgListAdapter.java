// Stand-in for the jiguang IMUI message list library (not served): the adapter of a MessageList.
package cn.jiguang.imui.messages;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;

/**
 * Holds the messages newest first (position 0 is the newest; MessageList lays the list out
 * reversed). Each row's view type is the message's getType(); its holder is built by reflection
 * through the holder class's (View, boolean isSender) constructor from the configured layout.
 */
public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final HoldersConfig mHolders;
    private final List<MESSAGE> mItems = new ArrayList<>();
    private final SparseArray<CustomMsgConfig> mCustomMsgList = new SparseArray<>();
    private LinearLayoutManager mLayoutManager;
    private MessageListStyle mStyle;

    /**
     * This stub ignores senderId and imageLoader. The library's adapter keeps them, and uses the
     * image loader to load the avatars and pictures in its rows.
     */
    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        mHolders = holders;
    }

    public void addCustomMsgType(int viewType, CustomMsgConfig bean) {
        mCustomMsgList.put(viewType, bean);
    }

    /**
     * Adds a message as the newest one; scrollToBottom brings it into view.
     */
    public void addToStart(MESSAGE message, boolean scrollToBottom) {
        mItems.add(0, message);
        notifyItemRangeInserted(0, 1);
        if (mLayoutManager != null && scrollToBottom) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    void setStyle(MessageListStyle style) {
        mStyle = style;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == IMessage.MessageType.SEND_TEXT.ordinal() && mHolders.mSendTxtHolder != null) {
            return createHolder(parent, mHolders.mSendTxtLayout, mHolders.mSendTxtHolder, true);
        } else if (viewType == IMessage.MessageType.RECEIVE_TEXT.ordinal() && mHolders.mReceiveTxtHolder != null) {
            return createHolder(parent, mHolders.mReceiveTxtLayout, mHolders.mReceiveTxtHolder, false);
        }
        CustomMsgConfig config = mCustomMsgList.get(viewType);
        if (config == null) {
            throw new IllegalArgumentException("No holder configured for message view type " + viewType);
        }
        return createHolder(parent, config.getResourceId(), config.getClazz(), config.getIsSender());
    }

    private RecyclerView.ViewHolder createHolder(ViewGroup parent, int layout,
                                                 Class<? extends BaseMessageViewHolder<? extends IMessage>> holderClass,
                                                 boolean isSender) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        BaseMessageViewHolder<? extends IMessage> holder;
        try {
            holder = holderClass.getDeclaredConstructor(View.class, boolean.class).newInstance(view, isSender);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
        if (holder instanceof DefaultMessageViewHolder) {
            ((DefaultMessageViewHolder) holder).applyStyle(mStyle);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseMessageViewHolder<MESSAGE>) holder).onBind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Implemented by holders that take the MessageList's style when they are created.
     */
    public interface DefaultMessageViewHolder {
        void applyStyle(MessageListStyle style);
    }

    /**
     * Holder class and layout for the sent and the received text messages.
     */
    public static class HoldersConfig {
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mSendTxtHolder;
        private int mSendTxtLayout;
        private Class<? extends BaseMessageViewHolder<? extends IMessage>> mReceiveTxtHolder;
        private int mReceiveTxtLayout;

        public void setSenderTxtMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
            mSendTxtHolder = holder;
            mSendTxtLayout = layout;
        }

        public void setReceiverTxtMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
            mReceiveTxtHolder = holder;
            mReceiveTxtLayout = layout;
        }
    }
}
