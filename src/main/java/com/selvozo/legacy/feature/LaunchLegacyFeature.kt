/*
 * Declares two legacy launch actions: one needs only a Context, the other an Activity together
 * with a Login and a Panel.
 */
package com.selvozo.legacy.feature

import android.app.Activity
import android.content.Context
import com.selvozo.models.Panel
import com.selvozo.services.Login

interface LaunchLegacyFeature {

    fun launchLegacyPanelActivity(context: Context)
    fun legacyStartVideoAppWithOnboarding(activity: Activity, login: Login, panel: Panel)

}
