package keys

/** R8-merged marker interface (a coroutine-context key); no member is called. */
interface ContextKey
