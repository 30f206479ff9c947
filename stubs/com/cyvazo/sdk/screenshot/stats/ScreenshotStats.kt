// Session-recording SDK (com.cyvazo, not served): timings of one capture, in nanoseconds.
package com.cyvazo.sdk.screenshot.stats

class ScreenshotStats(val drawNanos: Long, val surfaceCopyNanos: Long)
