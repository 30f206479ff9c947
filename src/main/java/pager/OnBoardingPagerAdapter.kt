package pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppHelper
import app.ui.binding.BaseIconBinding
import com.quadatra.R
import com.quadatra.ui.activity.onboarding.OnBoardingActivity

/** The onboarding pages: one title and text each, from [AppHelper.getOnboardingSlides]. */
class OnBoardingPagerAdapter(activity: OnBoardingActivity) : RecyclerView.Adapter<OnBoardingPagerAdapter.Page>() {
    private val slides = AppHelper.getOnboardingSlides(activity)

    class Page(val binding: BaseIconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page =
        Page(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fragment_intro, parent, false))

    override fun onBindViewHolder(holder: Page, position: Int) {
        val slide = slides[position] as tuples.AppInfo
        holder.binding.titleView.text = slide.first as CharSequence
        holder.binding.subtitleView.text = slide.second as CharSequence
    }

    override fun getItemCount(): Int = slides.size
}
