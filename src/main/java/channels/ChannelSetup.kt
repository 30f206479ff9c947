package channels

/** R8 left a class-initialisation call here before the notification channel is made; nothing else to do. */
object ChannelSetup {
    fun prepare() {
    }
}
