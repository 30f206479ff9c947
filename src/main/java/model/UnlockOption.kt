package model

/** A redirect target of the settings spinner: shown by its label, stored by its value (also read as key). */
data class UnlockOption(val label: String, val value: String) {
    val key: String get() = value

    override fun toString() = label
}
