/*
 * Filters an adapter's shown rows as the search text changes. When kind is 0, the Ref's element is
 * cast to AppDetailsAdapter, and any other value casts it to SimpleAppAdapter. Both branches run
 * the same steps on apps, visibleItems and allItems, so the element must be set before typing
 * starts.
 */
package app.group.coroutines

import app.home.group.AppDetailsAdapter
import app.home.group.SimpleAppAdapter
import com.elvedor.domain.model.AppDetails
import android.widget.SearchView
import androidx.appcompat.widget.SearchView as AppCompatSearchView
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONException

internal class SearchQueryListener(
    private val kind: Int,
    private val adapter: Ref.ObjectRef<*>,
) : SearchView.OnQueryTextListener, AppCompatSearchView.OnQueryTextListener {
    /**
     * Returning false leaves submit handling to the SearchView.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        when (kind) {
            0 -> {
                val adapter = this.adapter.element as AppDetailsAdapter
                // The text is trimmed and lowercased. The emptiness check uses the locale-lowered
                // copy, while matching uses searchText.
                val searchText = newText?.trim()!!.lowercase()
                val searchString = searchText.lowercase(Locale.getDefault())
                adapter.apps.clear()
                // An empty query restores every visible item. Otherwise apps keeps only the
                // allItems entries whose trimmed, lowercased appName contains the text; for
                // example, "ma" keeps "Maps" and "Email".
                if (searchString.isEmpty()) {
                    adapter.apps.addAll(adapter.visibleItems)
                } else {
                    for (i in adapter.visibleItems.indices) {
                        try {
                            val appName: String = (adapter.allItems[i] as AppDetails).appName.toString().trim().lowercase(
                                Locale.getDefault()
                            )

                            if (appName.contains(searchText)) {
                                adapter.apps.add(adapter.allItems[i])

                            }
                        } catch (e: JSONException) {
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }

            else -> {
                // Same filtering as kind 0, applied to SimpleAppAdapter's lists.
                val adapter = this.adapter.element as SimpleAppAdapter
                val searchText = newText?.trim()!!.lowercase()
                val searchString = searchText.lowercase(Locale.getDefault())
                adapter.apps.clear()
                if (searchString.isEmpty()) {
                    adapter.apps.addAll(adapter.visibleItems)
                } else {
                    for (i in adapter.visibleItems.indices) {
                        try {
                            val appName: String = (adapter.allItems[i] as AppDetails).appName.toString().trim().lowercase(
                                Locale.getDefault()
                            )

                            if (appName.contains(searchText)) {
                                adapter.apps.add(adapter.allItems[i])

                            }
                        } catch (e: JSONException) {
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Returning false keeps the SearchView's default handling of text changes.
        return false
    }
}
