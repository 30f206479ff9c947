package core

import android.content.Context
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executor

/** WorkManagerImpl with its serial task executor. */
class WorkManagerCore private constructor(val impl: WorkManagerImpl) {
    val taskExecutor = TaskExecutor(impl.workTaskExecutor.serialTaskExecutor)

    class TaskExecutor(val serialExecutor: Executor)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = WorkManagerCore(WorkManagerImpl.getInstance(context))
    }
}
