package app.groups

import app.data.presets.ListConstants
import app.groups.data.GroupLocalDataSource
import com.elvedor.domain.model.GroupExerciseScheduleDBModel

/**
 * Never returns null: a missing schedule falls back to a copy of ListConstants.defaultSchedule.
 */
internal suspend fun GroupManager.fetchSchedule(key: String): GroupExerciseScheduleDBModel =
    (usageStore.dataSource as GroupLocalDataSource).getSchedule(key) ?: ListConstants.defaultSchedule.deepCopy()
