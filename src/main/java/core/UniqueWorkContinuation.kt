package core

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl

/** WorkManager's WorkContinuationImpl for unique work; policy is an ExistingWorkPolicy ordinal (1 = KEEP). */
class UniqueWorkContinuation(private val workManager: WorkManagerCore, private val name: String, private val policy: Int, private val work: List<WorkRequest>) {
    fun enqueue() {
        WorkContinuationImpl(workManager.impl, name, ExistingWorkPolicy.values()[policy], work).enqueue()
    }
}
