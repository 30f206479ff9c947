package anim

import android.view.View

/** Tap feedback: the view shrinks a little and springs back. */
fun View.pulse() {
    animate().cancel()
    animate().scaleX(0.92f).scaleY(0.92f).setDuration(80L).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(80L).start()
    }.start()
}
