package workspec

import work.WorkConstraints

/** WorkManager's WorkSpec: the interval, flex and constraints of a periodic request. */
class WorkSpecification {
    var intervalDuration = 0L
    var flexDuration = 0L
    var constraints: WorkConstraints? = null

    companion object {
        const val TAG = "WorkSpec"
    }
}
