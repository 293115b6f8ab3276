package com.renvovel.cn.utils.chat;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.jiguang.imui.commons.ImageLoader;

/**
 * Loads the message list's avatars, pictures and video covers with Glide.
 */
public class MyChatImageLoader implements ImageLoader {

    @Override
    public void loadAvatarImage(ImageView avatarImageView, String string) {
        Glide.with(avatarImageView).load(string).into(avatarImageView);
    }

    @Override
    public void loadImage(ImageView imageView, String string) {
        Glide.with(imageView).load(string).into(imageView);
    }

    @Override
    public void loadVideo(ImageView imageCover, String uri) {
        // Glide takes the first frame of a local video as its cover.
        Glide.with(imageCover).load(uri).into(imageCover);
    }
}
