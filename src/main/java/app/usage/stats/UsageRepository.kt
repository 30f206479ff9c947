package app.usage.stats

import androidx.lifecycle.MutableLiveData
import v1.BaseViewModel
import app.domain.ScheduleRepo
import com.elvedor.domain.model.AppUsageModel
import com.elvedor.domain.model.AppUsageWeeklyModel

/**
 * View model of the Progress screen: the daily (this week) and weekly (this month) usage lists
 * that DailyUsageLoader and WeeklyUsageLoader publish.
 */
class UsageRepository(@JvmField val scheduleRepository: ScheduleRepo) : BaseViewModel() {

    @JvmField
    val daily = MutableLiveData<Any>()

    @JvmField
    val weekly = MutableLiveData<Any>()

    fun publishDailyUsage(list: ArrayList<AppUsageModel>) {
        daily.value = list
    }

    fun publishWeeklyUsage(list: ArrayList<AppUsageWeeklyModel>) {
        weekly.value = list
    }
}
