/*
 * Saves the custom block screen when its save button is clicked: the optional image and the four
 * colour refs filled by the picker and reset listeners. Every value goes through the prefs of the
 * customBlockScreen repository, and the bottom sheet is dismissed only after all the writes.
 */
package app.settings.clicks

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import l1.AppDatabaseHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadatra.ui.fragment.settings.SettingsFragment
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream

class CustomBlockSaveListener(
    private val fragment: SettingsFragment,
    private val backgroundColor: Ref.IntRef,
    private val foregroundColor: Ref.IntRef,
    private val mainTextColor: Ref.IntRef,
    private val accentColor: Ref.IntRef,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The bitmap is compressed as PNG, which is lossless, so the quality value of 100 has no
        // effect. The bytes are then Base64-encoded with the default flags (0). With no image, an
        // empty string is stored instead.
        val imageBytes = fragment.customBlockImage?.let { image ->
            ByteArrayOutputStream().apply {
                image.compress(Bitmap.CompressFormat.PNG, 100, this)
            }.toByteArray()
        }

        (fragment.viewModel.customBlockScreen.repository as AppDatabaseHolder).prefs.putString(
            "CUSTOM_BLOCK_IMAGE",
            imageBytes?.let { Base64.encodeToString(it, 0) } ?: ""
        )

        (fragment.viewModel.customBlockScreen.repository as AppDatabaseHolder).prefs.putInt(
            backgroundColor.element,
            "CUSTOM_BLOCK_BACKGROUND"
        )

        (fragment.viewModel.customBlockScreen.repository as AppDatabaseHolder).prefs.putInt(
            foregroundColor.element,
            "CUSTOM_BLOCK_FOREGROUND"
        )

        (fragment.viewModel.customBlockScreen.repository as AppDatabaseHolder).prefs.putInt(
            mainTextColor.element,
            "CUSTOM_BLOCK_MAIN_TEXT"
        )

        (fragment.viewModel.customBlockScreen.repository as AppDatabaseHolder).prefs.putInt(
            accentColor.element,
            "CUSTOM_BLOCK_ACCENT"
        )

        // Dismissing comes last, so an exception from any cast or write above leaves the sheet
        // open.
        dialog.dismiss()
    }
}
