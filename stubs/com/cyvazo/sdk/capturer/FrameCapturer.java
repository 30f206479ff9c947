// Session-recording SDK (com.cyvazo, not served): the frame capturer's listener type, which the change detector reports to.
package com.cyvazo.sdk.capturer;

import viewtracking.TrackingCallbacks;

public final class FrameCapturer {
    public interface b extends TrackingCallbacks {
    }
}
