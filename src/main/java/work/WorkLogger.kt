package work

import android.util.Log

/** WorkManager's Logger. */
class WorkLogger private constructor() {
    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        fun get(): WorkLogger = instance
    }
}
