/*
 * Holds one MediaProjection at a time, with a VirtualDisplay that mirrors the default screen into
 * an ImageReader, and keeps the newest frame in latest. A start carrying a grant tears down any
 * earlier projection, goes foreground, builds the display and shoots after a short delay. A start
 * with ACTION_SHOT shoots at once, or stops the service if no projection is held. A shot saves
 * latest if a frame exists; otherwise it sets pending, and the next frame is saved when it
 * arrives. Frame, stop and delayed callbacks all run on the main-thread handler, like
 * onStartCommand, so these fields are touched from a single thread.
 */
package com.renvovel.cn.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.core.app.NotificationCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.page.chat.ChatScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * Foreground service holding the screen-capture grant. Started by AlphaPickerActivity with the
 * grant ("resultCode", "data"), which also takes the first shot; later shots come from FloatService
 * with ACTION_SHOT. Each shot is saved as a JPEG and opened in ChatScanActivity.
 */
public class ScreenshotService extends Service {
    private static final String TAG = "ScreenshotService";
    /**
     * The intent action FloatService sends to ask for a shot while the grant is already held.
     */
    public static final String ACTION_SHOT = "com.renvovel.cn.action.SHOT";
    private static final String CHANNEL_ID = "screenshot";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Main-looper handler, so the frame listener, the projection stop callback and the delayed
     * first shot run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaProjection projection;
    private VirtualDisplay virtualDisplay;
    private ImageReader imageReader;
    /**
     * The newest frame of the screen; kept open so a tap on an unchanging screen still has one.
     */
    private Image latest;
    /**
     * Set when a shot is asked for before any frame exists; the next frame is saved and clears it.
     */
    private boolean pending;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only an intent with the "data" extra counts as a grant; a start without it must carry
        // ACTION_SHOT, and anything else, a null intent included, does nothing.
        if (intent != null && intent.hasExtra("data")) {
            // Goes foreground before getMediaProjection, because newer systems require a running
            // media projection foreground service when a projection is obtained.
            startForeground();
            // Drops any earlier projection, display, reader and frame, so a new grant replaces the
            // old one instead of running beside it.
            release();
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            MediaProjection current = manager.getMediaProjection(intent.getIntExtra("resultCode", 0), intent.getParcelableExtra("data"));
            projection = current;
            current.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    // The grant was withdrawn (not replaced by a new one): give up the service.
                    if (projection == current) {
                        stopSelf();
                    }
                }
            }, handler);
            // Must come after projection is assigned, because the virtual display is created from
            // it.
            createVirtualDisplay();
            // The consent screen is still closing; shoot once it is gone.
            handler.postDelayed(this::shot, 500);
        } else if (intent != null && ACTION_SHOT.equals(intent.getAction())) {
            if (projection == null) {
                // No grant any more: stopping resets readyScreen so the next tap asks again.
                stopSelf();
            } else {
                shot();
            }
        }
        // START_NOT_STICKY: a killed service is not recreated, and a restart would not get the
        // grant back anyway.
        return START_NOT_STICKY;
    }

    private void startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW makes the notification silent; creating the same channel id again
            // does not duplicate it.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, the foreground type must include media projection for capture to be
            // allowed.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /**
     * One virtual display per grant (a grant allows only one on newer systems); every frame
     * replaces the kept one.
     */
    private void createVirtualDisplay() {
        Display display = ((DisplayManager) getSystemService(DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, so the capture covers the whole physical
        // screen, for example 1080×2400.
        display.getRealMetrics(metrics);
        // 3 is the most images the reader lets out at once; latest keeps one of them open.
        imageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 3);
        imageReader.setOnImageAvailableListener(reader -> {
            // acquireLatestImage drops older queued frames and returns only the newest.
            Image image = reader.acquireLatestImage();
            if (image == null) {
                return;
            }
            // The previous frame is closed before it is replaced, so at most one frame stays held
            // between callbacks.
            if (latest != null) {
                latest.close();
            }
            latest = image;
            if (pending) {
                pending = false;
                save(latest);
            }
        }, handler);
        // AUTO_MIRROR shows the default display's content at the real size and density, so frames
        // match the screen pixel for pixel.
        virtualDisplay = projection.createVirtualDisplay("screenshot", metrics.widthPixels, metrics.heightPixels,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
    }

    private void shot() {
        if (latest != null) {
            // The frame is saved but kept open, so several taps on an unchanged screen save the
            // same frame.
            save(latest);
        } else {
            pending = true;
        }
    }

    private void save(Image image) {
        try {
            // RGBA_8888 has a single plane that holds all four channels.
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // Rewinding lets the same kept frame be copied again on a later shot, since
            // copyPixelsFromBuffer moves the buffer's position.
            buffer.rewind();
            int width = image.getWidth();
            int height = image.getHeight();
            int pixelStride = plane.getPixelStride();
            // Rows can be wider in memory than the image: with width 1080, pixelStride 4 and
            // rowStride 4352, rowPadding is 4352 − 4320 = 32 bytes.
            int rowPadding = plane.getRowStride() - pixelStride * width;
            // The bitmap is widened by rowPadding / pixelStride pixels (1080 + 8 = 1088 in that
            // example) so the packed copy lines up row by row; the crop below removes the extra
            // columns.
            Bitmap padded = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(buffer);
            Bitmap bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
            // Written to the app's external files "cache" folder; the millisecond timestamp keeps
            // file names apart between shots.
            File file = new File(getExternalFilesDir("cache"), "shot_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent intent = new Intent(this, ChatScanActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("img", file.getAbsolutePath());
            intent.putExtra("isExample", false);
            intent.putExtra("isExperience", MyApplication.isExperience);
            // TryActivity sets the flag for one shot only.
            MyApplication.isExperience = false;
            startActivity(intent);
            // Tells event-bus listeners that a shot was saved and opened.
            LiveEventBus.get("SHOT_SUCCESS").post(true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    private void release() {
        // Cancels a delayed first shot that is still waiting, so a shot meant for an old grant
        // cannot fire after teardown.
        handler.removeCallbacksAndMessages(null);
        pending = false;
        // The display is released first so no frame arrives while the kept frame and the reader
        // are being closed.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (latest != null) {
            latest.close();
            latest = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (projection != null) {
            MediaProjection old = projection;
            // projection is cleared before stop(), so the old projection's onStop sees a different
            // value and does not stop the service.
            projection = null;
            old.stop();
        }
    }

    @Override
    public void onDestroy() {
        release();
        // With readyScreen false, FloatService's next tap asks for a new grant.
        MyApplication.Companion.setReadyScreen(false);
        super.onDestroy();
    }
}
