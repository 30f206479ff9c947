// Session-recording SDK (com.cyvazo, not served): one captured frame.
package com.cyvazo.sdk.screenshot.model

import android.graphics.Bitmap

class Screenshot(val bitmap: Bitmap, val timestamp: Long)
