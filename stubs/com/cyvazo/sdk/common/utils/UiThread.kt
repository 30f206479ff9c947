// Session-recording SDK (com.cyvazo, not served): runs a block on the main thread and waits for it.
package com.cyvazo.sdk.common.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch

fun runOnUiThreadSync(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) return block()
    val done = CountDownLatch(1)
    Handler(Looper.getMainLooper()).post { try { block() } finally { done.countDown() } }
    done.await()
}
