package com.quadatra.groups;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.quadatra.KoinReset;
import com.quadatra.R;
import com.quadatra.ui.SplashActivityTest;
import com.quadatra.ui.activity.main.MainActivity;
import com.quadatra.ui.fragment.home.GroupFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupsTabTest {
    @Rule public final KoinReset koinReset = new KoinReset();

    static GroupFragment openTab() {
        SplashActivityTest.grantAllPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (GroupFragment) f;
    }

    @Test
    public void tabOpens() {
        GroupFragment f = openTab();
        assertNotNull(f);
    }
}
