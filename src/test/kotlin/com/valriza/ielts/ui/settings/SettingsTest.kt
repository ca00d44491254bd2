package com.valriza.ielts.ui.settings

import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun theScreenOnSwitchKeepsTheScreenOnAndOtherAppsOpensTheAppSeries() {
        val activity = AppHost.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
            .menu.performIdentifierAction(R.id.menu_item_settings, 0)
        AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

        val screenOn = settings.findPreference<SwitchPreference>("SCREEN_ON_OFF_VALUE")!!
        val wasOn = screenOn.isChecked
        screenOn.performClick()
        AppHost.waitFor { false }
        val flagOn = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        assertEquals(!wasOn, flagOn)
        assertEquals(!wasOn, PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("SCREEN_ON_OFF_VALUE", wasOn))

        settings.findPreference<Preference>("info_other_app")!!.performClick()
        AppHost.waitFor { host.navController.currentDestination?.id == R.id.appSeriesFragment }
        assertEquals("appSeriesFragment", host.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
    }
}
