package base

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A fragment that inflates its data-bound layout, [layoutId], and calls [initViews] once the view
 * exists.
 */
abstract class FragmentHost<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    abstract val layoutId: Int
    abstract val viewModel: VM
    private var binding: B? = null
    private val logger by lazy { AnalyticsTracker.getInstance(requireContext(), false) }

    abstract fun initViews()

    fun requireBinding(): B = checkNotNull(binding) { "The view of $this is not created" }

    fun eventLogger(): AnalyticsTracker = logger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        inflated.setLifecycleOwner(viewLifecycleOwner)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
