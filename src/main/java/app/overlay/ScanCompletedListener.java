/*
 * Receives the media scanner's completion callback and posts a ScanResultRunnable carrying the
 * scanned path and content URI to the capture host's handler. Handling therefore continues on that
 * handler's thread rather than on the thread that delivered the callback.
 */
package app.overlay;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

import app.capture.CaptureController;
import app.scan.ScanResultRunnable;

/**
 * Media scan completion callback: forwards the result to the capture host's handler.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CaptureController host;

    public ScanCompletedListener(CaptureController host) {
        this.host = host;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ((Handler) this.host.handler).post(new ScanResultRunnable(this, uri, path, 6));
    }
}
