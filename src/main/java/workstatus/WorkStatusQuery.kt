package workstatus

import core.WorkManagerCore
import futures.ResultFuture

/** WorkManager's StatusRunnable: reads the WorkInfos of the unique work into future. */
class WorkStatusQuery(private val workManager: WorkManagerCore, private val name: String = "Periodic") : Runnable {
    val future = ResultFuture()

    override fun run() {
        try {
            future.set(workManager.impl.workDatabase.workSpecDao().getWorkStatusPojoForName(name).map { it.toWorkInfo() })
        } catch (e: Throwable) {
            future.setException(e)
        }
    }
}
