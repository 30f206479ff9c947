package timer

import android.os.CountDownTimer
import listener.DisableTimerListener

/** Counts the remaining disable time down in one-second steps and reports to the listener. */
class ProblemCountDownTimer(millisInFuture: Long, private val listener: DisableTimerListener) :
    CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        listener.onDisableTick(millisUntilFinished)
    }

    override fun onFinish() {
        listener.onDisableFinished()
    }
}
