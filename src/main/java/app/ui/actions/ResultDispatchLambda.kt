/*
 * When invoked with navigation options, sets the shared flag to true, then navigates the owner to
 * the held destination with the held arguments.
 */
package app.ui.actions

import android.os.Bundle
import kotlin.jvm.internal.Ref

class ResultDispatchLambda(
    val flag: Ref.BooleanRef,
    val owner: NavBackStackEntry,
    val destination: NavDestination,
    val arguments: Bundle?,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        val optsOverlap = p1 as OverlapNotifyCoroutine
        flag.element = true
        owner.navigate(destination, arguments, optsOverlap, emptyList())
    }
}
