// Session-recording SDK (com.cyvazo, not served): the capturer's resource ids, linked into the app's R.
package com.cyvazo.sdk.capturer;

public final class R_2 {
    public static final class id {
        public static final int sl_tag_pre_draw_listener = com.quadatra.R.id.sl_tag_pre_draw_listener;
    }
}
