/*
 * A foreground service that records the screen to an MP4 file. onStartCommand posts a notification
 * and enters the foreground on API 26 and later. It sets up a MediaRecorder from display metrics,
 * then, if projection data came in the intent, turns it into a MediaProjection whose virtual
 * display draws into the recorder's surface, and starts recording. captureSession is used as a
 * holder: owner is this service, primary the metrics, secondary the projection, tertiary the
 * recorder, and resource the virtual display. onDestroy reads those slots to tear everything down.
 */
package com.solvilia.sdk.screenrecorder;

import app.platform.compat.NotificationHelper;

import app.util.DialogHelper;

import compat.ForegroundCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.overlay.ProjectionCallback;

import app.groups.db.GroupDao;

public class ScreenCaptureServiceJava extends Service {
    /**
     * Taken from the "filePath" extra on each start. It becomes the recorder's output file.
     */
    public String filePath;
    public MediaRecorder recorder = null;

    /**
     * Set only once recorder setup in onStartCommand succeeds. Until then it stays null.
     */
    public GroupDao captureSession;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. The service is driven only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // The same id is used both for notify and for startForeground, so the foreground
        // notification takes the place of the one just posted.
        int serviceId = 1001;
        // Below API 26 no notification is posted and the service never enters the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = NotificationHelper.newForegroundBuilder(this).setSmallIcon(2131165457).setNumber(0).setContentTitle("capturing");
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            getPackageName();
            NotificationChannel createCaptureChannel = NotificationHelper.createCaptureChannel();
            NotificationHelper.setHighImportance(createCaptureChannel);
            notificationManager.createNotificationChannel(createCaptureChannel);
            notificationManager.notify(serviceId, builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundCompat.startForeground(this, builder.build());
            } else
                startForeground(serviceId, builder.build());
        }
        // If the intent has no "code" extra, code is -1. A missing "data" extra leaves data null,
        // which skips the whole projection block further down.
        Intent data = intent.getParcelableExtra("data");
        int code = intent.getIntExtra("code", -1);
        filePath = intent.getStringExtra("filePath");
        try {
            recorder = new MediaRecorder();

            // From the low-quality profile, only videoBitRate is read, and it feeds
            // setVideoEncodingBitRate below.
            CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
            camcorderProfile.videoFrameHeight = getResources().getDisplayMetrics().heightPixels;
            camcorderProfile.videoFrameWidth = getResources().getDisplayMetrics().widthPixels;

            // The source, format, frame rate, size, encoder and output file are all set before
            // prepare. A surface-sourced recorder has no usable input until prepare has run.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoFrameRate(24);

            // Round the screen dimensions down to even values
            int h = getResources().getDisplayMetrics().heightPixels % 2 == 0 ? getResources().getDisplayMetrics().heightPixels : getResources().getDisplayMetrics().heightPixels - 1;
            // The width is rounded the same way, so 721 becomes 720 and 720 stays 720.
            int w = getResources().getDisplayMetrics().widthPixels % 2 == 0 ? getResources().getDisplayMetrics().widthPixels : getResources().getDisplayMetrics().widthPixels - 1;
            recorder.setVideoSize(w, h);
            recorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(filePath);
            // prepare has to succeed before getSurface is called further down, when the virtual
            // display is created.
            recorder.prepare();

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // This local shadows the field. It is assigned to the field first, and tertiary is
            // then set on the same object.
            GroupDao captureSession = new GroupDao();
            captureSession.owner = this;
            captureSession.primary = metrics;
            this.captureSession = captureSession;
            captureSession.tertiary = recorder;
        } catch (Exception e) {
            // A failure anywhere above is logged, the recorder is released and the service stops.
            // If it happens before the assignment of captureSession, this call does not set it.
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
            }
            stopSelf();
            // START_NOT_STICKY means the system won't restart the service on its own after this
            // failure.
            return START_NOT_STICKY;
        }

        DialogHelper.log("FilePath ===> " + filePath);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // If data, the manager or captureSession is missing, the recorder stays prepared but never
        // starts, and the service keeps running until it is stopped.
        if (data != null && manager != null && captureSession != null) {
            @SuppressWarnings("ResourceType") MediaProjection mediaProjection = manager.getMediaProjection(code, data);
            // Projection callbacks arrive on the main thread.
            mediaProjection.registerCallback(new ProjectionCallback(), new Handler(Looper.getMainLooper()));
            captureSession.secondary = mediaProjection;
            // owner holds this service, cast back to a Context to reach the window manager.
            WindowManager windowManager = (WindowManager) ((Context) captureSession.owner).getSystemService(WINDOW_SERVICE);
            int displayWidth, displayHeight;
            // From API 30 the size comes from the current window bounds. Before that it comes from
            // the default display's real size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();
                displayWidth = bounds.width();
                displayHeight = bounds.height();
            } else {
                Point point = new Point();
                windowManager.getDefaultDisplay().getRealSize(point);
                displayWidth = point.x;
                displayHeight = point.y;
            }

            // The virtual display is sized from the window, while the recorder's video size comes
            // from the display metrics rounded to even values, so the two can differ. AUTO_MIRROR
            // makes the display copy the screen's content onto the recorder's surface.
            captureSession.resource = ((MediaProjection) captureSession.secondary).createVirtualDisplay("Capturing Display", displayWidth, displayHeight, ((DisplayMetrics) captureSession.primary).densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, ((MediaRecorder) captureSession.tertiary).getSurface(), null, null);

            ((MediaRecorder) captureSession.tertiary).start();

        }
        // Returned on both the started and the skipped path. There is no automatic restart either
        // way.
        return START_NOT_STICKY;
    }


    /**
     * Teardown order is recorder, then virtual display, then projection. An exception from
     * stopping the recorder is only logged; any other exception is logged and skips the
     * remaining steps.
     */
    public final void onDestroy() {
        super.onDestroy();
        try {

            GroupDao groupDao = captureSession;
            // If onStartCommand failed before captureSession was set, or never ran, groupDao is
            // null. Reading tertiary then throws, and the outer catch logs it, so no teardown step
            // runs.
            MediaRecorder mediaRecorder = (MediaRecorder) groupDao.tertiary;

            if (mediaRecorder != null) {
                try {
                    // A failing stop is only logged, so release below still runs and the
                    // recorder's resources are freed.
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mediaRecorder.release();
            }
            // The display is released after the recorder, and the projection that created it is
            // stopped last.
            VirtualDisplay virtualDisplay = (VirtualDisplay) groupDao.resource;
            if (virtualDisplay != null) {
                virtualDisplay.release();
            }

            MediaProjection projection = (MediaProjection) groupDao.secondary;
            if (projection != null) {
                projection.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called whether teardown succeeded or not.
        stopSelf();

    }

}
