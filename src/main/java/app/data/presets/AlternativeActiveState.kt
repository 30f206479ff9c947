package app.data.presets

/** When the pause alternative applies; value is what GroupDBModel.pauseAlternativeActive stores. */
enum class AlternativeActiveState(@JvmField val value: String) {
    Always("Always"),
    AfterDailyOpens("After Daily Opens"),
    Schedule("Schedule");

    override fun toString(): String = value
}
