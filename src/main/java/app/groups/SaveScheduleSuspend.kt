/*
 * Writes an exercise schedule by wrapping it in a CallableTask with argument 0 and running that on
 * the schedule DAO's database. SaveScheduleSuspend defers the call inside a GroupManagerTask
 * lambda.
 */
package app.groups

import app.groups.data.GroupLocalDataSource
import app.groups.db.CallableTask
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.GroupExerciseScheduleDBModel
import r0.d_2

internal suspend fun GroupManager.saveSchedule(schedule: GroupExerciseScheduleDBModel) {
    // fetchSchedule reads from the same usageStore, so saved schedules and reads share one data
    // source.
    val dataSource = usageStore.dataSource as GroupLocalDataSource
    val scheduleDao = QuadaTraDatabase.getInstance(dataSource.context).groupExerciseScheduleDao()
    d_2.c<Any?>(scheduleDao.database, CallableTask(scheduleDao, 0, schedule))
}

class SaveScheduleSuspend(manager: GroupManager, schedule: GroupExerciseScheduleDBModel, completion: kotlin.coroutines.Continuation<*>?) : GroupManagerTask({ manager.saveSchedule(schedule) })
