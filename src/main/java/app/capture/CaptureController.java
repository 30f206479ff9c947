package app.capture;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.overlay.PhaseCountDownTimer;
import app.overlay.ScanCompletedListener;

import com.solvilia.sdk.screenrecorder.ScreenCaptureServiceJava;

import java.io.File;
import java.util.function.Consumer;

/**
 * The bug report's screen recording: ScreenCaptureServiceJava records into filePath for at most
 * three minutes (PhaseCountDownTimer mode 0). Once stopped, the file is scanned into the media store
 * and handed to onRecorded on the main thread (ScanCompletedListener, ScanResultRunnable).
 */
public final class CaptureController {
    public final Context context;
    public final String filePath;
    public final Consumer<File> onRecorded;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final PhaseCountDownTimer timer = new PhaseCountDownTimer(this);

    public CaptureController(Context context, String filePath, Consumer<File> onRecorded) {
        this.context = context;
        this.filePath = filePath;
        this.onRecorded = onRecorded;
    }

    /** Starts recording with the screen-capture consent (its result data and code). */
    public void start(Intent projectionData, int resultCode) {
        ContextCompat.startForegroundService(context, new Intent(context, ScreenCaptureServiceJava.class)
                .putExtra("data", projectionData).putExtra("code", resultCode).putExtra("filePath", filePath));
        timer.start();
    }

    public void stop() {
        timer.cancel();
        context.stopService(new Intent(context, ScreenCaptureServiceJava.class));
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new ScanCompletedListener(this));
    }

    /** The three minutes are up: the recording stops as if the user had stopped it. */
    public static void onTimeout(CaptureController controller) {
        controller.stop();
    }
}
