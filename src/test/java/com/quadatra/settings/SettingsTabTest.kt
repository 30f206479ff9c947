package com.quadatra.settings

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadatra.KoinReset
import com.quadatra.R
import com.quadatra.ui.SplashActivityTest
import com.quadatra.ui.activity.main.MainActivity
import com.quadatra.ui.fragment.settings.SettingsFragment
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    @get:Rule val koinReset = KoinReset()

    private fun openSettings(): SettingsFragment {
        SplashActivityTest.grantAllPermissions()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.activityMainBottomNavigationView)!!.selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    @Test
    fun opens() {
        assertNotNull(openSettings().binding)
    }
}
