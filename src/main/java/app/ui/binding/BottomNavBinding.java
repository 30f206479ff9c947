/*
 * Base binding that keeps one BottomNavigationView in a final field for subclasses to fill; it
 * passes zero local fields to ViewDataBinding and has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {


    public final BottomNavigationView bottomNavigation;

    public static final int NO_OVERRIDE = 0;

    public BottomNavBinding(Object obj, View view, BottomNavigationView bottomNavigationView) {
        super(obj, view, 0);
        this.bottomNavigation = bottomNavigationView;
    }

}
