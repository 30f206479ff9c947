package options

import android.content.Context
import app.settings.AppHelper
import com.elvedor.domain.model.ResetDailyCountTimeModel
import com.quadatra.model.SpinnerTimeModel

/** The settings screen's option lists, typed, one per stored setting (defaults in QuadaTraApplication). */
@Suppress("UNCHECKED_CAST")
object SpinnerData {
    /** LOCK_SETTING_TIME */
    @JvmStatic
    fun getLockSettingTimes(context: Context) = AppHelper.getMinuteAndHourDurationOptions(context) as List<SpinnerTimeModel>

    /** DISABLE_BLOCK_TIME */
    @JvmStatic
    fun getDisableBlockTimes(context: Context) = AppHelper.getScreenTimeLimitOptions(context) as List<SpinnerTimeModel>

    /** NOTIFICATION_TIME: when a usage-limit notification comes. */
    @JvmStatic
    fun getUsageLimitTimes(context: Context) = AppHelper.getBasicTimeOptions(context) as List<SpinnerTimeModel>

    /** INCREASE_SEC_SCALING: seconds added to the countdown. */
    @JvmStatic
    fun getCountdownTimes(context: Context) = AppHelper.getSecondsDurationOptions(context) as List<SpinnerTimeModel>

    /** RESET_APP_OPEN_TIMING */
    @JvmStatic
    fun getResetDailyCountTimes(context: Context) = AppHelper.getResetHourOptions(context) as List<ResetDailyCountTimeModel>
}
