package com.renvovel.cn.chat;

import android.graphics.Canvas;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeImageReader;

/**
 * The device's buffer queue behind an ImageReader that a virtual display mirrors the screen into. Robolectric's
 * native reader has no drawn frame and never runs out of images (acquireLatestImage would not return), so this one
 * holds the frame mirror() draws from the screen, reports it to the reader's listener, and hands it on once.
 */
@Implements(value = ImageReader.class, callNativeMethodsByDefault = true)
public class ShadowMirroredImageReader extends ShadowNativeImageReader {
    private static ShadowMirroredImageReader mirroredTo;
    @RealObject private ImageReader reader;
    private Surface surface;
    private boolean frameHeld;

    /** One frame of the screen (the view drawn), as the virtual display mirroring it would queue. */
    static void mirror(View screen) {
        ShadowMirroredImageReader queue = mirroredTo;
        queue.frameHeld = true;
        Canvas canvas = queue.surface.lockCanvas(null);
        screen.draw(canvas);
        queue.surface.unlockCanvasAndPost(canvas);
    }

    @Implementation
    @Override
    protected Surface getSurface() {
        surface = super.getSurface();
        mirroredTo = this;
        return surface;
    }

    @Implementation
    protected Image acquireLatestImage() {
        if (!frameHeld) return null;
        frameHeld = false;
        return reader.acquireNextImage();
    }
}
