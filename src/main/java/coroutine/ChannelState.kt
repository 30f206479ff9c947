package coroutine

/** DataStore's InitializerApi: runs an update block on the stored data. */
interface ChannelState {
    suspend fun execute(block: CollectBlock): Any?
}
