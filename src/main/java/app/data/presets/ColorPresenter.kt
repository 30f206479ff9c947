package app.data.presets

/** Hands a colour tapped in the picker's colour grid to the picker's host (a ColorChangeCallback). */
open class ColorPresenter(@JvmField val callback: ColorPickerHost)

/** The presenter as the colour grid's adapter gets it. */
class ColorPresenterListener(presenter: ColorPresenter) : ColorPresenter(presenter.callback)
