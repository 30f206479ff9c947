package holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of on_boarding_layout. OnBoardingActivity looks the views up itself and fills the
 * fields.
 */
public final class OnBoardingBinding implements ViewBinding {
    public ConstraintLayout root;
    public MaterialButton button;
    public ViewPager2 pager;
    public LinearProgressIndicator progress1;
    public LinearProgressIndicator progress2;
    public LinearProgressIndicator progress3;
    public LinearLayout layout;

    @Override
    public View getRoot() {
        return root;
    }
}
