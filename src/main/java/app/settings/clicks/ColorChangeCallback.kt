/*
 * Takes a colour picked in a picker and applies it to one colour slot of the block-screen preview,
 * chosen by kind. The value is first stored in the shared IntRef, so whoever owns that ref, such
 * as the save listener, later reads the latest colour. It is then painted onto the views that slot
 * drives.
 */
package app.settings.clicks

import android.content.res.ColorStateList
import app.data.presets.ColorPickerHost
import app.ui.binding.ContentBinding
import kotlin.jvm.internal.Ref

class ColorChangeCallback(
    private val colorRef: Ref.IntRef,
    private val binding: ContentBinding,
    private val kind: Int
) : ColorPickerHost {

    fun onColorChanged(color: Int) = applyColor(color)

    override fun applyColor(color: Int) {
        // Kind 0 paints the root and cover backgrounds; kind 1 the title text, tertiary button
        // tint and thumbnail; kind 2 the subtitle and photo; any other kind the body text and
        // avatar. ColorResetListener uses the same grouping.
        when (kind) {
            0 -> {
                colorRef.element = color

                binding.rootLayout
                    .setBackgroundColor(colorRef.element)

                binding.coverImage
                    .setBackgroundColor(colorRef.element)
            }

            1 -> {
                colorRef.element = color

                binding.titleText
                    .setTextColor(colorRef.element)

                binding.tertiaryButton
                    .backgroundTintList =
                    ColorStateList.valueOf(colorRef.element)

                binding.thumbnailImage
                    .setBackgroundColor(colorRef.element)
            }

            2 -> {
                colorRef.element = color

                binding.subtitleText
                    .setTextColor(colorRef.element)

                binding.photoImage
                    .setBackgroundColor(colorRef.element)
            }

            else -> {
                colorRef.element = color

                binding.bodyText
                    .setTextColor(colorRef.element)

                binding.avatarImage
                    .setBackgroundColor(colorRef.element)
            }
        }
    }
}
