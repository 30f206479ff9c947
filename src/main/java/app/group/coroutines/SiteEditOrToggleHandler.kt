package app.group.coroutines

import com.elvedor.domain.model.PredefineWebsiteModel
import com.quadatra.ui.fragment.home.GroupFragment
import kotlin.jvm.internal.Ref

/**
 * Click on a site row's title in the site picker (kind 0): opens the edit dialog for that site.
 * The adapter holder is read when the click comes, since it is filled after this is built.
 */
class SiteEditOrToggleHandler(
    private val fragment: GroupFragment,
    private val siteAdapter: Ref.ObjectRef<*>,
    private val kind: Int,
) : (Int, PredefineWebsiteModel) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Int, site: PredefineWebsiteModel) {
        fragment.onWebsiteItemClicked(position, site, siteAdapter as Ref.ObjectRef<Any?>)
    }
}
