package work

import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import java.util.concurrent.TimeUnit

/** WorkManager's PeriodicWorkRequest.Builder. */
class PeriodicWorkBuilder(private val workerClass: Class<out ListenableWorker>) : WorkBuilder() {
    override fun build(): WorkRequest {
        val builder = PeriodicWorkRequest.Builder(workerClass, workSpec.intervalDuration, TimeUnit.MILLISECONDS, workSpec.flexDuration, TimeUnit.MILLISECONDS)
            .setConstraints(workSpec.constraints?.constraints ?: Constraints.NONE)
        tags.forEach { builder.addTag(it) }
        return builder.build()
    }
}
