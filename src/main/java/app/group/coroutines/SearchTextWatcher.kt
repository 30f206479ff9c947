/*
 * Filters a website adapter as the user types, by matching the trimmed, lowercased text against
 * each site URL, and then refreshes the list. It also shows the action button whenever the field
 * holds non-blank text.
 */
package app.group.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.home.group.WebsiteAdapter
import app.ui.binding.SearchContentBinding
import com.elvedor.domain.model.PredefineWebsiteModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONException

class SearchTextWatcher(
    val filterState: Ref.ObjectRef<WebsiteAdapter>,
    val binding: SearchContentBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The adapter is read from the Ref on every change, so assigning a new adapter to
        // filterState.element redirects later filtering.
        val adapter = filterState.element
        // Matching uses this trimmed, root-locale lowercase text; query serves only for the
        // emptiness check.
        val text: String = s?.toString()?.trim()?.toString()?.lowercase(Locale.ROOT) ?: ""
        val query = text.lowercase(Locale.getDefault())

        // sites is rebuilt from scratch on every change, so an earlier filter never carries over.
        adapter.sites.clear()

        // Empty or whitespace-only input restores every entry of visibleItems.
        if (query.isEmpty()) {
            adapter.sites.addAll(adapter.visibleItems)
        } else {
            // For each of the first visibleItems.size positions, the entry of allItems is kept if
            // its trimmed, lowercased siteUrl contains the text; for example, "news" matches
            // "MyNewsSite".
            for (i in 0 until adapter.visibleItems.size) {
                try {
                    val item = adapter.allItems[i] as PredefineWebsiteModel
                    val siteUrl = item.siteUrl.toString()
                    val initialText = siteUrl.trim().toString()
                    val lowerCaseStr = initialText.lowercase(Locale.getDefault())
                    if (lowerCaseStr.contains(text, false)) {
                        adapter.sites.add(adapter.allItems[i])
                    }
                } catch (e: JSONException) {
                }
            }
        }

        adapter.notifyDataSetChanged()
        // The button follows the raw, untrimmed input, so it shows for any non-blank text, even
        // when nothing matches.
        if (s != null && s.isNotBlank()) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }
    }
}
