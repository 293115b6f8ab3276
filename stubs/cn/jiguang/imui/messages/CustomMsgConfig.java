// Stand-in for the jiguang IMUI message list library (not served): holder and layout for one custom view type.
package cn.jiguang.imui.messages;

import cn.jiguang.imui.commons.models.IMessage;

public class CustomMsgConfig {

    private final int mResourceId;
    private final boolean mIsSender;
    private final Class<? extends BaseMessageViewHolder<? extends IMessage>> mClazz;

    public CustomMsgConfig(int viewType, int resourceId, boolean isSender,
                           Class<? extends BaseMessageViewHolder<? extends IMessage>> clazz) {
        mResourceId = resourceId;
        mIsSender = isSender;
        mClazz = clazz;
    }

    public int getResourceId() {
        return mResourceId;
    }

    public boolean getIsSender() {
        return mIsSender;
    }

    public Class<? extends BaseMessageViewHolder<? extends IMessage>> getClazz() {
        return mClazz;
    }
}
