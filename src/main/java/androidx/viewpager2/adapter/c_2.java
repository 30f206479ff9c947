package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.quadatra.ui.activity.onboarding.OnBoardingActivity;

/** The onboarding pager's page callback: the progress bars follow the page shown. */
public final class c_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final OnBoardingActivity activity;

    public c_2(int kind, OnBoardingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateProgress(position);
    }
}
