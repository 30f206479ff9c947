package http

/** OkHttp's CacheControl: the parsed Cache-Control and Pragma directives. */
class CacheDirectives(
    val noCache: Boolean,
    val noStore: Boolean,
    val maxAgeSeconds: Int,
    val sMaxAgeSeconds: Int,
    val isPrivate: Boolean,
    val isPublic: Boolean,
    val mustRevalidate: Boolean,
    val maxStaleSeconds: Int,
    val minFreshSeconds: Int,
    val onlyIfCached: Boolean,
    val noTransform: Boolean,
    val immutable: Boolean,
    val headerValue: String?
)
