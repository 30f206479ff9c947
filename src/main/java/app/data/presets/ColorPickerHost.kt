package app.data.presets

/** Receives the colour picked in the colour picker. */
interface ColorPickerHost {
    fun applyColor(color: Int)
}
