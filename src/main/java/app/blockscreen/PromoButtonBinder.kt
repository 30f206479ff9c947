/*
 * Fills the overlay's hint and title views with the given texts, makes both visible and makes the
 * title clickable.
 */
package app.blockscreen

import android.view.View

internal class PromoButtonBinder(private val owner: BlockScreenOverlay) : Function3<Int, String,
        String, kotlin.Unit> {
    override fun invoke(linkResId: Int, promoText: String, buttonText: String) {
        owner.binding.hintText.visibility = View.VISIBLE
        owner.binding.titleText.visibility = View.VISIBLE
        owner.binding.hintText.text = promoText
        owner.binding.titleText.text = buttonText
        // Clicks on the title go to a MultiActionClickListener built from linkResId and the
        // overlay.
        owner.binding.titleText.setOnClickListener(MultiActionClickListener(linkResId, owner))
    }
}
