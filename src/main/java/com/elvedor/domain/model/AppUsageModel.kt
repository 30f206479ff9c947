package com.elvedor.domain.model

data class AppUsageModel(
    val dayOfWeek: Int,
    var dataArray: ArrayList<AppModel>,
    var totalTime: Long = 0,
    var date: String,
    var isChecked: Boolean = false
) {

    /**
     * This adds onto any totalTime passed in, so copy() counts the times twice.
     */
    init {
        dataArray.forEach {
            totalTime += it.time
        }
    }

}
