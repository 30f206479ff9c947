package meltelin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The default owner producer of Koin's `by viewModel()` for a fragment: the fragment itself. */
class ViewModelOwnerFactory(private val index: Int, private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
