/*
 * Restores the four block-screen preview colours to the defaults given at construction and removes
 * any custom image. It writes into the same IntRefs that ColorChangeCallback fills and
 * CustomBlockSaveListener reads, so a save after a reset stores these defaults. The views are then
 * repainted with the same grouping as the colour callback's kinds.
 */
package app.settings.clicks

import android.content.res.ColorStateList
import android.view.View
import app.ui.binding.ContentBinding
import androidx.core.content.ContextCompat
import com.quadatra.R
import com.quadatra.ui.fragment.settings.SettingsFragment
import kotlin.jvm.internal.Ref

class ColorResetListener(
    private val backgroundColor: Ref.IntRef,
    private val backgroundValue: Int,
    private val foregroundColor: Ref.IntRef,
    private val foregroundValue: Int,
    private val mainTextColor: Ref.IntRef,
    private val mainTextValue: Int,
    private val accentColor: Ref.IntRef,
    private val accentValue: Int,
    private val fragment: SettingsFragment,
    private val binding: ContentBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The refs are set first and every view below reads them back, so the preview matches
        // exactly what a later save would store.
        backgroundColor.element = backgroundValue
        foregroundColor.element = foregroundValue
        mainTextColor.element = mainTextValue
        accentColor.element = accentValue

        // With the image cleared, a later save writes an empty string under CUSTOM_BLOCK_IMAGE.
        fragment.customBlockImage = null

        binding.coverImage.setBackgroundColor(backgroundColor.element)
        binding.thumbnailImage.setBackgroundColor(foregroundColor.element)
        binding.photoImage.setBackgroundColor(mainTextColor.element)
        binding.avatarImage.setBackgroundColor(accentColor.element)
        binding.rootLayout.setBackgroundColor(backgroundColor.element)
        binding.titleText.setTextColor(foregroundColor.element)
        binding.tertiaryButton.backgroundTintList =
            ColorStateList.valueOf(foregroundColor.element)
        binding.subtitleText.setTextColor(mainTextColor.element)
        binding.bodyText.setTextColor(accentColor.element)

        binding.arrowImage.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_arrow
            )
        )
    }
}
