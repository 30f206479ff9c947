/*
 * Same shape as the exercise schedule but stored in the sub-group schedule table, with a group id,
 * day numbers, and start and end times kept as separate hour and minute fields.
 */
package com.elvedor.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Leaving id at 0 lets Room generate the key when the row is inserted.
 */
@Parcelize
@Entity(tableName = SubGroupContracts.GroupScheduleContractTable.TABLE_NAME)
data class GroupScheduleDBModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name =  SubGroupContracts.GroupScheduleContractTable.ID)
    val id: Int=0,

    @ColumnInfo(name = SubGroupContracts.GroupScheduleContractTable.GROUP_ID)
    var groupId: String,

    @ColumnInfo(name = SubGroupContracts.GroupScheduleContractTable.DAYS)
    val days: MutableList<Int>,

    @ColumnInfo(name = SubGroupContracts.GroupScheduleContractTable.START_HOUR)
    var startHour: Int,

    @ColumnInfo(name = SubGroupContracts.GroupScheduleContractTable.START_MINUTE)
    var startMinute: Int,

    @ColumnInfo(name = SubGroupContracts.GroupScheduleContractTable.END_HOUR)
    var endHour: Int,

    @ColumnInfo(name = SubGroupContracts.GroupScheduleContractTable.END_MINUTE)
    var endMinute: Int
): Parcelable {

    // Copy that owns its own list of days
    fun deepCopy(): GroupScheduleDBModel {
        // Copies days into a fresh list so that adding or removing days on the copy leaves the
        // original unchanged; copy() alone would hand both objects one list.
        return GroupScheduleDBModel(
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
