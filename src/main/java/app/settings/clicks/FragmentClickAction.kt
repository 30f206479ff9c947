package app.settings.clicks

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quadatra.ui.fragment.settings.SettingsFragment

/**
 * Clicks of the custom block screen editor: kind 2 picks the screen's image, any other kind writes
 * an e-mail to the address the editor shows.
 */
class FragmentClickAction(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> fragment.customBlockImageResult.launch("image/*")
            else -> fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:hello@studio.example")))
        }
    }
}
