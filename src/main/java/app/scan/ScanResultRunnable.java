package app.scan;

import android.net.Uri;

import app.overlay.ScanCompletedListener;

import java.io.File;

/**
 * Hands a recording that the media scanner has finished with to its capture controller's receiver.
 * The scanner's uri is not needed; kind 6, the scanned recording, is the only job posted.
 */
public final class ScanResultRunnable implements Runnable {
    public final ScanCompletedListener listener;
    public final String path;

    public ScanResultRunnable(ScanCompletedListener listener, Uri uri, String path, int kind) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        listener.host.onRecorded.accept(new File(path));
    }
}
