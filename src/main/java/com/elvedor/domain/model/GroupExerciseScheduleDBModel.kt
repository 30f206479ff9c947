/*
 * Room row and Parcelable for one group's exercise schedule, holding a list of day numbers and a
 * start and end time split into hour and minute fields.
 */
package com.elvedor.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * With id left at 0, Room's autoGenerate assigns a new key on insert, so new schedules are built
 * without an id.
 */
@Parcelize
@Entity(tableName = ExercisePackageContracts.GroupExerciseScheduleContractTable.TABLE_NAME)
data class GroupExerciseScheduleDBModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name =  ExercisePackageContracts.GroupExerciseScheduleContractTable.ID)
    val id: Int=0,

    @ColumnInfo(name = ExercisePackageContracts.GroupExerciseScheduleContractTable.GROUP_ID)
    var groupId: String,

    @ColumnInfo(name = ExercisePackageContracts.GroupExerciseScheduleContractTable.DAYS)
    val days: MutableList<Int>,

    @ColumnInfo(name = ExercisePackageContracts.GroupExerciseScheduleContractTable.START_HOUR)
    var startHour: Int,

    @ColumnInfo(name = ExercisePackageContracts.GroupExerciseScheduleContractTable.START_MINUTE)
    var startMinute: Int,

    @ColumnInfo(name = ExercisePackageContracts.GroupExerciseScheduleContractTable.END_HOUR)
    var endHour: Int,

    @ColumnInfo(name = ExercisePackageContracts.GroupExerciseScheduleContractTable.END_MINUTE)
    var endMinute: Int
): Parcelable {

    // Copy that owns its own list of days
    fun deepCopy(): GroupExerciseScheduleDBModel {
        // The generated copy() would share the same days list, so changing one object's days would
        // change the other's; toMutableList() gives the copy its own list, and the String and Int
        // fields need no copying.
        return GroupExerciseScheduleDBModel(
            id = id,
            groupId = groupId,
            days = days.toMutableList(),
            startHour = startHour,
            startMinute = startMinute,
            endHour = endHour,
            endMinute = endMinute
        )
    }
}
