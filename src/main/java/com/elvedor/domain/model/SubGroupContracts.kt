package com.elvedor.domain.model

/** Table and column names of the schedule and group-link tables. */
object SubGroupContracts {
    object GroupScheduleContractTable {
        const val TABLE_NAME = "GroupSchedule"
        const val ID = "id"
        const val GROUP_ID = "groupId"
        const val DAYS = "days"
        const val START_HOUR = "startHour"
        const val START_MINUTE = "startMinute"
        const val END_HOUR = "endHour"
        const val END_MINUTE = "endMinute"
    }

    object Group_SubGroup_CrossRefTable {
        const val TABLE_NAME = "Group_SubGroup_Table"
        const val WEBSITE_ID = "packageId"
        const val GROUP_ID = "groupId"
    }
}
