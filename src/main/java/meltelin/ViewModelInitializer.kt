package meltelin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.usage.stats.UsageRepository
import org.koin.androidx.viewmodel.ext.android.getViewModel
import p4.MoreViewModel

/** R8-merged `by viewModel()` initializers of the fragments: 2 MoreViewModel, 3 UsageRepository. */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner,
    private val index: Int
) : () -> ViewModel {
    override fun invoke(): ViewModel = when (index) {
        2 -> fragment.getViewModel<MoreViewModel>(ownerProducer = ownerProducer)
        else -> fragment.getViewModel<UsageRepository>(ownerProducer = ownerProducer)
    }
}
