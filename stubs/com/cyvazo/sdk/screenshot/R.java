// Session-recording SDK (com.cyvazo, not served): its resource ids, linked into the app's R.
package com.cyvazo.sdk.screenshot;

public final class R {
    public static final class id {
        public static final int sl_tag_drawn_on_top = com.quadatra.R.id.sl_tag_drawn_on_top;
    }
}
