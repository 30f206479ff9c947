package app.group.coroutines

/** Receives the edited URL of a site and stores it through update. */
class SiteUrlUpdater(private val update: (String) -> Unit) : (String) -> Unit {
    override fun invoke(url: String) = update(url)
}
