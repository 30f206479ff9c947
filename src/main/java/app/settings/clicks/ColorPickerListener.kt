/*
 * Opens the colour picker on click and routes the result back through a ColorChangeCallback built
 * with the matching kind. The picked colour therefore lands in the IntRef passed here and on that
 * kind's preview views.
 */
package app.settings.clicks

import android.view.View
import app.data.presets.ColorPickerState
import app.ui.binding.ContentBinding
import com.quadatra.ui.fragment.settings.SettingsFragment
import kotlin.jvm.internal.Ref

class ColorPickerListener(
    private val fragment: SettingsFragment,
    private val backgroundColor: Ref.IntRef,
    private val binding: ContentBinding,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Kinds 0 to 2 pass through unchanged, and any other value maps to callback kind 3, which
        // reaches the callback's else branch. The same IntRef is handed on for every kind, so the
        // caller must supply the ref that belongs to this kind's slot.
        when (kind) {
            0 -> {
                ColorPickerState.showColorPicker(
                    fragment.requireContext(),
                    ColorChangeCallback(backgroundColor, binding, 0)
                )
            }
            1 -> {
                ColorPickerState.showColorPicker(
                    fragment.requireContext(),
                    ColorChangeCallback(backgroundColor, binding, 1)
                )
            }
            2 -> {
                ColorPickerState.showColorPicker(
                    fragment.requireContext(),
                    ColorChangeCallback(backgroundColor, binding, 2)
                )
            }
            else -> {
                ColorPickerState.showColorPicker(
                    fragment.requireContext(),
                    ColorChangeCallback(backgroundColor, binding, 3)
                )
            }
        }
    }
}
