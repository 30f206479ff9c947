package P1

import coroutine.ChannelState
import coroutine.CollectBlock

/** DataStore's DataMigrationInitializer.Companion: runs the migrations through the store's init API, then their clean-ups. */
class l_2 {
    companion object {
        @JvmStatic
        suspend fun c(helper: l_2, migrations: List<Any?>?, api: ChannelState?): Any? {
            val cleanUps = mutableListOf<suspend () -> Unit>()
            api?.execute(CollectBlock(migrations.orEmpty(), cleanUps))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            failure?.let { throw it }
            return Unit
        }
    }
}
