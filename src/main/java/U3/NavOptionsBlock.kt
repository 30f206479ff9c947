package U3

import android.content.ComponentCallbacks
import app.blockscreen.BlockScreenOverlay
import org.koin.android.ext.android.get

/** The `by inject()` initializer of AppObserverService: the block overlay from Koin. */
class NavOptionsBlock(private val component: ComponentCallbacks, private val index: Int) : () -> BlockScreenOverlay {
    override fun invoke(): BlockScreenOverlay = component.get()
}
