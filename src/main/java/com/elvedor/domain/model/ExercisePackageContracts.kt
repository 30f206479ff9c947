package com.elvedor.domain.model

/** Table and column names of the exercise schedule table. */
object ExercisePackageContracts {
    object GroupExerciseScheduleContractTable {
        const val TABLE_NAME = "GroupExerciseSchedule"
        const val ID = "id"
        const val GROUP_ID = "groupId"
        const val DAYS = "days"
        const val START_HOUR = "startHour"
        const val START_MINUTE = "startMinute"
        const val END_HOUR = "endHour"
        const val END_MINUTE = "endMinute"
    }
}
