package com.elvedor.domain.model

data class AppUsageWeeklyModel(
    val weekOfMonth: Int,
    var dataArray: ArrayList<AppModel>,
    var totalTime: Long = 0,
    var date: String,
    var isChecked: Boolean = false
) {

    /**
     * This sets totalTime to the sum of the times in dataArray. It runs only at construction, so
     * later dataArray changes leave totalTime stale.
     */
    init {
        totalTime = 0
        dataArray.forEach {
            totalTime += it.time
        }
    }

}
