package com.elvedor.domain.model

data class AppUsageModel(
    val dayOfWeek: Int,
    var dataArray: ArrayList<AppModel>,
    var totalTime: Long = 0,
    var date: String,
    var isChecked: Boolean = false
) {

    /**
     * This sets totalTime to the sum of the times in dataArray.
     */
    init {
        totalTime = 0
        dataArray.forEach {
            totalTime += it.time
        }
    }

}
