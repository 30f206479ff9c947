package app.overlay;

import android.media.projection.MediaProjection;

/** Callback registered on the screen capture's MediaProjection; the capture service needs no notice of its stop. */
public final class ProjectionCallback extends MediaProjection.Callback {
}
