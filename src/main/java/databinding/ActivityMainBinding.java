package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main: the bottom navigation under the nav host.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final View root;
    public final BottomNavigationView activityMainBottomNavigationView;

    private ActivityMainBinding(View root, BottomNavigationView activityMainBottomNavigationView) {
        this.root = root;
        this.activityMainBottomNavigationView = activityMainBottomNavigationView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.quadatra.R.layout.activity_main, null, false);
        // 2131296328 is the bottom navigation view, as in BottomNavFragmentBinding.
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, 2131296328);
        if (bottomNavigation == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(2131296328));
        }
        return new ActivityMainBinding(root, bottomNavigation);
    }
}
