package app.handler

import android.os.Handler

/** Owner of the Handler that ScreenActionLambda removes its posts from. */
interface HandlerHost {
    val handler: Handler
}
