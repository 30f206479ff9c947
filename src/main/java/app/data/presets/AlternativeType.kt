package app.data.presets

/** What a group offers instead of a plain pause; value is what GroupDBModel.pauseAlternativeType stores. */
enum class AlternativeType(@JvmField val value: String) {
    None("None"),
    Breathing("Breathing exercise"),
    IntentionalReason("Intentional reason"),
    MathProblem("Math problem"),
    ReplacementApp("Replacement app");

    override fun toString(): String = value
}
