package app.data.presets

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView
import app.util.DialogHelper

/** Binding adapters the generated bindings call, and the dialog state shared by the screens. */
object DialogStyles {
    /** The dialog builders (DialogHelper's companion). */
    @JvmField
    val dialogHelper = DialogHelper

    /** Set once the disclaimer dialog has been shown in this process. */
    @JvmField
    var disclaimerShown = false

    /** A group row's day chip keeps its day and shows its state (0 none, 1 scheduled, 2 scheduled today). */
    @JvmStatic
    fun setCountText(view: TextView, count: Int) {
        view.isSelected = count > 0
        view.isActivated = count == 2
    }

    /** Titles: bold. */
    @JvmStatic
    fun applyStyle(view: TextView) {
        view.setTypeface(view.typeface, Typeface.BOLD)
    }

    /** Link-like texts: underlined. */
    @JvmStatic
    fun applyTextStyle(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /** A day chip is drawn selected while its day is on. */
    @JvmStatic
    fun setFlagState(view: TextView, on: Boolean) {
        view.isSelected = on
    }

    /** ...and activated, for its text colour. */
    @JvmStatic
    fun setFlagEnabled(view: TextView, on: Boolean) {
        view.isActivated = on
    }
}
