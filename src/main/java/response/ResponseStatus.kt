package response

import protocol.YouTubeStateListener

/** OkHttp's StatusLine. */
class ResponseStatus(val protocol: YouTubeStateListener, val code: Int, val message: String)
